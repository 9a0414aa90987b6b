/*
 * Copies each received value into thumb regardless of index; FeedRules adds it for group
 * thumbnails only when includeGroupThumbnail is set.
 */
package com.mivorio.dev412326.app377747;

final class GroupThumbnailRule extends com.a.a.a.a
{

    final FeedRules ruleOwner;

    GroupThumbnailRule(FeedRules owner,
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
