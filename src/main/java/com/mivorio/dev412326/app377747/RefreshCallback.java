/*
 * Refresh listener that asks Rss58014 to reload its feed, passing true.
 */
package com.mivorio.dev412326.app377747;

final class RefreshCallback implements RefreshListener
{

	final Rss58014 rssActivity;

	RefreshCallback(Rss58014 rss)
	{
		rssActivity = rss;
	}

	@Override
	public final void onRefresh()
	{
		rssActivity.refreshFeed(true);
	}
}
