package com.mivorio.dev412326.app377747;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

public final class ActionBarHelper {

    /**
     * The ActionBar display options, from the integer resource action_bar_style.
     */
    public static int getActionBarStyle(Context context) {
        return context.getResources().getInteger(R.integer.action_bar_style);
    }

    public static void applyStyle(ActionBar ab, int style) {
        ab.setDisplayOptions(style);
    }

    /**
     * Same as applyStyle, but does nothing without an action bar.
     */
    public static void updateStyle(ActionBar ab, int style) {
        if (ab != null) {
            applyStyle(ab, style);
        }
    }

    /**
     * Enables the home button; the icon is set only when one is given.
     */
    public static void setupHomeButton(ActionBar ab, boolean up, Drawable icon) {
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(up);
        if (icon != null) {
            ab.setIcon(icon);
        }
    }

    /**
     * Home goes back to the Dashboard, clearing the screens above it. Any other item is left to
     * the caller.
     */
    public static boolean handleMenuItem(Activity activity, MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            final Intent intent = new Intent(activity, Dashboard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            return true;
        }

        return false;
    }
}
