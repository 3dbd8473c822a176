/*
 * Tests StaffLoginActivity against a StandInServer that is started before each test and stopped
 * after it. login fills the name and password through the data binding and presses the login
 * button. The tests then check the stored token and user, the message shown and which activity
 * started. A successful login must also leave the name prefilled on a fresh login screen.
 */
package com.mitefen.paperless.ui.activity;

import android.os.Looper;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StaffLoginTest {

    private StandInServer server;
    private StaffLoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        activity = Robolectric.buildActivity(StaffLoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    private void login(String name, String pwd) {
        // These set the binding's fields directly, so any checks on empty input run on what is
        // typed here.
        activity.binding.etName.setText(name);
        activity.binding.etPassword.setText(pwd);
        activity.findViewById(R.id.tv_login_btn).performClick();
    }

    /** The stand-in checks the pair; the session (model.Salon) is stored and Home opens with its name. */
    @Test
    public void loginOpensHomeWithTheSalon() {
        login("wangxm", "123456");
        // The token is set once the server answers. Waiting for it comes before reading the
        // current user, which is stored with the same session.
        StandIn.await(() -> PaperlessApplication.getInstance().getToken() != null);
        assertEquals("王晓明", PaperlessApplication.getInstance().getCurrentUser().name);
        // Starting Home happens on the main looper after the token is stored. A short idle lets
        // that start run before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, activity.isFinishing());
        // A fresh Home is built to show that the user name comes from the stored session, not from
        // anything passed along by the login screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("王晓明", home.binding.tvUserName.getText().toString());
        // the name is kept for the next login
        assertEquals("wangxm", Robolectric.buildActivity(StaffLoginActivity.class).setup().get().binding.etName.getText().toString());
    }

    /** A wrong password shows the server's message; an empty field is stopped by the screen (its message is blank). */
    @Test
    public void wrongPasswordAndEmptyField() {
        login("wangxm", "");
        // There is no condition to wait on when nothing should happen. Half a second of real time
        // is allowed for any request to answer before checking that the alert stayed empty.
        long until = System.currentTimeMillis() + 500;
        StandIn.await(() -> System.currentTimeMillis() > until);
        assertEquals("", activity.binding.tvAlert.getText().toString());
        login("wangxm", "654321");
        // The wrong pair does get an answer. Waiting for a non-empty alert avoids reading it
        // before that answer is shown.
        StandIn.await(() -> activity.binding.tvAlert.length() > 0);
        assertEquals("账号或密码错误", activity.binding.tvAlert.getText().toString());
        assertNull(PaperlessApplication.getInstance().getToken());
        // A failed login must neither store a token nor start any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
