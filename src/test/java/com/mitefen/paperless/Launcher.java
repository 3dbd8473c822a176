/*
 * Starts the app under Robolectric from a plain main method and prints the first real screen. main
 * runs Host through JUnitCore, so Robolectric's runner builds its sandboxed Android environment.
 * Host starts a StandInServer, runs SplashActivity until it has launched its next activity, then
 * builds that activity from the same Intent. It prints the configured base_url, the screen's class
 * name and every visible text or hint in its view tree. The server is stopped in a finally block,
 * so it stops even when a step throws.
 */
package com.mitefen.paperless;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitefen.paperless.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: Robolectric hosts the app. Starts the stand-in server, launches SplashActivity,
 * lets it hand over to the next screen and prints what that screen shows.
 */
public class Launcher {

    /**
     * Running through JUnitCore rather than calling Host directly is what lets
     * RobolectricTestRunner set up the Android sandbox.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Host.class);
        // Failures are only collected inside Result, so their stack traces are printed here or
        // they would be lost.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Exit status 0 means the whole run succeeded and 1 means a failure, which lets scripts
        // check the outcome.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The host's part, run once inside Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    public static class Host {

        @Test
        public void start() throws Exception {
            // Started before any activity, so the app's first requests have a server to reach.
            StandInServer server = StandIn.start();
            try {
                Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                // Advances the main looper's clock by one second and runs the tasks posted within
                // that time, which is what lets the splash screen start its next activity.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // Robolectric records a started Intent instead of opening the screen, so the next
                // activity has to be built from it by hand below.
                Intent next = shadowOf(splash).getNextStartedActivity();
                // The class is looked up from the Intent's component name, so whichever screen the
                // splash chose is built, along with its extras.
                Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                System.out.println("Stand-in server: " + screen.getString(R.string.base_url));
                System.out.println("Screen: " + screen.getClass().getSimpleName());
                print(screen.getWindow().getDecorView());
            } finally {
                server.stop();
            }
        }

        /**
         * Walks the view tree depth first and prints each text on its own line, indented by two
         * spaces.
         */
        private static void print(View view) {
            // A view that is INVISIBLE or GONE is skipped together with all of its children.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // EditText and Button are TextViews too, so empty fields show their hint in brackets
            // instead.
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                if (text.getText().length() > 0) {
                    System.out.println("  " + text.getText());
                } else if (text.getHint() != null) {
                    System.out.println("  [" + text.getHint() + "]");
                }
            }
            // Not an else-branch: a view that is both a TextView and a ViewGroup would print its
            // text and then its children.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
