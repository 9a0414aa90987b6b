/*
 * Menu click handler that builds a share intent for the clicked item id from the provider's
 * context and share key, then starts it.
 */
package com.mivorio.dev412326.app377747;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener
        implements MenuItem.OnMenuItemClickListener
{

    final ShareActionProvider provider;

    private ShareItemClickListener(ShareActionProvider shareactionprovider)
    {
        provider = shareactionprovider;
    }

    ShareItemClickListener(ShareActionProvider shareactionprovider, byte ignored)
    {
        this(shareactionprovider);
    }

    public final boolean onMenuItemClick(MenuItem menuitem)
    {
        Intent intent = ShareIntentFactory.get(provider.context, provider.shareKey).createIntent(menuitem.getItemId());
        // A null intent starts nothing, and the click is reported as handled either way.
        if(intent != null)
        {
            provider.context.startActivity(intent);
        }
        return true;
    }
}
