/*
 * Collects one feed item's fields as parser rules report them through setValue, resolving relative
 * links against item-level and feed-level bases and merging repeated text. reset clears the item
 * fields for the next item but keeps the feed base, channel image and construction timestamp, so
 * one object can serve several items. extractThumbnail can later pull an image from HTML when no
 * rule supplied one.
 */
package com.mivorio.dev412326.app377747;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class FeedEntry
{

	boolean isDebug = false;
	String title;
	String link;
	String mediaLink;
	String description;
	String content;
	String encodedContent;
	String pubDate;
	String updated;
	String thumbUrl;
	String channelImage;
	boolean valid;
	boolean hasDate;
	boolean trackDates;
	ContentResolver resolver;
	long entryId;
	String timestamp;
	private String xmlBase;
	private String feedXmlBase;

	FeedEntry(ContentResolver resolver, long entryId, 
			boolean trackDates, boolean isDebug)
	{
		this.trackDates = trackDates;
		this.resolver = resolver;
		this.entryId = entryId;
		this.isDebug = isDebug;
		timestamp = "";
		timestamp = DateUtils.currentDate();
		reset();
		// reset never clears these two, so they persist across items and belong to the whole feed.
		feedXmlBase = "";
		channelImage = "";
	}

	public final void reset()
	{
		title = "";
		link = "";
		mediaLink = "";
		thumbUrl = "";
		description = "";
		content = "";
		// Items without a pubdate keep the timestamp taken when this entry was built, and hasDate
		// stays false for them.
		pubDate = timestamp;
		updated = "";
		encodedContent = "";
		xmlBase = "";
		valid = true;
		hasDate = false;
	}

	public final void setValue(String key, String value)
	{
		if (key == "title")
		{
			title = value;
		} else
		{
			if (key == "link")
			{
				if (value.startsWith("/"))
				{
					value = value.substring(1);
				}
				if (value != null)
				{
					// Without an item base, a relative link resolves against the feed's base.
					if (xmlBase.equals("")) xmlBase = feedXmlBase;
					// Example: base "a/b" and value "/c" give "a/b/c"; a value containing "://" is
					// kept whole.
					if (xmlBase.equals("") || value.indexOf("://") != -1)
					{
						link = value;
					} else
					{
						link = (new StringBuilder()).append(xmlBase).append("/").append(value).toString();
					}
				}
				link = link.replaceAll("\0", "");
				link = link.trim();
			} else if(key == "media_link")
            {
                if(value.startsWith("/"))
                {
                    value = value.substring(1);
                }
                // Unlike link, there is no fallback to the feed base here, so a base applies only
                // if an earlier link or xmlbase value in this item filled xmlBase.
                if(value != null)
                {
                    if(xmlBase.equals("") || value.indexOf("://") != -1)
                    {
                        mediaLink = value;
                    } else
                    {
                        mediaLink = (new StringBuilder()).append(xmlBase).append("/").append(value).toString();
                    }
                }
                mediaLink = mediaLink.replaceAll("\0", "");
            } else if (key == "description")
			{
				if (!description.equals(""))
				{
					// Repeated values join with one space: "x" then "y" gives "x y".
					description = (new StringBuilder()).append(description).append(" ").toString();
				}
				description = (new StringBuilder()).append(description).append(value).toString();
			} else if (key == "content")
			{
				if (!content.equals(""))
				{
					content = (new StringBuilder()).append(content).append(" ").toString();
				}
				content = (new StringBuilder()).append(content).append(value).toString();
			} else if (key == "pubdate")
			{
				hasDate = true;
				pubDate = DateUtils.parseDate(value);
			} else if (key == "updated")
			{
				hasDate = true;
				updated = DateUtils.parseDate(value);
			} else if (key == "thumb")
			{
				thumbUrl = value;
			} else if (key == "encoded")
			{
				encodedContent = value;
			} else if (key == "xmlbase")
			{
				if (value.startsWith("/"))
				{
					value = value.substring(1);
				}
				if (value.endsWith("/"))
				{
					value = value.substring(0, value.length() - 1);
				}
				// The first item base nests under the feed base, and later ones nest under the
				// item base: feed base "a", then "/b/", then "c" gives "a/b/c".
				if (xmlBase.equals(""))
				{
					if (!feedXmlBase.equals(""))
					{
						xmlBase = (new StringBuilder()).append(feedXmlBase).append("/").append(value).toString();
					} else
					{
						xmlBase = value;
					}
				} else
				{
					xmlBase = (new StringBuilder()).append(xmlBase).append("/").append(value).toString();
				}
			} else if (key == "feed_xmlbase")
			{
				int offset = value.lastIndexOf("/");
				// Drops a last segment containing a dot, leaving its directory: "a/dir/feed.xml"
				// becomes "a/dir".
				if (offset != -1 && value.indexOf(".", offset) != -1)
				{
					value = value.substring(0, offset);
				}
				if (value.endsWith("/"))
				{
					value = value.substring(0, value.length() - 1);
				}
				feedXmlBase = value;
			} else if (key == "channel_image")
			{
				channelImage = value;
			}
		}
	}

	final boolean extractThumbnail(String rawContent)
	{
		boolean found = false;
		// Only fills an empty thumbnail, so a rule-supplied thumb wins; returns true only when
		// this call found a non-empty img src.
		if (thumbUrl == null || thumbUrl.equals(""))
		{
			Document dom = Jsoup.parse(rawContent);
			if (dom == null)
			{
				dom = Jsoup.parseBodyFragment(rawContent);
			}
			if (dom != null)
			{
				Element imgElement = dom.select("img").first();
				if (imgElement != null)
				{
					thumbUrl = imgElement.attr("src");
				}
			}
			if (thumbUrl != null && !thumbUrl.equals(""))
			{
				found = true;
			}
		}
		return found;
	}
}
