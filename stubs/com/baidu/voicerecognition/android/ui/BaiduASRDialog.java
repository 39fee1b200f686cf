package com.baidu.voicerecognition.android.ui;

import android.app.Activity;
import android.os.Bundle;

import com.voice.ui.dialog.params.RecognitionParams;

/**
 * Stand-in for the speech SDK's recognition dialog. No speech engine can be had here: the dialog
 * closes at once and reports that nothing was recognised (RESULT_CANCELED, no "results").
 */
public class BaiduASRDialog extends Activity {

    private static RecognitionParams input;

    /** Hands the dialog its recogniser, listener and parameters before it is started. */
    public static void l(RecognitionParams params) {
        input = params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
