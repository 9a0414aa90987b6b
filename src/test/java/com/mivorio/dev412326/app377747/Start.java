/*
 * Launches the app's launcher activity under Robolectric and prints each screen as its activity
 * class, action bar title and the non-empty texts of its visible views. With the open property, it
 * finds the dashboard cell with exactly that text, clicks it at its real position and shows the
 * activity this starts. If that screen started a service, the service is handled synchronously and
 * the screen is printed again after two seconds of looper time. With the feed property, a local
 * FeedServer acts as the http proxy for the whole run and is stopped in finally.
 */
package com.mivorio.dev412326.app377747;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start (see README): runs the app as Android would, with Robolectric as its host, and prints
 * each screen it reaches. -Dopen=TITLE taps that dashboard entry; -Dfeed=FILE serves that file to
 * the feed download from 127.0.0.1, through the JVM's http proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String feed = System.getProperty("feed");
        // The server is started only when the feed property is set, and finally stops it, which
        // also clears the proxy properties even when the run throws.
        FeedServer server = (feed == null) ? null : new FeedServer(Files.readAllBytes(Paths.get(feed))).proxy();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            // The launcher is found by resolving MAIN/LAUNCHER within this package rather than by
            // a fixed class name.
            launch.setClassName(app, app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
            Activity screen = show(launch);

            String open = System.getProperty("open");
            if (open != null) {
                // Only a TextView whose text equals the title exactly and whose parent is an
                // AdapterView can match.
                View entry = find(screen.getWindow().getDecorView(), open);
                if (entry == null) {
                    throw new IllegalArgumentException("No dashboard entry titled " + open);
                }
                AdapterView grid = (AdapterView) entry.getParent();
                // The click passes the cell's real adapter position, which also serves as the id.
                int position = grid.getPositionForView(entry);
                System.out.println("> tap \"" + open + "\"");
                grid.performItemClick(entry, position, position);
                screen = show(shadowOf(screen).getNextStartedActivity());

                // Only the next recorded service is run; its class is loaded from the intent's
                // component.
                Intent service = shadowOf(app).getNextStartedService();
                if (service != null) {
                    System.out.println("> service " + service.getComponent().getShortClassName());
                    Class type = Class.forName(service.getComponent().getClassName());
                    Robolectric.buildIntentService(type, service).handleIntent();
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
                    print(screen);
                }
            }
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    private static Activity show(Intent intent) throws Exception {
        Class type = Class.forName(intent.getComponent().getClassName());
        // setup drives the activity from create to visible, and idling runs its posted work before
        // printing.
        Activity activity = (Activity) Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
        return activity;
    }

    /** The screen: its activity, action bar title and the texts of its visible views. */
    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName()
                + " | action bar: " + activity.getActionBar().getTitle());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped with its whole subtree. Every printed line uses the
        // same indent.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static View find(View view, String text) {
        // Requiring an AdapterView parent limits matches to list or grid cells, so other views
        // with the same text are passed over.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.getParent() instanceof AdapterView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first and returns the first match in child order.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null here makes start throw IllegalArgumentException naming the title.
        return null;
    }
}
