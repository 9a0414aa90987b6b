/*
 * Reads an enclosure element and copies its url into the entry thumbnail when the enclosure's type
 * mentions image.
 */
package com.mivorio.dev412326.app377747;

final class EnclosureRule extends com.a.a.a.a 
{

    private String linkType = "";
    private String enclosureUrl = "";
    
    final FeedRules ruleOwner;

    EnclosureRule(FeedRules owner, com.a.a.a.c storemode, String s, String... attributes)
    {
        super(storemode, s, attributes);
        linkType = "";
        enclosureUrl = "";
        ruleOwner = owner;
    }

    public void a(int i, String s, Object obj)
    {
        FeedEntry rssfeed_entry = (FeedEntry) obj;
        switch (i) {
        case 0: // type
            linkType = s;
            break;
        case 1: // url
            // FeedRules passes type, url, length, so type is stored before url arrives, and length
            // falls to default. Example: type "audio/mpeg" leaves thumb unchanged.
            enclosureUrl = s;
            if(linkType != null && linkType.indexOf("image") != -1)
            {
                rssfeed_entry.setValue("thumb", enclosureUrl);
            }
            break;
        default:
        	break;
        }
    }
}
