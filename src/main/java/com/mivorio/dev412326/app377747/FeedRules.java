/*
 * Base for a feed format's rule set: a subclass supplies the item path and a field-to-path map,
 * and these methods append rule objects for media, enclosure, Atom link, image and group elements
 * under that path into a caller's list. Every rule writes into the FeedEntry it is handed, mostly
 * the thumb and media_link fields, and several target the same field. Because setValue overwrites
 * thumb, whichever matching rule writes last keeps it, except MediaContentImageRule, which only
 * fills an empty thumb.
 */
package com.mivorio.dev412326.app377747;

import java.util.ArrayList;
import java.util.Map;

abstract class FeedRules
{

    FeedRules()
    {
    }

    public abstract Map getFieldPaths();

    /**
     * Does nothing by default; Rss20Rules overrides it to add format-specific rules.
     */
    public void addExtraRules(ArrayList arraylist)
    {
    }

    public void addMediaRules(ArrayList rules, boolean includeGroupThumbnail, boolean includeMediaContentImage)
    {
        rules.add(new MediaThumbnailRule(this, 
        		com.a.a.a.c.ATTRIBUTE, 
        		(new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss/]thumbnail").toString(),
        		new String[] { "url" }));

        // same namespace without the trailing slash
        rules.add(new MediaThumbnailAltRule(this, 
        		com.a.a.a.c.ATTRIBUTE, 
        		(new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss]thumbnail").toString(),
        		new String[] { "url" }));

        rules.add(new MediaContentThumbnailRule(this, 
        		com.a.a.a.c.ATTRIBUTE, 
        		(new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss/]content/[http://search.yahoo.com/mrss/]thumbnail").toString(),
        		new String[] { "url" }));

        rules.add(new EnclosureRule(this, com.a.a.a.c.ATTRIBUTE, 
        		(new StringBuilder()).append(getItemPath()).append("/enclosure").toString(),
        		new String[] { "type", "url", "length" }));

        // The flag adds the media content rule that sets media_link for image content and sets
        // thumb only when it is still empty.
        if (includeMediaContentImage)
        {
            rules.add(new MediaContentImageRule(this, 
            		com.a.a.a.c.ATTRIBUTE, 
            		(new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss/]content").toString(),
            		new String[] { "url", "type" }));
        }

        rules.add(new AtomLinkHrefRule(this, 
        		com.a.a.a.c.ATTRIBUTE, 
        		(new StringBuilder()).append(getItemPath()).append("/[http://www.w3.org/2005/Atom]link").toString(),
        		new String[] { "type", "rel", "href" }));

        // Registers the thumb key for an item image's url child and for the image element itself.
        RuleFactory.addFieldRule(rules, "thumb", (new StringBuilder()).append(getItemPath()).append("/image/url").toString());
        RuleFactory.addFieldRule(rules, "thumb", (new StringBuilder()).append(getItemPath()).append("/image").toString());

        if (includeGroupThumbnail)
        {
            rules.add(new GroupThumbnailRule(this, 
            		com.a.a.a.c.ATTRIBUTE, 
            		(new StringBuilder()).append(getGroupPath()).append("/[http://search.yahoo.com/mrss/]thumbnail").toString(),
            		new String[] { "url" }));
        }
    }

    public abstract String getItemPath();

    /**
     * Media group path beneath the item; both addMediaRules and addGroupRules build on it.
     */
    public String getGroupPath()
    {
        return (new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss/]group").toString();
    }

	/**
	 * Group thumbnail into thumb, content url with a format attribute into media_link through
	 * MediaFormatRule, an uploaded date into updated, and a group description that FeedEntry
	 * appends to any item description.
	 */
	public void addGroupRules(ArrayList arraylist)
	{
	    arraylist.add(new GroupThumbnailAltRule(this, 
	    		com.a.a.a.c.ATTRIBUTE, 
	    		(new StringBuilder()).append(getGroupPath()).append("/[http://search.yahoo.com/mrss/]thumbnail").toString(),
	    		new String[] { "url" }));

	    arraylist.add(new MediaFormatRule(this, 
	    		com.a.a.a.c.ATTRIBUTE, 
	    		(new StringBuilder()).append(getGroupPath()).append("/[http://search.yahoo.com/mrss/]content").toString(),
	    		new String[] { "url", "[http://gdata.youtube.com/schemas/2007]format" }));

	    RuleFactory.addFieldRule(arraylist, "updated", (new StringBuilder()).append(getGroupPath()).append("/[http://gdata.youtube.com/schemas/2007]uploaded").toString());

	    RuleFactory.addFieldRule(arraylist, "description", (new StringBuilder()).append(getGroupPath()).append("/[http://search.yahoo.com/mrss/]description").toString());
	}
}
