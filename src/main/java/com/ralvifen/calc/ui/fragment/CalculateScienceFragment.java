/*
 * Runs a scientific calculator screen in which a five-column keypad edits an expression in the
 * input field and every edit starts a background preview evaluation. The equals key saves a
 * history step, starts a final evaluation and voices the result. Both evaluation threads rewrite
 * the text before it reaches ExpressionEvaluator2: they convert degree-minute-second values,
 * substitute the chosen π text, compute inverse trig calls and strip absolute-value bars. They
 * then post the result back for display. The calcThread field acts as a shared gate: a new
 * evaluation starts only while it is null, and each thread sets it back to null once its result is
 * shown. Decimal places and thousands separators arrive as EventBus events, and the voice button
 * gates speech input behind membership, a static trial count, rewarded ads and audio permissions.
 */
package com.ralvifen.calc.ui.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.http.EasyUtils;
import com.voice.asr.engine.core.recog.SpeechRecognizer;
import com.voice.asr.engine.core.recog.listener.RecognitionListener;
import com.voice.ui.dialog.params.RecognitionParams;
import app.ads.AdListener;
import app.util.SoundPlayer;
import app.util.AutoFitTextHelper;
import app.util.SpeechTextFormatter;
import app.cache.prefs.UserDataCache;
import app.config.IconCatalog;
import app.calc.base.ExpressionEvaluator2;
import app.calc.base.HistoryLogger;
import app.calc.listener.ItemClickListener;

import com.baidu.voicerecognition.android.ui.BaiduASRDialog;
import com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog;
import com.google.android.material.snackbar.Snackbar;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.umeng.UmengEvent;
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
import com.ralvifen.calc.ui.activity.ResultsActivity;
import com.ralvifen.calc.ui.adapeter.CaltHistoryAdapter;
import com.ralvifen.calc.ui.adapeter.ScienceKeyBordAdapter;
import com.ralvifen.calc.ui.dialog.CaltHistoryDialog;
import com.ralvifen.calc.ui.dialog.GuidanceDialog;
import com.ralvifen.calc.ui.dialog.HintDialog;
import com.ralvifen.calc.ui.dialog.SciencePISelectDialog;
import com.ralvifen.calc.ui.dialog.UIDialog;
import com.qq.e.adsa.GDTUtils;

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
 * Nearly all state is per instance, but freeTrialCount is static, so the trial balance is shared
 * by every instance and by the static accessors.
 */
public class CalculateScienceFragment extends MyFragment<HomeActivity> {

    /**
     * Only the on-screen keypad writes here, because setupInputWatcher turns off the soft
     * keyboard; two text watchers react to every change.
     */
    private RegexEditText inputField;     // 输入框

    /**
     * saveHistory, formatPrecision and the equals key read its text back, and the equals key
     * refuses to run while it is empty.
     */
    private TextView resultView;          // 计算结果

    /**
     * Shows the latest two history steps; onResume hides it on screens shorter than 2:1.
     */
    private TextView stepsView;

    /**
     * onResume gives this container a height of 160dp or 190dp, depending on the screen's aspect
     * ratio.
     */
    private LinearLayout keyboardContainer;

    private ImageView voiceButton;

    /**
     * Each grid position indexes both the sound array and the switch in onKeyClick, so the
     * adapter's key order must match both.
     */
    private RecyclerView keyboardView;

    public ScienceKeyBordAdapter keyboardAdapter;



    /**
     * Non-null while a preview or final evaluation runs. It is set in click and text handlers and
     * cleared inside the posted result runnable, so starts and clears happen on the main thread.
     */
    private Thread calcThread;          // 计算线程
    /**
     * Only the highlight watcher checks this flag; the placeholder watcher added in initViews
     * still runs during the nested setText.
     */
    private boolean watcherEnabled = true;   // watcher开关(防止死循环)
    /**
     * Kept so that the history key can tell whether a history dialog is already open.
     */
    private BaseDialog dialog;
    /**
     * The placeholder watcher reads this value as the index where the newly typed character
     * landed. insertAngleMark also overwrites it with the current selection start.
     */
    private int cursorPosition = 0; // 光标
    /**
     * Either "*1" or "*-1". Both thread constructors append it after the bracketed expression, so
     * the whole result is multiplied by 1 or -1; toggleSign flips it and saveHistory reads it.
     */
    private String sign = "*1";

    /**
     * Rebuilt on every startVoiceRecognition call from the recognizer, the listener and the
     * parameter map.
     */
    private RecognitionParams asrClient;
    /**
     * Sent as bot_id inside the session list built by buildBotSessionList.
     */
    private String botId = "YOUR_BOT_ID";
    /**
     * Blocks a second recognition start while the speech dialog is open; the activity result
     * callback clears it.
     */
    private boolean isListening = false;

    /**
     * Static, so every instance shares one balance. reward() sets it, and each granted voice
     * attempt made while not listening decrements it.
     */
    private static int freeTrialCount;


    /**
     * Toggled by the angle key. It decides whether the trig keys insert a ° placeholder and
     * whether resolveInverseTrig converts radians to degrees.
     */
    private boolean radianMode = false; // 弧度模式
    /**
     * Set by the preview watcher before each preview. It switches convertDmsExpression on and
     * makes both threads print results as degrees, minutes and seconds.
     */
    private boolean dmsMode = false;  // 度分秒模式

    /**
     * Stores the recognizer and listener that startVoiceRecognition hands to the speech dialog.
     */
    public CalculateScienceFragment(SpeechRecognizer myRecognizer, RecognitionListener chainRecogListener) {
        recognizer = myRecognizer;
        recogListener = chainRecogListener;
    }

    public static MyFragment newInstance(SpeechRecognizer myRecognizer, RecognitionListener chainRecogListener) {
        return new CalculateScienceFragment(myRecognizer, chainRecogListener);
    }

    private SpeechRecognizer recognizer;
    private RecognitionListener recogListener;  //语音监听

    /**
     * Leaves recognizer and recogListener null until startVoiceRecognition takes them from the
     * parent CalculatorFragment.
     */
    public CalculateScienceFragment() {
    }

    /**
     * Slot 0 holds the newest "expression=result" step and slot 1 the one before it. initData
     * resets both slots, and so does the clear key when the input is already empty.
     */
    private String[] historySteps;// 历史记录
    /**
     * Text of the last shown result, or the full value when it exceeds 1000 bytes. The copy key,
     * the result long press, the equals key and speakResult all read it.
     */
    private String lastResult;

    /**
     * Text put in place of every π at evaluation time. initData loads it from the cache, and a
     * long press on key 9 changes it.
     */
    private String piValue;

    /**
     * EventBus delivers this on the main thread, so the result view can be reformatted directly
     * with the new decimal count and separator flag.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressEvent(ProgressEvent progressEvent) {
        if (progressEvent != null) {
            formatPrecision(progressEvent.getProgress(), progressEvent.isCommaSeparator()); //保留小数位数
        }
    }

    /**
     * A true isSeparator strips every comma from both the input and the result and puts the cursor
     * at the end. A false one regroups digits in the input only, leaving the result text as it is.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeparatorEvent(SeparatorEvent separatorEvent) {
        if(separatorEvent != null){
            if (separatorEvent.isSeparator()) {
                // Setting the input text fires both watchers, so a new preview evaluation may
                // start and rewrite the result shortly after.
                inputField.setText(inputField.getText().toString().replaceAll(",", ""));
                inputField.setSelection(inputField.getText().length());
                resultView.setText(resultView.getText().toString().replaceAll(",", ""));
            } else {
                applyThousandsSeparators();
            }
        }
    }

    /**
     * 超过多少位时保留多少位小数
     *
     * @param ratio 保留几位小数
     */
    public void formatPrecision(int ratio, boolean isComma) {
        //超过多少位时保留多少位
        String decimalFormat = "0";
        // Builds a DecimalFormat pattern with ratio zeros after the point: for ratio 3 the loop
        // gives "0.0", "0.00", then "0.000". A ratio of 0 leaves "0", which formats to a whole
        // number.
        for (int i = ratio; i != 0; i--) {
            if (decimalFormat.equals("0")) {
                decimalFormat += ".0";
            } else {
                decimalFormat += "0";
            }
        }

        // DecimalFormat rounds half-even by default, unlike formatDecimal, which rounds half-up.
        DecimalFormat levelTwoValue = new DecimalFormat(decimalFormat);
        if (resultView.getText().toString().length() != 0) {
            // Commas are removed first so that Double.valueOf can parse the text.
            String biggerValue = resultView.getText().toString().replaceAll(",", "");

            int index = biggerValue.indexOf(".");
            if(isComma){
                // The number of digits after the point is length minus one minus the point's
                // index. For "3.14159" with ratio 2 that is 5, so the value is formatted to
                // "3.14". For "3.1" it is 1, so the text is kept unchanged.
                if ((biggerValue.length() - 1) - index < ratio) {
                    resultView.setText(addSeparators(biggerValue));
                }else {
                    //当前主要是是否输入的大数值如果有，则进行保留几位小数的处理
                    resultView.setText(addSeparators(levelTwoValue.format(Double.valueOf(biggerValue))));
                }

            }else {
                if ((biggerValue.length() - 1) - index < ratio) {
                    resultView.setText(biggerValue);
                }else {
                    //当前主要是是否输入的大数值如果有，则进行保留几位小数的处理
                    resultView.setText(levelTwoValue.format(Double.valueOf(biggerValue)));
                }
            }
        }
    }

    public static int getFreeTrialCount() {
        return freeTrialCount;
    }

    /**
     * Returns the value just stored, so the ad reward callback can set and read the count in one
     * call.
     */
    public static int setFreeTrialCount(int freeTrialCount) {
        CalculateScienceFragment.freeTrialCount = freeTrialCount;
        return freeTrialCount;
    }

    @Override
    public void initData() {
        // Two slots: the current step and the previous one shown in the steps view.
        historySteps = new String[2];
        // The chosen π precision is persisted, so it survives restarts and is used by every later
        // replacePiSymbol call.
        piValue = UserDataCache.getInstance(getContext()).getSelectPi();
    }

    @Override
    public void initView() {
        // Views are bound first, because the keyboard, watcher and long-click setup all use the
        // bound fields. The placeholder watcher is added in initViews before the highlight
        // watcher, so on each edit it receives its callbacks first.
        initViews();
        setupKeyboard();
        setupInputWatcher();
        setupLongClick();
    }



    private void setupLongClick() {
        // Returning true consumes the long press, so no ordinary click follows it.
        resultView.setOnLongClickListener(v -> {
            onResultLongClick(v);
            return true;
        });
    }


    private boolean onResultLongClick(View view) {
        // Opens the results screen with lastResult, which holds the full value when the displayed
        // text is only the "too large" message.
        ResultsActivity.start(view.getContext(), lastResult);
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.g0;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Default keyboard height in dp, raised to 190 on tall screens.
        int i = 160;
        //适配全面屏 (宽高比大于等于2:1)

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The ratio is height over width: 2340x1080 gives about 2.17, which shows the steps and
        // uses 190dp, while 1920x1080 gives about 1.78, which hides them and keeps 160dp.
        double nowRatio = Double.valueOf(dm.heightPixels * 1.0 / dm.widthPixels * 1.0);

        int visible;
        //隐藏步骤
        if (nowRatio < 2.0) {
            visible = View.GONE;
        } else {
            visible = View.VISIBLE;
            i = 190;
        }
        stepsView.setVisibility(visible);

        // applyDimension converts dp to pixels with the display density; for example 160dp at
        // density 2.75 gives 440px.
        LinearLayout.LayoutParams keyboardParm = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,i, getResources().getDisplayMetrics())
        );
        keyboardContainer.setLayoutParams(keyboardParm);

        // Reports an analytics event on every resume of this page.
        UmengEvent.customEvent(getContext(),"scienceFrag");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called only from the equals key, after the cursor has been moved to the end and history has
     * been saved.
     */
    private void startCalculation(View view) {
        // 如果当前计算未完成，显示提示并允许取消
        if (calcThread != null) {
            // The Snackbar action only cancels the evaluator. calcThread stays set until the
            // running thread posts its result and clears it.
            Snackbar.make(view, "请等待当前运算完成", Snackbar.LENGTH_SHORT)
                    .setAction("停止运算", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ExpressionEvaluator2.cancel();
                        }
                    }).show();
            return;
        }

        // 开始新计算
        resultView.setTextColor(0xFFBDBDBD);
        //将输入框的逗号去掉，然后才能实现结算功能
        if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {
            // Commas are stripped here only when separators are on; otherwise the text is sent as
            // typed.
            calcThread = new CalculationThread(inputField.getText().toString().replaceAll(",", ""));
        } else {
            calcThread = new CalculationThread(inputField.getText().toString());
        }
        calcThread.start();

        // The thread started above reports later through a posted runnable. So speakResult and the
        // input rewrite below use lastResult from the preceding preview evaluation.
        speakResult(getActivity(), lastResult);
        if (!TextUtils.isEmpty(lastResult)) {
            // The selection end was moved to the text end by the equals key, so this replaces the
            // whole expression with the result, and the watchers then start a preview of that
            // result.
            int endSelection = inputField.getSelectionEnd();
            if (dmsMode) {
                inputField.getText().replace(0, endSelection, lastResult);
            } else {
                // 普通模式下按设置的小数位数显示结果
                inputField.getText().replace(0, endSelection, formatDecimal(lastResult));
            }

        }
    }

    /**
     * 播报等于音效，并延时播报计算结果
     */
    public void speakResult(Activity activity, String lastResult) {

        // Plays only while soundOn is set and voicePlaying is clear. voicePlaying is set only when
        // there is a result to speak; while it stays true, later calls play nothing.
        if (IconCatalog.soundOn && !IconCatalog.voicePlaying) {
            // The equals tone plays first; the spoken text follows 200 ms later as a PlayEvent on
            // the EventBus.
            SoundPlayer.play(activity, "dengyu.mp3");
            if (!TextUtils.isEmpty(lastResult)) {
                // The result is passed through SpeechTextFormatter before it is posted for
                // playback.
                String result = SpeechTextFormatter.format(lastResult);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PlayEvent(result));
                    }
                }, 200L);
                IconCatalog.voicePlaying = true;
            }
        }
    }

    private void initViews() {
        stepsView = (TextView) findViewById(R.id.w5);
        keyboardContainer = (LinearLayout) findViewById(R.id.k8);
        inputField = (RegexEditText) findViewById(R.id.v5);
        resultView = (TextView) findViewById(R.id.Zk);
        voiceButton = (ImageView) findViewById(R.id.A7);
        keyboardView = (RecyclerView) findViewById(R.id.Cd);

        // Both views start empty, so the equals key stays disabled until a preview produces a
        // result.
        resultView.setText(null);

        // A scrolling movement method with horizontal scrolling lets long results and steps be
        // dragged sideways instead of wrapping.
        resultView.setMovementMethod(ScrollingMovementMethod.getInstance());
        resultView.setHorizontallyScrolling(true);
        inputField.setText(null);

        stepsView.setMovementMethod(ScrollingMovementMethod.getInstance());
        stepsView.setHorizontallyScrolling(true);

        // 在函数括号内输入数字时去掉占位的 0
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resets the horizontal scroll when the input is emptied, so the next result
                // starts from its left edge.
                if (s.toString().equals("")) {
                    resultView.scrollTo(0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with "sin(0°)" and the cursor recorded at 5 between "0" and "°", typing
                // 3 gives "sin(03°)". Then firstStr is "sin(0", a is 5, the character at 5 is the
                // digit 3, and ")" follows. So the text becomes "sin(3°)" with the cursor at 5,
                // after the 3.
                if (cursorPosition < s.toString().length()
                        && s.toString().length() > 5
                        && s.toString().contains("(0")) {
                    String firstStr = s.toString().substring(0, cursorPosition);
                    int a = firstStr.length();
                    char ch = s.toString().charAt(cursorPosition);
                    // a > 4 needs at least four characters before the "(0", such as a function
                    // name, and the ")" check makes sure the bracket is still open to the right.
                    if (a > 4
                            && isDigits("" + ch)
                            && firstStr.substring(a - 2, a).equals("(0")
                            && s.toString().substring(cursorPosition).contains(")")) {
                        // Removes the placeholder 0 just before the cursor.
                        inputField.setText(s.toString().substring(0, a - 1) + s.toString().substring(a));
                        inputField.setSelection(a);
                    }
                }
            }
        });

        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in members go straight to the permission request, skipping the trial and
                // ad checks.
                if (UserInfoConfig.getInstance().isLoginState()
                        && UserInfoConfig.getInstance().getIsVip() == 1) {
                    requestVoicePermission();
                    return;
                }
                // When the trial balance is used up and GDTUtils.isopenad is not 1, a dialog
                // offers a rewarded ad before voice input is allowed.
                if (getFreeTrialCount() <= 0 && GDTUtils.isopenad != 1) {
                    new UIDialog.Builder<>(getContext(), new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            // A click on the view with the id checked here loads a rewarded ad;
                            // any other click in the dialog goes straight to the permission
                            // request.
                            if (view.getId() == R.id.zm) {
                                GDTUtils.getInstance(getContext()).loadReward(getActivity(), new AdListener() {
                                    @Override
                                    public void goNext(boolean reward) {
                                        // goNext continues when the ad reports a reward, or when
                                        // reward() has already raised the shared trial balance
                                        // above zero.
                                        if (reward || getFreeTrialCount() > 0) {
                                            requestVoicePermission();
                                        } else {

                                            app.ads.ToastUtils.show("亲,看视频时间超过10秒,才可能获得奖励.");
                                        }
                                    }

                                    @Override
                                    public void onShow() {

                                    }

                                    @Override
                                    public void onError(int i) {
                                        // A failed ad load still continues to the permission
                                        // request after showing the message.
                                        app.ads.ToastUtils.show("加载视频失败,请开通会员继续使用");
                                        requestVoicePermission();


                                    }

                                    @Override
                                    public void reward(boolean arg0, int i, String arg2) {
                                        // The reward callback replaces the shared trial balance
                                        // with the count it receives.
                                        setFreeTrialCount(i);
                                        app.ads.ToastUtils.show(arg2 + ":" + i + ",已经发放");

                                    }


                                }, 999);
                            } else {
                                requestVoicePermission();
                            }
                            // The dialog is dismissed after either branch has started.
                            dialog.dismiss();
                        }
                    })
                            .setTitleText("\n亲,观看视频广告可获得试用次数!\n")
                            .setConfirmText("马上获取")
                            .setMessageText("开会员")
                            .setCountdown(5)
                            .create().show();
                    return;
                }
                requestVoicePermission();
            }
        });
    }

    private void setupInputWatcher() {
        // 禁用输入框的软键盘
        inputField.setShowSoftInputOnFocus(false);
        // 设置光标
        inputField.requestFocus();
        inputField.requestFocusFromTouch();
        // 动态计算输入框字体
        AutoFitTextHelper.of(inputField)
                .setMinTextSize(28F)
                .setMaxLines(1);

        // 添加输入监听
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 未使用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 若输入框为空则清空计算结果
                if (TextUtils.isEmpty(s)) {
                    // An emptied input clears the result and lastResult, which leaves the equals,
                    // copy and long-press actions with nothing to use.
                    resultView.setTextColor(0xFFBDBDBD);
                    resultView.setText(null);
                    lastResult = null;
                    return;
                }
                // 否则开启计算线程
                if (calcThread == null) {
                    // The negative lookahead rejects any text containing sin, cos or tan anywhere,
                    // including inside arcsin. So "30°15'+10°" switches to degree-minute-second
                    // mode, while "sin(30°)" does not.
                    Pattern pattern = Pattern.compile("^(?!.*sin|.*cos|.*tan).*" + "°" + ".*$");
                    Matcher matcher = pattern.matcher(inputField.getText().toString());
                    if (matcher.matches()) {//三角函数之外出现了度符号,按度分秒模式运算
                        dmsMode = true;
                    } else {
                        dmsMode = false;
                    }
                    calcThread = new PreviewThread(s.toString().replaceAll(",", ""));
                    calcThread.start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 关闭监听
                if (!watcherEnabled) {
                    return;
                }

                // 设置括号光标位置
                cursorPosition = inputField.getSelectionStart();
                // clearSpans drops the old highlight spans, so deleted operators leave no stale
                // color. It also clears the selection, which is why the cursor was read first and
                // is set again below.
                s.clearSpans();
                // 表达式高亮
                Matcher matcher = Pattern.compile("[-*+.,/%=]").matcher(s);
                while (matcher.find()) {
                    ForegroundColorSpan span = new ForegroundColorSpan(0xFF81D4FA);
                    s.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // 关闭并开启监听，防止setSpan出现死循环
                watcherEnabled = false;
                // Re-setting the text applies the new spans. The flag set just before keeps this
                // watcher from recursing while the nested change events fire.
                inputField.setText(s);
                watcherEnabled = true;



                // 处理括号光标的偏移
                if (cursorPosition >= 2 && (s.toString().startsWith("()", cursorPosition - 2)
                        || s.toString().startsWith("||", cursorPosition - 2))) {//如果是括号或者是绝对值符号,则光标移到符号内
                    cursorPosition--;
                } else if (cursorPosition >= 3 && s.toString().startsWith("(0)", cursorPosition - 3)) {
                    cursorPosition--;
                } else if (cursorPosition >= 4 && s.toString().startsWith("(0°)", cursorPosition - 4)) {
                    cursorPosition -= 2;
                } else if (cursorPosition >= 6 && s.toString().startsWith("^^(-1)", cursorPosition - 6)) {
                    cursorPosition -= 5;
                }
                inputField.setSelection(cursorPosition);
            }
        });
    }

    private void setupKeyboard() {
        // Five columns; the adapter's positions must line up with onKeyClick's sound array and
        // switch.
        keyboardView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        keyboardAdapter = new ScienceKeyBordAdapter(getContext(), new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                onKeyClick(v, position);
            }

            @Override
            public void onItemLongClick(View v, int position) {
                // A long press on the backspace key (position 1) cancels any running evaluation
                // and clears the whole input.
                if (position == 1) {
                    ExpressionEvaluator2.cancel();
                    inputField.setText(null);
                } else if (position == 9) {
                    // 长按圆周率键选择圆周率精度
                    new SciencePISelectDialog.Builder(getContext(),
                            piValue,
                            new SciencePISelectDialog.Builder.PiSelectListener() {
                                @Override
                                public void getData(String Pi) {
                                    // The new π text is saved to the cache and applies to the next
                                    // evaluation, because replacePiSymbol reads the field each
                                    // time.
                                    piValue = Pi;
                                    UserDataCache.getInstance(getContext()).saveSelectPi(piValue);
                                }
                            }).show();
                } else if (position == 15) {
                    // Long presses on the sine, cosine and tangent keys insert the inverse
                    // function with empty brackets, and the highlight watcher then places the
                    // cursor between the brackets.
                    insertText2("arcsin()");
                } else if (position == 20) {
                    insertText2("arccos()");
                } else if (position == 25) {
                    insertText2("arctan()");
                }
            }
        });
        //将监听者添加到keyboardView中
        keyboardAdapter.onAttachedToRecyclerView(keyboardView);
        //将数据适配到keyboardView中
        keyboardView.setAdapter(keyboardAdapter);
    }

    /**
     * Every caller passes a single character, so this tells whether it is an ASCII digit. The char
     * value 0 used as a "no neighbor" marker elsewhere is one non-digit character and yields
     * false.
     */
    public boolean isDigits(String word) {
        //Pattern.compile 将给定的正则表达式编译到模式中
        Pattern pattern = Pattern.compile("[0-9]*");
        //matcher 匹配序列是否匹配这个模式
        Matcher mm = pattern.matcher(word);
        if (!mm.matches()) {
            return false;
        }
        return true;
    }

    private void onKeyClick(View view, int position) {
            // Forty entries matching switch cases 0 to 39. The sign and equals keys have empty
            // names, since toggleSign and speakResult play their own sounds.
            String[] audioFile = {
                "qingchu.mp3",          //清除
                "houtui.mp3",           //后退
                "jiaoduzhi.mp3",        //角度值
                "fuzhi.mp3",            //复制
                "lishi.mp3",            //历史
                "",                     //正负号
                "kuohao.mp3",           //括号
                "kuohao.mp3",           //括号
                "baifenhao.mp3",        //百分号
                "pai.mp3",              //π
                "dufenmiao.mp3",        //度分秒
                "daoshu.mp3",           //倒数
                "pingfang.mp3",         //平方
                "lifang.mp3",           //绝对值
                "mi.mp3",               //幂
                "zhengxuan.mp3",        //正弦
                "jiechen.mp3",          //阶乘
                "genhao.mp3",           //根号
                "genhao.mp3",           //根号
                "chu.mp3",              //除
                "yuxuan.mp3",           //余弦
                "qi.mp3",               //7
                "ba.mp3",               //8
                "jiu.mp3",              //9
                "chen.mp3",             //乘
                "zhengqie.mp3",         //正切
                "si.mp3",               //4
                "wu.mp3",               //5
                "liu.mp3",              //6
                "jian.mp3",             //减
                "ziranduishu.mp3",      //自然对数
                "yi.mp3",               //1
                "er.mp3",               //2
                "san.mp3",              //3
                "jia.mp3",              //加
                "duishu.mp3",           //对数
                "ziranshu.mp3",         //自然常数 e
                "lin.mp3",              //0
                "dian.mp3",		        //点
                ""                      //等于
        };
        // Computed before any change. It counts "^" as an operator, unlike lastOperand, so the
        // operator keys also replace a trailing "^".
        int opIndex = findLastOperatorIndex(inputField.getText().toString());
        String Input = inputField.getText().toString();
        SoundPlayer.play((Activity) getContext(), audioFile[position]);

        switch (position) {
            /**清除**/
            case 0:
                // A first press of clear empties only the input. A press on an already empty input
                // also wipes the steps view and both history slots.
                if (inputField.getText().toString().equals("")) {
                    // 清除
                    stepsView.setText("");
                    historySteps = new String[2];
                }
                ExpressionEvaluator2.cancel();
                inputField.setText(null);
                // Reports an analytics event for each clear.
                app.core.AppLog.onEventV3("grown_attribution_event_key_behavior");
                break;
            /**后退*/
            case 1:
                //获取当前的按键按下和放开时的光标位置和最后的光标位置
                deleteCharacter(inputField.getSelectionStart(), inputField.getSelectionEnd());
                break;
            /**角度值**/
            case 2:
                // 角度值切换
                radianMode = !radianMode;//先取反赋值后使用
                if (inputField.getText().toString().length() == 0) {
                    return;
                }
                // Switching to radians removes every ° in the text, including degree-minute-second
                // marks. Switching back adds ° before the closing bracket of each sin, cos or tan
                // call whose argument has no ")": "sin(30)" becomes "sin(30°)".
                if (radianMode) {
                    // 弧度值
                    inputField.setText(inputField.getText().toString().replaceAll("°", ""));
                } else {
                    //角度值
                    inputField.setText(inputField.getText().toString().replaceAll("(sin|cos|tan)\\(([^)]*)\\)", "$1($2°)"));
                }
                // setText resets the cursor, so it is moved back to the end.
                inputField.setSelection(inputField.getText().toString().length());
                break;
            /**复制**/
            case 3:
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies lastResult, which holds the displayed text with any thousands separators.
                cm.setText(lastResult);
                Snackbar.make(view, "已复制运算结果", Snackbar.LENGTH_SHORT).show();
                break;
            /**历史**/
            case 4:
                // 历史记录对话框已显示时不再重复打开
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                // Choosing a history entry puts its expression back after stripping the " = " that
                // saveHistory appends, and puts the cursor at the end.
                dialog = new CaltHistoryDialog.Builder(getContext(), IconCatalog.scienceHistoryType,
                        new CaltHistoryAdapter.HistoryClickListener() {
                            @Override
                            public void onHistoryClick(CaltHistoryBean.HistoryBean item) {
                                inputField.setText(item.getExp().replaceAll(" = ", ""));
                                inputField.setSelection(inputField.getText().length());
                            }
                        }).show();


                // Each opening of the history also asks GDTUtils to load an interstitial ad.
                GDTUtils.getInstance(getActivity()).loadInterPopRandom(getActivity(), GDTUtils.randomcp, null);


                break;
            /**符号**/
            case 5:
                // Passes the current text, so toggleSign can skip evaluation on an empty input.
                toggleSign(view, inputField.getText().toString());
                break;
            /**左括号**/
            case 6:
                insertText2("(");
                break;
            /**右括号(  )**/
            case 7:
                insertText2(")");
                break;
            /**百分号**/
            case 8:
                insertText2("%");
                break;
            /**π**/
            case 9:
                // π stays a symbol in the input; replacePiSymbol puts in piValue only at
                // evaluation time.
                insertText2("π");
                break;
            /**度分秒**/
            case 10:
                insertAngleMark();
                break;
            /**倒数**/
            case 11:
                // Reciprocal as a power of -1; the cursor ends after the inserted text.
                insertText2("^(-1)");
                break;
            /**平方**/
            case 12:
                insertText2("^2");
                break;
            /**绝对值**/
            case 13:
                // The pair of bars makes the highlight watcher put the cursor between them;
                // resolveAbsBars later evaluates the content.
                insertText2("||");
                break;
            /**乘方**/
            case 14:
                insertText2("^");
                break;
            /**正弦**/
            case 15:
                if (radianMode) {
                    // The trig keys insert a 0 placeholder. The watchers put the cursor next to
                    // it, and the first digit typed there replaces it.
                    insertText2("sin(0)");
                } else {
                    insertText2("sin(0°)");
                }
                break;
            /**阶乘**/
            case 16:
                insertText2("!");
                break;
            /**根号**/
            case 17:
                insertText2("√");
                break;
            /**开 n 次方根**/
            case 18:
                // Skipped when the text already ends with "^". On an empty input both sides are
                // -1, so nothing is inserted either. Example: "8" becomes "8^^(-1)" with the
                // cursor after the first "^", and typing 3 then gives "8^3^(-1)".
                if (Input.length() - 1 != Input.lastIndexOf("^")) {
                    insertText2("^^(-1)");
                }
                break;
            /**除号**/
            case 19:
                // 防止多次输入
                if (inputField.getText().toString().length() != 0 && inputField.getText().toString().length() ==
                        opIndex + 1) {
                    inputField.setText(inputField.getText().toString().substring(0, opIndex));
                    inputField.setSelection(opIndex);
                }
                insertText2("/");
                break;
            /**余弦**/
            case 20:
                if (radianMode) {
                    insertText2("cos(0)");
                } else {
                    insertText2("cos(0°)");
                }
                break;
            /**7**/
            case 21:
                // Digit keys insert at the cursor; inside a "(0" placeholder the first digit
                // replaces the 0 through the initViews watcher.
                insertText2("7");
                break;
            /**8**/
            case 22:
                insertText2("8");
                break;
            /**9**/
            case 23:
                insertText2("9");
                break;
            /**乘号**/
            case 24:
                // 防止多次输入
                if (inputField.getText().toString().length() != 0 && inputField.getText().toString().length() ==
                        opIndex + 1) {
                    inputField.setText(inputField.getText().toString().substring(0, opIndex));
                    inputField.setSelection(opIndex);
                }
                // Same trailing-operator replacement as divide, so "5^" followed by multiply
                // becomes "5*".
                insertText2("*");
                break;
            /**正切**/
            case 25:
                if (radianMode) {
                    insertText2("tan(0)");
                } else {
                    insertText2("tan(0°)");
                }
                break;
            /**4**/
            case 26:
                insertText2("4");
                break;
            /**5**/
            case 27:
                insertText2("5");
                break;
            /**6**/
            case 28:
                insertText2("6");
                break;
            /**减号**/
            case 29:
                // 防止运算符跟在运算符后面
                if (inputField.getText().toString().length() != 0 && inputField.getText().toString().length() ==
                        opIndex + 1) {
                    inputField.setText(inputField.getText().toString().substring(0, opIndex));
                    inputField.setSelection(opIndex);
                }
                insertText2("-");
                break;
            /**自然对数**/
            case 30:
                // The empty brackets make the highlight watcher put the cursor between them, ready
                // for the argument.
                insertText2("ln()");
                break;
            /**1**/
            case 31:
                insertText2("1");
                break;
            /**2**/
            case 32:
                insertText2("2");
                break;
            /**3**/
            case 33:
                insertText2("3");
                break;
            /**加号**/
            case 34:
                // 防止运算符跟在运算符后面
                if (inputField.getText().toString().length() != 0 && inputField.getText().toString().length() ==
                        opIndex + 1) {
                    inputField.setText(inputField.getText().toString().substring(0, opIndex));
                    inputField.setSelection(opIndex);
                }
                // Plus also replaces a trailing operator, so "7-" followed by plus becomes "7+".
                insertText2("+");
                break;
            /**对数**/
            case 35:
                insertText2("lg()");
                break;
            /**自然常数 e**/
            case 36:
                insertText2("e");
                break;
            /**0**/
            case 37:
                // Zero is inserted like any digit, with no check for leading zeros.
                insertText2("0");
                break;
            /**小数点**/
            case 38:
                // 如果上次的运算符之后没有包含小数点，则补充小数点
                if (inputField.getText().toString().lastIndexOf(".") <= opIndex) {
                    insertText2(".");
                }
                break;
            /**等于**/
            case 39:
                //点击等于时就调用计算函数

                if (!"".equals(inputField.getText().toString()) && !"".equals(resultView.getText().toString())) {
                    inputField.setSelection(inputField.getText().length());
                    saveHistory();
                    startCalculation(view);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            List<CaltHistoryBean.HistoryBean> list = UserDataCache.getInstance(getContext()).getScienceHistory();
                            // Reporting stops once the stored history holds 30 or more entries, or
                            // when it is empty.
                            if (list == null || list.isEmpty() || list.size() >= 30) {
                                return;
                            }
                            // The integer division truncates before floor runs, so sizes 1 to 9
                            // keep their own size as the id, 10 to 19 give 10 and 20 to 29 give
                            // 20. For example, 23 entries report "caltResultScience_20".
                            int id = (int) Math.floor(list.size() / 10) * 10;
                            id = id == 0 ? list.size() : id;
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // A JSONException is ignored and the event is still sent, with
                                // whatever the object holds.
                                jsonObject.put("count", list.size());
                            } catch (JSONException e) {
                            }
                            app.core.AppLog.onEventV3("caltResultScience_" + id, jsonObject);
                        }
                    }, 500);
                } else {
                    showText("请输入正确表达式");
                }
                break;
        }

    }

    /**
     * 获取上一个的运算数字
     */
    public static String lastOperand(String input) {
        // Scans from the right for +, -, * or / (not "^") and returns the trimmed text after it,
        // or the whole input when there is none. "12+3°4'" gives "3°4'", and "5*" gives an empty
        // string.
        if (input == null || input.isEmpty()) {
            return "";
        }

        int lastOperatorIndex = -1;

        // 从右向左扫描字符串，寻找最后一个运算符
        for (int i = input.length() - 1; i >= 0; i--) {
            char c = input.charAt(i);
            if (c == '+' || c == '-' || c == '*' || c == '/') {
                lastOperatorIndex = i;
                break;
            }
        }

        // 根据运算符的位置获取操作数
        if (lastOperatorIndex == -1) {
            // 如果没有找到运算符，返回整个字符串
            return input;
        } else {
            // 否则返回运算符后面的子串
            return input.substring(lastOperatorIndex + 1).trim();
        }
    }

    public static String getSign(CalculateScienceFragment calculateScienceFragment) {
        // Static accessor for the given instance's current sign suffix.
        return calculateScienceFragment.sign;
    }

    /**
     * Runs the final evaluation started by equals or the sign key. As an inner class it reads
     * sign, dmsMode, piValue and radianMode from the fragment each time it runs.
     */
    public class CalculationThread extends Thread implements Runnable {

        private String expression;

        public CalculationThread(String expression) {
            // 格式化表达式
            this.expression = "(" + convertDmsExpression(expression) + ")" + sign;
        }

        @Override
        public void run() {

            // 处理内置圆周率
            String exp = replacePiSymbol(expression);
            // 计算反三角函数
            String temp = resolveInverseTrig(exp);

            String tmp = resolveAbsBars(temp);
            // 调用计算器，并处理结果
            String[] results = ExpressionEvaluator2.evaluate(tmp);
            // The handling below touches views and calcThread, which is why it is posted through
            // EasyUtils.post instead of running on this worker thread.
            EasyUtils.post(new Runnable() {
                @Override
                public void run() {
                    // When the evaluator's second element is "true", the value is shown in the
                    // highlight color, with separators if they are on, and it is not logged.
                    if (results[1].equals("true")) {
                        resultView.setTextColor(0xFFFF4081);

                        if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {
                            resultView.setText(addSeparators(results[0]));
                        } else {
                            resultView.setText(results[0]);
                        }
                    } else {
                        // 显示结果
                        HistoryLogger.log(results[0]);
                        // Results over 1000 bytes show only a message, and the full value opens in
                        // ResultsActivity at once.
                        if (results[0].getBytes().length > 1000) {
                            resultView.setText("数值太大，请长按此处显示结果");
                            ResultsActivity.start(getContext(), results[0]);
                        }
                        // 度分秒模式转换
                        else if (dmsMode && !"".equals(results[0])) {
                            // The value is in seconds, because convertDmsExpression turned every
                            // operand into seconds. For 45045.5: 45045/3600 gives 12 degrees,
                            // 1845/60 gives 30 minutes, and 45045.5 mod 60 gives 45.50 seconds,
                            // shown as 12°30'45.50".
                            BigDecimal angle = new BigDecimal(results[0]);
                            int d = angle.intValue() / 3600;
                            int f = (angle.intValue() % 3600) / 60;
                            double m = angle.doubleValue() % 60;
                            resultView.setText(d + "°" + f + "'" + String.format("%.2f", m) + "\"");

                        } else {
                            if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {
                                // With separators on, the value is rounded by formatDecimal before
                                // grouping; with them off, the raw text is shown without rounding.
                                resultView.setText(addSeparators(formatDecimal(results[0])));
                            } else {
                                resultView.setText(results[0]);
                            }
                        }
                    }

                    // lastResult holds the displayed text, including separators, or the full value
                    // when it is too large to show.
                    lastResult = results[0].getBytes().length > 1000 ? results[0] : resultView.getText().toString();
                    // Clearing the gate lets the next edit or key start another evaluation.
                    calcThread = null;
                }
            });
        }
    }

    /**
     * Runs the same rewrite and evaluation as CalculationThread for the live preview after each
     * edit. It ignores the evaluator's second element, never logs and never opens ResultsActivity.
     */
    public class PreviewThread extends Thread implements Runnable {

        private String expression;

        public PreviewThread(String expression) {
            // 格式化表达式
            this.expression = "(" + convertDmsExpression(expression) + ")" + sign;

        }

        @Override
        public void run() {
            // 处理内置圆周率
            String exp = replacePiSymbol(expression);
            // 计算反三角函数
            String temp = resolveInverseTrig(exp);
            String tmp = resolveAbsBars(temp);
            // 调用计算器，并处理结果
            String[] results = ExpressionEvaluator2.evaluate(tmp);
            EasyUtils.post(new Runnable() {
                @Override
                public void run() {
                    // 恢复预览结果的文字颜色
                    resultView.setTextColor(0xFFBDBDBD);

                    if (results[0].getBytes().length > 1000) {
                        resultView.setText("数值太大，请长按此处显示结果");
                    } // 度分秒模式转换
                    else if (dmsMode && !"".equals(results[0])) {
                        BigDecimal angle = new BigDecimal(results[0]);
                        int d = angle.intValue() / 3600;
                        int f = (angle.intValue() % 3600) / 60;
                        double m = angle.doubleValue() % 60;
                        resultView.setText(d + "°" + f + "'" + String.format("%.2f", m) + "\"");

                    } else {
                        if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {
                            resultView.setText(addSeparators(formatDecimal(results[0])));
                        } else {
                            // Unlike the final thread, the preview rounds to the set decimals even
                            // when separators are off.
                            resultView.setText(formatDecimal(results[0]));
                        }

                    }
                    lastResult = results[0].getBytes().length > 1000 ? results[0] : resultView.getText().toString();
                    // Releasing the gate here lets the next edit start a new preview.
                    calcThread = null;
                }
            });

        }
    }

    /**
     * 度分秒模式下将表达式中的度分秒转换为秒数再运算
     */
    private String convertDmsExpression(String expression) {
        if (expression.isEmpty()) {
            return expression;
        }
        // Only in degree-minute-second mode: each operand is turned into seconds and the text is
        // rebuilt with the same operators.
        if (dmsMode) {
            // Each match is either one operator or a run of non-operator characters, so
            // "1°30'+45'" splits into "1°30'", "+" and "45'".
            Pattern pattern = Pattern.compile("([-+/*])|([^-+/*]+)");//前面是一组，或者后面是一组

            Matcher matcher = pattern.matcher(expression.replaceAll("\\s", ""));//先去掉空格后，然后在进行匹配

            List<String> parts = new ArrayList<>();
            while (matcher.find()) {//匹配表达式当前位置
                parts.add(matcher.group());//提取匹配到的当前元素
            }

            if (parts.isEmpty()) throw new IllegalArgumentException("空表达式");

            // String.valueOf of a double keeps a ".0", so "1°" starts the text as "3600.0".
            StringBuilder result = new StringBuilder(String.valueOf(parseDegreesMinutesSeconds(parts.get(0))));

            // With fewer than three parts, only the first operand is converted and any trailing
            // operator is dropped: "30°+" gives "108000.0".
            if (parts.size() >= 3) {
                for (int i = 1; i < parts.size(); i += 2) {
                    if (i + 1 >= parts.size()) {
                        Log.d("CalculateScience", "无效的表达式格式");
                        break;
                    }
                    String operator = parts.get(i);
                    double secondOperand = parseDegreesMinutesSeconds(parts.get(i + 1));

                    switch (operator) {
                        case "+":
                            // Addition and subtraction of two seconds values are already in
                            // seconds, so the operand is appended as it is.
                            result.append("+").append(secondOperand);
                            break;
                        case "-":
                            result.append("-").append(secondOperand);
                            break;
                        case "*":
                            // A product of two seconds values is scaled back by 3600: "1°*2°"
                            // becomes "3600.0*7200.0/3600", which is 7200 seconds, or 2°. The text
                            // is appended without brackets.
                            result = new StringBuilder(result + "*" + secondOperand + "/3600");
                            break;
                        case "/":
                            // 可能除零异常处理
                            if (secondOperand == 0) {
                                Log.d("CalculateScience", "除零错误");
                                break;
                            }
                            // Division of seconds by seconds gives a plain ratio, so it is scaled
                            // by 3600 to stay in seconds: "2°/1°" gives 7200 seconds.
                            result = new StringBuilder(result + "/" + secondOperand + "*3600");
                            break;
                        default:
                            Log.d("CalculateScience", "无效的运算符" + operator);
                            break;
                    }
                }
            }
            expression = result.toString();
        }
        return expression;
    }

    /**
     * Returns the index of the last +, -, *, / or "^", or -1 when there is none; onKeyClick uses
     * it to spot a trailing operator.
     */
    public static int findLastOperatorIndex(String input) {
        for (int i = input.length() - 1; i >= 0; i--) {
            char c = input.charAt(i);
            if (c == '+' || c == '-' || c == '*' || c == '/' || c == '^') {
                return i;
            }
        }
        return -1;
    }

    public static double parseDegreesMinutesSeconds(String input) {
        input = input.replaceAll("\\s", "");
        // Whole-number degrees with an optional °, optional whole minutes with ′ or ', and
        // optional decimal seconds with ″ or ". A bare "30" counts as degrees, while "1.5°" does
        // not match and gives 0.
        String fullPattern = "^(-?\\d+)(?:°)?(?:(-?\\d+)(?:′|')?)?(?:(-?\\d+(?:\\.\\d+)?)(?:″|\")?)?$";
        Pattern r = Pattern.compile(fullPattern);
        Matcher m = r.matcher(input);

        if (!m.matches()) {
            Log.d("CalculateScience", "无效的度分秒格式: " + input);
            return 0;
        }

        double degrees = Double.parseDouble(m.group(1));
        double minutes = m.group(2) != null ? Double.parseDouble(m.group(2)) : 0;
        double seconds = m.group(3) != null ? Double.parseDouble(m.group(3)) : 0;

        // For "12°30'45.5"" this is 12*3600 + 30*60 + 45.5 = 45045.5.
        double totalSeconds = degrees * 3600 + minutes * 60 + seconds;

        return totalSeconds;
    }

    /**
     * 按删除键，输入框退格
     */
    private void deleteCharacter(int selectionStart, int selectionEnd) {
        Editable editable = inputField.getText();
        int start, end;
        if (selectionStart == selectionEnd) {   // 退格
            int a = selectionStart;
            // A caret at the start has nothing before it, so the key does nothing.
            if (a == 0) {//光标没有输入时,不退格
                return;
            }
            String str = editable.toString();
            // 防止退格后函数与括号配对
            if (str.length() < 4 || str.length() - a < 1 || a < 3) {
                editable.delete(a - 1, a);
            } else if ("(".equals(str.substring(a - 1, a))
                    && ("()".equals(str.substring(a - 1, a + 1))
                    || str.length() >= a + 2 && "(°)".equals(str.substring(a - 1, a + 2)))) {
                if (str.substring(a - 3, a - 1).matches("^(in|os|an|ln|lg)$")) {
                    end = a + 1;
                    start = a - 3;
                    if (str.length() > end) {
                        end += "°)".equals(str.substring(a, a + 2)) ? 1 : 0;
                    }
                    // The longer arc names are checked first, so "arcsin()" loses all eight
                    // characters rather than leaving "arc".
                    if (start > 3 && str.substring(start - 4, a - 1).matches("^(arcsin|arccos|arctan)$")) {
                        start -= 4;
                    } else if (start > 0 && str.substring(start - 1, start - 1 + 3).matches("^(sin|cos|tan)$")) {
                        start -= 1;
                    }
                    editable.delete(start, end);
                } else {
                    editable.delete(a - 1, a);
                }
            } else {
                editable.delete(a - 1, a);
            }

            // Deleting can change digit groups, so separators are rebuilt over the whole input.
            if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {
                applyThousandsSeparators();
            }
        } else { //替换
            // A highlighted range is removed in one step, with no function matching.
            editable.delete(selectionStart, selectionEnd);

            if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {
                applyThousandsSeparators();
            }
        }
    }

    /**
     * 处理绝对值符号，将 |x| 替换为其绝对值的计算结果
     */
    private String resolveAbsBars(String exp) {
        int left, right;
        // left is one past the first bar, so it is 0 when there is no bar. A single bar makes
        // right equal left minus 1, and "||" makes right equal left; both stop the loop.
        left = exp.indexOf("|") + 1;
        right = left + exp.substring(left).indexOf("|");

        while (left != 0 && right - left >= 1) {
            String result, tmp;
            // 调用计算器获取绝对值部分结果并取绝对值
            tmp = exp.substring(left, right);
            // The content is evaluated on its own. When the result is empty, the raw content
            // replaces the bars unchanged.
            result = ExpressionEvaluator2.evaluate(tmp)[0];
            if (!result.equals("")) {
                tmp = String.valueOf(Math.abs(Double.valueOf(result)));
            }
            // 通过正则判断是否为乘号
            char first, last;
            // The character before the opening bar sits at left-2, and the one after the closing
            // bar at right+1. A digit on either side gets an explicit "*", and 0 stands for no
            // neighbor.
            first = left >= 2 ? exp.charAt(left - 2) : 0;
            last = right + 2 <= exp.length() ? exp.charAt(right + 1) : 0;
            // For "2|3-5|4", left is 2 and right is 5; "3-5" evaluates to -2, giving "2.0", and
            // the text becomes "2*2.0*4".
            exp = exp.substring(0, left - 1) + (isDigits("" + first) ? "*" : "") + tmp
                    + (isDigits("" + last) ? "*" : "") + exp.substring(right + 1);

            left = exp.indexOf("|") + 1;
            right = left + exp.substring(left).indexOf("|");
        }
        return exp;
    }

    /**
     * 计算反三角函数的参数，并将其替换为对应的角度值
     */
    private String resolveInverseTrig(String exp) {
        // Replaces each arcsin(…), arccos(…) and arctan(…) with its value in degrees, or in radians
        // in radian mode. It takes the
        // first occurrence of each name and handles whichever starts furthest right. Each index
        // points just past the seven characters of "arcsin(", or is -1 when that name is absent.
        // Example: in degree mode "2arcsin(1)" becomes "2*90.0" when the argument evaluates to 1.
        int al, ac, at;
        // indexOf finds only the first occurrence of each name; after each rewrite all three are
        // searched again.
        al = exp.contains("arcsin") ? exp.indexOf("arcsin") + 7 : -1;
        ac = exp.contains("arccos") ? exp.indexOf("arccos") + 7 : -1;
        at = exp.contains("arctan") ? exp.indexOf("arctan") + 7 : -1;

        while (al != -1 || ac != -1 || at != -1) {
            // 优先处理坐标靠右的反三角函数，避免匹配出错
            int maxIndex = Math.max(Math.max(al, ac), at);
            // 如果反三角符号后面不是"("，则跳过
            if (exp.charAt(maxIndex - 1) != '(') {
                return exp;
            }
            String tmp, tmpR;
            // Takes the text from after "(" up to the last ")" in the expression. The counter,
            // which starts at 1 for the opening bracket, then cuts it at the matching ")": for
            // "arcsin(0.5)*(2)" the slice "0.5)*(2" becomes "0.5".
            tmp = exp.substring(maxIndex, maxIndex + exp.substring(maxIndex).lastIndexOf(")"));
            char[] chars = tmp.toCharArray();
            int count = 1;
            for (int b = 0; b < chars.length; b++) {
                count += (chars[b] == '(') ? 1 : 0;
                count -= (chars[b] == ')') ? 1 : 0;
                if (count == 0) {
                    tmp = tmp.substring(0, b);
                    break;
                }
            }
            // The argument's length, so the matching ")" is at maxIndex+end.
            int end = tmp.length();

            // 调用计算器计算参数值，并替换掉反三角符号
            tmpR = ExpressionEvaluator2.evaluate(tmp)[0];
            // An empty evaluation stops all rewriting and leaves the call in the text.
            if (tmpR.length() == 0) {
                return exp;
            }
            // Math.asin, acos and atan return radians, which are turned into degrees here unless
            // radian mode is on. For
            // asin and acos, an argument outside [-1, 1] gives NaN, and the text "NaN" is put into
            // the expression.
            tmpR = al == maxIndex ? String.valueOf(Math.asin(Double.valueOf(tmpR)) * (radianMode ? 1 : 180 / Math.PI))
                    : ac == maxIndex ? String.valueOf(Math.acos(Double.valueOf(tmpR)) * (radianMode ? 1 : 180 / Math.PI))
                    : String.valueOf(Math.atan(Double.valueOf(tmpR)) * (radianMode ? 1 : 180 / Math.PI));

            char first, last;
            // The character before the name is at maxIndex-8 and the one after ")" at
            // maxIndex+end+1. A digit on either side gets an explicit "*".
            first = maxIndex > 7 ? exp.charAt(maxIndex - 8) : 0;
            last = (exp.length() - maxIndex + end) > 1 ? exp.charAt(maxIndex + end + 1) : 0;

            exp = exp.substring(0, maxIndex - 7) + (isDigits("" + first) ? "*" : "") + tmpR
                    + (isDigits("" + last) ? "*" : "") + exp.substring(maxIndex + end + 1);

            // 重新计算所有反三角函数的位置
            al = exp.contains("arcsin") ? exp.indexOf("arcsin") + 7 : -1;
            ac = exp.contains("arccos") ? exp.indexOf("arccos") + 7 : -1;
            at = exp.contains("arctan") ? exp.indexOf("arctan") + 7 : -1;
        }
        return exp;
    }

    /**
     * 表达式处理圆周率，将圆周率替换为精确值
     */
    private String replacePiSymbol(String exp) {
        // Works from the last π backward and searches again after each rewrite. The thread
        // constructors wrap the text in brackets followed by the sign, so every π has a character
        // on each side.
        int j = exp.lastIndexOf("π");
        while (j != -1) {
            char front = exp.charAt(j - 1);
            // 前面是数字或圆周率时需要补乘号
            if (isDigits("" + front) || front == 'π') {
                char back = exp.charAt(j + 1);
                if (isDigits("" + back) || back == '.') {
                    exp = exp.substring(0, j) + "*" + piValue + "*" + exp.substring(j + 1);
                } else {
                    exp = exp.substring(0, j) + "*" + piValue + exp.substring(j + 1);
                }
            } else {
                char back = exp.charAt(j + 1);
                if (isDigits("" + back) || back == '.') {
                    exp = exp.substring(0, j) + piValue + "*" + exp.substring(j + 1);
                } else {
                    exp = exp.substring(0, j) + piValue + exp.substring(j + 1);
                }
            }
            j = exp.lastIndexOf("π");
        }
        return exp;
    }

    /**
     * 按设置的小数位数对结果四舍五入
     */

    private String formatDecimal(String str) {

        // Only decimals without an exponent are rounded, so whole numbers and scientific notation
        // pass through unchanged.
        if (str.contains(".") && !str.contains("E")) {
            try {
                BigDecimal bigDecimal = new BigDecimal(str);
                int scale = UserDataCache.getInstance(getContext()).getProgress();
                // Half-up rounding to the stored number of places, with trailing zeros then
                // removed. At 2 places, "3.14159" gives "3.14", "2.50000" gives "2.5" and "1.999"
                // gives "2".
                str = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();

            } catch (NumberFormatException e) {
            }
        }
        return str;
    }

    /**
     * 保存本次运算到步骤显示和历史记录
     */
    private void saveHistory() {
        // The previous newest step moves to slot 1 before slot 0 is overwritten, so the steps view
        // always shows the two latest steps.
        if (historySteps[0] != null) {
            historySteps[1] = historySteps[0];
        }
        String exp;
        // With a negative sign the saved expression shows the negation explicitly: "2+3" is stored
        // as "(2+3)*(-1)".
        if ("*-1".equals(sign)) {
            exp = "(" + inputField.getText().toString() + ")*(-1)";
        } else {
            exp = inputField.getText().toString();
        }
        historySteps[0] = exp + "=" + resultView.getText().toString();
        // The older step comes first; when there is none, the view starts with an empty line.
        stepsView.setText((historySteps[1] == null ? "" : historySteps[1]) + "\n" + historySteps[0]);

        CaltHistoryBean.HistoryBean bean = new CaltHistoryBean.HistoryBean();
        // Entries carry only the day, formatted as year-month-day.
        bean.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // The history dialog strips this " = " suffix when an entry is chosen.
        bean.setExp(exp + " = ");
        bean.setResult(resultView.getText().toString());
        UserDataCache.getInstance(getContext()).addScienceHistory(bean);
    }

    /**
     * 给输入框中的数字添加千位分隔符
     */
    private void applyThousandsSeparators() {
        // Finds runs of two or more characters that start with a digit or comma. Each run is
        // located at its match position, shifted by earlier length changes. Example: "12345+6" gives
        // "12,345+6".
        Matcher matcher = Pattern.compile("[,0-9]([0-9,\\.]+)").matcher(inputField.getText().toString());
        int offset = 0;
        while (matcher.find()) {
            int start = matcher.start() + offset;
            int end = matcher.group().length() + start;
            String groups = "";
            // Existing commas are removed and the digits regrouped from scratch; everything from
            // the first "." on is kept unchanged.
            String integerPart = matcher.group().replaceAll(",", "");
            String fraction;
            if (integerPart.indexOf(".") != -1) {
                fraction = integerPart.substring(integerPart.indexOf("."));
                integerPart = integerPart.substring(0, integerPart.indexOf("."));
            } else {
                fraction = "";
            }
            // Splits off three digits at a time from the right: "1234567" gives "1" with groups
            // ",234,567".
            while (integerPart.length() > 3) {
                groups = "," + integerPart.substring(integerPart.length() - 3) + groups;
                integerPart = integerPart.substring(0, integerPart.length() - 3);
            }
            // Each replace fires the input watchers, so regrouping also starts a preview if none
            // is running.
            inputField.getText().replace(start, end, integerPart + groups + fraction);
            // Match positions come from the text as it was before any edit, so offset adds each
            // run's change in length. In "1234567+89012" the first run grows by 2, so the second
            // run, found at 8, is replaced at 10 and becomes "89,012".
            offset += integerPart.length() + groups.length() + fraction.length() - matcher.group().length();
        }
    }

    /**
     * 给数值添加千位分隔符
     */
    private static String addSeparators(String value) {
        String minus = "-";
        String groups = "";
        // A leading minus is set aside and put back at the front, so it never counts as a digit:
        // "-1234567.89" gives "-1,234,567.89".
        if (value.indexOf("-") == 0) {
            value = value.substring(1, value.length());
        } else {
            minus = "";
        }
        String fraction;
        if (value.indexOf(".") != -1) {
            fraction = value.substring(value.indexOf("."));
            value = value.substring(0, value.indexOf("."));
        } else {
            fraction = "";
        }
        while (value.length() > 3) {
            groups = "," + value.substring(value.length() - 3) + groups;
            value = value.substring(0, value.length() - 3);
        }
        return minus + value + groups + fraction;
    }

    /**
     * 输入框插入符号
     */
    private void insertText2(String text) {
        // Uses the current selection, so a highlighted range is replaced and a plain caret
        // inserts.
        insertText(inputField.getSelectionStart(), inputField.getSelectionEnd(), text);
    }

    private void insertText(int selectionStart, int selectionEnd, String s) {

        // A replace over an empty range is an insert, so both branches make the same edit; only
        // the separator branch then regroups the whole input.
        if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {
            if (selectionStart == selectionEnd) {   // 无高亮
                inputField.getText().insert(selectionStart, s);
            } else {    // 替换高亮内容
                inputField.getText().replace(selectionStart, selectionEnd, s);
            }
            applyThousandsSeparators();
        } else {
            inputField.getText().replace(selectionStart, selectionEnd, s);
        }


    }

    /**
     * 转换正负号
     */
    private void toggleSign(View view, String expression) {

        // The sign flips and its sound plays even on an empty input, and the flag carries over to
        // the next evaluation.
        if ("*1".equals(sign)) {
            SoundPlayer.play((Activity) getContext(), "fu.mp3");
            sign = "*-1";
        } else {
            SoundPlayer.play((Activity) getContext(), "zheng.mp3");
            sign = "*1";
        }
        if (TextUtils.isEmpty(expression)) {
            return;
        }
        // 如果当前计算未完成，显示提示并允许取消
        if (calcThread != null) {
            Snackbar.make(view, "请等待当前运算完成", Snackbar.LENGTH_SHORT)
                    .setAction("停止运算", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ExpressionEvaluator2.cancel();
                        }
                    }).show();
            return;
        }

        // 开始新计算
        resultView.setTextColor(0xffbdbdbd);
        calcThread = new CalculationThread(inputField.getText().toString().replaceAll(",", ""));
        calcThread.start();
    }

    /**
     * 添加度分秒符号
     */
    private void insertAngleMark() {
        // Picks the next unit mark for the operand at the cursor. "30" gives "30°", "30°15" gives
        // "30°15'", and "30°15'" gives a seconds mark. A 0 is added first when the text before the
        // cursor does not end in a digit, so "5+" gives "5+0°".
        cursorPosition = inputField.getSelectionStart();
        String exp = inputField.getText().toString();
        int ind = cursorPosition;
        boolean flag = false;
        // Scans forward to the next +, -, * or /. When there is none and the cursor is not at the
        // end, ind is set to the last index.
        while (ind < exp.length()) {
            char temp = exp.charAt(ind);
            if (temp == '+' || temp == '-' || temp == '*' || temp == '/') {
                flag = true;
                break;
            }
            ind++;
        }
        if (!flag && cursorPosition < exp.length()) {
            ind = exp.length() - 1;
        }

        // next is the operand ending at ind and last the part before the cursor. nextCursor is the
        // cursor's offset within next.
        String next = lastOperand(exp.substring(0, ind));
        int nextCursor = cursorPosition - (ind - next.length());
        String last = lastOperand(exp.substring(0, cursorPosition));

        String three = "^(?!.*sin|.*cos|.*tan|.*arcsin|.*arccos|.*arctan).*$";
        Pattern threePat = Pattern.compile(three);

        // No mark is added when the operand before the cursor contains a trig name.
        if (!last.isEmpty() && !threePat.matcher(last).matches()) {
            return;
        }

        String first = "^(?!.*°|.*'|.*\").*$";
        Pattern firstPat = Pattern.compile(first);

        String second = "^(?!.*'|.*\").*°.*$";
        Pattern secondPat = Pattern.compile(second);

        String forth = "^(?!.*°|).*'.*\".*$";
        Pattern forthPat = Pattern.compile(forth);

        String fifth = "^(?!.*\").*°.*'.*$";
        Pattern fifthPat = Pattern.compile(fifth);

        String sixth = "^(?!.*°|.*').*\".*$";
        Pattern sixthPat = Pattern.compile(sixth);

        // Degrees are added when the operand has no unit mark yet, minutes when it has only °, and
        // seconds when last has ° then ' but no second mark.
        if (firstPat.matcher(next).matches() ||
                firstPat.matcher(last).matches() && forthPat.matcher(next.substring(nextCursor)).matches()) {
            if (!last.isEmpty() && Pattern.compile(".*\\d$").matcher(last).matches()) {
                insertText2("°");
            } else {
                insertText2("0°");
            }
        } else if (secondPat.matcher(next).matches() ||
                secondPat.matcher(last).matches() && sixthPat.matcher(next.substring(nextCursor)).matches()) {
            if (!last.isEmpty() && Pattern.compile(".*\\d$").matcher(last).matches()) {
                insertText2("'");
            } else {
                insertText2("0'");
            }
        } else if (fifthPat.matcher(last).matches()) {
            if (Pattern.compile(".*\\d$").matcher(last).matches()) {
                insertText2("\"");
            } else {
                insertText2("0\"");
            }
        }
    }

    private void requestVoicePermission() {
        // The explanation dialog stays up while permission is requested and is dismissed in both
        // the granted and the denied callback.
        BaseDialog waitingDialog = new HintDialog.Builder(getActivity())
                // 设置提示文字
                .setMessage("权限使用说明: \n需要使用(录音/存储/拍照)权限才能实现智能计算功能")
                .setDuration(180000)
                .create();
        waitingDialog.show();
        XXPermissions.with(getActivity())
                .permission("android.permission.READ_MEDIA_AUDIO")
                .permission("android.permission.RECORD_AUDIO")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        waitingDialog.dismiss();
                        // Continues only when recording was granted; a grant that covers only
                        // media audio stops here.
                        if (!permissions.contains("android.permission.RECORD_AUDIO")) {
                            return;
                        }
                        if (!isListening) {
                            // 每次尝试都会消耗一次试用次数
                            if (CalculateScienceFragment.freeTrialCount-- > 0) {
                                // 如果还有试用次数，则调用开启语音的方法
                                //开始录音
                                startVoiceRecognition();
                                isListening = true;

                                /**
                                 * 设置开始动画图标
                                 * */
                                voiceButton.setImageResource(R.mipmap.x2);
                            } else {
                                if (UserInfoConfig.getInstance().isLoginState()) {
                                    if (UserInfoConfig.getInstance().getIsVip() == 1) {
                                        startVoiceRecognition();
                                        isListening = true;
                                        voiceButton.setImageResource(R.mipmap.x2);

                                    } else {
                                        // A logged-in user who is not a member gets a membership
                                        // prompt instead of recognition.
                                        new GuidanceDialog.Builder(getContext())
                                                .setTitle("语音计算")
                                                .setContent("成为会员体验\n智能语音计算")
                                                .show();
                                    }
                                } else {
                                    app.ads.ToastUtils.show("试用次数用完,请开通会员继续使用");
                                    app.ads.ToastUtils.show("请登录后继续操作，跳转至登录页面");
                                    // A user who is not logged in is sent to the login screen with
                                    // the login2Vip extra set to 1.
                                    Intent intent1 = new Intent(getContext(), LoginActivity.class);
                                    intent1.putExtra("login2Vip", 1);
                                    startActivity(intent1);

                                }
                            }

                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        // doNotAskAgain chooses between two message resources for the denial.
                        if (doNotAskAgain) {
                            CalculateScienceFragment.this.showTextRes(R.string.F0);
                        } else {
                            CalculateScienceFragment.this.showTextRes(R.string.G0);
                        }
                        waitingDialog.dismiss();
                    }
                });
    }


    public void startVoiceRecognition() {
        // A LinkedHashMap keeps the parameters in insertion order. The map carries the
        // audio-volume flag, sound resources for start, end, success, error and cancel, the pid,
        // punctuation off, the bot session list and the touch VAD mode.
        Map<String, Object> params = new LinkedHashMap<String, Object>();

        String key = "accept-audio-volume";
        Object new_val = false;
        params.put(key, new_val);

        key = "sound_start";
        new_val = R.raw.c;
        params.put(key, new_val);


        key = "sound_end";
        new_val = R.raw.e;
        params.put(key, new_val);


        key = "sound_success";
        new_val = R.raw.d;
        params.put(key, new_val);


        key = "sound_error";
        new_val = R.raw.b;
        params.put(key, new_val);


        key = "sound_cancel";
        new_val = R.raw.a;
        params.put(key, new_val);


        String botIdKey = "pid";
        Object botIdVal = 15374;
        params.put(botIdKey, botIdVal);
        String disablePunctuation = "disable-punctuation";
        params.put(disablePunctuation, true);
        JSONArray buildPromptList = buildBotSessionList();
        String builKey = "bot_session_list";
        Object builVal = buildPromptList;
        params.put(builKey, builVal);


        // vad 使用 touch 模式
        String vadKey = "vad";
        String vadVal = "touch";
        params.put(vadKey, vadVal);


        // A page that the system restores is made by the no-argument constructor, so it takes the
        // recognizer and listener from the calculator page that holds it.
        if (recognizer == null && getParentFragment() instanceof CalculatorFragment) {
            recognizer = CalculatorFragment.speechRecognizer;
            recogListener = ((CalculatorFragment) getParentFragment()).recognitionListener;
        }
        // Bundles the recognizer, listener and parameters into the client that is passed on before
        // the dialog activity starts.
        asrClient = new RecognitionParams(recognizer, recogListener, params);
        BaiduASRDialog.l(asrClient);

        //语音弹窗数字模板,初始化界面
        Intent intent = new Intent(getContext(), BaiduASRDigitalDialog.class);
        intent.putExtra("BaiduASRDigitalDialog_theme", 16777218);
        startActivityForResult(intent, new BaseActivity.OnActivityCallback() {
            @Override
            public void onActivityResult(int requestCode, @Nullable Intent data) {
                // Only a code equal to Activity.RESULT_OK uses the recognized text. In every case
                // listening ends and the button icon is switched back.
                if (requestCode == Activity.RESULT_OK) {
                    // Handle successful result
                    ArrayList<String> results = data.getStringArrayListExtra("results");
                    if (results != null && results.size() > 0) {
                        String rawText = results.get(0).toString();
                        // 只保留数字和运算符，并把中文运算符换成符号
                        Pattern pattern = Pattern.compile("\\d|[-×÷+./%加减乘除]");
                        char[] temp = rawText.toCharArray();
                        String tep = "";
                        for (int i = 0; i < temp.length; i++) {
                            String text = String.valueOf(temp[i]);
                            Matcher matcher = pattern.matcher(text);
                            while (matcher.find()) {
                                if (text.equals("加")) {
                                    text = "+";
                                } else if (text.equals("减")) {
                                    text = "-";
                                } else if (text.equals("×") || text.equals("乘")) {
                                    text = "*";
                                } else if (text.equals("÷") || text.equals("除")) {
                                    text = "/";
                                }
                                tep += text;
                            }
                        }
                        // The old expression is cleared before the recognized text goes in; both
                        // changes fire the watchers and a preview.
                        inputField.setText(null);
                        inputField.getText().insert(0, tep);
                    }
                }
                isListening = false;
                voiceButton.setImageResource(R.mipmap.w2);
            }
        });

    }

    private JSONArray buildBotSessionList() {
        // Holds one session object with bot_id taken from the field and empty session values. A
        // JSONException is printed, and the array is returned as it stands.
        JSONArray botSessionList = new JSONArray();
        try {
            // add a botSession
            JSONObject botSession = new JSONObject();
            botSession.put("bot_id", botId);
            String str = "";
            botSession.put("bot_session_id", str);
            botSession.put("bot_session", "");
            botSessionList.put(botSession);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return botSessionList;
    }

}
