/*
 * Runnable that starts a stored animation on a view held through a WeakReference, so a pending
 * task does not keep the view reachable.
 */
package com.mivorio.dev412326.app377747;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class StartAnimationTask implements Runnable {

    private final Animation animation;
    private final WeakReference viewRef;

    public StartAnimationTask(View view, Animation animation) {
    super();
    this.viewRef = new WeakReference(view);
    this.animation = animation;
    }

    @Override
    public final void run() {
    
    final View view = (View)viewRef.get();

        // Skips the start when the view was collected, no animation was given or the view is GONE.
        if ((view != null) &&
            (animation != null) && (view.getVisibility() != View.GONE)) {

            view.startAnimation(animation);

        }
        
    }
}
