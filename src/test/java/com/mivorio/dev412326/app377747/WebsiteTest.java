/*
 * Robolectric tests for the website screen. Since no page really loads, the tests read what the
 * activity asked its WebView to do through ShadowWebView and call the installed clients directly.
 * They cover which URL is loaded first, the back key, refresh with its progress action view, the
 * error dialog, downloads, geolocation prompts, action bar options and the home item, and the
 * share submenu. optionsMenu reaches the window's options panel by reflection so the menu's items
 * can be inspected and triggered.
 */
package com.mivorio.dev412326.app377747;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {

    static final String HOME = "http://www.mivorio.com/";

    /**
     * The shadow exposes the last loaded URL, history, goBack and reload counts, and the installed
     * clients and listeners.
     */
    static ShadowWebView web(Website222641 activity) {
        return shadowOf(activity.webView);
    }

    /** The framework's options menu, which ABS fills. */
    static Menu optionsMenu(Activity activity) throws Exception {
        // getPanelState is not public, so it is looked up on the runtime window class and opened
        // with setAccessible. A missing method or field surfaces as a reflection exception.
        Method panel = activity.getWindow().getClass().getDeclaredMethod("getPanelState", int.class, boolean.class);
        panel.setAccessible(true);
        Object state = panel.invoke(activity.getWindow(), Window.FEATURE_OPTIONS_PANEL, false);
        Field menu = state.getClass().getDeclaredField("menu");
        menu.setAccessible(true);
        return (Menu) menu.get(state);
    }

    @Test
    public void loadsTheHomePageANavigationPageOrTheSavedHistory() {
        ActivityController controller = Robolectric.buildActivity(Website222641.class).setup();
        Website222641 activity = (Website222641) controller.get();
        // A plain launch loads the home page and records the screen's simple class name with the
        // analytics tracker.
        assertEquals(HOME, web(activity).getLastLoadedUrl());
        assertTrue(AnalyticsTracker.trackedScreens.contains("Website222641"));

        // A page pushed into history must be what loads after recreation, so saved history wins
        // over the home page.
        web(activity).pushEntryToHistory(HOME + "other.html");
        controller.recreate();
        activity = (Website222641) controller.get();
        assertEquals(HOME + "other.html", web(activity).getLastLoadedUrl());

        // The navigation extra is a path under the screen's asset folder: /page.html becomes a
        // file URL inside the Website222641 assets.
        Intent nav = new Intent().putExtra("com.mivorio.dev412326.app377747.NAVIGATION_PAGE", "/page.html");
        activity = Robolectric.buildActivity(Website222641.class, nav).setup().get();
        assertEquals("file:///android_asset/Website222641/page.html", web(activity).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackInHistoryElseFinishes() {
        Website222641 activity = Robolectric.buildActivity(Website222641.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // When the WebView can go back, the back key is consumed, goBack runs once and the
        // activity stays.
        web(activity).setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web(activity).setCanGoBack(false);
        // With no history, a full down and up pair through dispatchKeyEvent lets the default back
        // handling finish the activity without another goBack.
        activity.dispatchKeyEvent(back);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, web(activity).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshReloadsAndShowsProgressWhileLoading() throws Exception {
        Website222641 activity = Robolectric.buildActivity(Website222641.class).setup().get();
        // The refresh item must reload the WebView exactly once.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
        assertEquals(1, web(activity).getReloadInvocations());

        WebViewClient client = web(activity).getWebViewClient();
        // Page start must put an action view on the refresh item and page finish must remove it.
        client.onPageStarted(activity.webView, HOME, null);
        assertNotNull(optionsMenu(activity).findItem(R.id.refresh).getActionView());
        client.onPageFinished(activity.webView, HOME);
        assertNull(optionsMenu(activity).findItem(R.id.refresh).getActionView());

        // A load that started before the menu existed shows its progress once it is created.
        ActivityController early = Robolectric.buildActivity(Website222641.class).create();
        Website222641 second = (Website222641) early.get();
        web(second).getWebViewClient().onPageStarted(second.webView, HOME, null);
        early.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(optionsMenu(second).findItem(R.id.refresh).getActionView());
    }

    @Test
    public void aFailedLoadShowsDialogZero() {
        Website222641 activity = Robolectric.buildActivity(Website222641.class).setup().get();
        // The error code and description do not matter: any failure must bring up the alert with
        // its message and an OK button.
        web(activity).getWebViewClient().onReceivedError(activity.webView, -2, "offline", HOME);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("The page could not be loaded.", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void aDownloadIsHandedToAnotherApp() {
        Website222641 activity = Robolectric.buildActivity(Website222641.class).setup().get();
        // The arguments are URL, user agent, empty content disposition, MIME type and length. The
        // download must go out as a VIEW intent for the same URL.
        web(activity).getDownloadListener().onDownloadStart(HOME + "file.pdf", "agent", "", "application/pdf", 10);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(HOME + "file.pdf", view.getDataString());
    }

    @Test
    public void geolocationPromptsGetTheScreensSetting() {
        Website222641 activity = Robolectric.buildActivity(Website222641.class).setup().get();
        // An array lets the anonymous callback hand its answer back. If the callback never ran,
        // the null would make the unboxing in assertFalse throw.
        final Boolean[] answer = new Boolean[1];
        GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
            public void invoke(String origin, boolean allow, boolean retain) {
                answer[0] = allow;
            }
        };
        web(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt(HOME, callback);
        assertFalse(answer[0]);
        // The field is read at each prompt, so changing it changes the next answer.
        activity.geolocationEnabled = true;
        web(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt(HOME, callback);
        assertTrue(answer[0]);
    }

    @Test
    public void actionBarStyleIconAndHome() {
        ActivityController controller = Robolectric.buildActivity(Website222641.class).setup();
        Website222641 activity = (Website222641) controller.get();
        // 10 is DISPLAY_SHOW_HOME (2) plus DISPLAY_SHOW_TITLE (8).
        assertEquals(10, activity.getActionBar().getDisplayOptions());
        ImageView icon = (ImageView) activity.getWindow().getDecorView().findViewById(android.R.id.home);
        assertEquals(R.drawable.button_grid, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The options are cleared and then restored by the stop, restart, start and resume cycle,
        // so they are not set only in onCreate.
        activity.getActionBar().setDisplayOptions(0);
        controller.pause().stop().restart().start().resume();
        assertEquals(10, activity.getActionBar().getDisplayOptions());

        // The home item must return to the dashboard with CLEAR_TOP set.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void shareListsTextAppsOnceThePageHasLoaded() throws Exception {
        // One app is registered for plain-text SEND, so the share submenu has exactly one
        // candidate.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.notes";
        app.activityInfo.name = "org.example.notes.Share";
        app.nonLocalizedLabel = "Notes";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, app);

        Website222641 activity = Robolectric.buildActivity(Website222641.class).setup().get();
        Menu menu = optionsMenu(activity);
        WebViewClient client = web(activity).getWebViewClient();
        client.onPageStarted(activity.webView, HOME, null);
        // While the page is loading, opening share leaves its submenu empty. After onPageFinished
        // the same action fills it with the registered app.
        menu.performIdentifierAction(R.id.share, 0);
        assertEquals(0, menu.findItem(R.id.share).getSubMenu().size());

        client.onPageFinished(activity.webView, HOME);
        menu.performIdentifierAction(R.id.share, 0);
        Menu apps = menu.findItem(R.id.share).getSubMenu();
        assertEquals(1, apps.size());
        assertEquals("Notes", apps.getItem(0).getTitle().toString());
        // Item id 0 is the first app listed. Its intent must target that app's activity, and the
        // extra text must combine the label with the loaded page address.
        apps.performIdentifierAction(0, 0);
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.example.notes.Share", shared.getComponent().getClassName());
        assertEquals("Mivorio: http://www.mivorio.com/", shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
