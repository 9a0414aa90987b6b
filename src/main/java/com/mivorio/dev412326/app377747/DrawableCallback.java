package com.mivorio.dev412326.app377747;

import android.graphics.drawable.Drawable;

/**
 * Callback that receives a loaded drawable.
 * 
 */
public interface DrawableCallback {

    /**
     * ImageViewDrawableCallback applies the drawable only if its view still carries the matching
     * tag.
     */
    public void onDrawableLoaded(Drawable d);

}
