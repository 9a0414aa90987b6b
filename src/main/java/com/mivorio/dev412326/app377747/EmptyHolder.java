/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.mivorio.dev412326.app377747;

public final class EmptyHolder {

}
