/*
 * Click listener bound to one url at construction, handing it to the About37873 screen's openLink
 * on every click.
 */
package com.mivorio.dev412326.app377747;

import android.view.View;

final class UrlClickListener implements View.OnClickListener
{

    final About37873 aboutActivity;
    final String url;

    UrlClickListener(About37873 about, String url)
    {
        aboutActivity = about;
        this.url = url;
    }

    public final void onClick(View view)
    {
        aboutActivity.openLink(url);
    }
}
