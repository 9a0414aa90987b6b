/*
 * Animation directions passed to AbstractAdView.load; the shown callers all pass NONE.
 */
package com.mivorio.dev412326.app377747;

public enum AnimationDirection {
    NONE,
    DOWN,
    UP;
}
