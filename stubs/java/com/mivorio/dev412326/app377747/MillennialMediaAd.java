/*
 * Stand-in for an ad network's ad type, which is not rebuilt here: AdNetworkSelector names the
 * type and never creates one.
 */
package com.mivorio.dev412326.app377747;

public final class MillennialMediaAd {
}
