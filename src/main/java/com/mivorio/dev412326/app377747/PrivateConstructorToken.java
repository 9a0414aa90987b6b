/*
 * Token class constructible only through its package-private byte constructor, which delegates to
 * the private one.
 */
package com.mivorio.dev412326.app377747;

public final class PrivateConstructorToken {

	private PrivateConstructorToken() {
		super();
	}

	PrivateConstructorToken(byte b) {
		this();
	}

}
