/*
 * Answers each page's geolocation request with the current value of the Website222641 activity's
 * geolocationEnabled field.
 */
package com.mivorio.dev412326.app377747;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

final class WebChromeClientImpl extends WebChromeClient {

    final Website222641 activity;

    private WebChromeClientImpl(Website222641 website) {
        activity = website;
    }

    /**
     * The byte argument is never read; it only forwards to the private constructor.
     */
    WebChromeClientImpl(Website222641 website, byte ignored) {
        this(website);
    }

    /**
     * Answers with the activity's geolocationEnabled, and does not remember the answer.
     */
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}
