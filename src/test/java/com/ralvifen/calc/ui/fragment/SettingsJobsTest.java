/*
 * Drives HomeActivity under Robolectric to change settings and checks each one by its effect: a
 * calculator result, the key layout after a relaunch, or the intents the customer-service screen
 * sends. Each step goes through the tab and tap helpers, which idle after every action so
 * assertions see settled state. The home field follows any relaunch.
 */
package com.ralvifen.calc.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.ui.activity.CustomerServiceActivity;
import com.ralvifen.calc.ui.activity.HomeActivity;

import app.util.ActivityStack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings tab's jobs, each driven from the home screen and seen on the standard calculator. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Reassigned in the abacus test to the relaunched activity, so the helpers then act on the new
     * screen.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        ActivityStack.getInstance().init(RuntimeEnvironment.getApplication()); // as MyApplication.initSdk
        // setup() runs create, start and resume, so the views exist before a tab is chosen.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    @After
    public void keepTheStandardKeyboard() {
        UserInfoConfig.getInstance().setAbacus(false); // the config outlives the test
    }

    private static void idle() {
        CalculatorFragmentTest.idle();
    }

    /**
     * Selects by menu position (3 is settings and 0 the calculator in these tests); setting the
     * selected item fires the view's listener as a user's tap would.
     */
    private void tab(int index) {
        BottomNavigationView tabs = home.findViewById(R.id.z1);
        tabs.setSelectedItemId(tabs.getMenu().getItem(index).getItemId());
        idle();
    }

    /**
     * Idles after each view, so a sequence such as 1, ÷, 3 is handled one key at a time, in order.
     */
    private void tap(int... ids) {
        for (int id : ids) {
            Finger.reach(home.findViewById(id));
            idle();
        }
    }

    private String result() {
        return ((TextView) home.findViewById(R.id.Vk)).getText().toString();
    }

    @Test
    public void decimalPlacesSetLoggedOutRoundTheResult() {
        tab(3);
        tap(R.id.ue); // the middle of 0 to 10 places
        tab(0);
        tap(R.id.wh, R.id.S3, R.id.yh); // 1 ÷ 3
        // 1/3 = 0.3333… kept to the five places chosen above gives 0.33333.
        assertEquals("0.33333", result());
    }

    @Test
    public void separatorSwitchGroupsThousands() {
        tab(3);
        tap(R.id.Vd);
        tab(0);
        tap(R.id.Eh, R.id.Eh, R.id.R3, R.id.Eh, R.id.Eh); // 99 × 99
        // 99 × 99 = 9801, which the thousands separator shows as 9,801.
        assertEquals("9,801", result());
    }

    @Test
    public void abacusSwitchPutsOperatorsFirstInEachRow() {
        tab(3);
        tap(R.id.Ud);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.D5).performClick(); // abacus on
        dialog.findViewById(R.id.Hh).performClick(); // confirm
        // Robolectric only records the relaunch intent, so the test builds the next HomeActivity
        // from it.
        Intent next = shadowOf(home).getNextStartedActivity();
        home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle();
        View seven = home.findViewById(R.id.Ch);
        View times = home.findViewById(R.id.R3);
        assertTrue(seven.getLeft() > times.getLeft()); // the row starts with ×, then 7
    }

    @Test
    public void customerServiceMailsTheSupportAddress() {
        tab(3);
        tap(R.id.Rd);
        Intent next = shadowOf(home).getNextStartedActivity();
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class, next).setup().get();
        // The expected text is built from the same string resource the screen uses, behind a fixed
        // prefix.
        assertEquals("QQ：" + service.getString(R.string.T3), ((TextView) service.findViewById(R.id.Yl)).getText().toString());
        Finger.tap(service.findViewById(R.id.Zl));
        Intent mail = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // The address comes from a string resource, while the subject and body are fixed text.
        assertEquals("mailto:" + service.getString(R.string.X3) + "?subject=calctech&body=反馈内容",
                mail.getData().toString());
    }
}
