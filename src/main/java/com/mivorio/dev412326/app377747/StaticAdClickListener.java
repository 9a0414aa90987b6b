package com.mivorio.dev412326.app377747;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the banner url through UrlOpener when clicked, and shows a short error toast if no
 * activity can handle it.
 */
final class StaticAdClickListener
        implements View.OnClickListener
{

	final StaticAdBanner banner;

	StaticAdClickListener(StaticAdBanner staticad)
	{
		banner = staticad;
	}

	  public final void onClick(View view)
	  {
	    Context context = view.getContext();
	    // A missing context or url makes the click do nothing; exceptions other than
	    // ActivityNotFoundException propagate.
	    if (context != null && banner.url != null)
	      try
	      {
	        UrlOpener.openUrl(context, banner.url);
	      }
	      catch (ActivityNotFoundException e)
	      {
	        Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
	      }
	  }
}
