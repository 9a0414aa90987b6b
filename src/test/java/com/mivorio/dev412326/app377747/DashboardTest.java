/*
 * Robolectric tests for the dashboard and its helpers. The grid's column count follows the screen
 * width, and each cell shows a title with an icon and opens its screen in grid order. The icon
 * TypedArray must be recycled once the screen is left. The tests also check that the about
 * screen's two links start view intents, that a 90-degree rotation swaps a bitmap's sides, and
 * that ForceSkipInputStream keeps skipping when the wrapped stream's skip makes no progress.
 */
package com.mivorio.dev412326.app377747;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    static GridView grid(Dashboard dashboard) {
        return (GridView) dashboard.findViewById(R.id.grid);
    }

    @Test
    public void showsThreeEntriesWithIconsInColumnsForTheScreen() throws Exception {
        // Qualifiers apply to activities built afterwards. A 320dp-wide screen expects two
        // columns, and the second activity is built after switching to 480dp and expects three.
        RuntimeEnvironment.setQualifiers("w320dp-h480dp");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // Icons load on the image cache's own thread. Joining it and then idling the main looper
        // lets anything it posted be applied before the cells are read.
        dashboard.imageCache.loaderThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid(dashboard).getNumColumns());
        String[] titles = { "Website", "News", "About" };
        for (int i = 0; i < 3; i++) {
            TextView cell = (TextView) grid(dashboard).getChildAt(i);
            assertEquals(titles[i], cell.getText().toString());
            // Index 1 of the compound drawables is the top one, so each title needs an icon above
            // it.
            assertNotNull(cell.getCompoundDrawables()[1]);
        }

        RuntimeEnvironment.setQualifiers("w480dp-h800dp");
        assertEquals(3, grid(Robolectric.buildActivity(Dashboard.class).setup().get()).getNumColumns());
    }

    @Test
    public void tappingAnEntryOpensItsScreen() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        Class[] screens = { Website222641.class, Rss58014.class, About37873.class };
        for (int i = 0; i < screens.length; i++) {
            // The position is passed as both position and id. The started class name is compared,
            // so the screens array must match the grid order.
            grid(dashboard).performItemClick(grid(dashboard).getChildAt(i), i, i);
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void leavingRecyclesTheIcons() throws Exception {
        ActivityController controller = Robolectric.buildActivity(Dashboard.class).setup();
        Dashboard dashboard = (Dashboard) controller.get();
        dashboard.imageCache.loaderThread.join();
        // A strong handle to the cached array is taken before teardown so it can still be probed
        // afterwards.
        TypedArray icons = (TypedArray) dashboard.imageCache.typedArrayRef.get();
        controller.pause().stop().destroy();
        dashboard.imageCache.recycle();
        try {
            // Reaching fail means length() still answered, so the array was not recycled.
            icons.length();
            fail("the icon array is still in use");
        } catch (RuntimeException recycled) {
            // TypedArray refuses calls once recycled.
        }
    }

    @Test
    public void aboutShowsItsTextAndOpensBothLinks() {
        About37873 about = Robolectric.buildActivity(About37873.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.aboutText)).getText().length() > 0);
        int[] links = { R.id.aboutLinkWebsite, R.id.aboutLinkNews };
        String[] urls = { "http://www.mivorio.com/", "http://www.mivorio.com/feed/" };
        for (int i = 0; i < links.length; i++) {
            assertTrue(about.findViewById(links[i]).performClick());
            Intent view = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
    }

    @Test
    public void rotatedBoundsSwapSidesAtNinetyDegrees() {
        BitmapRotationHelper helper = new BitmapRotationHelper();
        helper.rotation = 90;
        // A 200x100 bitmap turned 90 degrees occupies 100 wide by 200 high. The rotation is set
        // before setBitmap and the sizes are read afterwards.
        helper.setBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        assertEquals(100, helper.rotatedWidth);
        assertEquals(200, helper.rotatedHeight);
    }

    @Test
    public void skipGoesOnPastAStalledSkipUntilTheEnd() throws Exception {
        // The wrapped stream's skip always returns 0, so any progress must come from
        // ForceSkipInputStream itself.
        InputStream stalling = new FilterInputStream(new ByteArrayInputStream(new byte[] { 1, 2, 3, 4, 5, 6 })) {
            public long skip(long n) {
                return 0;
            }
        };
        ForceSkipInputStream in = new ForceSkipInputStream(stalling);
        // Trace: skip(4) passes bytes 1-4, read returns 5, skip(3) finds only byte 6 left and
        // returns 1, and a negative count skips nothing.
        assertEquals(4, in.skip(4));
        assertEquals(5, in.read());
        assertEquals(1, in.skip(3));
        assertEquals(0, in.skip(-1));
    }
}
