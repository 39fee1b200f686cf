/*
 * Runs the calculator screen. Three tab labels switch a NoScrollViewPager between the normal,
 * scientific and fraction calculator pages, and two icons toggle the shared vibration and sound
 * flags in IconCatalog. initView first builds a new speech recognizer and its listener, keeps the
 * recognizer in a static field, and hands both to the normal and scientific pages. Flag changes
 * are posted as a VibrationAndSoundEvent, and the main-thread subscriber redraws both icons from
 * that event. onDestroy releases the recognizer only if this instance created it.
 */
package com.ralvifen.calc.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.voice.asr.engine.core.recog.SpeechRecognizer;
import com.voice.asr.engine.core.recog.listener.RecognitionListener;
import com.voice.asr.engine.core.recog.listener.RecognitionCallback;
import app.annotation.Timeout;

import com.hjq.base.BaseDialog;
import com.hjq.base.BaseFragmentAdapter;
import com.hjq.widget.layout.NoScrollViewPager;
import com.hjq.widget.view.SwitchButton;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyFragment;
import com.ralvifen.calc.entity.VibrationAndSoundEvent;
import com.ralvifen.calc.ui.activity.HomeActivity;
import com.ralvifen.calc.ui.activity.VipDetailActivity;
import com.ralvifen.calc.ui.dialog.UIDialog;
import com.qq.e.adsa.DeUtils;
import com.qq.e.adsa.GDTUtils;

import app.config.IconCatalog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 计算器界面
 */
public final class CalculatorFragment extends MyFragment<HomeActivity>
        implements SwitchButton.OnCheckedChangeListener {

    public static CalculatorFragment newInstance() {
        return new CalculatorFragment();
    }

    public static void warmUp() {

    }

    private TextView normTab;
    private TextView scienceTab;
    private TextView fractionTab;

    private ImageView vibrationIcon;
    private ImageView soundIcon;

    private NoScrollViewPager pager;
    private BaseFragmentAdapter<MyFragment> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.j0;
    }

    @Override
    public void initView() {
        // Must run before the pages below are built, because they receive speechRecognizer and
        // recognitionListener. Called later, the pages would get null or the recognizer left by an
        // earlier instance.
        initRecognizer();
        normTab = (TextView) findViewById(R.id.ii);
        scienceTab = (TextView) findViewById(R.id.ji);
        fractionTab = (TextView) findViewById(R.id.ki);

        vibrationIcon = (ImageView) findViewById(R.id.u7);
        soundIcon = (ImageView) findViewById(R.id.m7);
        // The icons start from the current IconCatalog flags. After that, they change only through
        // onVibrationAndSoundEvent.
        if (IconCatalog.vibrationOn) {
            vibrationIcon.setImageResource(R.mipmap.j2);
        } else {
            vibrationIcon.setImageResource(R.mipmap.i2);
        }

        if (IconCatalog.soundOn) {
            soundIcon.setImageResource(R.mipmap.J1);
        } else {
            soundIcon.setImageResource(R.mipmap.G1);
        }

        pager = (NoScrollViewPager) findViewById(R.id.Yn);
        adapter = new BaseFragmentAdapter<>(this);
        // The order of the pages fixes the indices that onClick uses: 0 normal, 1 science, 2
        // fraction. Only the first two pages receive the recognizer and listener.
        adapter.addFragment(CalculateNormFragment.newInstance(speechRecognizer, recognitionListener));
        adapter.addFragment(CalculateScienceFragment.newInstance(speechRecognizer, recognitionListener));
        adapter.addFragment(CalculateFractionFragment.newInstance());
        adapter.setLazyMode(true);
        pager.setAdapter(adapter);

        setOnClickListener(R.id.ii, R.id.ji, R.id.ki, R.id.u7, R.id.m7);
    }

    @Override
    public boolean isImmersiveEnabled() {
        // 取父类设置的相反值
        return !super.isImmersiveEnabled();
    }

    /**
     * Returns without showing anything unless GDTUtils.queryReward reports true and
     * DeUtils.isDuring reports false for the key calc_show_reward. The window is 5*60*60*1000 =
     * 18,000,000 ms, which is five hours. The dialog's zm button opens VipDetailActivity, and a
     * click on any button dismisses the dialog.
     */
    public void showRewardDialog() {
        boolean isopen = GDTUtils.queryReward(getActivity());
        if (!isopen) {
            return;
        }
        if (DeUtils.isDuring(getContext(), "calc_show_reward", 5 * 60 * 60 * 1000)
        ) {
            return;
        }

        new UIDialog.Builder<>(getContext(), new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.zm:
                        startActivity(VipDetailActivity.class);
                        break;
                }
                dialog.dismiss();
            }
        }).setTitleText("亲,开通会员可去除广告哦,快来体验吧!").setConfirmText("关闭广告").setMessageText("不了不了").create().show();

    }

    @Override
    public void initData() {
    }

    @Override
    @Timeout
    public void onClick(View v) {
        // Each tab case recolours all three labels, giving the chosen one 0xFFFFA500 and the
        // others 0xFFFFFFFF, then moves the pager to the matching index. Each icon case flips one
        // flag and posts both current flags. The icon image itself is redrawn by
        // onVibrationAndSoundEvent, not here.
        switch (v.getId()) {
            case R.id.ii: //常规计算
                normTab.setTextColor(0xFFFFA500);
                scienceTab.setTextColor(0xFFFFFFFF);
                fractionTab.setTextColor(0xFFFFFFFF);
                pager.setCurrentItem(0);
                break;
            case R.id.ji://科学计算
                normTab.setTextColor(0xFFFFFFFF);
                scienceTab.setTextColor(0xFFFFA500);
                fractionTab.setTextColor(0xFFFFFFFF);
                pager.setCurrentItem(1);
                break;
            case R.id.ki://分数计算
                normTab.setTextColor(0xFFFFFFFF);
                scienceTab.setTextColor(0xFFFFFFFF);
                fractionTab.setTextColor(0xFFFFA500);
                pager.setCurrentItem(2);
                break;
            case R.id.u7://震动
                if (IconCatalog.vibrationOn) {
                    IconCatalog.vibrationOn = false;
                } else {
                    IconCatalog.vibrationOn = true;
                }
                EventBus.getDefault().post(new VibrationAndSoundEvent(IconCatalog.vibrationOn, IconCatalog.soundOn));
                break;
            case R.id.m7://声音
                if (IconCatalog.soundOn) {
                    IconCatalog.soundOn = false;
                } else {
                    IconCatalog.soundOn = true;
                }
                EventBus.getDefault().post(new VibrationAndSoundEvent(IconCatalog.vibrationOn, IconCatalog.soundOn));
                break;
        }
    }

    /**
     * Static, so one recognizer is shared by every instance of this class. initRecognizer replaces
     * it, and ownRecognizer remembers which recognizer this instance created.
     */
    static SpeechRecognizer speechRecognizer;
    RecognitionListener recognitionListener;
    private SpeechRecognizer ownRecognizer;

    @SuppressLint("HandlerLeak")
    private void initRecognizer() {

        // A recognizer left by an earlier instance is released before the static field is
        // overwritten.
        if (speechRecognizer != null) {
            speechRecognizer.release();
        }
        this.recognitionListener = new RecognitionListener();
        // new Handler() binds to the Looper of the calling thread, which here is the thread
        // running initView.
        this.recognitionListener.setCallback(new RecognitionCallback(new Handler()));
        speechRecognizer = new SpeechRecognizer(getContext(), recognitionListener);
        ownRecognizer = speechRecognizer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared recognizer when the fragment that created it is destroyed.
        if (speechRecognizer != null && speechRecognizer == ownRecognizer) {
            speechRecognizer.release();
            speechRecognizer = null;
        }
        // If another instance has already replaced the static recognizer, that recognizer is left
        // for its owner to release. Either way, this instance drops its own reference.
        ownRecognizer = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVibrationAndSoundEvent(VibrationAndSoundEvent event) {
        // A null event leaves both icons as they are.
        if (event != null) {
            if (event.isVibration()) {
                vibrationIcon.setImageResource(R.mipmap.j2);
            } else {
                vibrationIcon.setImageResource(R.mipmap.i2);
            }
            if (event.isSound()) {
                soundIcon.setImageResource(R.mipmap.J1);
            } else {
                soundIcon.setImageResource(R.mipmap.G1);
            }
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean checked) {
        setCheckedState(checked);
    }

    /**
     * A switch on this page sets the key sound, the same shared flag as the sound icon.
     */
    private void setCheckedState(boolean checked) {
        // Only the sound flag is set. The vibration flag is posted unchanged so that subscribers
        // redraw both icons from one event.
        IconCatalog.soundOn = checked;
        EventBus.getDefault().post(new VibrationAndSoundEvent(IconCatalog.vibrationOn, IconCatalog.soundOn));
    }
}
