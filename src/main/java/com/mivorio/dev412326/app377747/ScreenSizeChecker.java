/*
 * Decides whether the display counts as small: true only when the measured height is at most 500
 * pixels. Metrics come from the window for an Activity and from resources for any other context.
 */
package com.mivorio.dev412326.app377747;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenSizeChecker {

    public static boolean isSmallScreen(Context context) {
        
        boolean smallScreen = true;
        
        DisplayMetrics metrics = new DisplayMetrics();
    
        if (context != null) {
        
            if (context instanceof Activity) {
                
                final Activity activity = (Activity)context;
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                
            } else {
        
                final Resources res = context.getResources();
                metrics = new DisplayMetrics();
                if (res != null) {
                    metrics = res.getDisplayMetrics();
                }
            }
        }
    
        // A null context is never small. A non-Activity context without resources keeps an empty
        // DisplayMetrics of height 0 and so counts as small. Example: a height of 480 gives true,
        // 800 gives false.
        if ((context == null) ||
            (metrics == null) ||
            (metrics.heightPixels > 500)) {
        
            smallScreen = false;
        }
    
        return smallScreen;
    
    }    
}
