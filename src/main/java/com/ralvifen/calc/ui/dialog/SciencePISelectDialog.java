/*
 * Lets the user choose one of three options and, on confirm, sends the number in the chosen
 * option's text to PiSelectListener.getData. selectedOption always points at the one highlighted
 * TextView. The constructor picks it from the length of the current value, and each option click
 * moves the selection and color from the old view to the new one.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.action.AnimAction;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;

public class SciencePISelectDialog {
    public static class Builder extends BaseDialog.Builder implements BaseDialog.OnShowListener, BaseDialog.i_2 {

        private PiSelectListener selectListener;
        private TextView selectedOption;  // 当前选中的选项
        private String selectedPi;
        private TextView piOptionDefault;   // 默认选项
        private TextView piOptionShort;   // 短选项
        private TextView piOptionLong; // 长选项
        private TextView cancelButton;
        private TextView confirmButton;

        /**
         * Both the current value and the listener are required: selectPi is read for its length
         * here, and the listener is called on confirm without a null check.
         */
        public Builder(Context context, String selectPi, PiSelectListener listener) {
            super(context);
            setContentView(R.layout.T2);
            setAnimStyle(AnimAction.ANIM_SCALE);

            setBackgroundDimEnabled(true);
            setCancelable(false);
            selectedPi = selectPi;
            piOptionDefault = (TextView) findViewById(R.id.Rl);
            this.piOptionLong = (TextView) findViewById(R.id.Sl);
            this.piOptionShort = (TextView) findViewById(R.id.Tl);
            this.cancelButton = (TextView) findViewById(R.id.Ul);
            this.confirmButton = (TextView) findViewById(R.id.Vl);
            this.selectListener = listener;
            // The current value is matched by length alone: a 4-character value such as "12.5"
            // highlights the short option, a 7-character one the long option, and any other length
            // the default.
            switch (selectPi.length()) {
                case 4:
                    selectedOption = piOptionShort;
                    break;
                case 7:
                    selectedOption = piOptionLong;
                    break;
                default:
                    selectedOption = piOptionDefault;
                    break;
            }
            selectedOption.setSelected(true);
            selectedOption.setTextColor(getColor(R.color.O5));
            // Routes the three options and the two buttons to onClick.
            setOnClickListener(piOptionDefault, piOptionLong, piOptionShort, cancelButton, confirmButton);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            switch (v.getId()) {
                case R.id.Rl:
                    // The old option is cleared before the new one is marked, which keeps exactly
                    // one option selected and colored O5.
                    selectedOption.setSelected(false);
                    selectedOption.setTextColor(getColor(R.color.a));
                    selectedOption = piOptionDefault;
                    piOptionDefault.setSelected(true);
                    piOptionDefault.setTextColor(getColor(R.color.O5));
                    break;
                case R.id.Sl:
                    selectedOption.setSelected(false);
                    selectedOption.setTextColor(getColor(R.color.a));
                    selectedOption = piOptionLong;
                    piOptionLong.setSelected(true);
                    piOptionLong.setTextColor(getColor(R.color.O5));
                    break;
                case R.id.Tl:
                    selectedOption.setSelected(false);
                    selectedOption.setTextColor(getColor(R.color.a));
                    selectedOption = piOptionShort;
                    piOptionShort.setSelected(true);
                    piOptionShort.setTextColor(getColor(R.color.O5));
                    break;
                case R.id.Vl:
                    // Takes the text after "= " and removes spaces. For "k = 12.34", indexOf gives
                    // 2, substring from 3 gives " 12.34", and the result is "12.34". Without "= "
                    // the index is −1, so the whole text is used with its spaces removed.
                    String piValue = selectedOption.getText().toString().substring(selectedOption.getText().toString().indexOf("= ") + 1).replaceAll(" ", "");
                    selectListener.getData(piValue);
                    dismiss();
                    break;
                case R.id.Ul:
                    // Cancel closes the dialog without calling the listener.
                    dismiss();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {
        }

        @Override
        public void b(BaseDialog dialog) {
        }

        public interface PiSelectListener {
            void getData(String piValue);
        }
    }
}
