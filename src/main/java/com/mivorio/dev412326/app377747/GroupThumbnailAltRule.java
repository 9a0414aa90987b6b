/*
 * Writes every value it receives, whatever the index, into the entry's thumb field; FeedRules
 * registers it on the media group thumbnail url.
 */
package com.mivorio.dev412326.app377747;

final class GroupThumbnailAltRule extends com.a.a.a.a
{

    final FeedRules ruleOwner;

    GroupThumbnailAltRule(FeedRules owner,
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
