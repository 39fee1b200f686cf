package com.voice.asr.engine.core.recog;

import android.content.Context;

import com.voice.asr.engine.core.recog.listener.RecognitionListener;

/**
 * Stand-in for the speech SDK's recogniser (the Baidu ASR sample's recogniser, also named
 * app.speech...SpeechRecognizer and c.e.a.a.a.d.b_2 in the code). No speech engine can be had
 * here: it holds its listener and recognises nothing.
 */
public class SpeechRecognizer {

    private RecognitionListener listener;

    public SpeechRecognizer(Context context, RecognitionListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }
}
