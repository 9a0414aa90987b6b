/*
 * Callback that ShareVisibilityCallback asks whether sharing is currently allowed.
 */
package com.mivorio.dev412326.app377747;

public interface ShareActionListener
{
    boolean isShareAllowed();
}
