/*
 * Picks which ad view to show by drawing a random number from 0 to 99 and comparing it with
 * cumulative cut-offs built from per-source percentages. Only two sources take part: one behind
 * the leadBoltEnabled flag, which is false, and the static banner. With the defaults, every draw
 * therefore returns the lazily created StaticAdBanner. The chosen ad is stamped with this picker
 * and marked selected. Percentages, cut-offs and cached ad views are static, so every instance
 * shares them.
 */
package com.mivorio.dev412326.app377747;

import java.util.Random;

public final class AdNetworkSelector implements AdPicker {

    /**
     * Compile-time false, so every branch guarded by it is skipped and computeBaseWeight returns
     * 1.
     */
    private static final boolean leadBoltEnabled = false;
    private static final boolean adsEnabled = true;
    private static int admobPercentage = 0;
    private static int millennialMediaPercentage = -1;
    private static int mobPartnerPercentage = 0;
    private static int adZerkPercentage = 0;
    private static int media152Percentage = -1;
    private static int leadBoltPercentage = 0;
    private static int staticAdPercentage = 100;
    private static int adIQuityPercentage = 0;
    private static int amazonPercentage = 0;
    private static int samsungAdHubPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int startAppPercentage = -1;
    private static int airpushPercentage = -1;
    private static int admobCutOff = -1;
    private static int millennialMediaCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int adZerkCutOff = -1;
    private static int media152CutOff = -1;
    private static int leadBoltCutOff = -1;
    private static int staticAdCutOff = -1; 
    private static int adIQuityCutOff = -1;
    private static int amazonCutOff = -1;
    private static int samsungAdHubCutOff = -1;
    private static int appLovinCutOff = -1;
    private static int startAppCutOff = -1;
    private static int airpushCutOff = -1;

    private static boolean initialized = false;
    
    private static int impressionCounter = 0;

    /**
     * The base weight is 1 or 2, so this always equals 7.
     */
    private static final int minimumWeight = Math.max(computeBaseWeight(), 7);
    
    private static NoOpBannerAd noOpBannerAd;
    private static NoOpInterstitialAd noOpInterstitialAd;
    private static NoOpNativeAd noOpNativeAd;
    private static NoOpOverlayAd noOpOverlayAd;
    private static NoOpFullscreenAd noOpFullscreenAd;
    private static NoOpVideoAd noOpVideoAd;

    private static BlankAdBanner blankAdBanner;
    private static NullAdBanner nullAdBanner;
    
    private static StaticBannerAd staticBannerAd;
    
    private static Media152Ad media152Ad;
    
    private static MillennialMediaAd millennialMediaAd;
    
    private static MobPartnerAd mobPartnerAd;

    private static StaticAdBanner staticAdBanner;

    static void onStop() {
    }

    static void onPause() {
    }

    static void onResume() {
    }

    static void onDestroy() {
    }

    static void onStartAds() {
    }

    /**
     * Counts the participating sources: one for the static banner, plus one when leadBoltEnabled
     * is true.
     */
    private static int computeBaseWeight() {
    
        int weight = 0;
        
        if (leadBoltEnabled) {
            weight++;
        }
        
        weight++;
        
        return weight;
    }

    public final AbstractAdView pickAd() {

        AbstractAdView ad = null;
        
        if (!adsEnabled) {
            return null;
        }

        final Random generator = new Random();
        int i = generator.nextInt(100);
    
        int baseWeight = computeBaseWeight();
        
        int sum = 0;
        
        if (leadBoltEnabled) {
            sum += leadBoltPercentage;
        }

        sum += staticAdPercentage;
    
        int originalPercentage = 0;
    
        // Rebalances when the participating percentages do not total 100. Each source gets 100 /
        // baseWeight, and the static source also takes the remainder. Example: staticAdPercentage
        // 60 with weight 1 becomes 100; with weight 2, both sources get 50.
        if ((sum != 100) && (baseWeight > 0)) {
            
            int defaultPercentage = 0;
    
            int remainder = 100 % baseWeight;
            
            defaultPercentage = baseWeight != 1 ? 100 / baseWeight : 100;
            
            if (leadBoltEnabled) {
                leadBoltPercentage = defaultPercentage + remainder;
                remainder = 0;
            }
            
            staticAdPercentage = defaultPercentage + remainder;
        }
        
        // initialized stays false within this class, so the cut-offs are rebuilt from the current
        // percentages on each call; with the defaults, staticAdCutOff becomes 100.
        if (!initialized) {

            if (leadBoltEnabled) {
                leadBoltCutOff = leadBoltPercentage + originalPercentage;
                originalPercentage += leadBoltPercentage;
            }
            
            staticAdCutOff = originalPercentage + staticAdPercentage;
        }
    

    
        // A draw below a cut-off selects that source. Since i is at most 99 and the static cut-off
        // is 100, the else branch always matches under the defaults.
        if (leadBoltEnabled && (i < leadBoltCutOff)) {
            
            if (staticBannerAd == null) {
                staticBannerAd = new StaticBannerAd();
            }
            
            ad = staticBannerAd;
    
        } else if (i < staticAdCutOff) {
    
            if (staticAdBanner == null) {
                staticAdBanner = new StaticAdBanner("http://www.mivorio.com/?utm_source=static_banner&utm_medium=app&utm_campaign=mivorio_app");
            }
    
            ad = staticAdBanner;
            
        }
    
        // Links the chosen ad back to this picker, marks it selected and restarts the impression
        // count.
        if (ad != null) {

            ad.picker = this;
            ad.selected = true;
            impressionCounter = 0;
            
        }

        return ad;

    }

}
