/*
 * Maps an Atom link onto entry fields like the href rule, but with rel at case 0 and type at case
 * 1. The href call sets link for HTML self or alternate links, and sets media link plus thumbnail
 * for image enclosures.
 */
package com.mivorio.dev412326.app377747;

final class AtomLinkRule extends com.a.a.a.a
{

    final RssRuleHost ruleHost;
    private String href;
    private String rel;
    private String type;

    AtomLinkRule(RssRuleHost host,
            com.a.a.a.c storemode, String s, String... attributes)
    {
        super(storemode, s, attributes);
        href = "";
        rel = "";
        type = "";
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
            rel = s;
            break;

        case 1:
            type = s;
            break;

        case 2:
            href = s;
            // Both tests read the rel and type kept from earlier calls; the fields are not reset
            // after href, so they carry over to the next link.
            if (type == null || type.equals("text/html"))
                if (rel == null || rel.equals("self") || rel.equals("alternate"))
                    rssfeed_entry.setValue("link", s);
            if (type != null && type.indexOf("image") != -1 && rel != null && rel.equals("enclosure"))
            {
                rssfeed_entry.setValue("media_link", s);
                rssfeed_entry.setValue("thumb", s);
            }
            break;
        }
    }
}
