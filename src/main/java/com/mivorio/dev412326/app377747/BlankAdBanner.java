/*
 * Ad view that shows nothing: no layout id, not sticky, load and bindView report false, and
 * createView yields no view.
 */
package com.mivorio.dev412326.app377747;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class BlankAdBanner extends AbstractAdView
{

	public BlankAdBanner()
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
		// Returns false without touching the activity or the container.
		return false;
	}

	protected final boolean bindView(View view)
	{
		return false;
	}

	public final View createView(LayoutInflater layoutInflater)
	{
		return null;
	}
}
