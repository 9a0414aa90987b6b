/*
 * Passes a non-null value from case 0 to the entry as the feed-wide base, which FeedEntry trims to
 * a directory and uses to resolve relative links; other cases are ignored.
 */
package com.mivorio.dev412326.app377747;

final class FeedXmlBaseRule extends com.a.a.a.a
{
    final RssRuleHost ruleHost;

    FeedXmlBaseRule(RssRuleHost host,
            com.a.a.a.c storemode, String s, String... attributes)
    {
        super(storemode, s, attributes);
        ruleHost = host;
    }

    public void a(int i, String s, Object obj)
    {
        FeedEntry rssfeed_entry = (FeedEntry) obj;
        switch (i)
        {
        default:
            break;

        case 0:
            if (s != null)
            {
                rssfeed_entry.setValue("feed_xmlbase", s);
            }
            break;
        }
    }
}
