/*
 * Builds HomeActivity, taps the ki tab and checks that the three-page ViewPager moves from page 0
 * to page 2. In the calculator fragment's child manager, the fraction page must be resumed and the
 * standard page not. Each of the three tabs' text colours must also reach a contrast of at least 3
 * against the tab row's background.
 */
package com.ralvifen.calc.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorPagerTest {

    @Test
    public void tabsPageBetweenTheCalculators() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.Yn);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        Finger.tap(home.findViewById(R.id.ki));

        assertEquals(2, pager.getCurrentItem());
        FragmentManager pages = find(home.getSupportFragmentManager(), CalculatorFragment.class).getChildFragmentManager();
        assertTrue(find(pages, CalculateFractionFragment.class).isResumed());
        assertFalse(find(pages, CalculateNormFragment.class).isResumed());
        // The tab row's background must be a ColorDrawable, or this cast fails.
        int row = ((ColorDrawable) ((View) home.findViewById(R.id.ki).getParent()).getBackground()).getColor();
        for (int tab : new int[] {R.id.ii, R.id.ji, R.id.ki}) { // selected and unselected stay readable
            // ColorUtils.calculateContrast gives a ratio from 1 to 21 and needs an opaque
            // background, so a translucent row colour would make the check throw.
            assertTrue(ColorUtils.calculateContrast(((TextView) home.findViewById(tab)).getCurrentTextColor(), row) >= 3);
        }
    }

    /**
     * Returns the first fragment of the requested type in the manager's list, or throws an
     * AssertionError naming the class when none was added.
     */
    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }
}
