/*
 * Stand-in for an ad network's interstitial SDK, which is not rebuilt here: it takes the calls
 * that AdManager makes and shows nothing.
 */
package com.mivorio.dev412326.app377747;

public final class InterstitialManager {

    boolean redundant;

    public void setRedundant(boolean redundant) {
        this.redundant = redundant;
    }

    public void onStartAds() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
