/*
 * Robolectric tests for the news list screen. A local FeedServer is made the JVM's http proxy, so
 * the screen's real feed address is answered with the test feed. runService takes the service
 * intent the screen started, handles it synchronously and lets the main looper deliver the result.
 * The tests cover the status panel showing and hiding, forced refresh, thumbnails bound only to
 * their current row, row taps, a failed download that keeps the old list, and the panel's saved
 * state.
 */
package com.mivorio.dev412326.app377747;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    FeedServer server;
    ActivityController controller;
    Rss58014 news;

    @Before
    public void setUp() throws Exception {
        // Paths other than those in files get the feed. A real PNG is served at /t1.png so a
        // thumbnail request for that path decodes into an image.
        server = new FeedServer(RssServiceTest.read("/rss.xml")).proxy();
        server.files.put("/t1.png", Files.readAllBytes(Paths.get("src/main/res/drawable/activity_000_icon_news.png")));
        controller = Robolectric.buildActivity(Rss58014.class).setup();
        news = (Rss58014) controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the service that the screen asked for, and hands its answer back. */
    Intent runService() {
        // The intent is read from the activity's shadow, so a screen that starts no service ends
        // in a NullPointerException. One second of looper time lets the result and any delayed UI
        // work run.
        Intent service = shadowOf(news).getNextStartedService();
        Robolectric.buildIntentService(RssService.class, service).handleIntent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return service;
    }

    ListView list() {
        return news.getListView();
    }

    @Test
    public void opensWithThePanelThenListsTheItemsAndHidesIt() {
        assertEquals(View.VISIBLE, news.statusPanel.getVisibility());
        Intent service = runService();
        assertEquals("http://www.mivorio.com/feed/", service.getStringExtra(RssService.EXTRA_URL));
        // The default of true makes a missing extra fail, so the first load must be explicitly
        // unforced.
        assertFalse(service.getBooleanExtra(RssService.EXTRA_FORCE, true));
        assertEquals(8, list().getCount());
        View first = list().getChildAt(0);
        assertEquals("First", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, news.statusPanel.getVisibility());
    }

    @Test
    public void refreshDownloadsAgain() {
        runService();
        int requests = server.requests;
        assertTrue(shadowOf(news).clickMenuItem(R.id.refresh));
        assertEquals(View.VISIBLE, news.statusPanel.getVisibility());
        // The default of false means the refresh intent must carry force set to true. The rising
        // request count shows that a new download took place.
        assertTrue(runService().getBooleanExtra(RssService.EXTRA_FORCE, false));
        assertTrue(server.requests > requests);
    }

    @Test
    public void aRowGetsItsThumbnailOnlyWhileItShowsThatPosition() throws Exception {
        runService();
        ImageView thumbnail = (ImageView) list().getChildAt(0).findViewById(R.id.thumbnail);
        // Thumbnails arrive off the main thread, so the loop polls up to 100 times, 20 ms apart
        // (about two seconds), idling the looper each time.
        for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(thumbnail.getDrawable());

        ImageView reused = new ImageView(news);
        // The view's tag says it now shows position 4, while the callback was made for position 3.
        // A drawable for the old position must be dropped, leaving the view empty.
        reused.setTag(Integer.valueOf(4));
        new ImageViewDrawableCallback(reused, 3).onDrawableLoaded(new ColorDrawable());
        assertNull(reused.getDrawable());
    }

    @Test
    public void tappingARowOpensItsLink() {
        runService();
        list().performItemClick(list().getChildAt(0), 0, 0);
        Intent view = shadowOf(news).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.mivorio.com/feed/first.html", view.getDataString());
    }

    @Test
    public void aFailedDownloadKeepsTheListHidesThePanelAndToasts() {
        runService();
        // Later downloads return unparsable bytes, so the forced run started by refreshFeed(true)
        // fails.
        server.feed = "not xml".getBytes();
        news.refreshFeed(true);
        runService();
        // The eight items from the first load stay listed after the failure.
        assertEquals(8, list().getCount());
        assertEquals(View.GONE, news.statusPanel.getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The feed could not be loaded"));
    }

    @Test
    public void thePanelStateSurvivesRecreation() {
        runService();
        // The screen opens with the panel visible, so GONE after recreation shows that the hidden
        // state was restored.
        controller.recreate();
        news = (Rss58014) controller.get();
        assertEquals(View.GONE, news.statusPanel.getVisibility());

        news.statusPanel.show();
        // The saved state is written to a parcel, rewound to 0 and read back through CREATOR, so
        // the shown flag must survive the round trip.
        Parcel parcel = Parcel.obtain();
        news.statusPanel.onSaveInstanceState().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SlidingPanel.SavedState state = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel);
        assertTrue(state.shown);
    }
}
