/*
 * Passes a WebView's page events on to the Website222641 activity: a page start sets loadingFlag
 * and progressShown and shows progress, a finish clears both and hides it, and a load error opens
 * dialog 0.
 */
package com.mivorio.dev412326.app377747;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewClientImpl extends WebViewClient {

    final Website222641 activity;

    private WebViewClientImpl(Website222641 website) {
        activity = website;
    }

    /**
     * The byte argument is never read; it only forwards to the private constructor.
     */
    WebViewClientImpl(Website222641 website, byte ignored) {
        this(website);
    }

    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.loadingFlag = true;
        activity.progressShown = true;
        activity.showProgress();
    }

    public final void onPageFinished(WebView view, String url) {
        activity.loadingFlag = false;
        activity.progressShown = false;
        activity.hideProgress();
    }

    /**
     * A page that fails to load shows dialog 0.
     */
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Leaves loadingFlag and progressShown as they are; only onPageFinished clears them.
        activity.showDialog(0);
    }
}
