/*
 * Passes any value straight to thumb; FeedRules uses it for the media namespace spelled without a
 * trailing slash.
 */
package com.mivorio.dev412326.app377747;

final class MediaThumbnailAltRule extends com.a.a.a.a
{

    final FeedRules ruleOwner;

    MediaThumbnailAltRule(FeedRules owner,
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
