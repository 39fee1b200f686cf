/*
 * Converts a number between binary, octal, decimal and hexadecimal as it is typed on an on-screen
 * keypad. Each of the four inputs has a base index from 1 to 4, standing for radix 2, 8, 10 and 16
 * in that order. Focusing an input makes it the selected base, highlights its row and rebuilds the
 * keypad so only digits valid in that base respond. Key taps insert their label at the cursor of
 * the selected input; its text watcher passes the new text to updateOtherBases, which parses it
 * with BigInteger and writes the three other inputs. The watchers on those other inputs return
 * early because their index is not the selected one, so the writes do not start further
 * conversions.
 */
package com.ralvifen.calc.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageButton;

import app.util.AutoFitTextHelper;

import com.hjq.umeng.UmengEvent;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.qq.e.adsa.GDTUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class HexConversionActivity extends MyActivity {

    private LinearLayout binaryLayout;
    private LinearLayout octalLayout;
    private LinearLayout decimalLayout;
    private LinearLayout hexLayout;
    private RegexEditText binaryInput;
    private RegexEditText octalInput;
    private RegexEditText decimalInput;
    private RegexEditText hexInput;
    private GridLayout keypadGrid;
    private TextView clearButton;
    private AppCompatImageButton deleteButton;

    /**
     * The label order fixes the grid: index i goes to row i/4 and column i%4, so "1" is index 8
     * and "0" is index 12. The enabled index sets in buildKeypad depend on this order.
     */
    private String[] keypadLabels = {
            "7", "8", "9", "F",
            "4", "5", "6", "E",
            "1", "2", "3", "D",
            "0", "A", "B", "C"
    };
    /**
     * Index of the active input: 1 binary, 2 octal, 3 decimal, 4 hex. It starts at 1 to match the
     * binary input, which initData binds last and which therefore requests focus last.
     */
    private int selectedBase = 1;
    /**
     * Radix for each base index minus one, filled with 2, 8, 10 and 16 in initData.
     */
    private List<Integer> bases = new ArrayList<>();

    /**
     * Parses s in the radix for base, goes through a decimal string, and rewrites every input
     * except the one being typed in. For base 4 with "FF", BigInteger("FF", 16) gives "255" and
     * the list becomes "11111111", "377", "255", "ff", so binary, octal and decimal receive those
     * values; toString produces lower-case hex digits. Text that is not valid in the radix throws
     * NumberFormatException, which is caught and leaves the other inputs as they were.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void updateOtherBases(CharSequence s, int base) {
        try {
            // Empty text returns without touching the other inputs; deleteChar and the clear key
            // blank them on their own.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            String bigValue = new BigInteger(s.toString(), bases.get(base - 1)).toString(10);
            List<String> valueList = new ArrayList<>();
            for (int i : bases) {
                valueList.add(new BigInteger(bigValue, 10).toString(i));
            }
            if (base != 1) {
                binaryInput.setText("" + valueList.get(0));
            }
            if (base != 2) {
                octalInput.setText("" + valueList.get(1));
            }
            if (base != 3) {
                decimalInput.setText("" + valueList.get(2));
            }
            if (base != 4) {
                hexInput.setText("" + valueList.get(3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds all 16 keys for the given base index. Disabled keys get the dimmed background and
     * colour and no click listener, so tapping them does nothing.
     */
    private void buildKeypad(int selectedBase) {
        keypadGrid.removeAllViews();
        keypadGrid.setRowCount(4);
        keypadGrid.setColumnCount(4);
        for (int i = 0; i < keypadLabels.length; i++) {
            TextView view = new TextView(getContext());
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Zero width and height with weight 1 on both row and column make the grid split its
            // space equally among the 4 by 4 cells.
            params.width = 0;
            params.height = 0;
            params.rowSpec = GridLayout.spec(i / 4, 1f);
            params.columnSpec = GridLayout.spec(i % 4, 1f);

            int bg = R.drawable.k9;
            int color = Color.parseColor("#FF666666");

            switch (selectedBase) {
                case 1://2进制
                    // For binary only "1" (index 8) and "0" (index 12) are active.
                    if (i == 8 || i == 12) {
                        view.setBackgroundResource(bg);
                        view.setTextColor(color);
                        view.setOnClickListener(this);
                    } else {
                        bg = R.drawable.j9;
                        color = Color.parseColor("#FF999999");
                        view.setBackgroundResource(bg);
                        view.setTextColor(color);
                        view.setOnClickListener(null);
                    }
                    break;
                case 2://8进制
                    // Indices 0, 4, 5, 6, 8, 9, 10 and 12 hold 7, 4, 5, 6, 1, 2, 3 and 0, the
                    // eight octal digits.
                    if (i == 0 || i == 4 || i == 5 || i == 6 || i == 8 || i == 9 || i == 10 || i == 12) {
                        view.setBackgroundResource(bg);
                        view.setTextColor(color);
                        view.setOnClickListener(this);
                    } else {
                        bg = R.drawable.j9;
                        color = Color.parseColor("#FF999999");
                        view.setBackgroundResource(bg);
                        view.setTextColor(color);
                        view.setOnClickListener(null);
                    }
                    break;
                case 3://10进制
                    // Disables the letter keys F, E, D, A, B and C; every numeric key stays
                    // active.
                    if (i == 3 || i == 7 || i == 11 || i == 13 || i == 14 || i == 15) {
                        bg = R.drawable.j9;
                        color = Color.parseColor("#FF999999");
                        view.setBackgroundResource(bg);
                        view.setTextColor(color);
                        view.setOnClickListener(null);
                    } else {
                        view.setBackgroundResource(bg);
                        view.setTextColor(color);
                        view.setOnClickListener(this);
                    }
                    break;
                case 4://16进制
                    view.setBackgroundResource(bg);
                    view.setTextColor(color);
                    view.setOnClickListener(this);
                    break;
            }

            view.setTextSize(33);
            view.setGravity(Gravity.CENTER);
            params.setMargins(6, 6, 6, 6);
            view.setText(keypadLabels[i]);
            // The tag carries the label that onClick inserts, and a non-null tag is how onClick
            // tells keys apart from the other buttons.
            view.setTag(keypadLabels[i]);
            keypadGrid.addView(view, params);
        }
    }

    /**
     * Sets up one input with its base index. The system keyboard is suppressed so text comes only
     * from the keypad, and text and focus listeners are attached.
     */
    private void bindInput(RegexEditText input, int base) {
        input.setShowSoftInputOnFocus(false);// 不弹键盘
        input.requestFocus();//需要获得焦点
        input.requestFocusFromTouch();
        // 适配单行文字 EditText
        AutoFitTextHelper.of(input).setMinTextSize( 28).setMaxLines(1);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // Only the selected input converts, which keeps the setText calls in
                // updateOtherBases from starting conversions in the other inputs.
                if (base != getSelectedBase(HexConversionActivity.this)) {
                    return;
                }
                updateBases(HexConversionActivity.this, s, getSelectedBase(HexConversionActivity.this));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {//选择框发生改变
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus does nothing. Gaining it switches the selected base, rebuilds the
                // keypad, and gives the focused row the white background while the three others
                // get the grey one.
                if (hasFocus) {
                    setSelectedBase(HexConversionActivity.this, base);
                    if (base == 1){
                        refreshKeypad(HexConversionActivity.this, base);
                        getBinaryLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#ffffffff"));
                        getOctalLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        getDecimalLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        getHexLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                    } else if (base ==2){
                        refreshKeypad(HexConversionActivity.this, base);
                        getBinaryLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        getOctalLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#ffffffff"));
                        getDecimalLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        getHexLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                    } else if (base ==3){
                        refreshKeypad(HexConversionActivity.this, base);
                        getBinaryLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        getOctalLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        getDecimalLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#ffffffff"));
                        getHexLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                    } else if (base ==4){
                        refreshKeypad(HexConversionActivity.this, base);
                        getBinaryLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        getOctalLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        getDecimalLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        getHexLayout(HexConversionActivity.this).setBackgroundColor(Color.parseColor("#ffffffff"));
                    }
                }
            }
        });
    }

    /**
     * Adds 16 keys in one style, all of them clickable, without clearing the grid first and
     * without per-base limits.
     */
    private void buildFullKeypad() {
        keypadGrid.setRowCount(4);
        keypadGrid.setColumnCount(4);
        for (int i = 0; i < keypadLabels.length; i++) {
            TextView view = new TextView(getContext());
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = 0;
            params.height = 0;
            params.rowSpec = GridLayout.spec(i / 4, 1f);
            params.columnSpec = GridLayout.spec(i % 4, 1f);
            view.setBackgroundResource(R.drawable.k9);
            view.setTextColor(Color.parseColor("#ff999999"));
            view.setTextSize(33);
            view.setGravity(Gravity.CENTER);
            params.setMargins(6, 6, 6, 6);
            view.setText(keypadLabels[i]);
            view.setOnClickListener(this);
            view.setTag(keypadLabels[i]);
            keypadGrid.addView(view, params);
        }
    }

    /**
     * Deletes the selected range, or the single character before the cursor when nothing is
     * selected; with the cursor at position 0 it does nothing.
     */
    private void deleteChar(RegexEditText input) {
        Editable editable = input.getText();
        int selectionStart = input.getSelectionStart();
        int selectionEnd = input.getSelectionEnd();
        if (selectionStart == selectionEnd) {
            if (selectionStart == 0) {
                return;
            }
            editable.delete(selectionStart - 1, selectionStart);
            // Removing the last character clears all four inputs, because the text watcher ignores
            // empty text and the other bases would otherwise keep the old number. Only this
            // single-character path does the clearing.
            if (input.getText().length() == 0) {
                binaryInput.setText(null);
                octalInput.setText(null);
                decimalInput.setText(null);
                hexInput.setText(null);
            }
        } else {
            editable.delete(selectionStart, selectionEnd);
        }

    }

    /**
     * Replaces a selection or inserts at the cursor. Either edit fires the input's text watcher,
     * which runs the conversion.
     */
    private void insertText(RegexEditText input, String string) {

        int selectionStart = input.getSelectionStart();
        int selectionEnd = input.getSelectionEnd();
        if (selectionStart == selectionEnd) {
            input.getText().insert(selectionStart, string);
        } else {
            input.getText().replace(selectionStart, selectionEnd, string);
        }
    }

    /**
     * Static accessors take the activity explicitly; the anonymous listeners in bindInput reach
     * the state and methods through them.
     */
    public static int getSelectedBase(HexConversionActivity activity) {
        return activity.selectedBase;
    }

    public static int setSelectedBase(HexConversionActivity activity, int selectedBase) {
        activity.selectedBase = selectedBase;
        return selectedBase;
    }

    public static void updateBases(HexConversionActivity activity, CharSequence s, int base){
        activity.updateOtherBases(s,base);
    }

    public static void refreshKeypad(HexConversionActivity activity, int base){
        activity.buildKeypad(base);
    }

    public static LinearLayout getBinaryLayout(HexConversionActivity activity){
        return activity.binaryLayout;
    }

    public static LinearLayout getOctalLayout(HexConversionActivity activity){
        return activity.octalLayout;
    }

    public static LinearLayout getDecimalLayout(HexConversionActivity activity){
        return activity.decimalLayout;
    }

    public static LinearLayout getHexLayout(HexConversionActivity activity){
        return activity.hexLayout;
    }

    @Override
    public void initData() {
        // Each bindInput call requests focus, so the binary input, bound last, ends up focused.
        // The bases list is filled after the listeners are attached, and conversion only runs on
        // later text changes.
        bindInput(hexInput,4);
        bindInput(decimalInput,3);
        bindInput(octalInput,2);
        bindInput(binaryInput,1);
        buildKeypad(selectedBase);
        bases.add(2);
        bases.add(8);
        bases.add(10);
        bases.add(16);
    }

    @Override
    public void initView() {
        binaryLayout = findViewById(R.id.B8);
        octalLayout = findViewById(R.id.C8);
        decimalLayout = findViewById(R.id.D8);
        hexLayout = findViewById(R.id.E8);
        binaryInput = findViewById(R.id.pc);
        octalInput = findViewById(R.id.qc);
        decimalInput = findViewById(R.id.rc);
        hexInput = findViewById(R.id.sc);
        keypadGrid = findViewById(R.id.t4);
        clearButton = findViewById(R.id.Pj);
        deleteButton = findViewById(R.id.C0);

        // The row layouts, clear and delete are routed to onClick. The rows carry no tag and an id
        // that onClick does not handle, so tapping them does nothing there.
        setOnClickListener(binaryLayout,octalLayout,decimalLayout,hexLayout,clearButton,deleteButton);


        // Reports the event name "HexConvertAct" to Umeng analytics each time the views are set
        // up.
        UmengEvent.customEvent(getContext(), "HexConvertAct");
    }

    @Override
    public void onClick(View view) {
        // Picks the input whose base index equals selectedBase; the later assignments only replace
        // it on a match.
        RegexEditText currentInput = null;
        currentInput = getSelectedBase(this) == 1 ? binaryInput : currentInput;
        currentInput = getSelectedBase(this) == 2 ? octalInput : currentInput;
        currentInput = getSelectedBase(this) == 3 ? decimalInput : currentInput;
        currentInput = getSelectedBase(this) == 4 ? hexInput : currentInput;
        // Untagged views are the clear and delete buttons: delete edits the selected input, and
        // clear blanks all four.
        if(view.getTag() == null){
            int id = view.getId();
            if (id == R.id.C0) {
                deleteChar(currentInput);
            } else if (id == R.id.Pj) {
                binaryInput.setText(null);
                octalInput.setText(null);
                decimalInput.setText(null);
                hexInput.setText(null);
            }
        }
        // Keypad keys carry their label as a tag, which is inserted into the selected input.
        if(view.getTag() != null){
            insertText(currentInput, view.getTag().toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks GDTUtils to load a random popup with GDTUtils.randomcp each time the screen
        // resumes.
        GDTUtils.getInstance(this).loadInterPopRandom(this, GDTUtils.randomcp, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.m1;
    }


}
