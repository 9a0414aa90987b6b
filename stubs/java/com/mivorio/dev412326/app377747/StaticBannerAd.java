/*
 * Stand-in for an ad network's banner, which is not rebuilt here: it never fills, so load
 * reports false and nothing is shown.
 */
package com.mivorio.dev412326.app377747;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class StaticBannerAd extends AbstractAdView {

    protected int getLayoutId() {
        return 0;
    }

    protected boolean isSticky() {
        return false;
    }

    protected boolean bindView(View view) {
        return false;
    }

    public boolean load(Activity activity, ViewGroup adContainer, AnimationDirection animDirection) {
        return false;
    }
}
