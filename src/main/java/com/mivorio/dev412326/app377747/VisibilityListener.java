/*
 * Animation listener that hides a view with GONE when the animation ends, holding the view only
 * weakly.
 */
package com.mivorio.dev412326.app377747;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class VisibilityListener implements Animation.AnimationListener
{

    final WeakReference viewRef;
    final int hiddenVisibility;

    public VisibilityListener(View view)
    {
        hiddenVisibility = View.GONE;
        viewRef = new WeakReference(view);
    }

    public final void onAnimationStart(Animation animation)
    {
    }

    public final void onAnimationEnd(Animation animation)
    {
        // If the view has been garbage collected, the reference is empty and nothing happens;
        // start and repeat events are ignored.
        View view = (View)viewRef.get();
        if(view != null)
        {
            view.setVisibility(hiddenVisibility);
        }
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }
}
