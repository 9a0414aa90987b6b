/*
 * Runs through the icons in the TypedArray held by imageCache.typedArrayRef in index order,
 * skipping each index whose drawable imageCache.callback already holds. Each missing drawable is
 * loaded on the thread that runs this task, while the put into callback is posted to
 * imageCache.handler and so runs later on that handler's thread.
 */
package com.mivorio.dev412326.app377747;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Loads the icons that the cache's DrawableCache lacks, and hands each one to it on the cache's
 * handler.
 */
final class IconLoaderTask implements Runnable {

    final ImageCache imageCache;

    private IconLoaderTask(ImageCache cache) {
        imageCache = cache;
    }

    /**
     * The byte argument is never read; this only forwards to the private constructor.
     */
    IconLoaderTask(ImageCache cache, byte ignored) {
        this(cache);
    }

    public final void run() {

        // With no reference set, or a reference whose get gives null, run returns before touching
        // the cache.
        final TypedArray icons = (imageCache.typedArrayRef != null)
                ? (TypedArray) imageCache.typedArrayRef.get() : null;

        if (icons == null) {
            return;
        }

        for (int i = 0; i < icons.length(); i++) {
            if (!imageCache.callback.contains(i)) {
                // Copied into a final local so that each posted Runnable keeps the index of its
                // own pass through the loop.
                final int index = i;
                final Drawable drawable = icons.getDrawable(i);
                imageCache.handler.post(new Runnable() {
                    public void run() {
                        imageCache.callback.put(index, drawable);
                    }
                });
            }
        }
    }
}
