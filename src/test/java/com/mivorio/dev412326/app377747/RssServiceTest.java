/*
 * Tests for RssService driven by intents that carry a URL, a force flag and a ResultReceiver whose
 * code and bundle are captured into fields. A local FeedServer answers every path with the current
 * feed bytes, and each test can swap those bytes or stop the server. The tests check the fields
 * parsed from RSS and Atom items, thumbnail choice and fallbacks, reuse of the last result unless
 * forced, and that failures toast and report RESULT_FAILED instead of throwing.
 */
package com.mivorio.dev412326.app377747;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class RssServiceTest {

    FeedServer server;
    int resultCode;
    Bundle resultData;

    @Before
    public void setUp() throws Exception {
        // The expected pubdate and updated strings assume the UTC zone, so it is pinned before
        // each test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        server = new FeedServer(read("/rss.xml"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads a test classpath resource. A missing name gives a null stream and so a
     * NullPointerException.
     */
    static byte[] read(String name) throws Exception {
        InputStream in = RssServiceTest.class.getResourceAsStream(name);
        byte[] data = in.readAllBytes();
        in.close();
        return data;
    }

    ArrayList run(String url, boolean force) {
        Intent intent = new Intent().putExtra(RssService.EXTRA_URL, url).putExtra(RssService.EXTRA_FORCE, force)
                .putExtra(RssService.EXTRA_RECEIVER, new ResultReceiver(null) {
                    protected void onReceiveResult(int code, Bundle data) {
                        resultCode = code;
                        resultData = data;
                    }
                });
        Robolectric.buildIntentService(RssService.class, intent).handleIntent();
        // Returns null when no bundle arrived or the bundle holds no items list.
        return resultData == null ? null : resultData.getParcelableArrayList(RssService.RESULT_ITEMS);
    }

    @Test
    public void rssItemsHaveTheirFields() {
        // The server returns the feed for any path. The first link comes back under the feed's own
        // directory (/news/rss.xml gives /news/first.html), while the absolute second link is kept
        // as written.
        ArrayList items = run(server.url("/news/rss.xml"), false);
        assertEquals(8, items.size());
        ContentValues first = (ContentValues) items.get(0);
        assertEquals("First", first.getAsString("title"));
        assertEquals(server.url("/news/first.html"), first.getAsString("link"));
        assertEquals("One", first.getAsString("description"));
        assertEquals("2025-06-03 09:39", first.getAsString("pubdate"));
        ContentValues second = (ContentValues) items.get(1);
        assertEquals("https://example.org/2", second.getAsString("link"));
        assertEquals("2025-06-04 08:00", second.getAsString("pubdate"));
        assertEquals("http://www.mivorio.com/t4.png", ((ContentValues) items.get(3)).getAsString("media_link"));
    }

    @Test
    public void everyThumbnailRuleAndTheFallbacks() {
        ArrayList items = run(server.url("/thumbs.xml"), false);
        // Each item's thumb is expected in order, and the eighth is channel.png.
        String[] thumbs = { "t1.png", "t2.png", "t3.jpg", "t4.png", "t5.png", "t6.png", "t7.png", "channel.png" };
        for (int i = 0; i < thumbs.length; i++) {
            assertEquals("http://www.mivorio.com/" + thumbs[i], ((ContentValues) items.get(i)).getAsString("thumb"));
        }
        assertEquals("http://www.mivorio.com/v5.mp4", ((ContentValues) items.get(4)).getAsString("media_link"));
    }

    @Test
    public void atomEntriesTakeTheAlternateLinkUnderXmlBase() throws Exception {
        // For Atom, links resolve under xml:base, one image fills both thumb and media_link, and a
        // pubdate that does not parse is kept as its text.
        server.feed = read("/atom.xml");
        ArrayList items = run(server.url("/atom.xml"), false);
        assertEquals(2, items.size());
        ContentValues one = (ContentValues) items.get(0);
        assertEquals("Atom one", one.getAsString("title"));
        assertEquals("http://example.org/blog/posts/1.html", one.getAsString("link"));
        assertEquals("Short", one.getAsString("description"));
        assertEquals("<p>Long</p>", one.getAsString("content"));
        assertEquals("2025-06-03 09:39", one.getAsString("pubdate"));
        assertEquals("2025-06-04 06:00", one.getAsString("updated"));
        assertEquals("https://example.org/e1.png", one.getAsString("thumb"));
        assertEquals("https://example.org/e1.png", one.getAsString("media_link"));
        ContentValues two = (ContentValues) items.get(1);
        assertEquals("http://example.org/blog/posts/2.html", two.getAsString("link"));
        assertEquals("not a date", two.getAsString("pubdate"));
    }

    @Test
    public void answersFromTheLastResultUnlessForced() {
        // The second unforced run must come from the previous result, so the request count stays
        // at 1. A forced run downloads again and brings it to 2.
        String url = server.url("/cached.xml");
        run(url, false);
        assertEquals(8, run(url, false).size());
        assertEquals(1, server.requests);
        assertEquals(8, run(url, true).size());
        assertEquals(2, server.requests);
    }

    @Test
    public void failuresToastAndReportWithoutThrowing() {
        // An unparsable body on a forced run gives no items and RESULT_FAILED. The toast is read
        // after the looper is idled.
        server.feed = "not xml".getBytes();
        assertNull(run(server.url("/bad.xml"), true));
        assertEquals(RssService.RESULT_FAILED, resultCode);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The feed could not be loaded"));

        // With the server stopped, the connection itself fails. resultCode is reset to RESULT_OK
        // first, so the assertion proves that this run set it. Two toasts in total means each
        // failure showed one.
        server.stop();
        resultCode = RssService.RESULT_OK;
        assertNull(run(server.url("/gone.xml"), true));
        assertEquals(RssService.RESULT_FAILED, resultCode);
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
