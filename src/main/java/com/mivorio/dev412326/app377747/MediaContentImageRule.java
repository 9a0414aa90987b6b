/*
 * For media content elements, records the url. Once the type arrives and contains image, it sets
 * media_link and fills thumb only if thumb is still empty.
 */
package com.mivorio.dev412326.app377747;

final class MediaContentImageRule extends com.a.a.a.a
{

    final FeedRules ruleOwner;
    private String mediaUrl = "";
    private String mediaType = "";

    MediaContentImageRule(FeedRules owner,
            com.a.a.a.c storemode, String s, String... attributes)
    {
        super(storemode, s, attributes);
        mediaUrl = "";
        mediaType = "";
        ruleOwner = owner;
    }

    public void a(int i, String s, Object obj)
    {
        FeedEntry rssfeed_entry = (FeedEntry) obj;
        switch (i)
        {
        default:
            break;

        case 0:
            mediaUrl = s;
            break;

        case 1:
            mediaType = s;
            if (mediaType != null && mediaType.indexOf("image") != -1)
            {
                // Compares with "" exactly, so a thumb set by an earlier rule is kept. The url
                // must arrive before the type, matching the url, type order that FeedRules passes.
                if ("".equals(rssfeed_entry.thumbUrl))
                {
                    rssfeed_entry.setValue("thumb", mediaUrl);
                }
                rssfeed_entry.setValue("media_link", mediaUrl);
            }
            break;
        }
    }
}
