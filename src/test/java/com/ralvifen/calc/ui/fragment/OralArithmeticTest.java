/*
 * Covers the oral-arithmetic tab, which openOralTab reaches by selecting home_oral on a new
 * HomeActivity. Time is driven by idle, which advances the paused main looper's clock, so waits
 * such as 2100 ms cost no real time and the round's timers move only when it is called. Every
 * controller built is kept in started and torn down after the test. freshUser clears the stored
 * user info and the fragment's static trial count first, so each test starts as a new non-member
 * unless it sets flags itself.
 */
package com.ralvifen.calc.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.response.AnswerRecord;
import app.cache.prefs.UserDataCache;
import app.calc.util.TimeUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.ui.activity.AnswerRecordActivity;
import com.ralvifen.calc.ui.activity.HomeActivity;
import com.ralvifen.calc.ui.activity.RecordDetailActivity;
import com.ralvifen.calc.ui.activity.TopicSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The oral-arithmetic tab of the home screen: a round, its record and details, clearing, the gates, the settings. */
@RunWith(RobolectricTestRunner.class)
public class OralArithmeticTest {

    /**
     * Filled by openOralTab and follow, so closeScreens can take every opened activity through its
     * end of life.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void freshUser() {
        UserInfoConfig.getInstance().clearAll();
        OralArithmeticFragment.setTrialCount(0);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            // Each activity is paused, stopped and destroyed in order, as Android would do.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void roundAnsweredRightAndWrongIsScoredAndSaved() {
        UserInfoConfig.getInstance().setTopicNumber(2);
        Activity home = openOralTab();
        // With two questions set, the question view already shows the fixed "23+43=" before the
        // start, and H5 is not shown.
        assertEquals("23+43=", text(home, R.id.Sk)); // the intro shows from the start
        assertFalse(home.findViewById(R.id.H5).isShown());
        click(home, R.id.ti);
        // The clock is moved 2100 ms after the start tap before the first question is read.
        idle(2100);
        int answer = answerOf(text(home, R.id.Sk));
        // Typing 9 and then ⌫ first checks that backspace clears the wrong digit before the real
        // answer is entered.
        Finger.tap(withText(home.findViewById(R.id.ud), "9"));
        Finger.tap(withText(home.findViewById(R.id.ud), "⌫"));
        type(home, String.valueOf(answer));
        idle(1300);
        // The second answer is off by one, so one of two answers is right and the score is 50.
        type(home, String.valueOf(answerOf(text(home, R.id.Sk)) + 1));
        // 7000 ms lets the round finish and its score screen and record appear.
        idle(7000);

        assertEquals("50", text(home, R.id.Ql));
        AnswerRecord record = UserDataCache.getInstance(home).getOralRecord().get(0);
        assertEquals("50", record.getScore());
        assertEquals(1, record.getCourrectTopicNumber());
        assertEquals(2, record.getTotalTopicNumber());
        assertFalse(record.getDetails().get(0).isError());
        assertTrue(record.getDetails().get(1).isError());
        // an answer time reads back as it was written
        List<AnswerRecord.AnswerDetail> oneSecond = new ArrayList<>();
        oneSecond.add(new AnswerRecord.AnswerDetail("", "1.01s", false));
        // "1.01s" is formatted as a total and parsed back to exactly 1.01, so the tolerance is 0.
        assertEquals(1.01f, TimeUtil.parseTime(TimeUtil.formatTotalTime(oneSecond)), 0f);
    }

    @Test
    public void savedRecordShowsInTheListAndItsDetails() {
        Activity home = openOralTab();
        // The record is saved after the tab opens and is read when h7 opens the record list.
        UserDataCache.getInstance(home).addOralRecord(record());
        click(home, R.id.h7);
        Activity list = follow(home, AnswerRecordActivity.class);
        RecyclerView rows = list.findViewById(R.id.ld);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The list shows correct/total as "1/2道" and the score "50".
        assertEquals("1/2道", text(list, R.id.Oh));
        assertEquals("50", text(list, R.id.tf));

        click(list, R.id.bd);
        Activity detail = follow(list, RecordDetailActivity.class);
        assertEquals("1/2道", text(detail, R.id.El));
        // The mode and the difficulty are joined with "、".
        assertEquals("计时模式、＋ －", text(detail, R.id.Cl));
        RecyclerView details = detail.findViewById(R.id.Bd);
        assertEquals(2, details.getAdapter().getItemCount());
        assertEquals("3＋4=7", text(detail, R.id.Dl));
    }

    @Test
    public void clearAllEmptiesTheList() {
        Activity home = openOralTab();
        UserDataCache.getInstance(home).addOralRecord(record());
        click(home, R.id.h7);
        Activity list = follow(home, AnswerRecordActivity.class);

        Finger.tap(withText(list.getWindow().getDecorView(), "清空"));
        // vj confirms the clear. The list empties, the empty view tj shows, and the cache may be
        // either null or empty.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.vj));

        RecyclerView rows = list.findViewById(R.id.ld);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tj).getVisibility());
        assertTrue(UserDataCache.getInstance(home).getOralRecord() == null
                || UserDataCache.getInstance(home).getOralRecord().isEmpty());
    }

    @Test
    public void nonVipSecondStartMeetsTheGate() {
        Activity home = openOralTab();
        click(home, R.id.ti);
        idle(2100);
        // The bm label reads "结束" during a round and "设置" otherwise.
        assertEquals("结束", text(home, R.id.bm));
        // End the free round through the end-challenge dialog.
        click(home, R.id.Y8);
        assertEquals("温馨提示", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.yj)).getText().toString());
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.vj));
        assertEquals("设置", text(home, R.id.bm));

        // For a non-member, a second start shows the gate dialog, and bm still reads "设置", so no
        // round began.
        click(home, R.id.ti);
        idle(0);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        assertEquals("成为会员体验\n地狱模式", ((TextView) gate.findViewById(R.id.Ij)).getText().toString());
        assertEquals("设置", text(home, R.id.bm));
    }

    @Test
    public void scoreScreenStartsTheNextRoundBehindTheGates() {
        UserInfoConfig.getInstance().setTopicNumber(1);
        Activity home = openOralTab();
        click(home, R.id.ti);
        idle(2100);
        // With one question, a single typed answer ends the round. The 7000 ms wait brings up the
        // score screen.
        type(home, "0");
        idle(7000);

        // From the score screen, both Nd and be show the gate for a non-member. After the dialog
        // is dismissed no round runs, and the hell flag stays false.
        for (int id : new int[]{R.id.Nd, R.id.be}) { // hell mode, then a second normal round
            click(home, id);
            Dialog gate = ShadowDialog.getLatestDialog();
            assertTrue(gate.isShowing());
            assertEquals("成为会员体验\n地狱模式", ((TextView) gate.findViewById(R.id.Ij)).getText().toString());
            gate.dismiss();
            assertEquals("设置", text(home, R.id.bm));
        }
        assertFalse(UserInfoConfig.getInstance().isHell());

        // Once the VIP flag is set, be starts a round, and ed is gone while it runs.
        UserInfoConfig.getInstance().setIsVip(1);
        click(home, R.id.be);
        idle(2100);
        assertEquals("结束", text(home, R.id.bm));
        assertEquals(View.GONE, home.findViewById(R.id.ed).getVisibility());
    }

    @Test
    public void vipSettingsAreReadBackByTheRound() {
        // The user is logged in and a VIP before the tab is built, so Y8 leads to
        // TopicSetActivity.
        UserInfoConfig.getInstance().setIsLoginState(true);
        UserInfoConfig.getInstance().setIsVip(1);
        Activity home = openOralTab();
        click(home, R.id.Y8);
        Activity settings = follow(home, TopicSetActivity.class);
        // The settings set 5 questions, 7 for both Oc and Nc, and 4.5 in Qc. "完成" must finish the
        // screen, and the tab must then show 5 in um.
        Finger.tap(withText(settings.findViewById(R.id.w4), "5"));
        click(settings, R.id.wm);
        ((TextView) settings.findViewById(R.id.Oc)).setText("7");
        ((TextView) settings.findViewById(R.id.Nc)).setText("7");
        click(settings, R.id.tm);
        ((TextView) settings.findViewById(R.id.Qc)).setText("4.5");
        Finger.tap(withText(settings.getWindow().getDecorView(), "完成"));

        assertTrue(settings.isFinishing());
        assertEquals("5", text(home, R.id.um));
        click(home, R.id.Kj);
        click(home, R.id.ti);
        idle(2100);
        // Questions are generated from the values set, so the first reads 7＋7= or 7-7=.
        assertTrue(text(home, R.id.Sk).matches("7[＋-]7="));
        String shown = "";
        // Polls in 100 ms steps while the counter still reads "1/5", keeping the last time text
        // shown for the first question.
        while ("1/5".equals(text(home, R.id.sm))) {
            shown = text(home, R.id.mm);
            idle(100);
        }
        assertTrue(shown, TimeUtil.parseTime(shown) >= 4.5f); // hell mode gave the question its 4.5 s
    }

    /**
     * Builds HomeActivity, records its controller in started, and switches to the oral tab.
     * idle(0) runs what the switch posted.
     */
    private Activity openOralTab() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        started.add(controller);
        HomeActivity home = controller.get();
        BottomNavigationView navigation = home.findViewById(R.id.z1);
        navigation.setSelectedItemId(R.id.home_oral);
        idle(0);
        return home;
    }

    /**
     * Asserts that the next started intent targets the expected class, builds that activity from
     * the intent, and tracks its controller.
     */
    private Activity follow(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(expected, intent).setup();
        started.add(controller);
        idle(0);
        return controller.get();
    }

    /**
     * A saved record with two details, one right and one wrong, a score of "50", and the mode and
     * difficulty the detail screen shows.
     */
    private static AnswerRecord record() {
        AnswerRecord record = new AnswerRecord();
        record.setAnswerDate("2026年12月16日 08:00");
        record.setModel("计时模式");
        record.setDifficulty("＋ －");
        record.setTotalTopicNumber(2);
        record.setCourrectTopicNumber(1);
        record.getDetails().add(new AnswerRecord.AnswerDetail("3＋4=7", "1.2s", false));
        record.getDetails().add(new AnswerRecord.AnswerDetail("9-5=3", "2.0s", true));
        record.setAnswerTime("00:03.2");
        record.setScore("50");
        return record;
    }

    /** "12＋7=" gives 19; the round asks ＋ and － by default. */
    private static int answerOf(String question) {
        // Splits on the full-width ＋, the ASCII -, × and ÷. For example, "9-5=" gives 9 − 5 = 4.
        // Division is integer division.
        String[] parts = question.replace("=", "").split("[＋\\-×÷]");
        int a = Integer.parseInt(parts[0]);
        int b = Integer.parseInt(parts[1]);
        if (question.contains("＋")) return a + b;
        if (question.contains("×")) return a * b;
        if (question.contains("÷")) return a / b;
        return a - b;
    }

    /** Taps the digits and OK on the round's own keypad. */
    private static void type(Activity home, String digits) {
        // Each digit is tapped on the keypad cell whose text matches it, and then OK submits the
        // answer.
        RecyclerView keypad = home.findViewById(R.id.ud);
        for (char digit : digits.toCharArray()) {
            Finger.tap(withText(keypad, String.valueOf(digit)));
        }
        Finger.tap(withText(keypad, "OK"));
    }

    private static void click(Activity activity, int id) {
        Finger.tap(activity.findViewById(id));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View withText(View root, String text) {
        // Only views that are shown can match, so hidden cells with the same text are skipped. The
        // first depth-first match is returned, or null when there is none.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * idleFor advances the looper's clock by millis and runs every task that falls due. Zero runs
     * only what is ready now.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
