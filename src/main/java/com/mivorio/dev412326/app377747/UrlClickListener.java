package com.mivorio.dev412326.app377747;

import android.view.View;

/**
 * Opens the url fixed at construction through the About37873 screen.
 */
final class UrlClickListener implements View.OnClickListener
{

    final About37873 ruleOwner;
    final String url;

    UrlClickListener(About37873 about, String s)
    {
        ruleOwner = about;
        url = s;
    }

    public final void onClick(View view)
    {
        ruleOwner.openLink(url);
    }
}
