package com.mivorio.dev412326.app377747;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class UrlOpener {

    /**
     * Views the url in another app. Outside an Activity the app opens in a new task. An
     * ActivityNotFoundException, when no app can open it, goes to the caller.
     */
    static void openUrl(Context context, String url) {

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }
}
