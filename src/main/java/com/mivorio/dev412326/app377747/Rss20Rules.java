/*
 * Rule set for RSS 2.0 feeds: fixed paths under rss, channel and item for title, link,
 * description, pubdate and encoded content, plus an optional media content rule.
 */
package com.mivorio.dev412326.app377747;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rss20Rules extends FeedRules
{

    private boolean includeMediaContent = false;

    public Rss20Rules(boolean includeMediaContent)
    {
        this.includeMediaContent = includeMediaContent;
    }

    public Map getFieldPaths()
    {
        // Builds a new map on each call. The keys match FeedEntry.setValue keys, except "ITEM",
        // which holds the item path itself.
        Map fieldPaths = new HashMap();
        fieldPaths.put("title", "/rss/channel/item/title");
        fieldPaths.put("link", "/rss/channel/item/link");
        fieldPaths.put("description", "/rss/channel/item/description");
        fieldPaths.put("pubdate", "/rss/channel/item/pubDate");
        fieldPaths.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
        fieldPaths.put("ITEM", "/rss/channel/item");
        return fieldPaths;
    }

	public void addExtraRules(ArrayList arraylist)
	{
	    // channel image fallback
        RuleFactory.addFieldRule(arraylist, "channel_image", "/rss/channel/image/url");

        // Adds media_link from image media content; unlike the image rule in addMediaRules, it
        // does not fill thumb.
        if (includeMediaContent)
        {
            arraylist.add(new MediaContentRule(this,
                    com.a.a.a.c.ATTRIBUTE, 
                    "/rss/channel/item/[http://search.yahoo.com/mrss/]content",
                    new String[] { "url", "type" }));
        }
	}

    /**
     * This is the same path used as the prefix in getFieldPaths.
     */
    public String getItemPath()
    {
        return "/rss/channel/item";
    }
}
