/*
 * Shows a centred dialog that cannot be cancelled and counts down over two seconds, with a fade
 * and zoom on each tick, then closes itself. The timer starts inside the constructor, so the
 * countdown runs from the moment the Builder is created, not from when the dialog is shown.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.hjq.base.action.AnimAction;

import com.hjq.base.BaseDialog;
import com.hjq.shape.view.ShapeTextView;
import com.ralvifen.calc.R;

/**
 * 倒计时
 */
public class CountDownDialog {

    public static class Builder extends BaseDialog.Builder {

        private ShapeTextView countdownView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.q0);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCanceledOnTouchOutside(false);
            setCancelable(false);

            countdownView = (ShapeTextView) findViewById(R.id.rf);
            
            // The timer runs for 2000 ms in total and ticks every 500 ms, and each animation below
            // also lasts 500 ms.
            CountDownTimer timer = new CountDownTimer(2000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countdownView.setEnabled(false);
                    // Integer division turns the remaining time into a count. About 1990 ms gives
                    // 3 and about 990 ms gives 1. "Go" only appears if a tick arrives with less
                    // than 500 ms left.
                    long i = millisUntilFinished / 500;
                    if (i == 0) {
                        countdownView.setText("Go");
                    } else {
                        countdownView.setText(i + "");
                    }

                    //淡到有的动画
                    AnimationSet animationSet = new AnimationSet(true);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(500);
                    animationSet.addAnimation(alphaAnimation);

                    //放大缩小的动画
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.5f, 0.5f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    // Scales from half size to one and a half times size around the view's centre,
                    // together with the fade-in.
                    scaleAnimation.setDuration(500);
                    animationSet.addAnimation(scaleAnimation);
                    countdownView.startAnimation(animationSet);
                }

                @Override
                public void onFinish() {
                    // The dialog closes when the timer ends. This is the only way it closes, since
                    // it cannot be cancelled.
                    dismiss();
                }
            };
            timer.start();
        }
    }
}
