package com.baidu.voicerecognition.android.ui;

/**
 * Stand-in for the speech SDK's digit-recognition dialog: like BaiduASRDialog, it closes at once
 * and reports that nothing was recognised.
 */
public class BaiduASRDigitalDialog extends BaiduASRDialog {
}
