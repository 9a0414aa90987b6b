package com.mivorio.dev412326.app377747;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Downloads a feed, RSS 2.0 or Atom 1.0, and sends its items to the caller's ResultReceiver as
 * ContentValues. Unless forced, the last result for the same url is sent again without a download.
 */
public final class RssService extends IntentService {

    static final String EXTRA_URL = "com.mivorio.dev412326.app377747.FEED_URL";
    static final String EXTRA_FORCE = "com.mivorio.dev412326.app377747.FORCE";
    static final String EXTRA_RECEIVER = "com.mivorio.dev412326.app377747.RECEIVER";
    static final String RESULT_ITEMS = "items";
    static final int RESULT_OK = 0;
    static final int RESULT_FAILED = 1;

    /** The last result, kept for as long as the process lives. */
    private static String lastUrl;
    private static ArrayList lastItems;

    public RssService() {
        super("RssService");
    }

    protected void onHandleIntent(Intent intent) {

        final String url = intent.getStringExtra(EXTRA_URL);
        final boolean force = intent.getBooleanExtra(EXTRA_FORCE, false);
        final ResultReceiver receiver = (ResultReceiver) intent.getParcelableExtra(EXTRA_RECEIVER);

        ArrayList items;

        if (!force && url.equals(lastUrl)) {
            items = lastItems;
        } else {
            try {
                items = download(url);
            } catch (Exception e) {
                new Handler(Looper.getMainLooper()).post(
                        new ShowToastRunnable(this, getString(R.string.feed_error) + ": " + e));
                receiver.send(RESULT_FAILED, null);
                return;
            }
            lastUrl = url;
            lastItems = items;
        }

        final Bundle result = new Bundle();
        result.putParcelableArrayList(RESULT_ITEMS, items);
        receiver.send(RESULT_OK, result);
    }

    private ArrayList download(String url) throws Exception {

        final ArrayList items = new ArrayList();
        final ArrayList rules = new ArrayList();
        final FeedEntry entry = new FeedEntry(getContentResolver(), 0, false, false);

        addRules(rules, new Rss20Rules(true), items);
        addRules(rules, new RssRuleHost(), items);

        // Relative links are resolved against the feed's own folder.
        entry.setValue("feed_xmlbase", url);

        final InputStream in = new URL(url).openStream();
        try {
            new com.a.a.a.b(rules).a(in, entry);
        } finally {
            in.close();
        }

        return items;
    }

    /**
     * The field rules of one feed format, its extra, media and group rules, and a rule on the item
     * element that resets the entry at its start and keeps a copy of it at its end.
     */
    private static void addRules(ArrayList rules, FeedRules feedRules, final ArrayList items) {

        final Map fieldPaths = feedRules.getFieldPaths();

        for (Iterator it = fieldPaths.entrySet().iterator(); it.hasNext();) {
            final Map.Entry field = (Map.Entry) it.next();
            if (!field.getKey().equals("ITEM")) {
                RuleFactory.addFieldRule(rules, (String) field.getKey(), (String) field.getValue());
            }
        }

        feedRules.addExtraRules(rules);
        feedRules.addMediaRules(rules, true, true);
        feedRules.addGroupRules(rules);

        rules.add(new com.a.a.a.a(com.a.a.a.c.TAG, (String) fieldPaths.get("ITEM")) {
            public void a(int i, String s, Object obj) {
                final FeedEntry entry = (FeedEntry) obj;
                if (i == 0) {
                    entry.reset();
                    return;
                }
                // A missing thumbnail comes from the first image of the content, else the channel
                // image.
                entry.extractThumbnail(entry.encodedContent);
                entry.extractThumbnail(entry.description);
                if (entry.thumbUrl == null || entry.thumbUrl.equals("")) {
                    entry.thumbUrl = entry.channelImage;
                }
                final ContentValues values = new ContentValues();
                values.put("title", entry.title);
                values.put("link", entry.link);
                values.put("description", entry.description);
                values.put("content", entry.content);
                values.put("pubdate", entry.pubDate);
                values.put("updated", entry.updated);
                values.put("thumb", entry.thumbUrl);
                values.put("media_link", entry.mediaLink);
                items.add(values);
            }
        });
    }
}
