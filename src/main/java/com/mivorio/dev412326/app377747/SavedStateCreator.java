/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel and allocates typed
 * arrays of it for the framework.
 */
package com.mivorio.dev412326.app377747;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator 
	implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new SlidingPanel.SavedState(parcel, (byte)0);
    }

    public final Object[] newArray(int i)
    {
        return new SlidingPanel.SavedState[i];
    }
}
