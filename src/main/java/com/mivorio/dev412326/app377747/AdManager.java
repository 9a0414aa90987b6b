/*
 * Static front for the app's ad objects. Screens call it from their lifecycle callbacks, and it
 * forwards each event to the selector and the three managers. It shows an ad by asking
 * AdNetworkSelector to pick one and loading the pick into a given container. All state sits in
 * static fields shared by every screen that calls it.
 */
package com.mivorio.dev412326.app377747;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdManager {

    /**
     * Chooses which ad view showAd loads; one instance serves all callers.
     */
    private static AdNetworkSelector adSelector = new AdNetworkSelector();
    
    private static InterstitialManager primaryAdManager = new InterstitialManager();
    private static BannerManager secondaryAdManager = new BannerManager();
    private static AdLifecycleManager tertiaryAdManager = new AdLifecycleManager();

    private static AbstractAdView getCurrentAd() {

        return adSelector.pickAd();
    
    }
    
    public static boolean isAdReady() {
        return false;
    }

    public static void preloadAds() {
    }
    
    static void onStartAds() {
        secondaryAdManager.onStartAds();
        tertiaryAdManager.onStartAds();
        primaryAdManager.onStartAds();
        adSelector.onStartAds();
    }
    
    static void onActivityResumed(Activity activity) {

        adSelector.onResume();
        primaryAdManager.onResume();
        secondaryAdManager.onResume();
        tertiaryAdManager.onResume();
    
    }

    /**
     * Clears the redundant flag, then shows with no animation and returns showAd's result.
     */
    public static boolean showBanner(Activity activity, ViewGroup adContainer) {

        primaryAdManager.setRedundant(false);

        return showAd(activity, adContainer, AnimationDirection.NONE, false);
        
    }

    /**
     * Stores the redundant flag on the interstitial manager before picking, then returns true only
     * when the picked ad's load reports success; a null pick yields false.
     */
    public static boolean showAd(Activity activity, ViewGroup adContainer, AnimationDirection animDirection, boolean redundant) {

        primaryAdManager.setRedundant(redundant);

        boolean adLoaded = false;

        AbstractAdView currentAd = getCurrentAd();

        if (currentAd != null) {
            adLoaded = currentAd.load(activity, adContainer, animDirection);
        }
        
        return adLoaded;
    
    }

    /**
     * onStopAds and onBackPressed reach only the banner and lifecycle managers, while onStop
     * reaches only the selector and the interstitial manager.
     */
    static void onStopAds() {
        secondaryAdManager.onStopAds();
        tertiaryAdManager.onStopAds();
    }

    static void onBackPressed(Activity activity) {
        secondaryAdManager.onBackPressed();
        tertiaryAdManager.onBackPressed();
    }

    static void onStop() {
        adSelector.onStop();
        primaryAdManager.onStop();
    }

    static void onPause() {
        adSelector.onPause();
        primaryAdManager.onPause();
        secondaryAdManager.onPause();
        tertiaryAdManager.onPause();
    }

    static void onDestroy() {
        adSelector.onDestroy();
        primaryAdManager.onDestroy();
        secondaryAdManager.onDestroy();
        tertiaryAdManager.onDestroy();
    }
}
