/*
 * Robolectric tests for the banner ads on the website screen. They check that a static banner is
 * visible as the last child of the content layout and that the ad selector keeps returning the
 * same banner, which is linked back to it. They also check that a click starts a view intent or
 * shows an error toast when nothing can handle it, that the UP and DOWN slides start one view
 * height off, and that a full lifecycle completes without error. Most tests build the real website
 * activity, so they depend on its layout ids and on the ad manager being wired into its lifecycle.
 */
package com.mivorio.dev412326.app377747;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    /**
     * The address a banner click must open; the slide test also builds its banners with it.
     */
    static final String AD_URL = "http://www.mivorio.com/?utm_source=static_banner&utm_medium=app&utm_campaign=mivorio_app";

    /**
     * The last child of the content layout is searched for the ad view. A missing child or ad view
     * ends in a NullPointerException rather than an assertion message.
     */
    static View banner(Activity activity) {
        LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentLayout);
        return content.getChildAt(content.getChildCount() - 1).findViewById(R.id.adView);
    }

    @Test
    public void theStaticBannerShowsAtTheBottomOfTheWebPage() {
        Website222641 activity = Robolectric.buildActivity(Website222641.class).setup().get();
        assertEquals(View.VISIBLE, banner(activity).getVisibility());
        // showAd on a fresh, empty layout with no animation is expected to report success.
        assertTrue(AdManager.showAd(activity, new LinearLayout(activity), AnimationDirection.NONE, true));

        AdNetworkSelector selector = new AdNetworkSelector();
        AbstractAdView ad = selector.pickAd();
        assertTrue(ad instanceof StaticAdBanner);
        // A second pick must return the identical object, so the selector keeps its choice instead
        // of building a new banner.
        assertSame(ad, selector.pickAd());
        assertSame(selector, ad.picker);
        assertTrue(ad.selected);
    }

    @Test
    public void aClickOpensTheAdUrlOrToastsWhenNothingCan() {
        Website222641 activity = Robolectric.buildActivity(Website222641.class).setup().get();
        banner(activity).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(AD_URL, view.getDataString());

        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // which sends the second click down its failure path. The looper is idled so that any work
        // the click posted has run before the toast text is read.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        banner(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
    }

    /** Where the slide starts: the vertical offset, in view heights, at the animation's start. */
    static float slideStart(Animation animation) {
        // Reset and a fixed 100x50 size make each call start from time 0. The Y translation is
        // divided by the height of 50, so a translation of -50 pixels returns -1: the view starts
        // one height above its place.
        animation.reset();
        animation.initialize(100, 50, 100, 50);
        animation.setStartTime(0);
        Transformation start = new Transformation();
        animation.getTransformation(0, start);
        float[] values = new float[9];
        start.getMatrix().getValues(values);
        return values[Matrix.MTRANS_Y] / 50;
    }

    @Test
    public void upAndDownSlideTheBannerInNoneDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Per direction: NONE is checked separately, UP starts one height above (-1) and DOWN one
        // height below (1).
        float[] expected = { 0, -1, 1 };
        AnimationDirection[] directions = { AnimationDirection.NONE, AnimationDirection.UP, AnimationDirection.DOWN };
        for (int i = 0; i < directions.length; i++) {
            LinearLayout container = new LinearLayout(activity);
            // Each pass uses a new container, so child 0 is always this pass's banner.
            activity.setContentView(container);
            assertTrue(new StaticAdBanner(AD_URL).load(activity, container, directions[i]));
            View view = container.getChildAt(0);
            // No animation is attached right after load. It is expected to appear only after the
            // main looper runs the posted work.
            assertTrue(shadowOf(view).getAnimations().isEmpty());
            shadowOf(Looper.getMainLooper()).idle();
            if (directions[i] == AnimationDirection.NONE) {
                assertTrue(shadowOf(view).getAnimations().isEmpty());
            } else {
                assertEquals(expected[i], slideStart((Animation) shadowOf(view).getAnimations().get(0)), 0.01f);
            }
        }
    }

    @Test
    public void theScreenLifecycleRunsThroughTheAdManager() {
        ActivityController controller = Robolectric.buildActivity(Website222641.class).setup();
        // The test passes if pause, resume, back and teardown all complete without throwing and
        // the activity ends destroyed.
        controller.pause().resume();
        ((Activity) controller.get()).onBackPressed();
        controller.pause().stop().destroy();
        assertTrue(((Activity) controller.get()).isDestroyed());
    }
}
