package com.mivorio.dev412326.app377747;

import android.widget.Toast;

final class ShowToastRunnable implements Runnable
{

	final RssService ruleOwner;
	String message;

	public ShowToastRunnable(RssService rssService, String s)
	{
		ruleOwner = rssService;
		message = s;
	}

	public final void run()
	{
		Toast.makeText(ruleOwner, message, Toast.LENGTH_SHORT).show();
	}
}
