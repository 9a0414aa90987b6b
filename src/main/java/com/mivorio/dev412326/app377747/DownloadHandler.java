/*
 * Receives WebView downloads and passes only the url to UrlOpener so another app views it. The
 * user agent, disposition, mime type and length are ignored.
 */
package com.mivorio.dev412326.app377747;

import android.app.Activity;
import android.webkit.DownloadListener;

/**
 * Hands a download to another app through its url.
 */
final class DownloadHandler implements DownloadListener {

    final Activity activity;

    DownloadHandler(Activity activity) {
        this.activity = activity;
    }

    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        UrlOpener.openUrl(activity, url);
    }
}
