/*
 * Each call stores its value as thumb, ignoring the index; FeedRules registers it for item-level
 * media thumbnails.
 */
package com.mivorio.dev412326.app377747;

final class MediaThumbnailRule extends com.a.a.a.a
{

    final FeedRules ruleOwner;

    MediaThumbnailRule(FeedRules owner,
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
