/*
 * Stand-in for an ad network's provider base class, which is not rebuilt here: it is the empty
 * base of DefaultAdWrapper.
 */
package com.mivorio.dev412326.app377747;

public class AdProviderBase {
}
