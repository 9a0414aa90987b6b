/*
 * A LinearLayout whose visibility serves as its shown state. show makes it VISIBLE at once with no
 * slide, while hide runs a 300 ms slide and leaves the final state to HideOnAnimationEnd.
 * SavedState carries the parent view's state plus one shown flag across recreation.
 */
package com.mivorio.dev412326.app377747;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A status panel that slides out of sight when hidden. Whether it is shown survives the screen
 * being recreated.
 */
public final class SlidingPanel extends LinearLayout {

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    final void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Slides the panel up out of sight; it is GONE once the animation ends.
     */
    final void hide() {
        // Y moves from 0 to -1.0 of the panel's own height, so a panel 40 px tall ends 40 px above
        // its place, fully above its top edge.
        final Animation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        slide.setDuration(300);
        slide.setAnimationListener(new HideOnAnimationEnd(this));
        startAnimation(slide);
    }

    protected Parcelable onSaveInstanceState() {
        final SavedState state = new SavedState(super.onSaveInstanceState());
        // Any visibility other than VISIBLE, INVISIBLE included, is saved as not shown and
        // restored as GONE.
        state.shown = getVisibility() == VISIBLE;
        return state;
    }

    protected void onRestoreInstanceState(Parcelable parcelable) {
        // The cast relies on the parcelable being the SavedState that onSaveInstanceState built.
        final SavedState state = (SavedState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        setVisibility(state.shown ? VISIBLE : GONE);
    }

    static final class SavedState extends BaseSavedState {

        /**
         * The platform finds this static field by its name when it rebuilds the state from a
         * parcel.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();

        boolean shown;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel parcel) {
            super(parcel);
            // Reads shown after the parent's fields, in the order writeToParcel writes them, so
            // the two must change together.
            shown = parcel.readInt() != 0;
        }

        SavedState(Parcel parcel, byte ignored) {
            this(parcel);
        }

        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(shown ? 1 : 0);
        }
    }
}
