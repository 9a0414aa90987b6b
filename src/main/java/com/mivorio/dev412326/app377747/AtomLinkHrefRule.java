/*
 * Turns an Atom link element into entry fields: type and rel are held from earlier calls, and the
 * href call picks the link, the media link plus thumbnail, or nothing.
 */
package com.mivorio.dev412326.app377747;

final class AtomLinkHrefRule extends com.a.a.a.a
{

    private String href;
    private String rel;
    private String type;

    final FeedRules ruleOwner;

    AtomLinkHrefRule(FeedRules owner,
            com.a.a.a.c storemode, String s, String... attributes)
    {
        super(storemode, s, attributes);
        type = "";
        rel = "";
        href = "";
        ruleOwner = owner;
    }

    public void a(int i, String s, Object obj)
    {
        FeedEntry rssfeed_entry = (FeedEntry) obj;
        switch (i)
        {
        default:
            break;

        // Cases 0, 1 and 2 match the type, rel, href order that FeedRules passes.
        case 0:
            type = s;
            break;

        case 1:
            rel = s;
            break;

        case 2:
            href = s;
            // Example: type "image/jpeg" with rel "enclosure" sets media_link and thumb. The link
            // test below needs type null or exactly "text/html", so an empty type never sets link.
            if (type != null && type.indexOf("image") != -1 && rel != null && rel.equals("enclosure"))
            {
                rssfeed_entry.setValue("media_link", href);
                rssfeed_entry.setValue("thumb", href);
            }
            if (type == null || type.equals("text/html"))
            {
                if (rel == null || rel.equals("self") || rel.equals("alternate"))
                {
                	rssfeed_entry.setValue("link", s);
                }
            }
            break;
        }
    }
}
