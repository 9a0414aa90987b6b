package com.mivorio.dev412326.app377747;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * An ad built from a layout. The picker that chose it and whether it is selected are set by the
 * picker.
 */
public abstract class AbstractAdView {

    AdPicker picker;
    boolean selected;

    protected abstract int getLayoutId();

    protected abstract boolean isSticky();

    /**
     * Binds the inflated layout; false when the layout cannot show this ad.
     */
    protected abstract boolean bindView(View view);

    /**
     * Inflates the layout and returns it when bindView accepts it, else null.
     */
    public View createView(LayoutInflater inflater) {

        final View view = inflater.inflate(getLayoutId(), null);

        if (bindView(view)) {
            return view;
        }

        return null;
    }

    /**
     * Adds the ad's view at the end of the container. UP and DOWN slide it in from that side, once
     * the view is attached; NONE shows it as it is. Returns false when there is no view.
     */
    public boolean load(Activity activity, ViewGroup adContainer, AnimationDirection animDirection) {

        final View view = createView(activity.getLayoutInflater());

        if (view == null) {
            return false;
        }

        adContainer.addView(view);

        if (animDirection != AnimationDirection.NONE) {
            final float fromY = (animDirection == AnimationDirection.UP) ? -1.0f : 1.0f;
            final Animation slide = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0.0f);
            slide.setDuration(500);
            view.post(new StartAnimationTask(view, slide));
        }

        return true;
    }
}
