/*
 * Index-keyed drawable store: implementations look up, store and test presence by integer index.
 */
package com.mivorio.dev412326.app377747;

import android.graphics.drawable.Drawable;

public interface DrawableCache {

    public Drawable get(int index);

    public void put(int index, Drawable drawable);

    public boolean contains(int index);

}
