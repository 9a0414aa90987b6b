package com.mivorio.dev412326.app377747;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The plain-text share intent for a text, and the apps that take it, in the order the package
 * manager lists them.
 */
final class ShareIntentFactory {

    final Intent intent;
    final List targets;

    private ShareIntentFactory(Context context, String text) {
        intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        targets = context.getPackageManager().queryIntentActivities(intent, 0);
    }

    static ShareIntentFactory get(Context context, String text) {
        return new ShareIntentFactory(context, text);
    }

    /**
     * The share intent aimed at app number index, or null when there is no such app.
     */
    Intent createIntent(int index) {

        if (index < 0 || index >= targets.size()) {
            return null;
        }

        final ActivityInfo info = ((ResolveInfo) targets.get(index)).activityInfo;
        final Intent target = new Intent(intent);
        target.setClassName(info.packageName, info.name);
        return target;
    }
}
