package com.mivorio.dev412326.app377747;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds the icon array and the loader used to load icons. Call recycle
 * when finished.
 * 
 */
public final class ImageCache {

    /** Resource id of the icon array. */
    private int iconArrayRes = 0;

    /** The array of icon images. */
    WeakReference typedArrayRef = null;

    /** The context to load the icons from. */
    WeakReference contextRef = null;

    final ArrayList cache;

    /** Thread which runs the icon loader. */
    Thread loaderThread;

    /** Runnable loader for the icons. */
    final IconLoaderTask iconLoader = new IconLoaderTask(this, (byte) 0);

    /** Handler created on the constructing thread. */
    final Handler handler = new Handler();

    /** Drawable cache. */
    final DrawableCache callback;

    /**
     * Default constructor.
     * 
     * @param callback Drawable cache.
     * @param context Context used to load icons.
     */
    ImageCache(DrawableCache callback, Context context) {

        super();

        this.callback = callback;
        // The thread is created here but not started.
        this.loaderThread = new Thread(iconLoader);

        this.cache = new ArrayList();
        this.iconArrayRes = R.array.activity_000_icons;
        this.contextRef = new WeakReference(context);

        // context must be non-null, because getResources is called on it directly.
        final Resources res = context.getResources();
        if (res != null) {
            // Held weakly, so once the array is collected, recycle finds nothing to recycle.
            this.typedArrayRef =
                new WeakReference(res.obtainTypedArray(R.array.activity_000_icons));
        }

    }

    public final void recycle() {

        TypedArray recycler = null;

        if (typedArrayRef != null) {
            recycler = (TypedArray)typedArrayRef.get();

            if (recycler != null) {
                recycler.recycle();
            }
            // Cleared, so a later recycle or reload does not recycle the same array again.
            typedArrayRef = null;
        }

    }

    public final void reload(Resources res) {

        // The old array is recycled before a new one is obtained from the same array resource.
        recycle();

        if (res != null) {

            typedArrayRef =
                new WeakReference(res.obtainTypedArray(iconArrayRes));

        }

    }

}
