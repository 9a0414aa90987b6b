/*
 * Click listener bound to one url; each click passes that url to the About37873 activity's
 * openLink.
 */
package com.mivorio.dev412326.app377747;

import android.view.View;

final class AboutLinkClickListener implements View.OnClickListener {

	final String url;
	final About37873 aboutActivity;
	
	AboutLinkClickListener(About37873 about, String url) {
		this.aboutActivity = about;
		this.url = url;
	}

	@Override
	public final void onClick(View v) {
		aboutActivity.openLink(url);
	}

}
