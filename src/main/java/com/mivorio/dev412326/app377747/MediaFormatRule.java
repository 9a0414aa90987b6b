/*
 * For media group content, holds the url and sets it as media_link only when the format value
 * arrives as exactly the string "5".
 */
package com.mivorio.dev412326.app377747;

final class MediaFormatRule extends com.a.a.a.a 
{

    final FeedRules ruleOwner;
    private String mediaUrl= "";
    private String format = "";

    MediaFormatRule(FeedRules owner,
            com.a.a.a.c storemode, String s, String... attributes)
    {
        super(storemode, s, attributes);
        mediaUrl = "";
        format = "";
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
            format = s;
            // Any other format, or none, leaves media_link alone. The url must come before the
            // format, as in the attribute order FeedRules passes.
            if (format != null && format.equals("5"))
            {
                rssfeed_entry.setValue("media_link", mediaUrl);
            }
            break;
        }
    }
}
