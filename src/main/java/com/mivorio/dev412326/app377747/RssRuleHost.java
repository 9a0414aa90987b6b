package com.mivorio.dev412326.app377747;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The Atom 1.0 rules, the sibling of Rss20Rules.
 */
public final class RssRuleHost extends FeedRules
{

    private static final String ATOM = "[http://www.w3.org/2005/Atom]";

    /**
     * Every key except ITEM matches a key FeedEntry.setValue handles.
     */
    public Map getFieldPaths()
    {
        Map fieldPaths = new HashMap();
        fieldPaths.put("title", getItemPath() + "/" + ATOM + "title");
        fieldPaths.put("description", getItemPath() + "/" + ATOM + "summary");
        fieldPaths.put("content", getItemPath() + "/" + ATOM + "content");
        fieldPaths.put("pubdate", getItemPath() + "/" + ATOM + "published");
        fieldPaths.put("updated", getItemPath() + "/" + ATOM + "updated");
        fieldPaths.put("ITEM", getItemPath());
        return fieldPaths;
    }

    /**
     * The feed's xml:base, and the entry links (rel, type, href in AtomLinkRule's case order).
     */
    public void addExtraRules(ArrayList arraylist)
    {
        arraylist.add(new FeedXmlBaseRule(this,
                com.a.a.a.c.ATTRIBUTE,
                "/" + ATOM + "feed",
                new String[] { "[http://www.w3.org/XML/1998/namespace]base" }));

        arraylist.add(new AtomLinkRule(this,
                com.a.a.a.c.ATTRIBUTE,
                getItemPath() + "/" + ATOM + "link",
                new String[] { "rel", "type", "href" }));
    }

    public String getItemPath()
    {
        return "/" + ATOM + "feed/" + ATOM + "entry";
    }
}
