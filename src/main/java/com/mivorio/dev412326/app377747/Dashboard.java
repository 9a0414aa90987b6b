/*
 * Shows a grid of screen titles, and tapping a cell opens the activity at the same position in
 * SCREENS. Titles come from a string array, while icons arrive later. ImageCache is given this
 * activity as its DrawableCache, and put stores each icon by index and redraws the grid. Until an
 * icon arrives, get returns null and that cell shows text only. onDestroy relies on onCreate
 * having built imageCache.
 */
package com.mivorio.dev412326.app377747;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.HashMap;

/**
 * The start: a grid of the app's screens, each with its title and icon.
 */
public class Dashboard extends SherlockActivity implements DrawableCache {

    /** The screens, in the order of the arrays activity_000_titles and activity_000_icons. */
    private static final Class[] SCREENS = { Website222641.class, Rss58014.class, About37873.class };

    ImageCache imageCache;
    /**
     * Icons keyed by Integer grid position; the map is raw, so get casts each value back to
     * Drawable.
     */
    private final HashMap icons = new HashMap();
    private String[] titles;
    private BaseAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);

        titles = getResources().getStringArray(R.array.activity_000_titles);

        final GridView grid = (GridView) findViewById(R.id.grid);
        // Two columns on small screens, three on all others.
        grid.setNumColumns(ScreenSizeChecker.isSmallScreen(this) ? 2 : 3);

        adapter = new BaseAdapter() {
            public int getCount() {
                return titles.length;
            }

            public Object getItem(int position) {
                return titles[position];
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell keeps its old icon until the next line runs, but
                // setCompoundDrawables always resets it, to null while get has nothing for this
                // position.
                final TextView cell = (convertView != null) ? (TextView) convertView : new TextView(Dashboard.this);
                cell.setGravity(Gravity.CENTER);
                cell.setText(titles[position]);
                cell.setCompoundDrawablesWithIntrinsicBounds(null, get(position), null, null);
                return cell;
            }
        };
        grid.setAdapter(adapter);

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // position indexes SCREENS directly, so SCREENS needs at least as many entries as
                // the titles array.
                startActivity(new Intent(Dashboard.this, SCREENS[position]));
            }
        });

        // The icons load on their own thread and arrive through put.
        imageCache = new ImageCache(this, this);
        imageCache.loaderThread.start();
    }

    @Override
    protected void onDestroy() {
        imageCache.recycle();
        super.onDestroy();
    }

    public Drawable get(int index) {
        return (Drawable) icons.get(Integer.valueOf(index));
    }

    /**
     * Replaces any icon already at index; notifyDataSetChanged makes visible cells run getView
     * again and pick it up through get.
     */
    public void put(int index, Drawable drawable) {
        icons.put(Integer.valueOf(index), drawable);
        adapter.notifyDataSetChanged();
    }

    /**
     * Checks the key, not the value, so an index stored with a null drawable still counts as
     * present and IconLoaderTask skips it.
     */
    public boolean contains(int index) {
        return icons.containsKey(Integer.valueOf(index));
    }
}
