package com.voice.ui.dialog.params;

import com.voice.asr.engine.core.recog.SpeechRecognizer;
import com.voice.asr.engine.core.recog.listener.RecognitionListener;

import java.util.Map;

/**
 * Stand-in for the speech SDK's dialog input (also named c.e.b.a.a.d_2 in the code): the
 * recogniser, its listener and the recognition parameters handed to the recognition dialog.
 */
public class RecognitionParams {

    public final SpeechRecognizer recognizer;
    public final RecognitionListener listener;
    public final Map<String, Object> params;

    public RecognitionParams(SpeechRecognizer recognizer, RecognitionListener listener, Map<String, Object> params) {
        this.recognizer = recognizer;
        this.listener = listener;
        this.params = params;
    }
}
