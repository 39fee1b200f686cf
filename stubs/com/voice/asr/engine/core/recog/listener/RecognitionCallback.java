package com.voice.asr.engine.core.recog.listener;

import android.os.Handler;

/**
 * Stand-in for the speech SDK's recognition callback, which hands results to a Handler. Nothing
 * is recognised here, so nothing is ever sent to it.
 */
public class RecognitionCallback {

    private final Handler handler;

    public RecognitionCallback(Handler handler) {
        this.handler = handler;
    }
}
