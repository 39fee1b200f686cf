/*
 * Tests the points withdrawal screen for a logged-in user. The drawings helper logs a phone number
 * in through the settings tab, credits 250 earlier points, signs in for today's 10 and waits until
 * the user holds 260. It then opens the withdrawal screen from settings. One test withdraws the
 * first amount and sees the points drop to 160. The other test checks that an amount costing more
 * than the user holds turns the withdraw button off. Each test uses its own phone number, so the
 * accounts' points stay apart.
 */
package com.ralvifen.calc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.ui.fragment.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawingsActivityTest {

    @Before
    public void setUp() {
        // Prepares the account backend that every login and points call here goes through.
        Account.start();
    }

    /** Logged in with 250 earlier points, signs in today (+10) and opens the withdrawal screen from the settings tab */
    private DrawingsActivity drawings(String phone) throws ReflectiveOperationException {
        SettingFragment settings = Account.loginToSettings(phone);
        Account.earnPoints(phone, 250);
        Finger.tap(settings.getView().findViewById(R.id.Ok));
        // Waits on both the points total and the sign-in record, so the withdrawal screen opens
        // after the sign-in has fully landed.
        Account.waitFor(() -> UserInfoConfig.getInstance().getPointsUserInfo().getPoints() == 260
                && UserInfoConfig.getInstance().getPoints().getIsComplete() == 1);
        Finger.tap(settings.getView().findViewById(R.id.b5));
        DrawingsActivity drawings = Robolectric.buildActivity(DrawingsActivity.class,
                shadowOf(settings.getActivity()).getNextStartedActivity()).setup().get();
        assertEquals("我的积分：260", ((TextView) drawings.findViewById(R.id.Fk)).getText().toString());
        return drawings;
    }

    @Test
    public void withdrawalWithinThePointsLowersThem() throws ReflectiveOperationException {
        DrawingsActivity drawings = drawings("13800003001");
        drawings.findViewById(R.id.Vj).performClick(); // 1 yuan, the first amount
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.Zb)).check(R.id.Yb); // Alipay
        ((EditText) dialog.findViewById(R.id.Sc)).setText("13800003001");
        ((EditText) dialog.findViewById(R.id.Tc)).setText("张三");
        // Wl submits the withdrawal.
        dialog.findViewById(R.id.Wl).performClick();
        // A withdrawal of 1 yuan costs 100 points, so 260 − 100 leaves 160.
        Account.waitFor(() -> UserInfoConfig.getInstance().getPointsUserInfo().getPoints() == 160);
        // the success dialog follows the select dialog
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        // The select dialog is closed once the request succeeds.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void amountAboveThePointsIsRefused() throws ReflectiveOperationException {
        DrawingsActivity drawings = drawings("13800003002");
        RecyclerView amounts = drawings.findViewById(R.id.wd);
        // Lets the amount list lay out its rows, so that getChildAt finds them.
        Account.idle();
        Finger.tap(amounts.getChildAt(1)); // 5 yuan needs 500 points
        // 500 points is more than the 260 held, so the withdraw button is off.
        assertFalse(drawings.findViewById(R.id.Vj).isEnabled());
        Finger.tap(amounts.getChildAt(0));
        // Going back to 1 yuan, which costs 100 points, turns it on again.
        assertTrue(drawings.findViewById(R.id.Vj).isEnabled());
    }
}
