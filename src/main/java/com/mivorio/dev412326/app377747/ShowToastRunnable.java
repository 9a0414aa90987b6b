/*
 * Runnable that shows the stored message as a short toast, using the service as its context.
 */
package com.mivorio.dev412326.app377747;

import android.widget.Toast;

final class ShowToastRunnable implements Runnable
{

	final RssService service;
	String message;

	public ShowToastRunnable(RssService rssService, String message)
	{
		service = rssService;
		this.message = message;
	}

	public final void run()
	{
		Toast.makeText(service, message, Toast.LENGTH_SHORT).show();
	}
}
