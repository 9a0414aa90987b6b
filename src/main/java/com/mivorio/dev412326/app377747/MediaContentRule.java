/*
 * Rss20Rules registers it for media content: the url at case 0 is held, and when the type at case
 * 1 contains image, that url becomes media_link. thumb is never touched here.
 */
package com.mivorio.dev412326.app377747;

final class MediaContentRule extends com.a.a.a.a
{

	final Rss20Rules ruleOwner;
    private String mediaUrl;
    private String mediaType;

    MediaContentRule(Rss20Rules owner,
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
            // A type such as "video/mp4" leaves media_link unchanged.
            if (mediaType != null && mediaType.indexOf("image") != -1)
            {
                rssfeed_entry.setValue("media_link", mediaUrl);
            }
            break;
        }
    }
}
