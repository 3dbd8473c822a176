/*
 * Tests LoginActivity's two sign-in paths, by typed code and by QR code, against a StandInServer.
 * RxJava's computation scheduler is swapped for a TestScheduler, so the screens' poll timers only
 * fire when the test advances that clock. Network replies still arrive in real time through the
 * main looper. To sign in by QR code, the test decodes the bitmap shown on screen and posts the
 * confirmation to the server as a phone would. It then moves the clock so that the next poll sees
 * the confirmation. Success means a token is set, the current user is loaded, Home is started and
 * the login screen finishes.
 */
package com.mitefen.paperless.ui.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The salon device signs in by code or by QR code. The poll timer runs on a test clock (RxJava's computation scheduler). */
@RunWith(RobolectricTestRunner.class)
public class DeviceLoginTest {

    private StandInServer server;
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<LoginActivity> controller;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Installed before the activity is built, so its timers are created on this test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        login = controller.get();
        // Waits for the QR code image, which appears only once the server has answered.
        StandIn.await(() -> login.binding.ivLoginQrcode.getDrawable() != null);
    }

    @After
    public void tearDown() {
        // The activity is torn down before the schedulers are reset and the server is stopped.
        controller.pause().stop().destroy();
        // Restores RxJava's default schedulers, so the next test does not inherit this clock.
        RxJavaPlugins.reset();
        StandIn.stop(server);
    }

    private static String token() {
        return PaperlessApplication.getInstance().getToken();
    }

    /** Moves the poll clock on and gives the stand-in time to answer what it asked. */
    private void tick(long ms) {
        // Moving the test clock fires every timer due within ms, and any request it makes goes out
        // at once.
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        long until = System.currentTimeMillis() + 300;
        // Then spends about 300 ms of real time idling the main looper, so the reply can arrive
        // and be handled.
        StandIn.await(() -> System.currentTimeMillis() > until);
    }

    /** The scanning phone: reads the code on screen and confirms it at the stand-in as a staff member. */
    private static void scanAndConfirm(ImageView code) throws Exception {
        Bitmap b = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        for (int i = 0; i < px.length; i++) {
            // Pixel value 0 is fully transparent; making it opaque white gives the reader light
            // modules against the dark ones.
            px[i] = px[i] == 0 ? 0xffffffff : px[i];
        }
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        String url = code.getContext().getString(R.string.base_url) + "auth/qrcode/confirm";
        // Only the text after the first ':' is sent as qr_token.
        FormBody form = new FormBody.Builder().add("qr_token", text.substring(text.indexOf(':') + 1))
                .add("account", "wangxm").add("password", "123456").build();
        String reply = new OkHttpClient().newCall(new Request.Builder().url(url).post(form).build()).execute().body().string();
        // The whole reply is the failure message, so a refusal shows what the server said.
        assertTrue(reply, reply.contains("\"code\":1"));
    }

    private void assertSignedInAndHomeOpens() {
        StandIn.await(() -> token() != null);
        assertEquals("丝艺美发沙龙(徐汇店)", PaperlessApplication.getInstance().getCurrentUser().name);
        // Advances the looper's clock by 300 ms and runs what was posted within it, so a start of
        // Home posted with a delay is also reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    /** Code login, from the launcher's own entry: filling the last box signs the device in with the presenter's app id and secret. */
    @Test
    public void codeLoginOpensHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(login.getPackageName());
        ResolveInfo entry = login.getPackageManager().queryIntentActivities(launcher, 0).stream()
                .filter(r -> r.activityInfo.name.equals(LoginActivity.class.getName())).findFirst().get();
        assertEquals("设备登录", entry.loadLabel(login.getPackageManager()).toString());
        login.binding.netCodeLogin.performClick();
        // Key-up events alone feed the code box; filling the fourth box is what sends the login.
        for (int k : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4}) {
            login.binding.netCodeLogin.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, k));
        }
        assertEquals("1234", login.binding.netCodeLogin.getNumberText());
        assertSignedInAndHomeOpens();
    }

    /** QR login: the tapped code opens enlarged, which polls every second; the phone confirms, and both screens close into Home. */
    @Test
    public void enlargedQrCodeSignsInOnceConfirmed() throws Exception {
        login.findViewById(R.id.iv_login_qrcode).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        // Pausing the login screen matches what happens when the enlarged screen covers it.
        controller.pause();
        LoginQrcodeActivity big = Robolectric.buildActivity(LoginQrcodeActivity.class, intent).setup().get();
        big.findViewById(R.id.iv_big_login_qrcode).performClick();
        scanAndConfirm(big.binding.ivBigLoginQrcode);
        tick(1000);
        assertSignedInAndHomeOpens();
        assertTrue(big.isFinishing());
    }

    /** Until the phone confirms, the poll (every 3 s) is told to wait: no sign-in, yet the poll goes on and catches the confirmation. */
    @Test
    public void unconfirmedQrCodeKeepsPolling() throws Exception {
        // Three polls at 3 s each, 9000 ms in all, are told to wait.
        for (int i = 0; i < 3; i++) {
            tick(3000);
        }
        assertNull(token());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        scanAndConfirm(login.binding.ivLoginQrcode);
        // The next poll is due at 12000 ms; 9000 + 2999 stops one millisecond short of it, so
        // there is still no token.
        tick(2999);
        assertNull(token());
        // This last millisecond fires that poll; the reply is awaited inside
        // assertSignedInAndHomeOpens, so tick's pause is not needed.
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertSignedInAndHomeOpens();
    }
}
