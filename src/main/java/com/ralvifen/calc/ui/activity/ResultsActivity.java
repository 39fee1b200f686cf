/*
 * Shows a result string passed in the intent in a text view. start adds FLAG_ACTIVITY_NEW_TASK
 * when the context is not an Activity, which Android requires to start an activity from, for
 * example, an application context.
 */
package com.ralvifen.calc.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.databinding.ActivityResultsBinding;

/**
 * desc   : 结果页, shows the full text of a result too long for the calculator's display
 */
public final class ResultsActivity extends MyActivity {

    private static final String INTENT_KEY_RESULT = "result";

    public static void start(Context context, String result) {
        Intent intent = new Intent(context, ResultsActivity.class);
        intent.putExtra(INTENT_KEY_RESULT, result);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.O;
    }

    @Override
    public void initView() {
        // Binds to the layout already set from getLayoutId; a missing extra makes setText show
        // empty text.
        ActivityResultsBinding binding = ActivityResultsBinding.bind(getContentView().getChildAt(0));
        binding.resultsText.setText(getIntent().getStringExtra(INTENT_KEY_RESULT));
    }

    @Override
    public void initData() {
    }
}
