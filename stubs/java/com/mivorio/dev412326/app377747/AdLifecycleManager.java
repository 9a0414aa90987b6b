/*
 * Stand-in for an ad network's SDK, which is not rebuilt here: like BannerManager, it takes the
 * lifecycle calls that AdManager makes and shows nothing.
 */
package com.mivorio.dev412326.app377747;

public final class AdLifecycleManager extends BannerManager {
}
