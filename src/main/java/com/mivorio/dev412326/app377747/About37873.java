/*
 * Shows the about layout and puts a click listener on each of its two link views, giving each this
 * activity and a url read from string resources.
 */
package com.mivorio.dev412326.app377747;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The about screen: a text and two links.
 */
public class About37873 extends SherlockActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about37873);

        findViewById(R.id.aboutLinkWebsite).setOnClickListener(
                new AboutLinkClickListener(this, getString(R.string.about_link_website_url)));
        findViewById(R.id.aboutLinkNews).setOnClickListener(
                new AboutLinkClickListener(this, getString(R.string.about_link_news_url)));
    }

    /**
     * Hands the url to UrlOpener to view it in another app; when no app can, its
     * ActivityNotFoundException is not caught here.
     */
    void openLink(String url) {
        UrlOpener.openUrl(this, url);
    }
}
