/*
 * Holds a shared PrivateConstructorToken, built once when this class initializes.
 */
package com.mivorio.dev412326.app377747;

final class TokenHolder {

	public static final PrivateConstructorToken token = new PrivateConstructorToken((byte) 0);
	
}
