/*
 * Final subclass of AdProviderBase that adds no members and inherits everything.
 */
package com.mivorio.dev412326.app377747;

public final class DefaultAdWrapper extends AdProviderBase {

}
