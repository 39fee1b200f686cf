/*
 * Shows the valuation screen: a pager holding one ValuationFragment, plus two icons that toggle
 * vibration and key-sound flags kept as static fields on IconCatalog. initView draws the starting
 * images straight from those flags. A click on an icon flips one flag and posts a
 * VibrationAndSoundEvent carrying both current flags. The main-thread subscriber method then
 * redraws both icons from the event, so after startup the images follow the flags through the
 * event bus, not through the click handler.
 */
package com.ralvifen.calc.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.hjq.base.BaseFragmentAdapter;
import com.hjq.umeng.UmengEvent;
import com.hjq.widget.layout.NoScrollViewPager;
import com.hjq.widget.view.SwitchButton;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.common.MyFragment;
import com.ralvifen.calc.entity.VibrationAndSoundEvent;
import com.ralvifen.calc.ui.fragment.ValuationFragment;

import app.config.IconCatalog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ValuationActivity extends MyActivity implements SwitchButton.OnCheckedChangeListener {
    private ImageView vibrationIcon;
    private ImageView soundIcon;
    private NoScrollViewPager viewPager;

    /** ViewPager 适配器 */
    private BaseFragmentAdapter<MyFragment> fragmentAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.Q;
    }

    @Override
    public void initView() {
        vibrationIcon=findViewById(R.id.Nn);
        soundIcon=findViewById(R.id.Mn);
        viewPager=findViewById(R.id.bb);


        // The icons start from the current shared flags. vibrationOn drives the vibration icon and
        // soundOn drives the sound icon.
        if (IconCatalog.vibrationOn){
            vibrationIcon.setImageResource(R.mipmap.j2);
        }else{
            vibrationIcon.setImageResource(R.mipmap.i2);
        }

        if (IconCatalog.soundOn){
            soundIcon.setImageResource(R.mipmap.J1);
        }else{
            soundIcon.setImageResource(R.mipmap.G1);
        }


        // The adapter gets a single fragment, so the pager has exactly one page.
        fragmentAdapter = new BaseFragmentAdapter<>(this);
        fragmentAdapter.addFragment(ValuationFragment.newInstance());

        viewPager.setAdapter(fragmentAdapter);

        // Registers both icon ids so that their clicks arrive in onClick below.
        setOnClickListener(R.id.Nn, R.id.Mn);
        UmengEvent.customEvent(getContext(),"valuationAct");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()){
            case R.id.Nn:
                // Only the flag is flipped here and the image is left alone; the icon changes when
                // the posted event reaches onVibrationAndSoundEvent.
                if (IconCatalog.vibrationOn){
                    IconCatalog.vibrationOn=false;
                }else{
                    IconCatalog.vibrationOn=true;
                }

                // Both flags go into the event even though only one changed, because the
                // subscriber redraws both icons from the event's values.
                EventBus.getDefault().post(new VibrationAndSoundEvent(IconCatalog.vibrationOn,IconCatalog.soundOn));

                break;

            case R.id.Mn:
                if (IconCatalog.soundOn){
                    IconCatalog.soundOn=false;
                }else{
                    IconCatalog.soundOn=true;
                }
                EventBus.getDefault().post(new VibrationAndSoundEvent(IconCatalog.vibrationOn,IconCatalog.soundOn));
                break;

        }

    }


    @Override
    public void initData() {

    }

    /**
     * Runs on the main thread because it sets images on views. A null event leaves both icons as
     * they are. The flag-to-image mapping must stay identical to the one in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVibrationAndSoundEvent(VibrationAndSoundEvent event) {
        if (event!=null){
            if (event.isVibration()){
                vibrationIcon.setImageResource(R.mipmap.j2);
            }else{
                vibrationIcon.setImageResource(R.mipmap.i2);
            }

            if (event.isSound()){
                soundIcon.setImageResource(R.mipmap.J1);
            }else{
                soundIcon.setImageResource(R.mipmap.G1);
            }
        }
    }



    @Override
    public void onCheckedChanged(SwitchButton view, boolean checked) {
        // Any switch wired to this listener sets the sound flag directly instead of toggling it.
        onSwitchChecked(checked);
    }

    /**
     * A switch on this screen sets the key sound, the same shared flag as the sound icon.
     */
    private void onSwitchChecked(boolean checked) {
        IconCatalog.soundOn = checked;
        EventBus.getDefault().post(new VibrationAndSoundEvent(IconCatalog.vibrationOn, IconCatalog.soundOn));
    }
}
