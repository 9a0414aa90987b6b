package com.mivorio.dev412326.app377747;

/**
 * Tells whether something is to be offered now.
 */
interface VisibilityCheck {
    boolean isAvailable();
}
