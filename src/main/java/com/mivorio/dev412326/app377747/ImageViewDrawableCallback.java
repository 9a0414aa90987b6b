package com.mivorio.dev412326.app377747;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableCallback implements DrawableCallback {

    /**
     * Held softly so a pending load does not keep the view alive.
     */
    private final SoftReference imageViewRef;
    private final int tagValue;
    
    public ImageViewDrawableCallback(ImageView iv, int tagValue) {
        super();
        this.imageViewRef = new SoftReference(iv);
        this.tagValue = tagValue;
    }

    @Override
    public final void onDrawableLoaded(Drawable d) {
        
        // Set the drawable in the image view
        final ImageView iv = (ImageView)imageViewRef.get();
        
        if (iv != null) {
            
            // Check if the tag value is still the same
            final Object tagObj = iv.getTag();
            
            // The tag marks which load the view is waiting for. If the view has been given a
            // different tag since, this drawable is dropped.
            if ((tagObj != null) &&
                (tagObj instanceof Integer) &&
                (((Integer)tagObj).intValue() == tagValue)) {
            
                // Clear the tag value
                iv.setTag(null);

                // Set the image
                iv.setImageDrawable(d);
            }
        }
    }
}
