/*
 * Sticky ad view with a fixed layout whose adView, when present, is shown and opens the banner's
 * url on click.
 */
package com.mivorio.dev412326.app377747;

import android.view.View;

public final class StaticAdBanner extends AbstractAdView
{
	private final int layoutId;
	final String url;

	public StaticAdBanner(String url)
	{
		layoutId = R.layout.static_ad_mivorio;
		this.url = url;
	}

	protected final int getLayoutId()
	{
		return layoutId;
	}

	protected final boolean isSticky()
	{
		return true;
	}

	/**
	 * Returns false when the layout has no adView.
	 */
	protected final boolean bindView(View view)
	{
		boolean flag = false;
		View adView = view.findViewById(R.id.adView);
		if (adView != null)
		{
			// The listener reads url from this banner at click time.
			adView.setOnClickListener(new StaticAdClickListener(this));
			adView.setVisibility(View.VISIBLE);
			flag = true;
		}
		return flag;
	}
}
