/*
 * Opens the unit converter from its tile and checks two of its tabs: the length tab, which by
 * default converts kilometres to metres, and the temperature tab, which converts Celsius to
 * Fahrenheit and Kelvin. page switches the pager and finds the tab's fragment by the category key
 * in its arguments, because the pages can share a fragment class.
 */
package com.ralvifen.calc.ui.activity;

import static com.ralvifen.calc.ui.activity.Screens.fromTile;
import static com.ralvifen.calc.ui.activity.Screens.type;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.config.IconCatalog;

import com.ralvifen.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** 单位换算: 1 km in the length tab shows in metres; 100 °C in the temperature tab in °F and K. */
@RunWith(RobolectricTestRunner.class)
public class UnitChangeActivityTest {

    @Test
    public void kilometreInMetresAndCelsiusInFahrenheit() {
        UnitChangeActivity activity = fromTile(UnitChangeActivity.class, R.id.q7).get();

        View length = page(activity, 0);
        // The length tab opens with 公里 as the source unit and 米 as the target.
        assertEquals("公里", text(length, R.id.Em));
        assertEquals("米", text(length, R.id.Fm));
        type(length.findViewById(R.id.u4), "1");
        // 1 km is 1000 m.
        assertEquals("1000", text(length, R.id.Ac));

        // Tab 5 is the temperature category.
        View temperature = page(activity, 5);
        assertEquals("华氏度", text(temperature, R.id.Fm));
        type(temperature.findViewById(R.id.u4), "1", "0", "0");
        // 100 °C × 9/5 + 32 = 212 °F.
        assertEquals("212", text(temperature, R.id.Ac));
        // 100 + 273.15 = 373.15 K.
        assertEquals("373.15", text(temperature, R.id.Cc));
    }

    /** The tab's page, as the user opens it from its tab. */
    private static View page(UnitChangeActivity activity, int tab) {
        ((ViewPager) activity.findViewById(R.id.ab)).setCurrentItem(tab);
        // Runs the pager's pending transaction so the tab's fragment is attached.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped. The others are matched on
            // IconCatalog.unitNameKey against the tab's category key.
            if (fragment.getArguments() != null
                    && IconCatalog.categoryKeys[tab].equals(fragment.getArguments().getString(IconCatalog.unitNameKey))) {
                return fragment.requireView();
            }
        }
        // Reached when no attached fragment carries the tab's category.
        throw new AssertionError("no page " + tab);
    }

    /**
     * Reads a view's text on the given page, not on the activity, since each tab's page has its
     * own views with the same ids.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
