/*
 * Reports sharing as available only when the provider has a share listener and that listener
 * allows it; without a listener the answer is false.
 */
package com.mivorio.dev412326.app377747;

final class ShareVisibilityCallback implements VisibilityCheck
{

	final ShareActionProvider provider;

	private ShareVisibilityCallback(ShareActionProvider shareactionprovider)
	{
		provider = shareactionprovider;
	}

	ShareVisibilityCallback(ShareActionProvider shareactionprovider, byte ignored)
	{
		this(shareactionprovider);
	}

	public final boolean isAvailable()
	{
		if (provider.shareListener != null)
		{
			return provider.shareListener.isShareAllowed();
		} else
		{
			return false;
		}
	}
}
