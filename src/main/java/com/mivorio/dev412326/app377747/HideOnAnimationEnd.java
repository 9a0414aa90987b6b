package com.mivorio.dev412326.app377747;

import android.view.View;
import android.view.animation.Animation;

final class HideOnAnimationEnd implements Animation.AnimationListener
{

    final SlidingPanel panel;

    HideOnAnimationEnd(SlidingPanel slidingpanel)
    {
        panel = slidingpanel;
    }

    public final void onAnimationEnd(Animation animation)
    {
        // GONE, so the panel stops taking layout space once the animation ends.
        panel.setVisibility(View.GONE);
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
    }
}
