/*
 * Lists the items of one feed. onCreate builds a row adapter and calls refreshFeed, which shows
 * the status panel and starts RssService with the feed url, a force flag and a ResultReceiver. On
 * success the receiver replaces the adapter's items with the ContentValues it is sent, and in
 * every case it hides the panel. Each row loads its thumbnail on its own thread. A tap opens the
 * item's link, and the refresh menu item goes through refreshListener.
 */
package com.mivorio.dev412326.app377747;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The news screen: the items of the feed at Rss58014_feed_url, fetched by RssService.
 */
public class Rss58014 extends SherlockListActivity {

    SlidingPanel statusPanel;
    ArrayAdapter adapter;
    private final RefreshListener refreshListener = new RefreshCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rss58014);

        statusPanel = (SlidingPanel) findViewById(R.id.statusPanel);

        // A row shows the item's thumbnail, title and date.
        adapter = new ArrayAdapter(this, R.layout.rss58014_row, new ArrayList()) {
            public View getView(int position, View convertView, ViewGroup parent) {
                final View row = (convertView != null) ? convertView
                        : getLayoutInflater().inflate(R.layout.rss58014_row, parent, false);
                final ContentValues item = (ContentValues) getItem(position);
                ((TextView) row.findViewById(R.id.title)).setText(item.getAsString("title"));
                ((TextView) row.findViewById(R.id.date)).setText(item.getAsString("pubdate"));
                final ImageView thumbnail = (ImageView) row.findViewById(R.id.thumbnail);
                // Clears the image a recycled row may still hold, so a row whose thumb is null or
                // empty shows none.
                thumbnail.setImageDrawable(null);
                final String thumbUrl = item.getAsString("thumb");
                if (thumbUrl != null && !thumbUrl.equals("")) {
                    loadThumbnail(thumbUrl, thumbnail, position);
                }
                return row;
            }
        };
        setListAdapter(adapter);

        // false lets RssService send back its last result for this url without downloading again.
        refreshFeed(false);
    }

    /**
     * Shows the status panel and asks RssService for the feed; force makes it download again.
     */
    void refreshFeed(boolean force) {

        statusPanel.show();

        final Intent intent = new Intent(this, RssService.class);
        intent.putExtra(RssService.EXTRA_URL, getString(R.string.Rss58014_feed_url));
        intent.putExtra(RssService.EXTRA_FORCE, force);
        // new Handler() binds to the calling thread's looper, here the UI thread, so
        // onReceiveResult runs there and may change the adapter and panel.
        intent.putExtra(RssService.EXTRA_RECEIVER, new ResultReceiver(new Handler()) {
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // A failure leaves the list as it was; RssService shows why.
                if (resultCode == RssService.RESULT_OK) {
                    // Cleared only on success, then refilled in the order the service sent.
                    adapter.clear();
                    final ArrayList items = resultData.getParcelableArrayList(RssService.RESULT_ITEMS);
                    for (int i = 0; i < items.size(); i++) {
                        adapter.add(items.get(i));
                    }
                }
                statusPanel.hide();
            }
        });
        startService(intent);
    }

    /**
     * Loads the image on a worker thread; it is applied only while the row still shows position.
     */
    private void loadThumbnail(final String url, ImageView view, int position) {

        // Each call retags the view, so when a recycled row is bound to another position its tag
        // changes before an older load for the same view ends.
        view.setTag(Integer.valueOf(position));
        final DrawableCallback callback = new ImageViewDrawableCallback(view, position);

        new Thread(new Runnable() {
            public void run() {
                try {
                    final InputStream in = new ForceSkipInputStream(new URL(url).openStream());
                    // Data that BitmapFactory cannot decode gives a null bitmap rather than an
                    // exception, so the callback still runs.
                    final Drawable drawable = new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in));
                    in.close();
                    // The drawable is handed over on the UI thread, since the ImageView may only
                    // be changed there.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            callback.onDrawableLoaded(drawable);
                        }
                    });
                } catch (IOException e) {
                    // The row keeps no thumbnail.
                }
            }
        }).start();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        UrlOpener.openUrl(this, ((ContentValues) adapter.getItem(position)).getAsString("link"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.rss58014_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the refresh item is handled here; every other item, home included, goes to the
        // superclass.
        if (item.getItemId() == R.id.refresh) {
            refreshListener.onRefresh();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
