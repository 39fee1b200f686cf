/*
 * Runs a calculator keypad screen: key clicks edit an expression in the input box, each text
 * change can start a background preview evaluation, and the equals key starts a final evaluation
 * whose result is shown and saved to the stored history. Both kinds of evaluation use the one
 * thread field, so a new one starts only after the running one posts its result to the main thread
 * and clears the field. A text watcher recolours operators and restores the cursor, while
 * formatCommasInInput and addCommas regroup digits whenever the user's comma setting is on. Voice
 * input is gated by login, membership and a static trial count, then needs audio permission before
 * the recognition dialog opens and its text is filtered back into the input. Methods annotated for
 * EventBus change the shown decimal places and comma grouping.
 */
package com.ralvifen.calc.ui.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.EasyUtils;
import app.core.AppLog;
import app.ads.AdListener;
import app.calc.base.ExpressionEvaluator2;
import app.calc.base.HistoryLogger;
import app.config.IconCatalog;
import app.cache.prefs.UserDataCache;
import app.util.AutoFitTextHelper;
import app.util.SoundPlayer;
import app.util.SpeechTextFormatter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import app.ads.ToastUtils;
import com.voice.asr.engine.core.recog.SpeechRecognizer;
import com.voice.asr.engine.core.recog.listener.RecognitionListener;
import com.voice.ui.dialog.params.RecognitionParams;

import com.baidu.voicerecognition.android.ui.BaiduASRDialog;
import com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.android.material.snackbar.Snackbar;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyFragment;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.entity.CaltHistoryBean;
import com.ralvifen.calc.entity.PlayEvent;
import com.ralvifen.calc.entity.ProgressEvent;
import com.ralvifen.calc.entity.SeparatorEvent;
import com.ralvifen.calc.ui.activity.HomeActivity;
import com.ralvifen.calc.ui.activity.LoginActivity;
import com.ralvifen.calc.ui.activity.MoneyConversionActivity;
import com.ralvifen.calc.ui.activity.ResultsActivity;
import com.ralvifen.calc.ui.activity.VipDetailActivity;
import com.ralvifen.calc.ui.adapeter.CaltHistoryAdapter;
import com.ralvifen.calc.ui.dialog.AppGuidanceDialog;
import com.ralvifen.calc.ui.dialog.CaltHistoryDialog;
import com.ralvifen.calc.ui.dialog.GuidanceDialog;
import com.ralvifen.calc.ui.dialog.HintDialog;
import com.ralvifen.calc.ui.dialog.UIDialog;
import com.qq.e.adsa.DeUtils;
import com.qq.e.adsa.GDTUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This one object is the click listener for every key registered in bindViews; onClick tells the
 * keys apart by view id.
 */
public class CalculateNormFragment extends MyFragment<HomeActivity> implements View.OnClickListener {

    // 观看激励视频获得的语音试用次数
    private static int rewardNum;

    /**
     * Display area above the keys; onResume sets its height from the screen's aspect ratio.
     */
    private LinearLayout contentLayout;
    /**
     * Holds the expression being typed; with comma grouping on it contains commas, which are
     * removed before every evaluation.
     */
    private RegexEditText inputEdit;
    /**
     * Shows the formatted result; resultText keeps the unrounded value behind it.
     */
    private TextView resultView;
    private TextView clearButton;
    private FrameLayout backButton;
    private TextView copyButton;
    private TextView historyButton;
    /**
     * The number keys are kept under the names they have here and tied to ids in bindViews;
     * onClick decides which digit or unit each id inserts.
     */
    private TextView bai;
    private TextView qian;
    private TextView wan;
    /**
     * The operator keys are FrameLayouts, unlike the TextView number keys; initData moves them to
     * the start or the end of their rows.
     */
    private FrameLayout xiangchu;
    private TextView qi;
    private TextView ba;
    private TextView jiu;
    private FrameLayout xiangcheng;
    private TextView si;
    private TextView wu;
    private TextView liu;
    private FrameLayout jianhao;
    private TextView yi;
    private TextView er;
    private TextView san;
    private FrameLayout jiahao;
    private TextView baifenhao;
    private TextView ling;
    private TextView dianhao;
    private FrameLayout dengyu;
    /**
     * Its image switches to one mipmap when recognition starts and back to another when the dialog
     * returns.
     */
    private ImageView voiceButton;
    private ImageView moneyButton;
    // 计算线程
    private Thread thread;
    /**
     * Unrounded result of the latest finished evaluation; copy, long-press and the next equals
     * press read it, and the watcher sets it to null when the input becomes empty.
     */
    private String resultText;
    /**
     * Rebuilt on every startVoiceInput call from the current recognizer, listener and settings
     * map.
     */
    private RecognitionParams recognitionParams;
    // 最近两次的计算过程
    private TextView historyText;
    /**
     * Kept so that a second press on the history key does nothing while this dialog is still
     * showing.
     */
    private BaseDialog historyDialog;

    /**
     * Set true just before the recognition dialog is launched and back to false when its result
     * callback runs, whatever the result code.
     */
    public boolean voiceActive = false;

    private boolean formatEnabled = true; //是否需要格式化数字 防止死循环

    /**
     * Selection start saved by afterTextChanged before it calls setText, which moves the cursor;
     * it is adjusted and then restored.
     */
    private int cursorPosition = 0;
    /**
     * Read only by buildBotSession, which puts it into the session JSON.
     */
    private String botId = "YOUR_UNIT_BOT_ID";
    /**
     * Guards onGranted so that a second grant while recognition is running does not open another
     * dialog; reset in the dialog's result callback.
     */
    private Boolean recognizing = Boolean.FALSE;
    // 计算过程记录
    private String[] computPath = new String[2];

    /**
     * Supplied by the two-argument constructor, or filled from the parent calculator page in
     * startVoiceInput when still null.
     */
    private SpeechRecognizer voiceRecognizer;
    private RecognitionListener recognizeListener;

    /**
     * Leaves the recognizer and listener null; startVoiceInput fills them from the parent page
     * before they are needed.
     */
    public CalculateNormFragment() {
    }

    /**
     * Static accessors like this one take the fragment as an argument; the anonymous callbacks and
     * inner thread classes use them to reach private fields.
     */
    public static ImageView getVoiceButton(CalculateNormFragment tempFragment) {
        return tempFragment.voiceButton;
    }

    /**
     * 删除光标前的一个字符或选中的字符串
     */
    private void deleteRange(int startPoint, int endPoint) {

        // 光标开始位置
        int cursorStart = startPoint;

        // 光标结束位置
        int cursorEnd = endPoint;

        // 获取文本编辑框内容
        Editable allExpression = inputEdit.getText();

        // With no selection the character before the cursor is removed; at position 0 there is
        // nothing before the cursor, so nothing happens.
        if (cursorStart == cursorEnd) {
            if (cursorStart != 0) {
                // 删除表达式
                allExpression.delete(cursorStart - 1, cursorStart);

                // Removing a digit can leave groups of the wrong size, e.g. deleting the last "5"
                // of "12,345" gives "12,34", which is regrouped to "1,234".
                if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {
                    formatCommasInInput();
                }
            }

        } else {
            // A selection is removed as a whole, commas included, and the rest is then regrouped.
            allExpression.delete(cursorStart, cursorEnd);
            if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {
                formatCommasInInput();
            }
        }
    }


    /**
     * Looks up every key and display and routes all key clicks to onClick; it runs before
     * setupInputWatcher, so the two setText(null) calls at its end reach no text watcher.
     */
    private void bindViews() {

        contentLayout = (LinearLayout) findViewById(R.id.j8);
        // 输入框
        inputEdit = (RegexEditText) findViewById(R.id.Kc);
        resultView = (TextView) findViewById(R.id.Vk);
        clearButton = (TextView) findViewById(R.id.hi);
        backButton = (FrameLayout) findViewById(R.id.T3);
        copyButton = (TextView) findViewById(R.id.Ai);
        historyButton = (TextView) findViewById(R.id.Tj);
        bai = (TextView) findViewById(R.id.ei);
        qian = (TextView) findViewById(R.id.jl);
        wan = (TextView) findViewById(R.id.en);
        xiangchu = (FrameLayout) findViewById(R.id.S3);
        qi = (TextView) findViewById(R.id.Ch);
        ba = (TextView) findViewById(R.id.Dh);
        jiu = (TextView) findViewById(R.id.Eh);
        xiangcheng = (FrameLayout) findViewById(R.id.R3);
        si = (TextView) findViewById(R.id.zh);
        wu = (TextView) findViewById(R.id.Ah);
        liu = (TextView) findViewById(R.id.Bh);
        jianhao = (FrameLayout) findViewById(R.id.a4);
        yi = (TextView) findViewById(R.id.wh);
        er = (TextView) findViewById(R.id.xh);
        san = (TextView) findViewById(R.id.yh);
        jiahao = (FrameLayout) findViewById(R.id.Z3);
        baifenhao = (TextView) findViewById(R.id.kn);
        ling = (TextView) findViewById(R.id.vh);
        dianhao = (TextView) findViewById(R.id.pj);
        dengyu = (FrameLayout) findViewById(R.id.U3);
        voiceButton = (ImageView) findViewById(R.id.z7);
        moneyButton = (ImageView) findViewById(R.id.W6);
        historyText = (TextView) findViewById(R.id.Mc);
        // Horizontal scrolling lets long history lines run past the screen edge instead of
        // wrapping.
        historyText.setMovementMethod(ScrollingMovementMethod.getInstance());
        historyText.setHorizontallyScrolling(true);

        setOnClickListener(resultView, clearButton, backButton, copyButton, historyButton, bai, qian, wan,
                xiangchu, qi, ba, jiu, xiangcheng,
                si, wu, liu, jianhao, yi, er,
                san, jiahao, baifenhao, ling, dianhao, dengyu, voiceButton, moneyButton
        );
        inputEdit.setText(null);
        resultView.setText(null);
    }

    /**
     * Starts the final evaluation for the equals key; onClick has already moved the cursor to the
     * end and recorded the history line.
     */
    private void calculate(View v) {
        // Previews use the same field, so pressing equals while a preview is still evaluating also
        // shows this snackbar; its action calls the evaluator's cancel.
        if (thread != null) {
            Snackbar.make(v, "请等待当前运算完成", Snackbar.LENGTH_SHORT)
                    .setAction("停止运算", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ExpressionEvaluator2.cancel();
                        }
                    }).show();

        } else {
            // Grey marks a result still in progress; CalculateThread sets the final colour when it
            // finishes.
            resultView.setTextColor(0xffbdbdbd);

            if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {
                // Commas are stripped so the evaluator only sees digits, operators and points.
                thread = new CalculateThread(inputEdit.getText().toString().replaceAll(",", ""));
            } else {
                thread = new CalculateThread(inputEdit.getText().toString());
            }

            thread.start();

            // This runs on the main thread before the started thread can post anything, so the
            // sound and the replacement below use the result left by the latest finished preview,
            // not the one being computed.
            playResultSound(getActivity(), resultText);

            // 用上次的结果替换光标前的表达式
            if (!TextUtils.isEmpty(resultText)) {
                int end = inputEdit.getSelectionEnd();
                if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {
                    inputEdit.getText().replace(0, end, addCommas(formatDecimals(resultText)));
                } else {
                    inputEdit.getText().replace(0, end, formatDecimals(resultText));
                }

            }
        }
    }

    /**
     * Writes text over the range start..end of the input, or inserts it when the range is empty,
     * and regroups digits when comma grouping is on.
     */
    private void insertTextAt(int start, int end, String text) {
        if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {

            if (start == end) {
                inputEdit.getText().insert(start, text);
            } else {
                inputEdit.getText().replace(start, end, text);
            }

            // Regrouping runs over the whole input, so typing "4" after "123" yields "1,234".
            formatCommasInInput();

        } else {
            // replace with an empty range acts as an insert, so one call covers both cases here.
            inputEdit.getText().replace(start, end, text);
        }
    }

    /**
     * Returns the index of the last +, -, * or / in str, or -1 if there is none; "%" and "." do
     * not count, e.g. "12+3-4" gives 4 and "12*" gives 2.
     */
    public static int findLastOperator(String str) {
        for (int i = str.length() - 1; i >= 0; i--) {
            if (str.charAt(i) == '+' || str.charAt(i) == '-' || str.charAt(i) == '*' || str.charAt(i) == '/') {
                return i;
            }
        }
        return -1;
    }


    /**
     * Adds the long-press actions: the back key clears everything and the result view opens the
     * full result.
     */
    private void bindListeners() {
        backButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The evaluator is cancelled first so a running evaluation does not go on for an
                // expression that is being wiped.
                ExpressionEvaluator2.cancel();
                getInputEdit(CalculateNormFragment.this).setText(null);
                return true;
            }
        });

        resultView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passes the raw resultText, which holds results too long for the result view.
                ResultsActivity.start(v.getContext(), getResultText(CalculateNormFragment.this));
                return true;
            }
        });
    }


    /**
     * Prepares the input box for the on-screen keys and adds the watcher that previews results,
     * recolours operators and fixes the cursor.
     */
    private void setupInputWatcher() {
        // The soft keyboard is suppressed because all input comes from the keypad, but focus is
        // still requested so the cursor shows and selections work.
        inputEdit.setShowSoftInputOnFocus(false);// 不需要输入法
        inputEdit.requestFocus();//获取焦点
        inputEdit.requestFocusFromTouch();

        // Text shrinks down to a 28 size floor to keep the expression on one line.
        AutoFitTextHelper.of(inputEdit).setMinTextSize(28.0f).setMaxLines(1);

        // 编辑框监听
        inputEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied input also clears resultText, so copy and the equals guard see no
                // stale result.
                if (TextUtils.isEmpty(s)) {
                    getResultView(CalculateNormFragment.this).setTextColor(0xffbdbdbd);
                    getResultView(CalculateNormFragment.this).setText(null);
                    setResultText(CalculateNormFragment.this, null);
                    return;
                }
                // 输入变化时预览计算结果
                if (getCalcThread(CalculateNormFragment.this) == null) {
                    // Only one evaluation runs at a time; edits made while one runs are not queued
                    // here but picked up by PreviewThread when it finishes and finds the text
                    // changed.
                    setCalcThread(CalculateNormFragment.this, new PreviewThread(s.toString().replaceAll(",", "")));
                    getCalcThread(CalculateNormFragment.this).start();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The setText call below fires this watcher again; with the flag cleared that
                // inner call returns at once instead of looping.
                if (!isFormatEnabled(CalculateNormFragment.this)) {
                    return;
                }
                //获取光标
                setCursorPosition(CalculateNormFragment.this, getInputEdit(CalculateNormFragment.this).getSelectionStart());
                // All spans are removed before operators are coloured again, so characters that
                // stopped being operators lose their colour.
                s.clearSpans();
                // 运算符着色
                Pattern pattern = Pattern.compile("[-*+.,/%=]");
                Matcher matcher = pattern.matcher(s);
                while (matcher.find()) {
                    s.setSpan(new ForegroundColorSpan(0xff81d4fa), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The flag is cleared only around the setText call and set again right after, so
                // the next real edit is formatted.
                setFormatEnabled(CalculateNormFragment.this, false);
                getInputEdit(CalculateNormFragment.this).setText(s);
                setFormatEnabled(CalculateNormFragment.this, true);
                // 光标落在空括号之后时移到括号内
                if (getCursorPosition(CalculateNormFragment.this) >= 2) {
                    // If the two characters before the cursor are "()", the cursor is moved back
                    // one, e.g. after "5()" the cursor goes from 3 to 2, between the brackets.
                    String temp = s.toString().substring(getCursorPosition(CalculateNormFragment.this) - 2, getCursorPosition(CalculateNormFragment.this));
                    if (temp.equals("()")) {
                        decrementCursorPosition(CalculateNormFragment.this);
                    }
                }
                // setText reset the cursor, so the saved and possibly adjusted position is
                // restored.
                getInputEdit(CalculateNormFragment.this).setSelection(getCursorPosition(CalculateNormFragment.this));
            }

        });
    }


    /**
     * Inserts text at the cursor, replacing the selection if there is one.
     */
    private void insertAtCursor(String text) {
        // 记录开始光标位置,字符串将插在此处
        int startPoint = inputEdit.getSelectionStart();

        // 记录结束光标位置
        int endPoint = inputEdit.getSelectionEnd();

        insertTextAt(startPoint, endPoint, text);
    }

    /**
     * Creates the page with the recognizer and listener it will pass to the recognition dialog.
     */
    public static MyFragment newInstance(SpeechRecognizer voiceRecognizer, RecognitionListener recognizeListener) {
        return new CalculateNormFragment(voiceRecognizer, recognizeListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.f0;
    }

    @Override
    public void initView() {
        // Views must be bound before the watcher and listeners refer to them, and bindViews clears
        // the texts before the watcher is added.
        bindViews();
        setupInputWatcher();
        bindListeners();
    }

    @Override
    public void initData() {
        // When isFunction is set, the clear key is placed after the history key; otherwise the
        // copy key is placed after the back key.
        if (UserInfoConfig.getInstance().isFunction()) {
            RelativeLayout.LayoutParams clearParams = (RelativeLayout.LayoutParams) clearButton.getLayoutParams();
            RelativeLayout.LayoutParams copyParams = (RelativeLayout.LayoutParams) copyButton.getLayoutParams();
            copyParams.removeRule(RelativeLayout.END_OF);
            clearParams.addRule(RelativeLayout.END_OF, R.id.Tj);
            clearButton.setLayoutParams(clearParams);
            copyButton.setLayoutParams(copyParams);
        } else {
            RelativeLayout.LayoutParams clearParams = (RelativeLayout.LayoutParams) clearButton.getLayoutParams();
            RelativeLayout.LayoutParams copyParams = (RelativeLayout.LayoutParams) copyButton.getLayoutParams();
            clearParams.removeRule(RelativeLayout.END_OF);
            copyParams.addRule(RelativeLayout.END_OF, R.id.T3);
            clearButton.setLayoutParams(clearParams);
            copyButton.setLayoutParams(copyParams);
        }
        // When isAbacus is set, each operator key is taken off its anchor and the first key of its
        // row is placed after it, so operators lead their rows and percent follows equals;
        // otherwise each operator follows the last key of its row and equals follows the point
        // key.
        if (UserInfoConfig.getInstance().isAbacus()) {
            RelativeLayout.LayoutParams divideParams = (RelativeLayout.LayoutParams) xiangchu.getLayoutParams();
            RelativeLayout.LayoutParams baiParams = (RelativeLayout.LayoutParams) bai.getLayoutParams();
            RelativeLayout.LayoutParams multiplyParams = (RelativeLayout.LayoutParams) xiangcheng.getLayoutParams();
            RelativeLayout.LayoutParams qiParams = (RelativeLayout.LayoutParams) qi.getLayoutParams();
            RelativeLayout.LayoutParams minusParams = (RelativeLayout.LayoutParams) jianhao.getLayoutParams();
            RelativeLayout.LayoutParams siParams = (RelativeLayout.LayoutParams) si.getLayoutParams();
            RelativeLayout.LayoutParams plusParams = (RelativeLayout.LayoutParams) jiahao.getLayoutParams();
            RelativeLayout.LayoutParams yiParams = (RelativeLayout.LayoutParams) yi.getLayoutParams();
            RelativeLayout.LayoutParams equalsParams = (RelativeLayout.LayoutParams) dengyu.getLayoutParams();
            RelativeLayout.LayoutParams percentParams = (RelativeLayout.LayoutParams) baifenhao.getLayoutParams();
            divideParams.removeRule(RelativeLayout.END_OF);
            baiParams.addRule(RelativeLayout.END_OF, R.id.S3);
            multiplyParams.removeRule(RelativeLayout.END_OF);
            qiParams.addRule(RelativeLayout.END_OF, R.id.R3);
            minusParams.removeRule(RelativeLayout.END_OF);
            siParams.addRule(RelativeLayout.END_OF, R.id.a4);
            plusParams.removeRule(RelativeLayout.END_OF);
            yiParams.addRule(RelativeLayout.END_OF, R.id.Z3);
            equalsParams.removeRule(RelativeLayout.END_OF);
            percentParams.addRule(RelativeLayout.END_OF, R.id.U3);
        } else {
            RelativeLayout.LayoutParams divideParams = (RelativeLayout.LayoutParams) xiangchu.getLayoutParams();
            RelativeLayout.LayoutParams baiParams = (RelativeLayout.LayoutParams) bai.getLayoutParams();
            RelativeLayout.LayoutParams multiplyParams = (RelativeLayout.LayoutParams) xiangcheng.getLayoutParams();
            RelativeLayout.LayoutParams qiParams = (RelativeLayout.LayoutParams) qi.getLayoutParams();
            RelativeLayout.LayoutParams minusParams = (RelativeLayout.LayoutParams) jianhao.getLayoutParams();
            RelativeLayout.LayoutParams siParams = (RelativeLayout.LayoutParams) si.getLayoutParams();
            RelativeLayout.LayoutParams plusParams = (RelativeLayout.LayoutParams) jiahao.getLayoutParams();
            RelativeLayout.LayoutParams yiParams = (RelativeLayout.LayoutParams) yi.getLayoutParams();
            RelativeLayout.LayoutParams equalsParams = (RelativeLayout.LayoutParams) dengyu.getLayoutParams();
            RelativeLayout.LayoutParams percentParams = (RelativeLayout.LayoutParams) baifenhao.getLayoutParams();
            baiParams.removeRule(RelativeLayout.END_OF);
            divideParams.addRule(RelativeLayout.END_OF, R.id.en);
            qiParams.removeRule(RelativeLayout.END_OF);
            multiplyParams.addRule(RelativeLayout.END_OF, R.id.Eh);
            siParams.removeRule(RelativeLayout.END_OF);
            minusParams.addRule(RelativeLayout.END_OF, R.id.Bh);
            yiParams.removeRule(RelativeLayout.END_OF);
            plusParams.addRule(RelativeLayout.END_OF, R.id.yh);
            percentParams.removeRule(RelativeLayout.END_OF);
            equalsParams.addRule(RelativeLayout.END_OF, R.id.pj);
        }
        // Reported on every initData call with the data trackAppInstall returns for this package.
        AppLog.onEventV3("grown_attribution_event_custom_activition",
                DeUtils.trackAppInstall(getContext(), getContext().getPackageName()));
        // One second after start, users with saved history are offered an interstitial;
        // non-members are sent to the membership page or shown a guidance dialog, either when the
        // ad closes or right away when no ad was loaded.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayList<CaltHistoryBean.HistoryBean> list = UserDataCache.getInstance(CalculateNormFragment.this.getContext())
                        .getNormHistory();
                // 有历史记录时尝试弹出插屏广告，未弹出时引导非会员开通会员
                boolean adLoaded = list != null && !list.isEmpty()
                        && GDTUtils.getInstance(CalculateNormFragment.this.getActivity())
                        .loadInterPopRandom(CalculateNormFragment.this.getActivity(), GDTUtils.randomcp,
                        new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdClose() {
                                // Only non-members, isVip equal to 0, are prompted; when ksgap is
                                // above 2 the membership page opens, otherwise the guidance dialog
                                // is shown.
                                if (UserInfoConfig.getInstance().getIsVip().intValue() == 0) {
                                    if (GDTUtils.ksgap > 2) {
                                        CalculateNormFragment.this.showText("诚邀您体验会员功能~");
                                        Intent intent = new Intent(CalculateNormFragment.this.getActivity(),
                                                VipDetailActivity.class);
                                        CalculateNormFragment.this.startActivity(intent);
                                    } else {
                                        new AppGuidanceDialog.Builder(CalculateNormFragment.this.getActivity()).show();
                                    }
                                }
                            }

                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdVideoBarClick() {
                            }

                            @Override
                            public void onSkippedVideo() {
                            }

                            @Override
                            public void onVideoComplete() {
                            }
                        });
                // Reached when history is empty or the ad did not load; the same membership rule
                // as in onAdClose is applied.
                if (!adLoaded && UserInfoConfig.getInstance().getIsVip().intValue() == 0) {
                    if (GDTUtils.ksgap > 2) {
                        CalculateNormFragment.this.showText("诚邀您体验会员功能~");
                        Intent intent = new Intent(CalculateNormFragment.this.getActivity(), VipDetailActivity.class);
                        CalculateNormFragment.this.startActivity(intent);
                    } else {
                        new AppGuidanceDialog.Builder(CalculateNormFragment.this.getActivity()).show();
                    }
                }
            }
        }, 1000L);
    }

    // 根据控件 id 判断点击的按键
    @Override
    public void onClick(final View v) {
        // Fetched by the service name string; only the result-view case uses this variable.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService("clipboard");
        // Computed once from the text before any change, so every case sees the last operator of
        // the unedited expression.
        int index = findLastOperator(inputEdit.getText().toString());
        switch (v.getId()) {
            // 乘号
            case R.id.R3:
                // 末尾已是运算符时先替换掉
                if (inputEdit.getText().toString().length() != 0) {
                    // When the last character is an operator it is dropped and the cursor placed
                    // at its index, so the new operator replaces it, e.g. "12+" pressed with times
                    // becomes "12*".
                    if (inputEdit.getText().toString().length() == index + 1) {
                        inputEdit.setText(inputEdit.getText().toString().substring(0, index));
                        inputEdit.setSelection(index);
                    }
                }
                // The check above looks at the end of the text, while the insert goes to the
                // cursor, wherever that is.
                insertAtCursor("*");

                SoundPlayer.play(getActivity(), "chen.mp3");
                break;

            // 除号
            case R.id.S3:
                if (inputEdit.getText().toString().length() != 0) {
                    if (inputEdit.getText().toString().length() == index + 1) {
                        inputEdit.setText(inputEdit.getText().toString().substring(0, index));
                        inputEdit.setSelection(index);
                    }
                }
                insertAtCursor("/");

                SoundPlayer.play(getActivity(), "chu.mp3");
                break;

            // 回退按钮
            case R.id.T3:

                // 获取光标开始位置
                int cursorStart = inputEdit.getSelectionStart();
                // 获取光标结束位置
                int cursorEnd = inputEdit.getSelectionEnd();
                // Deletes one character before the cursor or the whole selection.
                deleteRange(cursorStart, cursorEnd);
                SoundPlayer.play(getActivity(), "houtui.mp3");
                break;

            // 等号
            case R.id.U3:
                // An empty result means the preview found nothing to show, so equals is refused.
                if ("".equals(inputEdit.getText().toString()) || "".equals(getResultView(CalculateNormFragment.this).getText().toString())) {
                    showText("请输入正确表达式");
                    break;
                }
                // Placing the cursor at the end makes calculate replace the whole expression with
                // its result.
                inputEdit.setSelection(inputEdit.getText().length());
                // Recorded before calculate so the history line pairs the current expression with
                // the preview result still shown.
                appendHistory();
                calculate(v);
                // Half a second later, to let the saved history grow first, one event is logged
                // per tens bucket of the history size.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<CaltHistoryBean.HistoryBean> result = UserDataCache.getInstance(getContext()).getNormHistory();
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // 按每 10 条历史记录上报一次
                        if (result.size() < 100) {
                            int size = result.size();
                            // The size is rounded down to a multiple of ten, e.g. 37 gives 30 and
                            // event "caltResult_30"; below ten w is 0 and the exact size is used,
                            // so 7 gives "caltResult_7"; from 100 on nothing is logged.
                            int w = Math.floorDiv(size, 10) * 10;

                            JSONObject object = new JSONObject();
                            try {
                                object.put("count", result.size());
                            } catch (JSONException e) {
                            }
                            AppLog.onEventV3("caltResult_" + (w == 0 ? result.size() : w), object);

                        }

                    }
                }, 500L);


                break;

            // 加号
            case R.id.Z3:
                if (inputEdit.getText().toString().length() != 0) {
                    if (inputEdit.getText().toString().length() == index + 1) {
                        inputEdit.setText(inputEdit.getText().toString().substring(0, index));
                        inputEdit.setSelection(index);
                    }
                }
                insertAtCursor("+");
                SoundPlayer.play(getActivity(), "jia.mp3");
                break;

            // 减号
            case R.id.a4:
                if (inputEdit.getText().toString().length() != 0) {
                    if (inputEdit.getText().toString().length() == index + 1) {
                        inputEdit.setText(inputEdit.getText().toString().substring(0, index));
                        inputEdit.setSelection(index);
                    }
                }
                insertAtCursor("-");

                SoundPlayer.play(getActivity(), "jian.mp3");

                break;

            // 金额大写转换
            case R.id.W6: {
                Intent intent = new Intent(getContext(), MoneyConversionActivity.class);
                // The shown result is sent, without commas, rather than the raw resultText.
                String amount = resultView.getText().toString().replaceAll(",", "");
                // Exponent notation is expanded, e.g. "1.5E3" becomes "1500", so the next activity
                // gets plain digits.
                if (amount.indexOf('E') != -1) {
                    amount = new BigDecimal(amount).toPlainString();
                }
                // If the amount contains a minus sign its first character is dropped, so "-12.5"
                // is sent as "12.5".
                intent.putExtra("amount", amount.indexOf('-') != -1 ? amount.substring(1) : amount);
                startActivity(intent);
                break;
            }

            // 语音计算
            case R.id.z7:

                // Logged-in members skip the trial check and go straight to the permission
                // request.
                if (UserInfoConfig.getInstance().isLoginState() && UserInfoConfig.getInstance().getIsVip().intValue() == 1) {
                    requestVoicePermission();
                    return;
                }
                // With no trials left and isopenad not equal to 1, the user must choose between a
                // rewarded video and membership; otherwise the permission request follows right
                // away.
                if (rewardNum <= 0 && GDTUtils.isopenad != 1) {

                    new UIDialog.Builder<>(getContext(), new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            // The confirm button loads the rewarded video; the other button goes
                            // on to the permission request, whose membership check then applies.
                            if (view.getId() == R.id.zm) {
                                GDTUtils.getInstance(CalculateNormFragment.this.getContext()).loadReward(CalculateNormFragment.this.getActivity(), new AdListener() {
                                    @Override
                                    public void goNext(boolean isReward) {
                                        // Voice starts when the video granted a reward or a trial
                                        // count has already been set by reward.
                                        if (isReward || getRewardNum() > 0) {
                                            startVoiceAfterAd(CalculateNormFragment.this);
                                            return;
                                        }
                                        ToastUtils.show("亲,看视频时间超过10秒,才可能获得奖励.");

                                    }

                                    @Override
                                    public void onError(int errorCode) {
                                        ToastUtils.show("加载视频失败,请开通会员继续使用");
                                        // A load failure still proceeds to the permission request,
                                        // where membership and trial checks apply.
                                        startVoiceAfterAd(CalculateNormFragment.this);
                                    }

                                    @Override
                                    public void reward(boolean rewardResult, int award, String rewardName) {
                                        // The award replaces the trial count rather than adding to
                                        // it.
                                        setRewardNum(award);
                                        ToastUtils.show(rewardName + ":" + award + ",已经发放");
                                    }

                                    @Override
                                    public void onShow() {

                                    }
                                }, 999);
                            } else {
                                startVoiceAfterAd(CalculateNormFragment.this);
                            }
                            dialog.dismiss();
                        }
                    }).setTitleText("\n亲,观看视频广告可获得试用次数!\n").setConfirmText("马上获取")
                            .setMessageText("开会员")
                            .setCountdown(5)
                            .create().show();
                    break;
                }
                // Reached when trials remain or isopenad is 1.
                requestVoicePermission();
                return;

            // 百
            case R.id.ei:
                // Appends "00" after a whole number, or multiplies a decimal number by 100; see
                // insertUnit.
                insertUnit("00", "100");
                SoundPlayer.play(getActivity(), "bai.mp3");
                break;

            // 清空按钮
            case R.id.hi:
                // A clear on an already empty input also wipes the two-line history, so the first
                // press clears the expression and the second clears the history.
                if (inputEdit.getText().toString().equals("")) {
                    historyText.setText("");
                    computPath = new String[2];
                }
                inputEdit.setText(null);
                // Cancelling stops any evaluation that is still working on the cleared expression.
                ExpressionEvaluator2.cancel();
                SoundPlayer.play(getActivity(), "qingchu.mp3");
                AppLog.onEventV3("grown_attribution_event_key_behavior");

                break;

            // 复制
            case R.id.Ai:
                ((ClipboardManager) getContext().getSystemService("clipboard")).setText(resultText);
                // The copy above holds the raw resultText, without commas or rounding.
                Snackbar.make(v, "已复制运算结果", Snackbar.LENGTH_SHORT).show();
                SoundPlayer.play(getActivity(), "fuzhi.mp3");
                break;

            // 点
            case R.id.pj:
                // 当前数字中还没有小数点时才插入
                if (inputEdit.getText().toString().lastIndexOf(".") <= index) {
                    // A point is added only if the last point comes before the last operator or
                    // there is none, e.g. "1.5+2" accepts one but "1.5" does not; the check uses
                    // the whole text, not the cursor.
                    insertAtCursor(".");
                }
                SoundPlayer.play(getActivity(), "dian.mp3");
                break;

            // 历史记录
            case R.id.Tj:
                // Guards against stacking a second history dialog.
                if (historyDialog != null && historyDialog.isShowing()) {
                    return;
                }
                historyDialog = new CaltHistoryDialog.Builder(getContext(), "CalculateNormFragment", new CaltHistoryAdapter.HistoryClickListener() {
                    @Override
                    public void onHistoryClick(CaltHistoryBean.HistoryBean data) {
                        // Stored expressions end in " = ", which is removed here to put the
                        // expression back into the input with the cursor at its end.
                        getInputEdit(CalculateNormFragment.this).setText(data.getExp().replaceAll(" = ", ""));
                        getInputEdit(CalculateNormFragment.this).setSelection(getInputEdit(CalculateNormFragment.this).getText().length());
                    }
                }).show();
                // An interstitial may be shown alongside the history dialog; no listener is
                // passed.
                GDTUtils.getInstance(getActivity()).loadInterPopRandom(getActivity(), GDTUtils.randomcp, null);
                SoundPlayer.play(getActivity(), "lishi.mp3");
                break;

            // 结果区域
            case R.id.Vk:
                // Same as the copy key: the raw resultText goes to the clipboard.
                clipboard.setText(resultText);
                Snackbar.make(v, "已复制运算结果", Snackbar.LENGTH_SHORT).show();
                break;

            // 千
            case R.id.jl:
                // Same as 百 with three zeros, or multiplies a decimal number by 1000.
                insertUnit("000", "1000");
                SoundPlayer.play(getActivity(), "qian.mp3");
                break;

            // 万
            case R.id.en:
                // Same as 百 with four zeros, or multiplies a decimal number by 10000.
                insertUnit("0000", "10000");
                SoundPlayer.play(getActivity(), "wan.mp3");
                break;

            // 百分号
            case R.id.kn:
                // Inserted with no check on what comes before it.
                insertAtCursor("%");
                SoundPlayer.play(getActivity(), "baifenhao.mp3");
                break;

            case R.id.vh:
                // Only an input that is exactly "0" refuses another zero; "10" or "1+0" still take
                // more.
                if (!"0".equals(inputEdit.getText().toString())) {
                    insertAtCursor("0");
                }
                SoundPlayer.play(getActivity(), "lin.mp3");
                break;
            case R.id.wh:
                insertAtCursor("1");
                SoundPlayer.play(getActivity(), "yi.mp3");
                break;
            case R.id.xh:
                insertAtCursor("2");
                SoundPlayer.play(getActivity(), "er.mp3");
                break;
            case R.id.yh:
                insertAtCursor("3");
                SoundPlayer.play(getActivity(), "san.mp3");
                break;
            case R.id.zh:
                insertAtCursor("4");
                SoundPlayer.play(getActivity(), "si.mp3");
                break;
            case R.id.Ah:
                insertAtCursor("5");
                SoundPlayer.play(getActivity(), "wu.mp3");
                break;
            case R.id.Bh:
                insertAtCursor("6");
                SoundPlayer.play(getActivity(), "liu.mp3");
                break;
            case R.id.Ch:
                insertAtCursor("7");
                SoundPlayer.play(getActivity(), "qi.mp3");
                break;
            case R.id.Dh:
                insertAtCursor("8");
                SoundPlayer.play(getActivity(), "ba.mp3");
                break;
            case R.id.Eh:
                insertAtCursor("9");
                SoundPlayer.play(getActivity(), "jiu.mp3");
                break;
            default:
                break;
        }
    }

    /**
     * True when str is made only of ASCII digits; an empty string also returns true.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    // 小数位数更新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressEvent(ProgressEvent event) {
        // Delivered on the main thread, so the result view can be changed directly.
        if (event != null) {
            applyDecimalPlaces(event.getProgress(), event.isCommaSeparator());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A ratio of height over width below 2 hides the history lines and sets the display to 160
        // dp, e.g. 1080×1920 gives 1.78; 1080×2340 gives 2.17, which shows them with 190 dp.
        int widthPixels = metrics.widthPixels;
        int visibility;
        int height;
        // 屏幕高宽比小于 2 时隐藏计算过程并降低显示区高度
        if (metrics.heightPixels * 1.0 / widthPixels < 2.0) {
            visibility = View.GONE;
            height = 160;
        } else {
            visibility = View.VISIBLE;
            height = 190;
        }
        historyText.setVisibility(visibility);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics()));
        contentLayout.setLayoutParams(params);
        Log.i(getTag(), "ThreadUtil run loadpop");
    }

    /**
     * Delivered on the main thread; changes the grouping of the input and the result view to match
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeparatorEvent(SeparatorEvent event) {
        if (event != null) {
            // When isSeparator is true, commas are removed from both views and the cursor goes to
            // the end; otherwise only the input is regrouped.
            if (event.isSeparator()) {
                inputEdit.setText(inputEdit.getText().toString().replaceAll(",", ""));
                inputEdit.setSelection(inputEdit.getText().length());
                resultView.setText(resultView.getText().toString().replaceAll(",", ""));
            } else {
                formatCommasInInput();
            }
        }

    }

    /**
     * Static entry point so the ad callbacks can start the permission flow on a given fragment.
     */
    public static void startVoiceAfterAd(CalculateNormFragment tempCalculate) {
        tempCalculate.requestVoicePermission();
    }


    /**
     * Asks for audio permissions and, once granted, starts recognition if a trial remains or the
     * logged-in user is a member; other users are sent to login or shown a membership dialog.
     */
    private void requestVoicePermission() {
        // The explanation stays up for up to 180000 ms and is dismissed in both callbacks.
        BaseDialog hintDialog = new HintDialog.Builder(getActivity())
                .setMessage("权限使用说明: \n需要使用(录音/存储/拍照)权限才能实现智能计算功能")
                .setDuration(180000).create();
        hintDialog.show();
        // 检查录音权限

        XXPermissions.with(getActivity())
                .permission("android.permission.READ_MEDIA_AUDIO")
                .permission("android.permission.RECORD_AUDIO")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // The default handling runs first, then one of two messages is chosen by
                        // whether the user asked not to be asked again.
                        hintDialog.dismiss();
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        if (doNotAskAgain) {
                            CalculateNormFragment.this.showTextRes(R.string.F0);
                        } else {
                            CalculateNormFragment.this.showTextRes(R.string.G0);
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        hintDialog.dismiss();
                        // Recording is the permission recognition needs, so a grant that lacks it
                        // ends here.
                        if (!permissions.contains("android.permission.RECORD_AUDIO")) {
                            return;
                        }
                        // A grant that arrives while recognition is already running does nothing.
                        if (false == getRecognizing(CalculateNormFragment.this)) {
                            // 先消耗激励试用次数
                            if (decrementRewardNum() > 0) {
                                // decrementRewardNum returns the count before lowering it, so a
                                // count of 1 passes and becomes 0; it is lowered on every call, so
                                // when no trials are left it drops below zero.
                                startVoiceInput();
                                setRecognizing(CalculateNormFragment.this, Boolean.TRUE);
                                getVoiceButton(CalculateNormFragment.this).setImageResource(R.mipmap.x2);
                                return;
                            }
                            // 判断登录
                            if (UserInfoConfig.getInstance().isLoginState()) {
                                // Logged-in non-members get a dialog instead of voice input.
                                if (UserInfoConfig.getInstance().getIsVip().intValue() != 1) {
                                    new GuidanceDialog.Builder(getContext())
                                            .setTitle("语音计算")
                                            .setContent("成为会员体验\n智能语音计算").show();
                                    return;
                                }
                                // Members start recognition; the flag and icon mark it as running
                                // until the dialog returns.
                                startVoiceInput();
                                setRecognizing(CalculateNormFragment.this, Boolean.TRUE);
                                getVoiceButton(CalculateNormFragment.this).setImageResource(R.mipmap.x2);
                            } else {
                                // 跳转登录
                                ToastUtils.show("试用次数用完,请开通会员继续使用");
                                // Both toasts are queued, then the login page opens with login2Vip
                                // set to 1.
                                ToastUtils.show("请登录后继续操作，跳转至登录页面");
                                Intent intent = new Intent(getContext(), LoginActivity.class);
                                intent.putExtra("login2Vip", 1);
                                startActivity(intent);
                            }
                        }
                    }
                });
    }


    /**
     * Groups the whole-number part of str by threes, keeping a leading minus and everything from
     * the first point on; e.g. "-1234567.89" becomes "-1,234,567.89", and "1.5E10" is unchanged
     * because only "1" comes before the point.
     */
    private static String addCommas(String str) {
        // 每隔三位数字插入逗号

        String nStr = "-";

        // A minus counts only at index 0; elsewhere it stays part of the digits.
        int pos = str.indexOf("-");

        String newStr = "";

        if (pos == 0) {// 包含负号
            str = str.substring(1, str.length());
        } else {
            nStr = "";
        }

        String lastStr = "";

        // The fraction, with anything after it, is split off and appended unchanged at the end.
        pos = str.indexOf(".");
        // 包含小数点
        if (pos != -1) {
            lastStr = str.substring(pos);
            str = str.substring(0, pos);
        }

        // Each pass moves the last three digits into newStr behind a comma, so "1234567" gives
        // ",567", then ",234,567", leaving "1".
        while (str.length() > 3) {
            if (str.length() >= 3) {
                String temp = str.substring(str.length() - 3);
                str = str.substring(0, str.length() - 3);

                if (newStr.isEmpty()) {
                    newStr = "," + temp;
                } else {
                    newStr = "," + temp + newStr;
                }
            }
        }

        return nStr + str + newStr + lastStr;

    }

    /**
     * Regroups every number run in the input in place, leaving operators alone.
     */
    private void formatCommasInInput() {

        // Matches runs of two or more characters made of digits, commas and points that start with
        // a digit or comma; a single digit needs no grouping and is not matched.
        Pattern pt = Pattern.compile("[,0-9]([0-9,\\.]+)");
        Matcher mt = pt.matcher(inputEdit.getText().toString());
        // The matcher scans the text as it was before any replacement, so offset adds the length
        // change of earlier replacements to later positions.
        int offset = 0;
        while (mt.find()) {

            // E.g. "1234+56789": "1234" becomes "1,234" and offset becomes 1, so the second run
            // found at 5..10 is replaced at 6..11 by "56,789".
            int start = mt.start() + offset;

            int end = start + mt.group().length();

            String str = mt.group();

            // Old commas are removed first so a run that is already grouped, or wrongly grouped,
            // is rebuilt from plain digits.
            str = str.replaceAll(",", "");

            int pos = str.indexOf(".");

            String lastStr = "";

            if (pos != -1) { //包含小数点
                lastStr = str.substring(pos);

                str = str.substring(0, pos);
            }

            String newStr = "";

            // Same grouping by threes as addCommas, from the right of the whole-number part.
            while (str.length() > 3) {
                if (str.length() >= 3) {
                    String temp = str.substring(str.length() - 3);

                    str = str.substring(0, str.length() - 3);

                    String temp2 = "," + temp;

                    if (newStr.isEmpty()) {
                        newStr = temp2;
                    } else {
                        newStr = temp2 + newStr;
                    }
                }

            }

            str = str + newStr + lastStr;

            // Each replace edits the live Editable and so fires the text watcher.
            inputEdit.getText().replace(start, end, str);
            offset += str.length() - (end - start);
        }
    }

    /**
     * Rounds a decimal result to the saved number of places and drops trailing zeros; whole
     * numbers and exponent forms come back unchanged.
     */
    private String formatDecimals(String str) {
        String nStr = str;
        // "E" results are left alone so exponent notation is not turned into long plain digits
        // here.
        if (nStr.contains(".") && !nStr.contains("E")) {
            try {
                int mProgress = UserDataCache.getInstance(getContext()).getProgress();
                BigDecimal big = new BigDecimal(nStr);
                // Half-up rounding to the saved places, e.g. 2 places turn "3.14159" into "3.14"
                // and "2.0001" into "2.00", which the next line turns into "2".
                BigDecimal result = big.setScale(mProgress, BigDecimal.ROUND_HALF_UP);
                nStr = result.stripTrailingZeros().toPlainString();
            } catch (NumberFormatException e) {
            }

        }

        return nStr;

    }

    /**
     * Applies a unit key: unit1 is the run of zeros appended to a whole number, unit2 the full
     * value that a decimal number is multiplied by or that replaces an empty start.
     */
    private void insertUnit(String unit1, String unit2) {

        String oUnit1String = unit1;

        String oUnit2String = unit2;

        int cursorStart = inputEdit.getSelectionStart();

        String oldStr = inputEdit.getText().toString();

        // At the start of the input the full value, e.g. "100", is inserted instead of bare zeros.
        if (cursorStart == 0) {

            insertTextAt(cursorStart, cursorStart, oUnit2String);
            return;
        }

        // Searches backwards from the cursor for the nearest '.' within the current number.
        int pointPosition = oldStr.lastIndexOf(".", cursorStart);
        // A point found before the last operator belongs to an earlier number, so it is ignored;
        // e.g. "1.5+2" with the cursor at the end gives point 1 and operator 3, so the number is
        // treated as whole.
        if (pointPosition < findLastOperator(oldStr.substring(0, cursorStart))) {
            pointPosition = -1;
        }

        if (pointPosition != -1) { // 有小数点

            if (pointPosition == 0) {

                // A point at index 0 must be followed by a digit; "." alone or "." before an
                // operator is refused with a toast.
                if (oldStr.length() == 1 || !isNumeric(String.valueOf(oldStr.charAt(pointPosition + 1)))) {
                    ToastUtils.show("表达式错误");
                    return;

                }

            }

            // The span from the first digit of the number before the point up to the cursor is
            // multiplied by the unit through the evaluator, and the first entry of its result
            // replaces that span. For example, "10.5" with 百 is evaluated as "10.5*100".
            int spanStart = pointPosition;
            // E.g. "3+1.25" with 千 and the cursor at 6: the point is at 3 and the walk stops at 2
            // before "+", so "1.25*1000" is evaluated.
            while (spanStart > 0 && Character.isDigit(oldStr.charAt(spanStart - 1))) {
                spanStart--;
            }
            String strx = oldStr.substring(spanStart, cursorStart);

            String[] arrayship;

            strx += "*" + oUnit2String;

            // The evaluator returns an array whose first entry is the text that replaces the span.
            arrayship = ExpressionEvaluator2.evaluate(strx);

            strx = arrayship[0];

            inputEdit.getText().replace(spanStart, cursorStart, strx);

        } else {// 没有小数点
            // Only a digit before the cursor takes zeros; after an operator, point or comma the
            // parse fails and nothing is inserted.
            String endString = String.valueOf(oldStr.charAt(cursorStart - 1));
            try {
                int end = Integer.parseInt(endString);

                // A lone "0" would give "000", so it is replaced by the full value instead, e.g.
                // "0" with 百 becomes "100".
                if (end == 0 && cursorStart == 1) { // 只有一个 0 时直接替换为整单位

                    int endPoint = inputEdit.getSelectionEnd();
                    inputEdit.getText().replace(0, endPoint, oUnit2String);
                } else {
                    // E.g. "12" with 千 becomes "12000".
                    insertAtCursor(oUnit1String);
                }
            } catch (NumberFormatException e) {
            }

        }

    }

    /**
     * Builds a one-element JSON array holding botId and empty session fields; a JSON error is
     * printed and the array may stay empty.
     */
    private JSONArray buildBotSession() {
        JSONArray botInfo = new JSONArray();
        try {
            JSONObject botObj = new JSONObject();
            botObj.put("bot_id", botId);
            botObj.put("bot_session_id", "");
            botObj.put("bot_session", "");
            botInfo.put(botObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return botInfo;
    }

    /**
     * Reformats the shown result for a new number of decimal places, with or without commas,
     * leaving it alone when it is not a number.
     */
    public void applyDecimalPlaces(int progress, boolean separator) {
        DecimalFormat progressDecimal;
        int i = progress;
        String howMuch = "0";
        // The pattern gets one zero per place after the point, e.g. 3 gives "0.000"; 0 leaves "0",
        // which formats to a whole number.
        while (i != 0) {
            if (howMuch.equals("0")) {
                howMuch += ".0";
            } else {
                howMuch += "0";
            }
            i--;
        }
        progressDecimal = new DecimalFormat(howMuch);
        // An empty result view is left as it is.
        if (resultView.getText().toString().length() != 0) {
            String temp = resultView.getText().toString().replaceAll(",", "");
            int pos = temp.indexOf(".");
            BigDecimal number;
            try {
                number = new BigDecimal(temp);
            } catch (NumberFormatException e) {
                return;
            }
            if (separator) {
                // Results with fewer fraction digits than asked are left unpadded, e.g. "3.1" at 3
                // places stays "3.1"; with no point pos is -1, so "1234" counts as 4 and at 2
                // places becomes "1234.00".
                if (temp.length() - 1 - pos < progress) {
                    resultView.setText(addCommas(temp));
                } else {
                    // DecimalFormat rounds half-even by default, so "3.14159" at 2 places shows
                    // "3.14".
                    resultView.setText(addCommas(progressDecimal.format(number)));
                }
            } else {
                if (temp.length() - 1 - pos < progress) {
                    resultView.setText(temp);
                } else {
                    resultView.setText(progressDecimal.format(number));
                }
            }
        }

    }

    /**
     * Plays only when IconCatalog.soundOn is set and IconCatalog.voicePlaying is clear. A spoken result
     * is posted 200 ms later. Setting flag then stops this method from playing again while flag
     * stays true.
     */
    public void playResultSound(Activity context, String expression) {
        if (IconCatalog.soundOn && !IconCatalog.voicePlaying) {
            SoundPlayer.play(context, "dengyu.mp3");
            if (!TextUtils.isEmpty(expression)) {
                final String content = SpeechTextFormatter.format(expression);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new PlayEvent(content));
                    }
                }, 200L);
                // The flag is set only when a non-empty result is spoken; the equals sound alone
                // leaves it clear.
                IconCatalog.voicePlaying = true;
            }
        }
    }

    /**
     * Builds the recognition settings, hands them over together with the recognizer and listener,
     * and opens the recognition dialog; its result is filtered and put into the input.
     */
    public void startVoiceInput() {
        // A LinkedHashMap keeps the settings in insertion order.
        final Map<String, Object> params = new LinkedHashMap<>();

        params.put("accept-audio-volume", false);

        // 提示音
        params.put("sound_start", R.raw.c);
        params.put("sound_end", R.raw.e);
        params.put("sound_success", R.raw.d);
        params.put("sound_error", R.raw.b);
        params.put("sound_cancel", R.raw.a);

        params.put("pid", 15374);

        params.put("disable-punctuation", true);

        params.put("vad", "touch");

        // A page that the system restores is made by the no-argument constructor, so it takes the
        // recognizer and listener from the calculator page that holds it.
        if (voiceRecognizer == null && getParentFragment() instanceof CalculatorFragment) {
            voiceRecognizer = CalculatorFragment.speechRecognizer;
            recognizeListener = ((CalculatorFragment) getParentFragment()).recognitionListener;
        }
        // The recognizer and listener are passed on together with these settings.
        recognitionParams = new RecognitionParams(voiceRecognizer, recognizeListener, params);

        // The params are handed over before the dialog activity starts.
        BaiduASRDialog.l(recognitionParams);
        Intent intent = new Intent(getContext(), BaiduASRDigitalDialog.class);
        intent.putExtra("BaiduASRDigitalDialog_theme", 16777218);
        // Set before launching so it is already true while the dialog is on screen.
        voiceActive = true;
        startActivityForResult(intent,
                new BaseActivity.OnActivityCallback() {

                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        voiceActive = false;
                        // 回调获取识别结果
                        if (resultCode == -1) {
                            // -1 is Activity.RESULT_OK; only the first candidate in "results" is
                            // used.
                            ArrayList<String> listResult = data.getStringArrayListExtra("results");
                            if (listResult != null && listResult.size() > 0) {
                                // 只保留数字和运算符，中文运算符转换为符号
                                String classStr = "\\d|[-×÷+./%加减乘除]";
                                String last;
                                Pattern pattern = Pattern.compile(classStr);
                                char[] cch = listResult.get(0).toString().toCharArray();
                                String finStr = "";
                                // Each character is kept only if it is an ASCII digit or one of
                                // the listed symbols or words, with the Chinese words and × ÷
                                // mapped to operators, e.g. "12加3等于" becomes "12+3".
                                for (int i = 0; i < cch.length; i++) {
                                    last = String.valueOf(cch[i]);
                                    Matcher matcher = pattern.matcher(last);
                                    // The matcher sees a one-character string, so this loop
                                    // appends at most once per character.
                                    while (matcher.find()) {
                                        if (last.equals("加")) {
                                            last = "+";
                                        } else if (last.equals("减")) {
                                            last = "-";
                                        } else if (last.equals("×") || last.equals("乘")) {
                                            last = "*";
                                        } else if (last.equals("÷") || last.equals("除")) {
                                            last = "/";
                                        }
                                        finStr += last;
                                    }
                                }
                                // The input is emptied and refilled, so the watcher runs and a
                                // preview of the spoken expression starts.
                                getInputEdit(CalculateNormFragment.this).setText(null);
                                getInputEdit(CalculateNormFragment.this).getText()
                                        .insert(0, finStr);
                            }
                        }
                        // Recognition is marked finished and the icon reset whatever the dialog
                        // returned.
                        setRecognizing(CalculateNormFragment.this, Boolean.FALSE);
                        getVoiceButton(CalculateNormFragment.this).setImageResource(R.mipmap.w2);
                    }
                });
    }


    /**
     * Keeps the recognizer and listener that startVoiceInput passes to the recognition dialog.
     */
    public CalculateNormFragment(SpeechRecognizer voiceRecognizer, RecognitionListener recognizeListener) {
        this.voiceRecognizer = voiceRecognizer;
        this.recognizeListener = recognizeListener;

    }

    // 输入时预览结果的线程
    public class PreviewThread extends Thread implements Runnable {
        private String expression;

        /**
         * Evaluates the comma-free text off the main thread and posts the shown result back to it.
         */
        public PreviewThread(String expression) {
            this.expression = expression;
        }

        @Override
        public void run() {
            // Runs on this thread; every view change waits for the posted runnable on the main
            // thread.
            final String[] resultExpression = ExpressionEvaluator2.evaluate(this.expression);
            EasyUtils.post(new Runnable() {

                @Override
                public void run() {
                    getResultView(CalculateNormFragment.this).setTextColor(0xffbdbdbd);

                    // Results longer than 1000 bytes are not shown; the view asks for a
                    // long-press, which opens the full resultText.
                    if (resultExpression[0].getBytes().length > 1000) {
                        getResultView(CalculateNormFragment.this).setText("数值太大，请长按此处显示结果");
                    } else if (UserDataCache.getInstance(CalculateNormFragment.this.getContext()).isCommaSeparator()) {
                        getResultView(CalculateNormFragment.this).setText(addCommasForDisplay(formatValue(CalculateNormFragment.this, resultExpression[0])));
                    } else {
                        getResultView(CalculateNormFragment.this).setText(formatValue(CalculateNormFragment.this, resultExpression[0]));
                    }

                    // Stored unrounded, so equals and copy use the full value.
                    setResultText(CalculateNormFragment.this, resultExpression[0]);
                    // Clearing the thread field allows the next edit, or "=", to start a new
                    // evaluation. Text changed meanwhile is previewed again here.
                    setCalcThread(CalculateNormFragment.this, null);
                    String current = getInputEdit(CalculateNormFragment.this).getText().toString().replaceAll(",", "");
                    // expression is comma-free, so the current text is compared without commas
                    // too; if it changed during the evaluation a new preview starts, which keeps
                    // the last edit from going unpreviewed.
                    if (!TextUtils.isEmpty(current) && !current.equals(expression)) {
                        setCalcThread(CalculateNormFragment.this, new PreviewThread(current));
                        getCalcThread(CalculateNormFragment.this).start();
                    }
                }
            });
        }

    }

    // 按下等号后的计算线程
    public class CalculateThread extends Thread implements Runnable {
        private String expression;

        /**
         * Evaluates the expression sent by the equals key, shows the result and adds it to the
         * stored history.
         */
        public CalculateThread(String expression) {
            this.expression = expression;
        }

        @Override
        public void run() {
            // Evaluation runs here; everything else waits for the posted runnable on the main
            // thread.
            final String[] resultExpression = ExpressionEvaluator2.evaluate(this.expression);

            EasyUtils.post(new Runnable() { // 运算完成

                @Override
                public void run() {
                    // When the second entry is "true" the first is shown in the accent colour
                    // without rounding when commas are on, and is not logged.
                    if (resultExpression[1].equals("true")) {
                        getResultView(CalculateNormFragment.this).setTextColor(0xffff4081);
                        if (UserDataCache.getInstance(CalculateNormFragment.this.getContext()).isCommaSeparator()) {
                            getResultView(CalculateNormFragment.this).setText(addCommasForDisplay(resultExpression[0]));
                        } else {
                            getResultView(CalculateNormFragment.this).setText(formatValue(CalculateNormFragment.this, resultExpression[0]));
                        }
                    } else {
                        // Other results are logged; those over 1000 bytes open the results page at
                        // once instead of being shown.
                        HistoryLogger.log(resultExpression[0]);
                        if (resultExpression[0].getBytes().length > 1000) {

                            getResultView(CalculateNormFragment.this).setText("数值太大，请长按此处显示结果");
                            ResultsActivity.start(CalculateNormFragment.this.getContext(), resultExpression[0]);
                        } else {
                            if (UserDataCache.getInstance(CalculateNormFragment.this.getContext()).isCommaSeparator()) {
                                getResultView(CalculateNormFragment.this).setText(addCommasForDisplay(formatValue(CalculateNormFragment.this, resultExpression[0])));
                            } else {
                                getResultView(CalculateNormFragment.this).setText(formatValue(CalculateNormFragment.this, resultExpression[0]));
                            }
                        }
                    }


                    // Stored raw and the thread field cleared, so the next edit or equals press
                    // can start another evaluation.
                    setResultText(CalculateNormFragment.this, resultExpression[0]);
                    setCalcThread(CalculateNormFragment.this, null);

                    // 保存到历史记录
                    CaltHistoryBean.HistoryBean historyBean = new CaltHistoryBean.HistoryBean();
                    // Each entry carries only the day, as yyyy-MM-dd.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    historyBean.setDate(sdf.format(new Date()));
                    // The comma-free expression plus " = "; the history click removes that suffix
                    // again.
                    historyBean.setExp(getExpression() + " = ");
                    historyBean.setResult(getResultText(CalculateNormFragment.this));
                    UserDataCache.getInstance(CalculateNormFragment.this.getContext()).addNormHistory(historyBean);
                }
            });
        }

        /**
         * Returns the comma-free expression this thread evaluated.
         */
        public String getExpression() {
            return expression;
        }
    }

    /**
     * Static bridge so the inner thread classes can call the private formatDecimals.
     */
    public static String formatValue(CalculateNormFragment tempCalculate, String str) {
        return tempCalculate.formatDecimals(str);
    }

    // 在输入框上方显示最近两次的计算过程
    private void appendHistory() {
        // computPath keeps two lines: index 0 is the newest, index 1 the one before; each call
        // shifts 0 into 1 and writes a new 0.
        if (computPath[0] != null) {
            computPath[1] = computPath[0];
        }
        // Uses the shown result text, so commas and rounding appear in the history line.
        computPath[0] = inputEdit.getText().toString() + "=" + resultView.getText().toString();
        StringBuilder history = new StringBuilder(computPath[1] == null ? "" : computPath[1]);
        history.append("\n" + computPath[0]);
        historyText.setText(history.toString());
    }

    /**
     * These static getters and setters give the inner threads and listeners access to the
     * fragment's private fields; each setter returns the value it stored.
     */
    public static RegexEditText getInputEdit(CalculateNormFragment tempCalculate) {
        return tempCalculate.inputEdit;
    }

    public static String getResultText(CalculateNormFragment tempCalculate) {
        return tempCalculate.resultText;
    }

    public static String setResultText(CalculateNormFragment tempCalculate, String s) {
        return tempCalculate.resultText = s;
    }

    public static String addCommasForDisplay(String str) {
        return addCommas(str);
    }

    public static TextView getResultView(CalculateNormFragment tempCalculate) {
        return tempCalculate.resultView;
    }

    public static Thread getCalcThread(CalculateNormFragment tempCalculate) {
        return tempCalculate.thread;
    }

    public static Thread setCalcThread(CalculateNormFragment tempCalculate, Thread calcThread) {
        return tempCalculate.thread = calcThread;
    }

    public static boolean isFormatEnabled(CalculateNormFragment tempCalculate) {
        return tempCalculate.formatEnabled;
    }

    public static boolean setFormatEnabled(CalculateNormFragment tempCalculate, boolean t) {
        return tempCalculate.formatEnabled = t;
    }

    public static int getCursorPosition(CalculateNormFragment tempCalculate) {
        return tempCalculate.cursorPosition;
    }

    public static int setCursorPosition(CalculateNormFragment tempCalculate, int so) {
        return tempCalculate.cursorPosition = so;
    }

    /**
     * Returns the position before lowering it by one.
     */
    public static int decrementCursorPosition(CalculateNormFragment tempCalculate) {
        return tempCalculate.cursorPosition--;
    }

    public static int getRewardNum() {
        return rewardNum;
    }

    public static int setRewardNum(int num) {
        return rewardNum = num;
    }

    /**
     * Post-decrement: returns the count before lowering it, and lowers it on every call, even
     * below zero.
     */
    public static int decrementRewardNum() {
        return rewardNum--;
    }

    public static Boolean getRecognizing(CalculateNormFragment tempCalculate) {
        return tempCalculate.recognizing;
    }

    /**
     * Sets the flag and returns the same value, so callers can chain it.
     */
    public static Boolean setRecognizing(CalculateNormFragment tempCalculate, Boolean v) {
        tempCalculate.recognizing = v;
        return v;
    }
}
