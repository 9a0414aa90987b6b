/*
 * Stand-in for the analytics service, which is not rebuilt here: it records, in this process, the
 * name of each screen that is opened.
 */
package com.mivorio.dev412326.app377747;

import android.app.Activity;

import java.util.ArrayList;

public final class AnalyticsTracker {

    static final ArrayList trackedScreens = new ArrayList();

    public static void trackActivity(Activity activity) {
        trackedScreens.add(activity.getClass().getSimpleName());
    }
}
