/*
 * Placeholder ad view whose every override declines: layout id 0, not sticky, load and bindView
 * return false, and createView returns null.
 */
package com.mivorio.dev412326.app377747;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdBanner extends AbstractAdView
{

	public NullAdBanner()
	{
	}

	protected final int getLayoutId()
	{
		return 0;
	}

	protected final boolean isSticky()
	{
		return false;
	}

	public final boolean load(Activity activity, ViewGroup viewGroup, AnimationDirection animationDirection)
	{
		return false;
	}

	protected final boolean bindView(View view)
	{
		return false;
	}

	public final View createView(LayoutInflater layoutInflater)
	{
		// A caller receives null here rather than a view.
		return null;
	}
}
