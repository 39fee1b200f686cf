/*
 * Shows a centred dialog with a calendar view that an indicator switches between Gregorian and
 * lunar display, and hands the chosen date to a ResultListener as a Gregorian string and a lunar
 * string. onCreate binds the views, so the mode helpers and resetCalendar work only after it has
 * run. setDateCallback must be called before the confirm button is tapped, because onClick calls
 * the listener without a null check and then dismisses the dialog.
 */
package app.calendar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.RequiresApi;

import app.calc.listener.ResultListener;
import app.util.LunarFormatter;

import cn.carbs.android.indicatorview.library.IndicatorView;

import com.ralvifen.calc.R;
import com.ralvifen.calc.widget.GregorianLunarCalendarView;

import java.util.Calendar;

/**
 * 该日历弹出窗口视图
 * **/
public class CalendarPickerDialog extends Dialog implements View.OnClickListener, IndicatorView.OnIndicatorChangedListener {

    private Context context;
    private GregorianLunarCalendarView calendarView;
    private Button btnGetDate;
    private IndicatorView indicatorView;
    private ResultListener dateCallback;


    public CalendarPickerDialog(Context context) {
        super(context, R.style.Ed);
        this.context = context;
    }

    /**
     * Rounds to the nearest pixel: 480 dp at density 2.0 gives 960 px.
     */
    private int dipToPx(Context  context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        return width;
    }

    /**
     * Width is 90% of the screen, capped at 480 dp. Example: a 1080 px screen at density 3 gives
     * 972 px, under the 1440 px cap; 2560 px at density 2 gives 2304, capped to 960.
     */
    private void applyWindowLayout() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (getScreenWidth(getContext()) * 0.90);
        if(lp.width > dipToPx(getContext(), 480)){
            lp.width = dipToPx(getContext(), 480);
        }

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private void showGregorian(){
        calendarView.toGregorianMode();

    }

    private void showLunar(){
        calendarView.toLunarMode();
    }

    /**
     * Calls the view's init, which needs onCreate to have bound calendarView first.
     */
    public void resetCalendar(){
        calendarView.init();
    }


    public void onPageSelected(int position) {
    }

    @Override
    public void onIndicatorChanged(int oldIndex, int newIndex) {

        final int _LEFT = 0;
        final int _RIGHT = 1;
        // Index 0 shows Gregorian and 1 lunar; any other index changes nothing.
        int condition = newIndex;
        switch (condition) {
            case _LEFT:
                showGregorian();
                break;
            case _RIGHT:
                showLunar();
                break;
        }
    }


    public void setDateCallback(ResultListener onGetDateCallback){
        dateCallback = onGetDateCallback;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View v) {
        // Only the confirm button registered in onCreate is handled here.
        if (v.getId() == R.id.y1) {
            Calendar cal = this.calendarView.getCalendarData().getCalendar();

            // Calendar.MONTH is zero-based, hence the +1: a MONTH value of 0 prints as 1月.
            String sydate = cal.get(Calendar.YEAR) + "年" + (cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DATE) + "日";
            // 801~803 为农历年、月、日字段
            String nyDate = LunarFormatter.formatYear(cal.get(801)) +
                "年" + LunarFormatter.formatMonth(cal.get(802)) + "月"
                + LunarFormatter.formatDay(cal.get(803)) ;

            // The Gregorian string goes first and the lunar one second; the dialog then closes.
            dateCallback.onResult(sydate,  nyDate);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.Q0);
        applyWindowLayout();

        calendarView = (GregorianLunarCalendarView) findViewById(R.id.A1);

        btnGetDate = (Button) findViewById(R.id.y1);
        btnGetDate.setOnClickListener(this);

        indicatorView = (IndicatorView) findViewById(R.id.t5);
        // Routes indicator taps to onIndicatorChanged, which switches the calendar mode.
        indicatorView.setOnIndicatorChangedListener(this);

        // 初始显示农历
        onIndicatorChanged(0, 1);

    }


}
