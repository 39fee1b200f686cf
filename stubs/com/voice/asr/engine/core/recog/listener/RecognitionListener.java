package com.voice.asr.engine.core.recog.listener;

/**
 * Stand-in for the speech SDK's recognition listener (also named app.speech...RecognitionListener
 * and c.e.a.a.a.d.d.a_2 in the code). It only holds the callback; nothing is ever recognised.
 */
public class RecognitionListener {

    private RecognitionCallback callback;

    public void setCallback(RecognitionCallback callback) {
        this.callback = callback;
    }
}
