/*
 * Drives HomeActivity under Robolectric against a StandInServer that is started and logged in
 * before each test and stopped after it. The tests cover logging out, an expired session and the
 * bottom tabs. The two private helpers share one pattern. confirm waits for the newest dialog to
 * show a given tip and then presses its right button. assertBackAtLogin waits for Home to finish
 * and checks that staff login was the next activity started. The ApiService is kept so the old
 * token can be tried at the server directly.
 */
package com.mitefen.paperless.ui.activity;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.StandIn;
import com.mitefen.paperless.json.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeSessionTest {

    private StandInServer server;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        api = PaperlessApplication.getInstance().getApiService();
        StandIn.logIn();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    private static void confirm(HomeActivity home, String tip) {
        // Matching the tip text as well as isShowing keeps an older dialog that is still the
        // latest from passing for the one expected.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && tip.equals(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_text)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_btn).performClick();
    }

    private static void assertBackAtLogin(HomeActivity home) {
        StandIn.await(home::isFinishing);
        assertEquals(StaffLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logout ends the session at the server and here, and returns to staff login. */
    @Test
    public void logoutReturnsToLogin() {
        // Read before logout clears it, so the same token can be replayed at the server
        // afterwards.
        String token = PaperlessApplication.getInstance().getToken();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_logout).performClick();
        confirm(home, "确定退出登录？");
        assertBackAtLogin(home);
        assertNull(PaperlessApplication.getInstance().getToken());
        assertNull(PaperlessApplication.getInstance().getCurrentUser());
        // blockingFirst rethrows the request's error, so a throw here shows the server no longer
        // accepts the session that was just ended.
        assertThrows(RuntimeException.class, () -> api.logout(token).blockingFirst());
    }

    /** A request answered with an expired session (code 2) shows the re-login dialog, whose button leads to staff login. */
    @Test
    public void expiredSessionAsksToLogInAgain() {
        // Setting the token to "expired" makes the next request come back as an expired session
        // instead of a normal reply.
        PaperlessApplication.getInstance().setToken("expired");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_logout).performClick();
        // This is the right button of the logout confirmation. Its request is the one turned down
        // as expired, so the re-login dialog becomes the latest dialog that confirm then waits
        // for.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_btn).performClick();
        confirm(home, "登录已过期，请重新登录");
        assertBackAtLogin(home);
    }

    /** The three tabs switch the pages. */
    @Test
    public void tabsSwitchPages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tabs = {R.id.iv_order_tab, R.id.iv_take_turns_tab, R.id.iv_billing_tab};
        // The expected page index for each tab, in the same order: the order tab goes to page 1,
        // the take-turns tab to page 2 and billing to page 0.
        int[] pages = {1, 2, 0};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            assertEquals(pages[i], home.binding.vpFragment.getCurrentItem());
        }
    }
}
