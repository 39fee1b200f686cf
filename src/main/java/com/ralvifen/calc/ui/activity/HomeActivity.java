package com.ralvifen.calc.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;

import app.config.IconCatalog;
import app.util.SoundPlayer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.base.BaseFragmentAdapter;
import com.hjq.widget.layout.NoScrollViewPager;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.common.MyFragment;
import com.ralvifen.calc.entity.PlayEvent;
import com.ralvifen.calc.ui.fragment.CalculatorFragment;
import com.ralvifen.calc.ui.fragment.ConversionFragment;
import com.ralvifen.calc.ui.fragment.OralArithmeticFragment;
import com.ralvifen.calc.ui.fragment.SettingFragment;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 首页: 计算器, 换算, 口算, 我的
 */
public final class HomeActivity extends MyActivity {

    /** Pause after each sound file, so the spoken parts of a result follow one another. */
    private static final long SOUND_GAP_MS = 400;

    private NoScrollViewPager pager;
    private BottomNavigationView navigationView;
    private CalculatorFragment calculatorFragment;

    @Override
    public int getLayoutId() {
        return R.layout.r1;
    }

    @Override
    public void initView() {
        pager = findViewById(R.id.Zn);
        navigationView = findViewById(R.id.z1);
        navigationView.inflateMenu(R.menu.home_navigation);
        // The tab order is the page order: 0 计算器, 1 换算, 2 口算, 3 我的.
        navigationView.setOnItemSelectedListener(item -> {
            Menu tabs = navigationView.getMenu();
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.getItem(i) == item) {
                    pager.setCurrentItem(i, false);
                }
            }
            return true;
        });
    }

    @Override
    public void initData() {
        BaseFragmentAdapter<MyFragment<HomeActivity>> adapter = new BaseFragmentAdapter<>(this);
        calculatorFragment = CalculatorFragment.newInstance();
        adapter.addFragment(calculatorFragment);
        adapter.addFragment(ConversionFragment.newInstance());
        adapter.addFragment(OralArithmeticFragment.newInstance());
        adapter.addFragment(SettingFragment.newInstance());
        pager.setAdapter(adapter);
    }

    /** The calculator's member prompt (shown at most once in five hours, when a reward ad is offered). */
    @Override
    protected void onResume() {
        super.onResume();
        if (calculatorFragment != null && calculatorFragment.isAdded()) {
            calculatorFragment.showRewardDialog();
        }
    }

    /**
     * Re-entry from the widgets and from AbacusDialog: the pages are built again, so the calculator
     * lays out the keyboard switches that AbacusDialog saved.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        recreate();
    }

    /**
     * Plays the comma-separated sound files in turn (while sound is on), then clears the flag the
     * calculators set when they post a spoken result, so the next result is spoken again.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onPlayEvent(PlayEvent event) {
        if (IconCatalog.soundOn && !TextUtils.isEmpty(event.getSounds())) {
            for (String sound : event.getSounds().split(",")) {
                if (TextUtils.isEmpty(sound.trim())) {
                    continue;
                }
                try {
                    SoundPlayer.play(getAssets().openFd(sound.trim()));
                    Thread.sleep(SOUND_GAP_MS);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        IconCatalog.voicePlaying = false;
    }
}
