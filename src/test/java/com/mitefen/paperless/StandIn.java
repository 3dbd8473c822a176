/*
 * Shared helpers used by the Robolectric tests to run the StandInServer, sign in and wait for
 * asynchronous results. start and stop bracket each test: start resets RxJava's schedulers and
 * opens the server on the port taken from base_url. stop drains the one-at-a-time request queue
 * before the server goes away. await drives the main looper, because network answers are delivered
 * to the UI through it.
 */
package com.mitefen.paperless;

import android.net.Uri;
import android.os.Looper;

import com.mitefen.paperless.model.LoginResult;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import stubs.server.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test support: the stand-in server on the port the app's base_url setting names, and waiting on the main looper. */
public final class StandIn {

    private StandIn() {
    }

    /** Also ends the timers and calls an earlier test left running (a bill's delayed save), so none reaches this test's stand-in. */
    public static StandInServer start() throws IOException {
        // Shutting the schedulers down drops the threads and tasks an earlier test left behind;
        // start then makes fresh ones for this test.
        Schedulers.shutdown();
        Schedulers.start();
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        // Only the port is taken from the URL, so the app's configured address and the server
        // always agree.
        return StandInServer.start(Uri.parse(url).getPort());
    }

    /**
     * Ends a test: its timers end, and the requests still running (one at a time, see OrderedRequestsApplication)
     * answer now, while the test's main looper, which drops what it holds at the test's end, still takes them.
     */
    public static void stop(StandInServer server) {
        // Computation is stopped first, so no timer can queue another request while the queue
        // below is being drained.
        Schedulers.computation().shutdown();
        // The empty task queued on the single scheduler finishes only after every request queued
        // before it has run, so this waits up to 10 s for them to be answered.
        Completable.complete().subscribeOn(Schedulers.single()).blockingAwait(10, TimeUnit.SECONDS);
        Schedulers.shutdown();
        // The server stops last, after the drained requests have reached it.
        server.stop();
    }

    /** Logs in as the stand-in's staff wangxm through the app's ApiService and keeps the session, as the login screen does. */
    public static String logIn() {
        // blockingFirst waits on the calling thread for the reply; data is the reply's payload,
        // which holds both the staff member and the access token.
        LoginResult login = PaperlessApplication.getInstance().getApiService().staffLogin("wangxm", "123456").blockingFirst().data;
        PaperlessApplication.getInstance().setCurrentUser(login.staff);
        PaperlessApplication.getInstance().setToken(login.accessToken);
        return login.accessToken;
    }

    /** Runs the main looper until the condition holds (network answers arrive through it), at most 10 s. */
    public static void await(BooleanSupplier condition) {
        // A real-time deadline of 10 000 ms, independent of the looper's own clock.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs everything already queued on the main looper, so answers that have arrived are
            // delivered before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                // fail throws an AssertionError, which ends the loop and the test.
                fail("timed out");
            }
            try {
                // A short pause lets background threads finish their replies between looper
                // passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
