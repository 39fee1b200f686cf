/*
 * Lets the user pick a date in a calendar dialog and shows its solar and lunar forms side by side.
 * Each icon opens a new CalendarPickerDialog on a different page (0 or 1). The dialog's callback
 * writes the solar string into one text view and the lunar string into the other. initData empties
 * both labels, and initView logs a usage event.
 */
package com.ralvifen.calc.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calendar.dialog.CalendarPickerDialog;
import app.calc.listener.ResultListener;

import com.hjq.umeng.UmengEvent;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyFragment;

public class DateConversionFragment extends MyFragment {

    /**
     * Both icons use this fragment as their click listener. onClick tells them apart by view id.
     */
    private ImageView solarIcon;
    private ImageView lunarIcon;
    /**
     * The picker callback fills both labels: this one with the solar string, lunarText with the
     * lunar string.
     */
    private TextView gregorianText;
    private TextView lunarText;

    public static Fragment newInstance() {
        DateConversionFragment date_conversion_fragment = new DateConversionFragment();
        return date_conversion_fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.x0;
    }

    @Override
    public void initView() {

        solarIcon = findViewById(R.id.a6);
        solarIcon.setOnClickListener(this);
        lunarIcon = findViewById(R.id.b6);
        lunarIcon.setOnClickListener(this);
        gregorianText = findViewById(R.id.Pi);
        lunarText = findViewById(R.id.Qi);
        //记录事件
        UmengEvent.customEvent(getContext(), "dateConvertFrag");
    }

    @Override
    public void initData() {

        // Both outputs stay blank until a picker result arrives.
        gregorianText.setText(null);
        lunarText.setText(null);
    }

    @Override
    public void onClick(View v) {

        // The two branches build the same dialog and callback. They differ in the log line and in
        // the page index passed to onPageSelected.
        if (v.getId() == R.id.a6) {

            CalendarPickerDialog dialog = new CalendarPickerDialog(getContext());
            dialog.setDateCallback(new ResultListener() {
                @Override
                public void onResult(String mSolarCalendar, String finalLunarCalendarString) {

                    getGregorianText(DateConversionFragment.this).setText(mSolarCalendar);
                    getLunarText(DateConversionFragment.this).setText(finalLunarCalendarString);
                }
            });
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            // resetCalendar and onPageSelected run after show(), so the dialog is already on
            // screen when its calendar is reset and its page chosen.
            dialog.resetCalendar();
            dialog.onPageSelected(0);
        } else if (v.getId() == R.id.b6) {
            Log.d("ding", "iv_date_conversion_choice_lunar被点击！");
            CalendarPickerDialog dialog = new CalendarPickerDialog(getContext());
            dialog.setDateCallback(new ResultListener() {
                @Override
                public void onResult(String mSolarCalendar, String finalLunarCalendarString) {

                    getGregorianText(DateConversionFragment.this).setText(mSolarCalendar);
                    getLunarText(DateConversionFragment.this).setText(finalLunarCalendarString);
                }
            });
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            dialog.resetCalendar();
            dialog.onPageSelected(1);
        }
    }

    /**
     * The anonymous callbacks use this static accessor to reach the private field through
     * DateConversionFragment.this.
     */
    public static TextView getGregorianText(DateConversionFragment fragment) {
        return fragment.gregorianText;
    }

    public static TextView getLunarText(DateConversionFragment fragment) {
        return fragment.lunarText;
    }
}
