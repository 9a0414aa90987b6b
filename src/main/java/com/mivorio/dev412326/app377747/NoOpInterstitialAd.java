/*
 * Interstitial-named AbstractAdView that does nothing: createView returns null, bindView and
 * isSticky return false, and getLayoutId returns 0.
 */
package com.mivorio.dev412326.app377747;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpInterstitialAd extends AbstractAdView {

    @Override
    public final View createView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected final boolean bindView(View view) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean isSticky() {
        return false;
    }

    /**
     * Load never succeeds, so AdManager.showAd returns false for this view.
     */
    @Override
    public final boolean load(Activity activity, ViewGroup adContainer, AnimationDirection animDirection) {
        return false;
    }

}
