/*
 * Sets thumb from every value it gets; FeedRules attaches it to thumbnails nested inside media
 * content, with only the url attribute.
 */
package com.mivorio.dev412326.app377747;

final class MediaContentThumbnailRule extends com.a.a.a.a
{

    final FeedRules ruleOwner;

    MediaContentThumbnailRule(FeedRules owner,
            com.a.a.a.c storemode, String s, String... attributes)
    {
        super(storemode, s, attributes);
        ruleOwner = owner;
    }

    public void a(int i, String s, Object obj)
    {
        FeedEntry rssfeed_entry = (FeedEntry) obj;
        rssfeed_entry.setValue("thumb", s);
    }
}
