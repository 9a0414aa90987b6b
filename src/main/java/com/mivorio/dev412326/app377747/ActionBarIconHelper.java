package com.mivorio.dev412326.app377747;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Looks up action bar icons by their drawable resource name.
 */
public final class ActionBarIconHelper {

    /**
     * Returns the drawable resource with the given name, or null when there is none.
     */
    public Drawable getIcon(Context context, String name) {

        final Resources res = context.getResources();
        final int id = res.getIdentifier(name, "drawable", context.getPackageName());

        if (id == 0) {
            return null;
        }

        return res.getDrawable(id);
    }
}
