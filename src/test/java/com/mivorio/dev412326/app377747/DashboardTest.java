package com.mivorio.dev412326.app377747;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void showsThreeEntriesWithIcons() throws Exception {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        dashboard.imageCache.loaderThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) dashboard.findViewById(R.id.grid);
        assertEquals(3, grid.getChildCount());
        String[] titles = { "Website", "News", "About" };
        for (int i = 0; i < 3; i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            assertEquals(titles[i], cell.getText().toString());
            assertNotNull(cell.getCompoundDrawables()[1]);
        }
    }
}
