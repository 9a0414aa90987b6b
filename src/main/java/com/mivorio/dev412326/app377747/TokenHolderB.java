/*
 * Holds a shared PrivateConstructorTokenB, built once when this class initializes.
 */
package com.mivorio.dev412326.app377747;

final class TokenHolderB {

	public static final PrivateConstructorTokenB token = new PrivateConstructorTokenB((byte) 0);
	
}
