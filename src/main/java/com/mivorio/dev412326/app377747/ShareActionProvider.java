package com.mivorio.dev412326.app377747;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The share item's sub-menu: one entry per app that takes a plain-text share of share_text.
 */
public final class ShareActionProvider extends ActionProvider {

    final Context context;
    final String shareKey;
    ShareActionListener shareListener;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
        shareKey = context.getString(R.string.share_text);

        // The menu inflater may hand in a themed wrapper around the activity.
        Context base = context;
        while (!(base instanceof ShareActionListener) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof ShareActionListener) {
            shareListener = (ShareActionListener) base;
        }
    }

    public View onCreateActionView() {
        return null;
    }

    public boolean hasSubMenu() {
        return true;
    }

    /**
     * Lists the apps only while sharing is allowed; each item's id is the app's index.
     */
    public void onPrepareSubMenu(SubMenu subMenu) {

        subMenu.clear();

        if (!new ShareVisibilityCallback(this, (byte) 0).isAvailable()) {
            return;
        }

        final PackageManager pm = context.getPackageManager();
        final List targets = ShareIntentFactory.get(context, shareKey).targets;

        for (int i = 0; i < targets.size(); i++) {
            final ResolveInfo info = (ResolveInfo) targets.get(i);
            subMenu.add(0, i, i, info.loadLabel(pm))
                    .setIcon(info.loadIcon(pm))
                    .setOnMenuItemClickListener(new ShareItemClickListener(this, (byte) 0));
        }
    }
}
