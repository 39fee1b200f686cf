/*
 * Before each test, clears the stored user info and the fragment's static click count. It then
 * builds HomeActivity and switches the bottom navigation to the conversion tab, idling so the
 * tab's fragment is created. Tests then tap the q7 tile as a member or as a non-member and check
 * whether the unit tool started or a dialog appeared instead.
 */
package com.ralvifen.calc.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.ui.activity.HomeActivity;
import com.ralvifen.calc.ui.activity.UnitChangeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The conversion tab's tiles: a member opens the tool, anyone else with no trial left meets the VIP guidance. */
@RunWith(RobolectricTestRunner.class)
public class ConversionTilesTest {

    private HomeActivity home;

    @Before
    public void openConversionTab() {
        UserInfoConfig.getInstance().clearAll();
        // The count is static and survives between tests in one run, so it is reset to keep
        // earlier tests' taps from changing what this test sees.
        ConversionFragment.setClickCount(0);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomNavigationView navigation = home.findViewById(R.id.z1);
        navigation.setSelectedItemId(R.id.home_conversion);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void memberOpensTheUnitTool() {
        // The VIP flag is set after the tab is built, so the tile reads membership at the time of
        // the tap.
        UserInfoConfig.getInstance().setIsVip(1);
        Finger.tap(home.findViewById(R.id.q7));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(UnitChangeActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void nonMemberWithoutTrialsMeetsTheGuidance() {
        Finger.tap(home.findViewById(R.id.q7));
        shadowOf(Looper.getMainLooper()).idle();
        // For a non-member no activity is started, and the latest dialog must be showing.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
