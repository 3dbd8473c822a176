/*
 * Drives the take-turns tab of HomeActivity on a 1280x800 dp screen against a StandIn server,
 * checking what the board shows and what the server keeps. open() builds the activity, finds the
 * CategoryTabFragment and waits until its visible DocumentListFragment shows two rounds. shown()
 * reads a round from the views and kept() reads the same round from the server through
 * fetchRounds, so each test compares the two after taps, drags or pulls. The RxJava computation
 * scheduler is replaced by a TestScheduler, so the board's timed refresh runs only when the test
 * advances that clock. Touch gestures are sent by hand with main-looper idles between the steps,
 * so drags and animations finish before the checks run.
 */
package com.mitefen.paperless.ui.billing;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.StandIn;
import com.mitefen.paperless.json.ApiService;
import com.mitefen.paperless.model.RoundConfig;
import com.mitefen.paperless.model.StaffWaitItem;
import com.mitefen.paperless.ui.activity.HomeActivity;
import com.mitefen.paperless.util.DensityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Take-turns tab: the board, status moves, staff order, round order, and the move rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class TakeTurnsTest {

    private StandInServer server;
    private ApiService api;
    private String token;
    /**
     * Replaces the computation scheduler in setUp, so a 30 s refresh runs only when advanceTimeBy
     * moves this clock past it.
     */
    private final TestScheduler clock = new TestScheduler();
    private HomeActivity home;
    /**
     * The department page that was visible when open() ran; the tests keep using it after later
     * moves.
     */
    private DocumentListFragment page;
    private CategoryTabFragment tabs;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Set before any activity is built, so timers created during setup already use the test
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        api = PaperlessApplication.getInstance().getApiService();
        token = StandIn.logIn();
    }

    @After
    public void tearDown() {
        // Resetting the plugins returns the real schedulers to tests that run later in the same
        // JVM.
        RxJavaPlugins.reset();
        StandIn.stop(server);
    }

    /** Opens the take-turns tab and waits for the first department's rounds. */
    private void open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_take_turns_tab).performClick();
        tabs = (CategoryTabFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CategoryTabFragment).findFirst().get();
        // The rounds arrive from the server after the tab is shown, so the test polls until the
        // visible page has a binding and two laid-out rounds.
        StandIn.await(() -> tabs.getChildFragmentManager().getFragments().stream().anyMatch(f -> f.getUserVisibleHint()
                && ((DocumentListFragment) f).binding != null && ((DocumentListFragment) f).binding.rvTakeTurns.getChildCount() == 2));
        page = (DocumentListFragment) tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getUserVisibleHint()).findFirst().get();
        assertEquals("美发部,美容部", tabs.binding.tlDepartment.getTabAt(0).getText() + "," + tabs.binding.tlDepartment.getTabAt(1).getText());
    }

    private RecyclerView rounds() {
        return page.binding.rvTakeTurns;
    }

    /**
     * Uses the child index, not the adapter position; the two agree only while every round is on
     * screen, which the large screen config allows.
     */
    private RecyclerView chips(int round) {
        return rounds().getChildAt(round).findViewById(R.id.rv_staff_list);
    }

    /** A round as shown: its name, then each chip as "job number  name status". */
    private String shown(int round) {
        View row = rounds().getChildAt(round);
        // Newlines are removed from the round name so a name that wraps compares as one string.
        StringBuilder s = new StringBuilder(((TextView) row.findViewById(R.id.tv_name)).getText().toString().replace("\n", ""));
        RecyclerView chips = chips(round);
        for (int i = 0; i < chips.getChildCount(); i++) {
            ViewGroup chip = chips.getChildAt(i).findViewById(R.id.ll_root);
            s.append(" | ").append(((TextView) chip.getChildAt(0)).getText()).append(' ')
                    .append(((TextView) chip.findViewById(R.id.tv_round_status)).getText());
        }
        return s.toString();
    }

    /** The stand-in's round at this place in department 1, with its staff in order as id=status, e.g. "1: 1=2 2=2 3=1". */
    private String kept(int round) {
        // Reads department "1" with the test's own token. Status numbers follow the chips: 3 shows
        // as 服务中, 2 as 待服务 and 1 as 下牌.
        RoundConfig r = api.fetchRounds(token, "1").blockingFirst().data.get(round);
        StringBuilder s = new StringBuilder(r.roundRuleId + ":");
        for (StaffWaitItem w : r.round.sortedStaff()) {
            s.append(' ').append(w.staffId).append('=').append(w.status);
        }
        return s.toString();
    }

    private Dialog tapChip(int round, int chip) {
        chips(round).getChildAt(chip).findViewById(R.id.ll_root).performClick();
        // The dialog just opened by the click is taken as the latest dialog.
        return ShadowDialog.getLatestDialog();
    }

    /** A finger's gesture on the view: down at (x, y), a long press on the handle if given, a move by (dx, dy), up. */
    private static void gesture(View view, float x, float y, float dx, float dy, View longPress) {
        // Lets pending layout and messages finish before the touch starts.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress != null) {
            // performLongClick on the handle starts the drag, which a bare down event would not do
            // without waiting for the long-press timeout.
            longPress.performLongClick();
        }
        for (int i = 1; i <= 2; i++) {
            // Two moves, halfway and then the full distance, with a looper idle after each; with
            // dx -200 from x 500 they land at 400 and then 300.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x + dx * i / 2, y + dy * i / 2, 0));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 3, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // The 1 s idle covers the drop animation and the requests sent on drop.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Long-presses the handle of a list item and drags it by (dx, dy). */
    private static void drag(RecyclerView list, View handle, float dx, float dy) {
        View item = list.findContainingItemView(handle);
        // The start point is the item's corner plus half the handle's size, which hits the handle
        // only when the handle sits at the item's top-left.
        gesture(list, item.getLeft() + handle.getWidth() / 2f, item.getTop() + handle.getHeight() / 2f, dx, dy, handle);
    }

    /** The end of the spinner's animation, which Robolectric does not draw: the layout reports the pull to its listener. */
    private static void pulled(SwipeRefreshLayout layout) {
        try {
            // Reaches the private listener field by reflection; if the field is absent the test
            // fails with an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String offered(Dialog d) {
        StringBuilder s = new StringBuilder();
        // Buttons are read in a fixed order, so a result such as "服务中 临休 下牌" lists only the
        // visible ones in that order, joined by single spaces.
        for (int id : new int[]{R.id.tv_staff_busy, R.id.tv_staff_idle, R.id.tv_staff_reset, R.id.tv_staff_leave}) {
            TextView button = d.findViewById(id);
            if (button.getVisibility() == View.VISIBLE) {
                s.append(s.length() > 0 ? " " : "").append(button.getText());
            }
        }
        return s.toString();
    }

    /** Departments as tabs; rounds with their staff chips; refreshed every 30 s while visible, and on pull. */
    @Test
    public void boardShowsRoundsAndRefreshes() {
        open();
        assertEquals("发型师轮牌 | 001  王晓明 待服务 | 002  陈思远 待服务 | 003  刘洋 下牌", shown(0));
        assertEquals("助理轮牌 | 006  孙丽 服务中 | 005  赵敏 待服务", shown(1));
        // Lets the tab strip lay out before its second tab's left margin is measured against 10
        // dp.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        View tab = ((ViewGroup) tabs.binding.tlDepartment.getChildAt(0)).getChildAt(1);
        assertEquals(DensityUtils.dp2px(home, 10), ((ViewGroup.MarginLayoutParams) tab.getLayoutParams()).leftMargin);

        // Changes the server only, so the board can show it only after a refresh.
        api.staffServe(token, "1", "1").blockingFirst();
        // Advancing 30 s on the test clock fires the timed refresh.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        StandIn.await(() -> shown(0).equals("发型师轮牌 | 001  王晓明 服务中 | 002  陈思远 待服务 | 003  刘洋 下牌"));

        api.staffFinish(token, "1", "1").blockingFirst();
        // Pulling down 400 px from near the top starts the spinner; pulled() then does what the
        // end of the animation would.
        gesture(page.binding.swipeRefresh, 100, 10, 0, 400, null);
        assertTrue(page.binding.swipeRefresh.isRefreshing());
        pulled(page.binding.swipeRefresh);
        // After finishing, staff 1 is shown after staff 2.
        String pulled = "发型师轮牌 | 002  陈思远 待服务 | 001  王晓明 待服务 | 003  刘洋 下牌";
        StandIn.await(() -> shown(0).equals(pulled));

        // With the billing tab shown the board is hidden, so neither the 60 s advance nor the idle
        // may refresh it, and the text stays as after the pull.
        home.findViewById(R.id.iv_billing_tab).performClick();
        api.staffServe(token, "1", "2").blockingFirst();
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(pulled, shown(0));
    }

    /** Tapping a chip and a move changes the staff's status at the stand-in and on the chip, also after a long-press that moved nothing. */
    @Test
    public void chipMoveChangesStatus() {
        open();
        // A long-press with no movement must not block the tap that follows.
        drag(chips(0), chips(0).getChildAt(1).findViewById(R.id.ll_root), 0, 0);
        Dialog d = tapChip(0, 1);
        d.findViewById(R.id.tv_staff_busy).performClick();
        StandIn.await(() -> shown(0).equals("发型师轮牌 | 002  陈思远 服务中 | 001  王晓明 待服务 | 003  刘洋 下牌"));
        // The move reaches the server as well: staff 2 is now 3 and first.
        assertEquals("1: 2=3 1=2 3=1", kept(0));
        assertFalse(d.isShowing());
    }

    /** Dragging a chip within its status group, beside another group, reorders the staff at the stand-in; a move across statuses is refused and put back. */
    @Test
    public void dragChipReordersStaff() {
        // Returning and then serving staff 3 puts it at 服务中, in its own group, before the drag.
        api.staffReturn(token, "1", "3").blockingFirst();
        api.staffServe(token, "1", "3").blockingFirst();
        open();
        // Moves the third chip left by one chip width plus 5 px, so it crosses the chip beside it.
        drag(chips(0), chips(0).getChildAt(2).findViewById(R.id.ll_root), -chips(0).getChildAt(1).getWidth() - 5, 0);
        String sorted = "发型师轮牌 | 003  刘洋 服务中 | 002  陈思远 待服务 | 001  王晓明 待服务";
        StandIn.await(() -> shown(0).equals(sorted) && kept(0).equals("1: 3=3 2=2 1=2"));

        // The server has staff 2 at 服务中 while its chip still shows 待服务, so the next drag joins two
        // statuses and is refused.
        api.staffServe(token, "1", "2").blockingFirst();
        drag(chips(0), chips(0).getChildAt(1).findViewById(R.id.ll_root), chips(0).getChildAt(2).getWidth() + 5, 0);
        StandIn.await(() -> "只能在同一状态内排序".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper();
        // The refused drag is put back: the board keeps its sorted order and the server keeps
        // staff 2 at 3 in the same place.
        assertEquals(sorted, shown(0));
        assertEquals("1: 3=3 2=3 1=2", kept(0));
    }

    /** Dragging a round reorders the rounds at the stand-in; a refused order puts the list back. */
    @Test
    public void dragRoundReordersRounds() {
        open();
        // Changed on the server before the drag, so the reload after the drop shows both
        // assistants at 服务中.
        api.staffServe(token, "2", "4").blockingFirst();
        // Drags round 0 down by the height of round 1 plus 5 px, past it, which swaps the two
        // rounds.
        drag(rounds(), rounds().getChildAt(0).findViewById(R.id.rl_left_name), 0, rounds().getChildAt(1).getHeight() + 5);
        StandIn.await(() -> shown(0).equals("助理轮牌 | 005  赵敏 服务中 | 006  孙丽 服务中") && shown(1).startsWith("发型师轮牌"));
        assertEquals("2:", kept(0).substring(0, 2));

        // Only the application's token is changed; kept() still uses the test's own token, so the
        // server can still be read.
        PaperlessApplication.getInstance().setToken("expired");
        drag(rounds(), rounds().getChildAt(0).findViewById(R.id.rl_left_name), 0, rounds().getChildAt(1).getHeight() + 5);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shown(0).startsWith("助理轮牌") && shown(1).startsWith("发型师轮牌"));
        // Round rule 2 stays first on the server, so the refused second drag changed nothing
        // there.
        assertEquals("2:", kept(0).substring(0, 2));
    }

    /** Rule: the dialog offers only the moves allowed from the staff's status. */
    @Test
    public void onlyAllowedMovesOffered() {
        api.staffRest(token, "1", "2").blockingFirst();
        open();
        // Each pair is {round, chip} and matches the entry at the same index in offered.
        int[][] chips = {{0, 0}, {0, 1}, {0, 2}, {1, 0}};
        String[] offered = {"服务中 临休 下牌", "待服务", "待服务", "待服务 临休 下牌"};
        for (int i = 0; i < chips.length; i++) {
            Dialog d = tapChip(chips[i][0], chips[i][1]);
            assertEquals(offered[i], offered(d));
            // Closing each dialog first keeps the next tapChip from picking up a dialog that is
            // still open.
            d.findViewById(R.id.iv_cancel).performClick();
        }
    }

    /** Rule: a move between the wrong statuses is refused: by the stand-in for a stale chip, and unsent for a pair no move joins. */
    @Test
    public void wrongMoveIsRefused() {
        open();
        // The server now has staff 1 at 服务中 but the chip still shows 待服务, so the move sent from
        // the dialog is refused by the server.
        api.staffServe(token, "1", "1").blockingFirst();
        tapChip(0, 0).findViewById(R.id.tv_staff_busy).performClick();
        StandIn.await(() -> "当前状态不能进行此操作".equals(ShadowToast.getTextOfLatestToast()));
        // Called directly with a status pair that no dialog button offers; after the idle, kept
        // shows staff 3 still at 1, so nothing was sent.
        page.onStatusChanged("1", "3", 3, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("1: 1=3 2=2 3=1", kept(0));
    }

    /** The board after the screen is recreated (rotation): the shown department's board loads its rounds again. */
    @Test
    public void boardLoadsAfterRecreation() {
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        // The first pass checks the board before recreation, the second after it; each pass clicks
        // the tab again and looks up the fragment anew from the current activity.
        for (int i = 0; i < 2; i++) {
            screen.get().findViewById(R.id.iv_take_turns_tab).performClick();
            CategoryTabFragment shown = (CategoryTabFragment) screen.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof CategoryTabFragment).findFirst().get();
            StandIn.await(() -> shown.getChildFragmentManager().getFragments().stream().anyMatch(f -> f.getUserVisibleHint()
                    && ((DocumentListFragment) f).binding != null && ((DocumentListFragment) f).binding.rvTakeTurns.getChildCount() == 2));
            screen.recreate();
        }
    }
}
