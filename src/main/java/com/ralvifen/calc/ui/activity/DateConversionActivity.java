/*
 * Tabbed container for four date tools: initData builds the four fragments once, and a ViewPager
 * adapter serves them while TabLayout takes each tab title from the adapter. The fragments list
 * and tabTitles share positions, so index 0 is both the first fragment and the "时间计算" title, and
 * the two must change together. The offscreen limit equals the page count, so every page stays in
 * memory, while the adapter's resume behaviour leaves only the visible page resumed.
 */
package com.ralvifen.calc.ui.activity;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.umeng.UmengEvent;
import com.hjq.widget.layout.NoScrollViewPager;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.ui.fragment.DateCalculateFragment;
import com.ralvifen.calc.ui.fragment.DateCalculationFragment;
import com.ralvifen.calc.ui.fragment.DateConversionFragment;
import com.ralvifen.calc.ui.fragment.DateIntervalFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 日期换算
 */
public class DateConversionActivity extends MyActivity {
    private NoScrollViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Filled once in initData; the adapter hands out these same instances rather than creating new
     * ones.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String [] tabTitles=new String[]{
            "时间计算",
            "时间间隔",
            "日期换算",
            "日期推算"
    };

    @Override
     public int getLayoutId() {
        return R.layout.X3;

    }

    @Override
    public void initView() {
        viewPager=(NoScrollViewPager) findViewById(R.id.Za);
        tabLayout=(TabLayout) findViewById(R.id.Ag);
        // Logs an analytics event each time the screen's views are set up.
        UmengEvent.customEvent(getContext(), "DateConvertAct");
    }

    @Override
    public void initData() {
      fragments.add(DateCalculateFragment.newInstance());//时间计算
      fragments.add(DateIntervalFragment.newInstance());//时间间隔
      fragments.add(DateConversionFragment.newInstance());//日期换算
      fragments.add(DateCalculationFragment.newInstance());//日期推算

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, off-screen pages are held at STARTED and
        // only the current one reaches RESUMED.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
           return       tabTitles[position];
            }


        });

        // 将 TabLayout 设置给 ViewPager
        tabLayout.setupWithViewPager(viewPager);

        // A limit of 4 keeps every other page attached, so switching tabs does not recreate
        // fragment views.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //滑动时的事件
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //滑动状态改变事件

            }


        });
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Inverts the base class's status bar font setting for this screen.
        return !super.isStatusBarDarkFont();
    }
}
