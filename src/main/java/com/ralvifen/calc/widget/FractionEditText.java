/*
 * Compound input for a mixed number such as "6 7/8", split over three EditTexts from an inflated
 * layout. One TextWatcher sends every edit in any field to composeFraction. composeFraction parses
 * the parts, rebuilds a normalised string and writes it back through setText, and the composing
 * flag stops those writes from re-entering the watcher.
 */
package com.ralvifen.calc.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralvifen.calc.R;

public class FractionEditText extends LinearLayout {
    private EditText wholeNumber;
    private EditText numerator;
    private EditText denominator;
    /**
     * Set only while composeFraction is writing the fields.
     */
    private boolean composing;

    public FractionEditText(Context context) {
        super(context);
        initViews();
    }

    public FractionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FractionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        //分步骤取值，定义编辑框
        LayoutInflater.from(getContext()).inflate(R.layout.e4, this);
        numerator = findViewById(R.id.cb);
        denominator = findViewById(R.id.E2);
        wholeNumber = findViewById(R.id.y5);

        TextWatcher onPartsChanged = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onPartsChanged(FractionEditText.this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        numerator.addTextChangedListener(onPartsChanged);
        denominator.addTextChangedListener(onPartsChanged);
        wholeNumber.addTextChangedListener(onPartsChanged);

        // Runs once at construction; with an empty numerator or denominator it returns without
        // changing anything.
        composeFraction();
    }

    public static void onPartsChanged(FractionEditText fractionEditText) {
        fractionEditText.composeFraction();
    }

    private void composeFraction() {
        // setText below triggers the text watchers again
        if (composing) {
            return;
        }

        String numeratorString = numerator.getText().toString();
        String denominatorString = denominator.getText().toString();
        String wholeNumberString = wholeNumber.getText().toString();

        if (numeratorString.isEmpty() || denominatorString.isEmpty()) {
            // still waiting for input
            return;
        }

        // parseInt throws NumberFormatException for non-numeric text or values outside int range,
        // and that exception leaves this method.
        int numerator = Integer.parseInt(numeratorString);
        int denominator = Integer.parseInt(denominatorString);

        if (denominator == 0) {
            // 不合格的分数，不能表示成分数，不能分母为0
            return;
        }

        // wholeNumberString may be empty，this is allowed
        int wholeNumber = 0;
        if (!wholeNumberString.isEmpty()) {
            wholeNumber = Integer.parseInt(wholeNumberString);
        }

        StringBuilder result = new StringBuilder();

        // A whole part of 0 is dropped: whole "0", numerator "1" and denominator "2" give "1/2",
        // which setText writes back with an empty whole field.
        if (wholeNumber != 0) {
            result.append(wholeNumber).append(" ");
        }

        // Leading zeros vanish in the rebuild: numerator "03" with denominator "4" becomes "3/4".
        // A zero numerator still keeps its fraction, as "0/4".
        if (numerator != 0) {
            result.append(numerator).append("/").append(denominator);
        } else {
            result.append("0/").append(denominator);
        }

        // Fields that already hold the composed text are left alone, so the cursor stays put.
        String current = (wholeNumberString.isEmpty() ? "" : wholeNumberString + " ")
                + numeratorString + "/" + denominatorString;
        // Example: fields "6", "3" and "4" give current "6 3/4", which equals the result, so
        // nothing is rewritten.
        if (result.toString().equals(current)) {
            return;
        }

        composing = true;
        // finally clears the flag even if setText throws, so later edits are not ignored.
        try {
            setText(result.toString());
        } finally {
            composing = false;
        }
    }

    /**
     * When called from outside, the numerator is cleared first and the denominator is written
     * last, so the watchers only compose once every part is present.
     */
    public void setText(String mixedNumber) {
        //清空
        numerator.setText("");
        denominator.setText("");
        wholeNumber.setText("");

        // 6 7/8
        String[] fractionParts = mixedNumber.split(" ");
        String wholeNumberString;
        // Only input with exactly one space is split into a whole part and a fraction; otherwise
        // the whole string goes to the slash split and the whole field stays empty.
        if (fractionParts.length == 2) {
            wholeNumberString = fractionParts[0];
            wholeNumber.setText(wholeNumberString);
            mixedNumber = fractionParts[1];
        }
        fractionParts = mixedNumber.split("/");
        // Without exactly one slash, numerator and denominator stay empty, so composeFraction
        // waits.
        if (fractionParts.length == 2) {
            String numeratorString = fractionParts[0];
            String denominatorString = fractionParts[1];

            numerator.setText(numeratorString);
            denominator.setText(denominatorString);
        }
    }

}
