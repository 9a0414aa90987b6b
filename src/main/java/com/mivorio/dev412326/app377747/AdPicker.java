package com.mivorio.dev412326.app377747;

/**
 * Chooses the ad to show next; may return null.
 */
public interface AdPicker {
    AbstractAdView pickAd();
}
