/*
 * Counts down with the platform CountDownTimer and formats the remaining time as seconds, or as
 * minutes plus seconds; the owner must call start for it to run.
 */
package app.common;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.hjq.base.BaseDialog;

import java.util.concurrent.TimeUnit;

/**
 * Writes the remaining time into countDownView on each tick, and calls dialog.dismiss() when it
 * finishes.
 */
public class SmsCountdownTimer extends CountDownTimer {

    public BaseDialog.Builder dialog;
    public TextView countDownView;
    public Activity activity;

    public SmsCountdownTimer(BaseDialog.Builder dialog, Activity activity, TextView countDown, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
        this.countDownView = countDown;
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Under one minute only seconds are shown, so 45000 ms gives 45秒. From 60000 ms on, 125000
        // ms gives 2分, and 125000 % 60000 = 5000 ms gives 5秒, so the text is 2分5秒.
        if (millisUntilFinished < 60 * 1000L) {
            countDownView.setText(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + "秒");
        } else {
            countDownView.setText(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) +
                    "分" + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished % (60 * 1000L)) + "秒");
        }

    }
}
