/*
 * Stand-in for an ad network's SDK, which is not rebuilt here: it takes the lifecycle calls that
 * AdManager makes and shows nothing.
 */
package com.mivorio.dev412326.app377747;

public class BannerManager {

    public void onStartAds() {
    }

    public void onResume() {
    }

    public void onStopAds() {
    }

    public void onBackPressed() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
