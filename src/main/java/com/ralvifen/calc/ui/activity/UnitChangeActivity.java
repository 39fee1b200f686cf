/*
 * Shows one unit-conversion page per IconCatalog.categoryKeys entry in a pager linked to tabs
 * titled with the same keys. initData creates all fragments up front and the adapter hands out
 * these instances by position. Each time the screen resumes, it requests an interstitial ad and
 * logs an analytics event.
 */
package com.ralvifen.calc.ui.activity;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.config.IconCatalog;

import com.google.android.material.tabs.TabLayout;
import com.hjq.umeng.UmengEvent;
import com.hjq.widget.layout.NoScrollViewPager;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.ui.fragment.UnitConversionFragment;
import com.qq.e.adsa.GDTUtils;

import java.util.ArrayList;
import java.util.List;

public class UnitChangeActivity extends MyActivity {

    private NoScrollViewPager viewPager;
    private TabLayout tabLayout;
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.U3;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.ab);
        tabLayout=findViewById(R.id.Bg);
    }

    @Override
    public void initData() {
        // Fragment i is created with index i and key i, so the tab titles from getPageTitle line
        // up with the pages.
        for(int i=0;i< IconCatalog.categoryKeys.length;i++){
            fragments.add(UnitConversionFragment.newInstance(i,IconCatalog.categoryKeys[i]));
        }
        // With this behaviour only the visible page is resumed; the other pages are held at the
        // started state.
        viewPager.setAdapter(new FragmentStatePagerAdapter( getSupportFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return IconCatalog.categoryKeys[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // The limit equals the page count, so every page is kept alive rather than destroyed and
        // recreated while swiping.
        viewPager.setOffscreenPageLimit(IconCatalog.categoryKeys.length);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public boolean isStatusBarDarkFont() {
        // The parent's status bar font choice is inverted for this screen.
        return !super.isStatusBarDarkFont();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including a return from another screen, not just the first
        // start.
        GDTUtils.getInstance(this).loadInterPopRandom(this,GDTUtils.randomcp,null);
        UmengEvent.customEvent(getContext(),"unitChangeAct");//友盟埋点
    }


}
