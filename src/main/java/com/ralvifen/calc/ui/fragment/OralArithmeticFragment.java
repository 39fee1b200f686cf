/*
 * Runs a timed mental-arithmetic challenge. An intro screen lets the user pick normal or hell
 * mode, the operators and the question count. startChallenge then builds an AnswerRecord and,
 * after a countdown, starts the 100 ms timer and the first question. Each submission goes through
 * checkAnswer, which records the result and either schedules the next question or, after the last
 * one, scores the run and calls finishChallenge. Keypad presses arrive as KeyboardEvent posts on
 * EventBus, as do sound, vibration, topic-setting and end-challenge changes. The Boolean tag on
 * actionLayout is the shared idle/running flag, while settings live in the UserInfoConfig
 * singleton and the sound and vibration switches are static flags on IconCatalog.
 */
package com.ralvifen.calc.ui.fragment;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdListener;
import app.cache.prefs.UserDataCache;
import app.config.IconCatalog;
import app.calc.util.TimeUtil;
import app.api.response.AnswerRecord;
import app.util.AutoFitTextHelper;
import app.util.SoundPlayer;
import app.ads.ToastUtils;
import app.core.AppLog;
import widget.loading.BaseDialog2;
import widget.loading.LoadingDialog;

import cn.hutool.core.date.DateTime;

import com.hjq.base.BaseDialog;
import com.hjq.umeng.UmengEvent;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyFragment;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.entity.ChallengeEvent;
import com.ralvifen.calc.entity.KeyboardEvent;
import com.ralvifen.calc.entity.PlayEvent;
import com.ralvifen.calc.entity.TopicSetEvent;
import com.ralvifen.calc.entity.VibrationAndSoundEvent;
import com.ralvifen.calc.ui.activity.AnswerRecordActivity;
import com.ralvifen.calc.ui.activity.HomeActivity;
import com.ralvifen.calc.ui.activity.LoginActivity;
import com.ralvifen.calc.ui.activity.RecordDetailActivity;
import com.ralvifen.calc.ui.activity.TopicSetActivity;
import com.ralvifen.calc.ui.activity.VipDetailActivity;
import com.ralvifen.calc.ui.adapeter.OralArithmeticAdapter;
import com.ralvifen.calc.ui.dialog.CountDownDialog;
import com.ralvifen.calc.ui.dialog.EndChallengeAndEmptyRecordDialog;
import com.ralvifen.calc.ui.dialog.GuidanceDialog;
import com.ralvifen.calc.ui.dialog.UIDialog;
import com.qq.e.adsa.GDTUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 口算答题主界面
 */
public class OralArithmeticFragment extends MyFragment<HomeActivity> {

    /**
     * The views below are bound once in initView, and the other methods dereference them directly,
     * so initView must have run before any of them is called.
     */
    private LinearLayout startPanel;
    private TextView normalModeButton;
    private TextView hellModeButton;
    private LinearLayout modeBar;
    private TextView modeBarText;
    private ImageView modeBarIcon;
    private TextView topicCountText;
    private ImageView modeIcon;
    private ImageView soundIcon;
    private ImageView vibrationIcon;
    private RecyclerView answerList;
    private ImageView resultIcon;
    private LinearLayout keypadLayout;
    private TextView progressText;
    private TextView timerText;
    private TextView questionTitle;
    private TextView descriptionText;
    private TextView questionText;
    private TextView scoreText;
    private RegexEditText answerInput;
    private LinearLayout settingsPanel;
    private RelativeLayout resultLayout;
    private LinearLayout footerLayout;
    private TextView countLabel;
    private TextView footerButton;
    private LinearLayout actionLayout;
    private TextView modeDescriptionText;
    private ImageView actionIcon;
    private TextView actionText;
    private LinearLayout countBar;
    private GridLayout keypadGrid;
    /**
     * Three-column keypad layout shared by the normal and hell keypads; in hell mode a span lookup
     * is added so its 11 keys fill four rows.
     */
    private GridLayoutManager gridManager;
    /**
     * Static, so the free-trial balance is shared by every instance of the fragment; it starts at
     * 0, drops on each non-member start attempt and is overwritten by the reward callback.
     */
    private static int trialCount;

    /** 百分比格式 */
    public DecimalFormat percentFormat = new DecimalFormat("###.#");
    /** 当前题号 */
    public int currentTopicIndex = 1;
    /** 当前正确答案 */
    public int currentAnswer;
    /** 当前运算符集合 */
    public List<String> operatorList = new ArrayList<>();

    /** 是否正在挑战（禁用重复点击） */
    public boolean challengeActive = false;
    /** 计时控制（暂停 / 启动） */
    public boolean timerRunning = true;
    /** 用于 UI 线程任务 */
    public Handler uiHandler = new Handler();
    /** 计时器线程控制 */
    public boolean timerTicking = true;
    /** 累计耗时 */
    public long elapsedMillis = 0;
    /**
     * Created in initView and reused for the scoring message after the last question of each run.
     */
    public LoadingDialog progressDialog;
    /**
     * Null until the first startChallenge, so generateNextQuestion and checkAnswer must not run
     * before it; finishChallenge saves it and replaces it with a fresh record.
     */
    private AnswerRecord challengeRecord;

    /**
     * 计时器线程任务（100ms 刷新一次）
     */
    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // Each tick is aligned to the next multiple of 100 ms of uptime: at now = 1234 the
            // next tick is posted for 1300 and 66 is passed on; at exactly 1300 the next is 1400
            // and 100 is passed on.
            if (timerTicking) {
                long now = SystemClock.uptimeMillis();
                long next = now + (100 - now % 100);

                // Rescheduling happens before updateTimer, so the next tick is already queued
                // whatever updateTimer does; the chain ends only when a later tick finds
                // timerTicking false.
                getHandler().postAtTime(this, next);

                // The offset is the gap to the next tick, so the count runs ahead of real time by
                // up to one tick.
                if (timerRunning) {
                    updateTimer(next - now);
                }
            }
        }
    };

    /**
     * 运算符显示符号
     */
    public String[] operatorSymbols = new String[]{"＋", "－", "×", "÷"};

    /** 普通模式键盘 */
    private String[] normalKeys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "R", "0", "OK"};
    /** 地狱模式键盘 */
    private String[] hellKeys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "OK"};
    /**
     * Takes no arguments; the fragment reads its settings from UserInfoConfig and IconCatalog.
     */
    public static OralArithmeticFragment newInstance() {
        return new OralArithmeticFragment();
    }

    /**
     * Adds one tick's offset and decides what the tick means: past 3,600,000 ms the whole run is
     * abandoned through showIntroScreen; in hell mode, passing the deadline submits the current
     * input; otherwise the label shows mm:ss.SSS.
     */
    public void updateTimer(long offset) {
        //超过一小时回到初始界面
        if ((elapsedMillis += offset) >= (60 * 60 * 1000)) {
            showIntroScreen();
        } else {
            //如果当前是地狱模式，超过预设时间100ms的时候自动提交结果
            if (UserInfoConfig.getInstance().isHell()) {
                // The deadline is the configured schedule time plus 100 ms: with a 5000 ms
                // schedule the answer is submitted on the first tick where elapsedMillis exceeds
                // 5100.
                if (elapsedMillis > (UserInfoConfig.getInstance().getScheduleTime() + 100)) {
                    // Cleared first so a later OK press cannot submit again; checkAnswer then
                    // zeroes elapsedMillis and stops counting, so this branch fires once per
                    // question.
                    challengeActive = false;
                    checkAnswer();
                } else {
                    timerText.setText(TimeUtil.formatTime(elapsedMillis, "mm:ss.SSS"));
                }
            } else {
                timerText.setText(TimeUtil.formatTime(elapsedMillis, "mm:ss.SSS"));
            }

        }
    }

    /**
     * Plays only while IconCatalog.soundOn, the sound switch toggled by R.id.n7, is on and
     * IconCatalog.voicePlaying is off. It then sets IconCatalog.voicePlaying so later calls stay silent until
     * something clears it.
     */
    public void playScoreAudio(){
        if (IconCatalog.soundOn && !IconCatalog.voicePlaying) {
            // The spoken score follows 900 ms after the chime as one PlayEvent whose
            // comma-separated list is the buildScoreSounds result plus "score.mp3"; scoreText is
            // read when the delay ends, after finishChallenge has filled it.
            playSound("obtain.mp3");
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new PlayEvent(buildScoreSounds(scoreText.getText().toString())+",score.mp3"));
                }
            }, 900);
            IconCatalog.voicePlaying = true;
        }
    }

    /**
     * Turns a score string into a comma-separated list of asset names in a tens-then-units
     * pattern: "100" gives score_one, score_hundred; "85" gives score_eight, score_ten,
     * score_five; "0" gives score_zero. A string with a dot is split into its whole part and
     * fraction digit, and the digit is spoken after score_point. Parsing expects digits only, as
     * percentFormat produces.
     */
    public String buildScoreSounds(String score){
        String sound="";
        if(score.indexOf(".")!=-1){
            // split takes a regular expression, so the dot is escaped; temp[0] is the whole part
            // and temp[1] the single fraction digit.
            String[] temp=score.split("\\.");
            if(Integer.parseInt(temp[0])!=0){
                // The tens digit of the whole part picks the first word; a tens digit of 0 gives
                // score_zero here, which the under-10 cleanup below removes again.
                switch (Integer.parseInt(temp[0])/10){
                    case 0:
                        sound="score_zero.mp3";
                        break;
                    case 1:
                        sound="score_ten.mp3";
                        break;
                    case 2:
                        sound="score_two.mp3";
                        break;
                    case 3:
                        sound="score_three.mp3";
                        break;
                    case 4:
                        sound="score_four.mp3";
                        break;
                    case 5:
                        sound="score_five.mp3";
                        break;
                    case 6:
                        sound="score_six.mp3";
                        break;
                    case 7:
                        sound="score_seven.mp3";
                        break;
                    case 8:
                        sound="score_eight.mp3";
                        break;
                    case 9:
                        sound="score_nine.mp3";
                        break;
                    default:break;
                }

                // The units digit appends "ten" plus the unit word; a units digit of 0 appends
                // only "ten", unless the first word is already zero or ten.
                switch (Integer.parseInt(temp[0])%10){
                    case 0:
                        if(!sound.matches("score_zero.mp3") && !sound.matches("score_ten.mp3")) {
                            sound += ",score_ten.mp3";
                        }
                        break;
                    case 1:
                        sound += ",score_ten.mp3,score_one.mp3";
                        break;
                    case 2:
                        sound += ",score_ten.mp3,score_two.mp3";
                        break;
                    case 3:
                        sound += ",score_ten.mp3,score_three.mp3";
                        break;
                    case 4:
                        sound += ",score_ten.mp3,score_four.mp3";
                        break;
                    case 5:
                        sound += ",score_ten.mp3,score_five.mp3";
                        break;
                    case 6:
                        sound += ",score_ten.mp3,score_six.mp3";
                        break;
                    case 7:
                        sound += ",score_ten.mp3,score_seven.mp3";
                        break;
                    case 8:
                        sound += ",score_ten.mp3,score_eight.mp3";
                        break;
                    case 9:
                        sound += ",score_ten.mp3,score_nine.mp3";
                        break;
                    default:break;
                }
                // Cleanup for short values: "5.5" first builds score_zero, score_ten, score_five
                // and dropping the leading zero-ten pair leaves score_five; "12.5" builds
                // score_ten, score_ten, score_two and the doubled ten collapses to score_ten,
                // score_two.
                if (Integer.parseInt(temp[0]) < 10) {
                    sound = sound.replace("score_zero.mp3,score_ten.mp3,", "");
                } else if (Integer.parseInt(temp[0]) < 20) {
                    sound = sound.replace("score_ten.mp3,score_ten.mp3", "score_ten.mp3");
                }
            }else{
                // A whole part of 0, as in "0.5", is spoken as a single zero before the point.
                sound="score_zero.mp3";
            }
            sound+=",score_point.mp3";
            // A fraction digit of 0 falls to default and adds no word after the point.
            switch (Integer.parseInt(temp[1])){
                case 1:sound+=",score_one.mp3";break;
                case 2:sound+=",score_two.mp3";break;
                case 3:sound+=",score_three.mp3";break;
                case 4:sound+=",score_four.mp3";break;
                case 5:sound+=",score_five.mp3";break;
                case 6:sound+=",score_six.mp3";break;
                case 7:sound+=",score_seven.mp3";break;
                case 8:sound+=",score_eight.mp3";break;
                case 9:sound+=",score_nine.mp3";break;
                default:break;
            }
        }else{
            // A value with a nonzero hundreds part is spoken as score_one, score_hundred; the
            // highest score, 100, takes this path.
            if(Integer.parseInt(score)!=0){
                if(Integer.parseInt(score)/100>0){
                    sound="score_one.mp3,score_hundred.mp3";
                }else {
                    switch (Integer.parseInt(score)/10){
                        case 1: sound="score_ten.mp3";break;
                        case 2:
                            sound="score_two.mp3";
                            break;
                        case 3:
                            sound="score_three.mp3";
                            break;
                        case 4:
                            sound="score_four.mp3";
                            break;
                        case 5:
                            sound="score_five.mp3";
                            break;
                        case 6:
                            sound="score_six.mp3";
                            break;
                        case 7:
                            sound="score_seven.mp3";
                            break;
                        case 8:
                            sound="score_eight.mp3";
                            break;
                        case 9:
                            sound="score_nine.mp3";
                            break;
                        default:break;
                    }

                    switch (Integer.parseInt(score)%10){
                        // Round tens: "50" becomes score_five, score_ten, while "10" stays a
                        // single score_ten.
                        case 0: if(!sound.matches("score_ten.mp3")) sound+=",score_ten.mp3";break;
                        case 1: sound+=",score_ten.mp3,score_one.mp3";break;
                        case 2: sound+=",score_ten.mp3,score_two.mp3";break;
                        case 3: sound+=",score_ten.mp3,score_three.mp3";break;
                        case 4: sound+=",score_ten.mp3,score_four.mp3";break;
                        case 5: sound+=",score_ten.mp3,score_five.mp3";break;
                        case 6: sound+=",score_ten.mp3,score_six.mp3";break;
                        case 7: sound+=",score_ten.mp3,score_seven.mp3";break;
                        case 8: sound+=",score_ten.mp3,score_eight.mp3";break;
                        case 9: sound+=",score_ten.mp3,score_nine.mp3";break;
                        default:break;
                    }
                    // Same cleanup without a zero word: "7" starts empty, becomes
                    // ",score_ten.mp3,score_seven.mp3", and removing ",score_ten.mp3," leaves
                    // "score_seven.mp3"; "15" collapses score_ten, score_ten, score_five to
                    // score_ten, score_five.
                    if (Integer.parseInt(score) < 10) {
                        sound = sound.replace(",score_ten.mp3,", "");
                    } else if (Integer.parseInt(score) < 20) {
                        sound = sound.replace("score_ten.mp3,score_ten.mp3", "score_ten.mp3");
                    }

                }

            }else{
                sound="score_zero.mp3";
            }

        }
        return sound;
    }

    /**
     * 播放 assets 下的音效文件
     */
    public void playSound(String filename) {
        // Nothing plays for an empty name or while the sound switch is off; the switch is checked
        // at call time, not when the delayed playback starts.
        if (!TextUtils.isEmpty(filename)) {
            if (IconCatalog.soundOn) {
                try {
                    // The descriptor is opened now and handed to SoundPlayer 200 ms later; a
                    // missing asset raises IOException, which is printed, and no sound plays.
                    AssetFileDescriptor fd = getContext().getResources().getAssets().openFd(filename);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SoundPlayer.play(fd);
                        }
                    }, 200);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 禁用 EditText 的插入与选择控制器
     */
    private void disableEditorControllers(EditText editText) {
        // Reaches TextView's hidden editor by reflection and switches off its insertion and
        // selection controllers, so no cursor or selection handles appear on the answer field; any
        // failure, such as a field missing on the running platform, is caught and printed and the
        // field stays usable.
        try {
            Field field = TextView.class.getDeclaredField("mEditor");
            field.setAccessible(true);
            Object obj = field.get(editText);
            Class clazz = Class.forName("android.widget.Editor");
            Field field2 = clazz.getDeclaredField("mInsertionControllerEnabled");
            field2.setAccessible(true);
            field2.set(obj, false);
            Field field3 = clazz.getDeclaredField("mSelectionControllerEnabled");
            field3.setAccessible(true);
            field3.set(obj, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.W0;
    }

    @Override
    public void initView() {
        // The icons start from the static IconCatalog flags; later changes are drawn by
        // onVibrationAndSoundEvent.
        soundIcon=findViewById(R.id.n7);
        vibrationIcon=findViewById(R.id.v7);

        if(IconCatalog.vibrationOn){
            vibrationIcon.setImageResource(R.mipmap.j2);
        }else{
            vibrationIcon.setImageResource(R.mipmap.i2);
        }

        if(IconCatalog.soundOn){
            soundIcon.setImageResource(R.mipmap.I1);
        }else{
            soundIcon.setImageResource(R.mipmap.H1);
        }

        timerText=findViewById(R.id.mm);
        progressText=findViewById(R.id.sm);
        answerList= findViewById(R.id.ud);

        // Three columns put the twelve normal keys into four full rows.
        gridManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollHorizontally() {
                return false; // 禁止 RecyclerView 滚动
            }
            @Override
            public boolean canScrollVertically() {
                return false; // 禁止 RecyclerView 滚动
            }

        };
        answerList.setLayoutManager(gridManager);

        keypadGrid = findViewById(R.id.r4);
        actionLayout=findViewById(R.id.Y8);
        // Tag true marks the idle state; onClick reads it to choose between opening settings and
        // ending a run, and to decide whether the record button opens the history. startChallenge
        // sets it false, and finishChallenge and showIntroScreen set it back.
        actionLayout.setTag(true);

        actionIcon=findViewById(R.id.l7);
        actionText=findViewById(R.id.bm);

        questionTitle= findViewById(R.id.Rk);
        questionText= findViewById(R.id.Sk);
        answerInput= findViewById(R.id.Jc);
        settingsPanel= findViewById(R.id.Z8);
        resultLayout= findViewById(R.id.ed);
        scoreText= findViewById(R.id.Ql);
        AutoFitTextHelper.of(scoreText).setMinTextSize(5).setMaxLines(1);
        descriptionText= findViewById(R.id.Pk);
        keypadLayout= findViewById(R.id.c8);
        resultIcon= findViewById(R.id.H5);
        startPanel= findViewById(R.id.A8);
        normalModeButton= findViewById(R.id.nm);
        hellModeButton= findViewById(R.id.Kj);
        modeBar= findViewById(R.id.b9);
        modeBarText= findViewById(R.id.vm);
        modeBarIcon= findViewById(R.id.p7);
        topicCountText= findViewById(R.id.um);
        modeIcon= findViewById(R.id.o7);
        footerLayout= findViewById(R.id.t8);
        countLabel= findViewById(R.id.qj);
        footerButton= findViewById(R.id.ti);
        countBar = findViewById(R.id.m8);
        modeDescriptionText= findViewById(R.id.Qj);
        progressDialog = new LoadingDialog(getContext());

        // Draws the difficulty buttons, the counts and the mode colours from the saved
        // UserInfoConfig.
        refreshModeUi();
        // The system keyboard stays hidden: digits arrive through onKeyBoardEvent from the in-app
        // keypad, and the cursor stays hidden until startChallenge shows it.
        answerInput.setShowSoftInputOnFocus(false);
        answerInput.setCursorVisible(false);
        disableEditTextCopyPaste(answerInput);
        AutoFitTextHelper.of(questionText).setMinTextSize(16).setMaxLines(1);
        AutoFitTextHelper.of(answerInput).setMinTextSize(16).setMaxLines(1);

        topicCountText.setText(String.valueOf(UserInfoConfig.getInstance().getTopicNumber()));
        // Views without a tag go through the switch in onClick; R.id.Y8 carries a Boolean tag and
        // is handled in the tag branch instead.
        setOnClickListener(R.id.n7, R.id.v7, R.id.h7, R.id.Y8, R.id.nm, R.id.Kj, R.id.p7, R.id.o7, R.id.ti,R.id.Ld,R.id.be,R.id.Nd,R.id.Md);

        // Reports a custom analytics event each time the view is built.
        UmengEvent.customEvent(getContext(),"OralArithFrag");
    }

    @Override
    public boolean isImmersiveEnabled() {
        // Returns the opposite of the base class's value.
        return !super.isImmersiveEnabled();
    }

    @Override
    public void initData() {
    }

    /**
     * 生成下一道题目
     */
    public void generateNextQuestion(List<String> ops) {
        // Clears the last answer and arms submission before the new question is drawn.
        answerInput.setText("");
        challengeActive = true;
        resultIcon.setVisibility(View.GONE);
        Random random = new Random();
        String question = "";
        // ops must hold at least one operator, since Random.nextInt(0) throws
        // IllegalArgumentException; the difficulty buttons clear a flag only while
        // TimeUtil.countTrue reports more than one.
        String operation = ops.get(random.nextInt(ops.size()));

        switch (operation) {
            case "＋":
                // Operands come from getValueRange() read as [min, max]: nextInt(max) gives
                // 0..max-1, the modulo by (max - min + 1) folds that, and min is added; with [1,
                // 10] this is 0..9 mod 10 plus 1, giving 1..10.
                int a = random.nextInt(UserInfoConfig.getInstance().getValueRange()[1]) % (UserInfoConfig.getInstance().getValueRange()[1] - UserInfoConfig.getInstance().getValueRange()[0] + 1) + UserInfoConfig.getInstance().getValueRange()[0];
                int b = random.nextInt(UserInfoConfig.getInstance().getValueRange()[1]) % (UserInfoConfig.getInstance().getValueRange()[1] - UserInfoConfig.getInstance().getValueRange()[0] + 1) + UserInfoConfig.getInstance().getValueRange()[0];
                question = a + "＋" + b + "=";
                currentAnswer = a + b;
                break;
            case "－":
                // Redraws until the first operand is at least the second, so the answer is never
                // negative; the question shows an ASCII "-" although operatorList holds the
                // full-width "－".
                do {
                    a = random.nextInt(UserInfoConfig.getInstance().getValueRange()[1]) % (UserInfoConfig.getInstance().getValueRange()[1] - UserInfoConfig.getInstance().getValueRange()[0] + 1) + UserInfoConfig.getInstance().getValueRange()[0];
                    b = random.nextInt(UserInfoConfig.getInstance().getValueRange()[1]) % (UserInfoConfig.getInstance().getValueRange()[1] - UserInfoConfig.getInstance().getValueRange()[0] + 1) + UserInfoConfig.getInstance().getValueRange()[0];
                } while (a - b < 0);
                question = a + "-" + b + "=";
                currentAnswer = a - b;
                break;
            case "×":
                a = random.nextInt(UserInfoConfig.getInstance().getValueRange()[1]) % (UserInfoConfig.getInstance().getValueRange()[1] - UserInfoConfig.getInstance().getValueRange()[0] + 1) + UserInfoConfig.getInstance().getValueRange()[0];
                b = random.nextInt(UserInfoConfig.getInstance().getValueRange()[1]) % (UserInfoConfig.getInstance().getValueRange()[1] - UserInfoConfig.getInstance().getValueRange()[0] + 1) + UserInfoConfig.getInstance().getValueRange()[0];
                question = a + "×" + b + "=";
                currentAnswer = a * b;
                break;
            case "÷":
                // Redraws until b divides a, so the answer is a whole number. When the range
                // starts at 0 the divisor's lower bound becomes 1, so b is at least 1 and a % b
                // never divides by zero. With [0, 10], a = 8 and b = 3 is redrawn, while a = 8 and
                // b = 4 is kept with answer 2.
                do {
                    a = random.nextInt(UserInfoConfig.getInstance().getValueRange()[1]) % (UserInfoConfig.getInstance().getValueRange()[1] - UserInfoConfig.getInstance().getValueRange()[0] + 1) + UserInfoConfig.getInstance().getValueRange()[0];
                    b = random.nextInt(UserInfoConfig.getInstance().getValueRange()[1]) % ((UserInfoConfig.getInstance().getValueRange()[1] - (UserInfoConfig.getInstance().getValueRange()[0]==0?1:UserInfoConfig.getInstance().getValueRange()[0])) + 1) + (UserInfoConfig.getInstance().getValueRange()[0]==0?1:UserInfoConfig.getInstance().getValueRange()[0]);
                } while (a % b != 0);
                question = a + "÷" + b + "=";
                currentAnswer = a / b;
                break;
        }
        if(challengeRecord.getDetails().indexOf(question+currentAnswer)!=-1){
            questionText.setText(question);
        }else{
            questionText.setText(question);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChallengeEvent(ChallengeEvent event){
        if(event!=null){
            //关闭挑战
            if(event.isEndChallenge()){
                showIntroScreen();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A view with a tag skips this switch entirely and is handled by the tag branch below.
        if(view.getTag()==null){
            switch (view.getId()) {
                case R.id.h7://答题记录
                    // The record history opens only when idle; during a run a dialog asks the user
                    // to continue or end the challenge.
                    if((Boolean)actionLayout.getTag()){
                        startActivity(AnswerRecordActivity.class);
                    }else{
                        new EndChallengeAndEmptyRecordDialog.Builder(getContext())
                                .setTitle("温馨提示")
                                .setContent("口算答题挑战还没有结束，请点击取消后继续答题或者点击确认关闭挑战。")
                                .show();
                    }
                    break;
                case R.id.n7://声音
                    // Toggles the static flag and posts both flags, so onVibrationAndSoundEvent
                    // redraws the icons when the event is delivered.
                    if (IconCatalog.soundOn) {
                        IconCatalog.soundOn = false;

                    } else {
                        IconCatalog.soundOn = true;

                    }
                    EventBus.getDefault().post(new VibrationAndSoundEvent(IconCatalog.vibrationOn,IconCatalog.soundOn));
                    break;
                case R.id.p7://减1
                    // Nothing changes while the displayed count reads "1"; otherwise the count is
                    // decremented and saved, and the progress label is reset to 1/N.
                    if (!"1".equals(topicCountText.getText())) {
                        UserInfoConfig.getInstance().setTopicNumber(UserInfoConfig.getInstance().getTopicNumber() - 1);
                        topicCountText.setText(UserInfoConfig.getInstance().getTopicNumber() + "");
                        progressText.setText("1/" + UserInfoConfig.getInstance().getTopicNumber());
                        UserInfoConfig.getInstance().setUserInfoCache();
                    }
                    break;
                case R.id.o7://加1
                    // Mirrors the decrement, stopping at a displayed "200".
                    if (!"200".equals(topicCountText.getText())) {
                        UserInfoConfig.getInstance().setTopicNumber(UserInfoConfig.getInstance().getTopicNumber() + 1);
                        topicCountText.setText(UserInfoConfig.getInstance().getTopicNumber() + "");
                        progressText.setText("1/" + UserInfoConfig.getInstance().getTopicNumber());
                        UserInfoConfig.getInstance().setUserInfoCache();
                    }
                    break;
                case R.id.v7://震动
                    if (IconCatalog.vibrationOn) {
                        IconCatalog.vibrationOn = false;

                    } else {
                        IconCatalog.vibrationOn = true;

                    }
                    EventBus.getDefault().post(new VibrationAndSoundEvent(IconCatalog.vibrationOn,IconCatalog.soundOn));
                    break;


                case R.id.Ld:
                    //查看我的战绩
                    List<AnswerRecord> altList = UserDataCache.getInstance(getContext()).getOralRecord();
                    // Opens the detail screen for position 0, and only when at least one stored
                    // oral record exists.
                    if (altList.size() > 0) {
                        Intent intent = new Intent(getContext(), RecordDetailActivity.class);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    }
                    break;
                case R.id.Md:
                    showIntroScreen();
                    break;

                case R.id.Nd://地狱模式
                    // Hell mode needs getIsVip() other than 0; otherwise the guidance dialog shows
                    // and the handler returns without starting.
                    if (UserInfoConfig.getInstance().getIsVip() == 0) {
                        new GuidanceDialog.Builder(getContext())
                                .setTitle(getString(R.string.v1))
                                .setContent("成为会员体验\n地狱模式")
                                .show();
                        return;
                    } else {
                        // startChallenge already picks the hell keypad because isHell is now true;
                        // afterwards this branch shows the settings panel and hides the result
                        // layout and the count bar.
                        UserInfoConfig.getInstance().setHell(true);
                        startChallenge();
                        resultLayout.setVisibility(View.GONE);
                        settingsPanel.setVisibility(View.VISIBLE);
                        countBar.setVisibility(View.GONE);
                        // The last of the 11 hell keys spans two columns, so the rows hold 1-2-3,
                        // 4-5-6, 7-8-9 and then 0 beside a double-width OK.
                        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (UserInfoConfig.getInstance().isHell()) {
                                    // 按键个数不能被3整除，最后一个按键占两格
                                    if (position == hellKeys.length - 1) { // 如果是最后一个按键
                                        return 2;
                                    } else {
                                        // 正常处理其他按键
                                        return 1;
                                    }
                                } else {
                                    return 1;
                                }
                            }
                        });
                        answerList.setLayoutManager(gridManager);
                        answerList.setAdapter(new OralArithmeticAdapter(getContext(), hellKeys));
                    }
                    break;

                case R.id.be://普通模式
                    // Continues into the start case below with hell mode off, so normal starts
                    // also go through the trial check.
                    UserInfoConfig.getInstance().setHell(false);
                    // Falls through: 立即挑战 below, with its trial check.
                case R.id.ti://立即挑战
                    UmengEvent.customEvent(getContext(),"OralArithStart");
                    // Members with getIsVip() equal to 1 start directly; anyone else spends a
                    // trial. The post-decrement compares before subtracting: from the initial 0
                    // the first start succeeds and leaves -1, the next tap fails and leaves -2,
                    // and each refused tap lowers the count further until the reward callback
                    // overwrites it.
                    if(UserInfoConfig.getInstance().getIsVip()!=1) {
                        if (trialCount-- >= 0) { //可以免费挑战
                            //立即挑战
                            startChallenge();
                        } else {
                            new GuidanceDialog.Builder(getContext())
                                    .setTitle(getString(R.string.v1))
                                    .setContent("成为会员体验\n地狱模式")
                                    .setOnConfirmListener(new BaseDialog.i_2() {

                                        @Override
                                        public void b(BaseDialog dialog) {
                                            // When GDTUtils.isopenad equals 1, confirming the
                                            // guidance dialog does nothing further.
                                            if(GDTUtils.isopenad==1){
                                                return;
                                            }
                                            new UIDialog.Builder<>(getContext(),new BaseDialog.OnClickListener() {

                                                @Override
                                                public void onClick(BaseDialog dialog, View view) {
                                                    // Only the R.id.zm button requests the video; any
                                                    // click on this dialog dismisses it.
                                                    if (view.getId() == R.id.zm) {
                                                        //加载激励视频广告

                                                        GDTUtils.getInstance(getContext()).loadReward(getActivity(), new AdListener() {
                                                            @Override
                                                            public void goNext(boolean isreward) {
                                                                // Starts the run when the video granted a reward or
                                                                // a trial balance remains, without going through the
                                                                // start case's trialCount check.
                                                                if(isreward || getTrialCount() > 0) {
                                                                    startChallenge();
                                                                }else{
                                                                    ToastUtils.show("亲,看视频时间超过10秒,才可能获得奖励.");
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(int code) {
                                                                ToastUtils.show("加载视频失败,请开通会员继续使用");
                                                                // A failed video load sends the user to the
                                                                // membership detail screen.
                                                                Intent intent2= new Intent(getContext(), VipDetailActivity.class);
                                                                startActivity(intent2);

                                                            }

                                                            @Override
                                                            public void reward(boolean isreward, int times,String msg) {
                                                                // Replaces the trial balance with the granted count
                                                                // instead of adding to it.
                                                                setTrialCount(times);
                                                                ToastUtils.show(msg+":"+times+",已经发放");
                                                            }

                                                            @Override
                                                            public void onShow() {
                                                            }
                                                        }, 999);
                                                    }
                                                    dialog.dismiss();
                                                }
                                            })
                                                    .setTitleText("\n亲,观看视频广告可获得试用次数!\n")
                                                    .setConfirmText("马上获取")
                                                    .setMessageText("不了")
                                                    .setCountdown(5)
                                                    .create().show();
                                        }
                                    })
                                    .show();
                        }
                    }else{
                        startChallenge();
                    }
                    break;
                case R.id.Kj://地狱模式文字
                    UserInfoConfig.getInstance().setHell(true);
                    refreshModeUi();
                    break;
                case R.id.nm://普通模式文字
                    UserInfoConfig.getInstance().setHell(false);
                    refreshModeUi();
                    break;
                default:
                    break;
            }

        }
        if(view.getTag()!=null){
            // When idle, the action button opens topic settings for logged-in members, shows a
            // membership prompt to logged-in non-members, and sends logged-out users to the login
            // screen with login2Vip set to 1. During a run it offers to end the challenge, but
            // only while a question is awaiting submission.
            if(view.getId()==R.id.Y8) {//结束设置，或设置
                if ((Boolean)actionLayout.getTag()) {
                    if(UserInfoConfig.getInstance().isLoginState()) { //拦截登录
                        if(UserInfoConfig.getInstance().getIsVip()==0){
                            new GuidanceDialog.Builder(getContext())
                                    .setTitle(getString(R.string.v1))
                                    .setContent("成为会员体验\n更多设置功能")
                                    .show();
                            return;
                        }else {
                            startActivity(TopicSetActivity.class);
                        }
                    }else{
                        showText("亲，请先登录再体验哦");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        intent.putExtra("login2Vip", 1);
                        startActivity(intent);
                        return;
                    }
                } else {
                    if(challengeActive) {
                        new EndChallengeAndEmptyRecordDialog.Builder(getContext())
                                .show();
                    }
                }
            } else {
                // Any other tagged view appends its tag text at the end of the answer, while
                // keypad events insert at the cursor.
                answerInput.setText(answerInput.getText() + view.getTag().toString());
            }
        }
    }

    public static TextView getScoreText(OralArithmeticFragment oralArithmeticFragment) {
        return oralArithmeticFragment.scoreText;
    }

    /**
     * These accessors work on the static field, so they need no instance; the reward callbacks use
     * them.
     */
    public static int getTrialCount() {
        return trialCount;
    }

    public static int setTrialCount(int i) {
        trialCount = i;
        return i;
    }

    public static String[] getHellKeys(OralArithmeticFragment oralArithmeticFragment) {
        return oralArithmeticFragment.hellKeys;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyBoardEvent(KeyboardEvent event){
        if(event!=null){
            if(event.getKey().equals("R")){//删除
                if(answerInput.getText().length()>0){
                    deleteAnswerRange(answerInput.getSelectionStart(),answerInput.getSelectionEnd());
                }
            }else if(event.getKey().equals("RL")){//清空
                answerInput.setText("");
            }else if(event.getKey().equals("OK")){
                // Cleared before grading, so repeated OK presses during the result pause are
                // ignored.
                if (challengeActive) {
                    challengeActive = false;
                    checkAnswer();
                }
            }else{
                insertAnswerText(event.getKey());
            }
            SoundPlayer.playKeyFeedback(getActivity(), "");
        }
    }
    /**
     * With a collapsed selection, the character before the cursor is deleted, or nothing when the
     * cursor is at 0; a range is deleted whole. With "123" and the cursor at 2 the result is "13".
     */
    private void deleteAnswerRange(int selectionStart, int selectionEnd) {
        Editable editable = answerInput.getText();
        if(selectionStart==selectionEnd){
            if(selectionStart!=0) {
                editable.delete(selectionStart - 1, selectionStart);
            }
        }else{
            editable.delete(selectionStart, selectionEnd);
        }
    }

    /**
     * Inserts at a collapsed cursor or replaces the selected range: "123" with "2" selected and
     * key "9" becomes "193".
     */
    private void insertAnswerText(String key) {
        int selectionStart = answerInput.getSelectionStart();
        int selectionEnd = answerInput.getSelectionEnd();
        if(selectionStart==selectionEnd){//光标
            answerInput.getText().insert(selectionStart, key);
        }else{//有值，替换
            answerInput.getText().replace(selectionStart, selectionEnd, key);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopicSetEvent(TopicSetEvent event) {
        if(event!=null){
            if(event.isTopicSet()) {
                refreshModeUi();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVibrationAndSoundEvent(VibrationAndSoundEvent event) {
        if(event!=null){
            if(event.isVibration()) {
                vibrationIcon.setImageResource(R.mipmap.j2);
            }else{
                vibrationIcon.setImageResource(R.mipmap.i2);
            }
            if(event.isSound()) {
                soundIcon.setImageResource(R.mipmap.I1);
            }else{
                soundIcon.setImageResource(R.mipmap.H1);
            }
        }
    }
    /**
     * Prepares and starts a run. The operator list keeps each symbol whose difficulty flag at the
     * same index is true: flags true, false, true, false give ["＋", "×"], which the record stores
     * as "＋ ×" once the brackets and commas are stripped from the list's text. The clock and the
     * first question start 2000 ms later, and the keypad adapter is chosen by mode right away.
     */
    public void startChallenge(){
        List<String> difficulties = new ArrayList<>();
        for (int i = 0; i < operatorSymbols.length; i++) {
            // getDifficulty() must hold at least four entries, one for each symbol in
            // operatorSymbols.
            if ((Boolean)UserInfoConfig.getInstance().getDifficulty().get(i)) {
                difficulties.add(operatorSymbols[i]);
            }
        }

        // The label starts at "00:00.0"; the first counted tick replaces it with the mm:ss.SSS
        // form.
        timerText.setText("00:00.0");
        answerInput.setCursorVisible(true);
        answerInput.requestFocus();
        answerInput.setText("");
        questionTitle.setText("请口算回答正确答案");
        descriptionText.setVisibility(View.GONE);
        // Swaps the intro layout for the question layout: the start panel, result layout and count
        // bar hide and the keypad shows.
        startPanel.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        countBar.setVisibility(View.GONE);
        answerList.setVisibility(View.VISIBLE);
        answerList.removeAllViews();
        keypadLayout.setVisibility(View.VISIBLE);
        actionIcon.setImageResource(R.mipmap.X);
        actionText.setText("结束");
        // Marks the running state that onClick reads.
        actionLayout.setTag(false);

        // currentTopicIndex is not reset here; it relies on showIntroScreen or the end of the
        // previous run having set it to 1.
        progressText.setText(this.currentTopicIndex+ "/" + UserInfoConfig.getInstance().getTopicNumber());
        this.operatorList = difficulties;
        // A fresh record for each run; generateNextQuestion reads it and checkAnswer writes each
        // answer into it.
        challengeRecord = new AnswerRecord();
        challengeRecord.setAnswerDate(DateTime.now().toString("yyyy年MM月dd日 HH:mm"));
        challengeRecord.setTotalTopicNumber(UserInfoConfig.getInstance().getTopicNumber());
        challengeRecord.setModel(UserInfoConfig.getInstance().isHell()?"地狱模式":"计时模式");
        challengeRecord.setDifficulty(difficulties.toString().replace("[", "").replace("]", "").replace(",", ""));


        new CountDownDialog.Builder(getContext()).show();

        // The clock and the first question start 2000 ms after the countdown dialog opens;
        // showIntroScreen's removeCallbacksAndMessages cancels this task if it runs first.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both flags are set before the first tick is posted, so that tick already
                // reschedules itself and counts.
                timerTicking = true;
                timerRunning = true;
                uiHandler.post(timerTask);
                generateNextQuestion(operatorList);
            }
        }, 2000);
        if(UserInfoConfig.getInstance().isHell()) {
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (UserInfoConfig.getInstance().isHell()) {
                        if (position == hellKeys.length - 1) { // 如果是最后一个按键
                            return 2;
                        } else {
                            // 正常处理其他按键
                            return 1;
                        }
                    } else {
                        return 1;
                    }
                }
            });
            answerList.setLayoutManager(gridManager);
            answerList.setAdapter(new OralArithmeticAdapter(getContext(), hellKeys));
        }else {
            // The hell span lookup checks isHell on every call, so if it stays on gridManager
            // during a later normal run it returns 1 for every key and the twelve normal keys
            // still fill four rows.
            answerList.setAdapter(new OralArithmeticAdapter(getContext(), normalKeys));
        }
    }

    public static TextView getProgressText(OralArithmeticFragment oralArithmeticFragment) {
        return oralArithmeticFragment.progressText;
    }

    public static TextView getTimerText(OralArithmeticFragment oralArithmeticFragment) {
        return oralArithmeticFragment.timerText;
    }

    public static TextView getQuestionTitle(OralArithmeticFragment oralArithmeticFragment) {
        return oralArithmeticFragment.questionTitle;
    }

    /**
     * Stops the clock, switches to the result view, plays the spoken score and saves the record.
     * It then starts a new empty record, so later questions cannot write into the saved one. It
     * runs from checkAnswer's final dismiss callback, after the score and the answer time are set.
     */
    public void finishChallenge(){
        timerTicking = false;
        timerRunning = false;
        // Both flags are cleared before timerTask is removed, so any tick that is still queued
        // stops at its next check.
        uiHandler.removeCallbacks(timerTask);

        // Shows the run's total answer time computed in checkAnswer, not the per-question clock.
        timerText.setText(challengeRecord.getAnswerTime());
        keypadLayout.setVisibility(View.GONE);
        resultIcon.setVisibility(View.GONE);

        settingsPanel.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        descriptionText.setVisibility(View.VISIBLE);
        scoreText.setText(challengeRecord.getScore());
        descriptionText.setText("正确题数："+challengeRecord.getCourrectTopicNumber()+"/"+UserInfoConfig.getInstance().getTopicNumber()+ "道\n答题用时：" + challengeRecord.getAnswerTime());
        descriptionText.setTextSize(13.33f);
        descriptionText.setVisibility(View.VISIBLE);
        countBar.setVisibility(View.VISIBLE);
        answerList.setVisibility(View.GONE);
        actionIcon.setImageResource(R.mipmap.A1);
        actionText.setText("设置");
        // Back to idle, so the action button opens settings again.
        actionLayout.setTag(true);
        playScoreAudio();
        //完成挑战后插入数据
        UserDataCache.getInstance(getContext()).addOralRecord(challengeRecord);
        challengeRecord = new AnswerRecord();
        // Asks GDTUtils for an ad with its randomcp setting and no listener.
        GDTUtils.getInstance(getContext()).loadInterPopRandom(getActivity(), GDTUtils.randomcp,null);
        AppLog.setSdkTag("completeChallenge");
    }
    /**
     * 校验答案是否正确
     */
    public void checkAnswer() {
        // The per-question clock restarts from zero and stays paused while the result icon shows.
        elapsedMillis = 0;
        timerRunning = false;

        // Empty input counts as wrong without parsing; otherwise the typed number must equal
        // currentAnswer.
        if (answerInput.getText().length() > 0 && currentAnswer == Integer.parseInt(answerInput.getText().toString())) {
            playSound("correct.mp3");
            challengeRecord.setCourrectTopicNumber(challengeRecord.getCourrectTopicNumber() + 1);
            // Each detail stores the question with the typed answer, the seconds parsed from the
            // timer label, and a flag that is false for a correct answer and true for a wrong one.
            challengeRecord.getDetails().add(new AnswerRecord.AnswerDetail(questionText.getText().toString() + answerInput.getText(), TimeUtil.parseTime(timerText.getText().toString()) + "s", false));

            resultIcon.setImageResource(R.mipmap.L);
        } else {
            playSound("error.mp3");
            challengeRecord.getDetails().add(new AnswerRecord.AnswerDetail(questionText.getText().toString() + answerInput.getText(), TimeUtil.parseTime(timerText.getText().toString()) + "s", true));
            resultIcon.setImageResource(R.mipmap.Z);
        }
        resultIcon.setVisibility(View.VISIBLE);

        challengeRecord.setDetails(challengeRecord.getDetails());

        // More questions remain. After a 1200 ms result pause the clock resumes, the next question
        // is drawn, and the index is advanced before the progress label is written, so the second
        // question of ten reads "2/10".
        if (currentTopicIndex != UserInfoConfig.getInstance().getTopicNumber()) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    timerRunning = true;
                    generateNextQuestion(operatorList);
                    progressText.setText((++currentTopicIndex) + "/" + UserInfoConfig.getInstance().getTopicNumber());
                    timerText.setText("00:00.0");
                }
            }, 1200);

        } else {
            // Last question: the index goes back to 1 for the next run, and the total time and
            // score are fixed now; 7 correct of 10 gives 7 × 10.0 = 70.0, printed as "70".
            currentTopicIndex = 1;
            timerRunning = false;
            challengeRecord.setAnswerTime(TimeUtil.formatTotalTime(challengeRecord.getDetails() ));
            challengeRecord.setScore(percentFormat.format(challengeRecord.getCourrectTopicNumber() * (100.0/UserInfoConfig.getInstance().getTopicNumber())));

            // The scoring sequence runs on uiHandler. After 1500 ms come the completion sound and
            // the scoring dialog; 2400 ms later the dialog text changes, and 2000 ms after that
            // the dialog closes and calls finishChallenge, about 5.9 s after the last answer.
            // showIntroScreen cancels the uiHandler steps if it runs in between.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playSound("complete_challenge.mp3");
                    // Both cancel paths are off, so the dialog stays up until dismissAfter closes
                    // it and finishChallenge is reached only through its callback.
                    progressDialog.showWithText("挑战完成，正在打分...");
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);

                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.updateText("公布成绩"
                                    );
                            progressDialog.dismissAfter(2000, new BaseDialog2.DismissListener() {
                                @Override
                                public void onDismiss(BaseDialog2 dialog) {
                                    // The result screen's title shows the mode name.
                                    if(UserInfoConfig.getInstance().isHell()){
                                        getQuestionTitle(OralArithmeticFragment.this).setText("地狱模式");
                                    }else{
                                        getQuestionTitle(OralArithmeticFragment.this).setText("计时模式");
                                    }
                                    finishChallenge();
                                }
                            });
                        }
                    }, 2400);

                }
            }, 1500);

        }
    }

    /***
     * 禁用系统剪粘板
     */
    public void disableEditTextCopyPaste(final EditText editText) {
        if (editText == null) {
            return;
        }
        try {
            editText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View v) {
                    return true;
                }
            });
            editText.setLongClickable(false);
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View v, final MotionEvent event) {
                    // Runs on each press; returning false leaves the touch to the field's normal
                    // handling, so the cursor still moves.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        disableFragmentEditor(OralArithmeticFragment.this, editText);
                    }
                    return false;
                }
            });
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false here stops the selection action mode from starting.
                    return false;
                }
                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static bridge that lets the touch listener call the private reflection helper.
     */
    public static void disableFragmentEditor(OralArithmeticFragment oralArithmeticFragment, EditText editText) {
        oralArithmeticFragment.disableEditorControllers(editText);
    }

    /**
     * Returns to the idle intro screen from any state. It stops the clock, resets the index and
     * elapsed time, and fills the question area with a fixed sample, "23+43=" answered "66".
     */
    public void showIntroScreen() {
        refreshModeUi();
        this.currentTopicIndex = 1;
        this.elapsedMillis = 0;
        this.timerTicking = false;
        this.timerRunning = false;
        uiHandler.removeCallbacks(timerTask);
        // Passing null removes every callback and message on uiHandler, not only timerTask, which
        // cancels a pending first question, next question, spoken score or scoring step.
        uiHandler.removeCallbacksAndMessages(null);

        progressText.setText(this.currentTopicIndex + "/" + UserInfoConfig.getInstance().getTopicNumber());
        questionTitle.setText("数学加减乘除口算");
        questionText.setText("23+43=");
        answerInput.setText("66");
        answerInput.setCursorVisible(false);
        timerText.setText("00:00.0");
        keypadLayout.setVisibility(View.GONE);
        resultIcon.setVisibility(View.GONE);

        descriptionText.setVisibility(View.VISIBLE);
        startPanel.setVisibility(View.VISIBLE);
        answerList.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        countBar.setVisibility(View.GONE);

        settingsPanel.setVisibility(View.VISIBLE);
        actionIcon.setImageResource(R.mipmap.A1);
        actionText.setText("设置");

        descriptionText.setText("随机题目、答题计时\n难度切换、题数自定");
        descriptionText.setTextSize(16.0f);
        // Idle again, so the action button opens settings.
        actionLayout.setTag(true);
    }

    /**
     * Rebuilds the operator toggle row from scratch: one row of four buttons, one per symbol,
     * coloured by selected state and mode. A tap flips that flag in UserInfoConfig, restyles only
     * that button and saves the config at once.
     */
    public void buildDifficultyButtons(){
        keypadGrid.setColumnCount(4);
        keypadGrid.setRowCount(1);
        keypadGrid.removeAllViews();
        for (int i = 0; i < operatorSymbols.length; i++) {
            final TextView button = new TextView(getContext());

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // applyDimension converts dp to pixels for the current density; at density 3.0, 26.67
            // dp becomes 80 px after the int cast.
            layoutParams.width= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26.67f, getContext().getResources().getDisplayMetrics());
            layoutParams.height= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26.67f, getContext().getResources().getDisplayMetrics());
            button.setText(operatorSymbols[i]);
            final int index = i;
            // Selected buttons get z3 or K5 depending on mode; unselected ones get y3 or J5 with
            // the mode's accent text colour.
            if((boolean)UserInfoConfig.getInstance().getDifficulty().get(i)){//被选中状态
                if(UserInfoConfig.getInstance().isHell()) {
                    button.setBackgroundResource(R.drawable.z3);
                }else{
                    button.setBackgroundResource(R.drawable.K5);
                }
                button.setTextColor(-1);
            }else{//没选中
                if(UserInfoConfig.getInstance().isHell()) {
                    button.setBackgroundResource(R.drawable.y3);
                    button.setTextColor(0xFFFE611A);
                }else{
                    button.setBackgroundResource(R.drawable.J5);
                    button.setTextColor(0xFFCE3F3B);
                }
            }
            button.setTextSize(16.0f);
            button.setGravity(Gravity.CENTER);
            layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics()));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                                          public void onClick(View v) {
                    // Tapping a selected operator while countTrue is 1 or less takes the else
                    // branch, which sets it true again and redraws it as selected.
                    if ((boolean)UserInfoConfig.getInstance().getDifficulty().get(index) && TimeUtil.countTrue(UserInfoConfig.getInstance().getDifficulty()) > 1) {
                        UserInfoConfig.getInstance().getDifficulty().set(index, Boolean.valueOf(false));
                        //此处变为未选中状态
                        if(UserInfoConfig.getInstance().isHell()) {
                            button.setBackgroundResource(R.drawable.y3);
                            button.setTextColor(0xFFFE611A);
                        }else{
                            button.setBackgroundResource(R.drawable.J5);
                            button.setTextColor(0xFFCE3F3B);
                        }
                    } else {
                        UserInfoConfig.getInstance().getDifficulty().set(index, Boolean.valueOf(true));
                        if(UserInfoConfig.getInstance().isHell()) {
                            button.setBackgroundResource(R.drawable.z3);
                        }else{
                            button.setBackgroundResource(R.drawable.K5);
                        }
                        button.setTextColor(-1);

                    }
                    // Each tap is saved at once; startChallenge reads these flags when it builds
                    // the operator list for the next run.
                    UserInfoConfig.getInstance().setUserInfoCache();
                }
            });

            keypadGrid.addView(button,layoutParams );
        }
    }

    /**
     * Redraws everything that depends on the mode and the topic count: the difficulty buttons, the
     * progress and count labels, the colours of the mode selector, count bar and start button, and
     * the mode description. It ends by saving the config, so every refresh writes it back.
     */
    public void refreshModeUi(){
        buildDifficultyButtons();
        progressText.setText("1/"+UserInfoConfig.getInstance().getTopicNumber());
        topicCountText.setText(""+UserInfoConfig.getInstance().getTopicNumber());
        if(UserInfoConfig.getInstance().isHell()){
            hellModeButton.setTextColor(-1);
            hellModeButton.setBackgroundResource(R.drawable.z3);
            normalModeButton.setTextColor(0xFFCE3F3B);
            normalModeButton.setBackgroundResource(R.drawable.J5);

            modeBar.setBackgroundResource(R.drawable.y3);
            modeBarText.setTextColor(0xFFFE611A);
            modeBarIcon.setImageResource(R.mipmap.q1);
            topicCountText.setTextColor(0xFFFE611A);
            modeIcon.setImageResource(R.mipmap.h);
            footerLayout.setBackgroundResource(R.drawable.y3);
            countLabel.setTextColor(0xFFFE611A);
            footerButton.setBackgroundResource(R.drawable.z3);
            // The hell description shows getScheduleTime() in seconds: 5000 ms appears as "5.0秒".
            modeDescriptionText.setText("地狱模式：指定时间内作答，时间到自动下一题， 不可回退（当前设置指定时间为："+UserInfoConfig.getInstance().getScheduleTime()/1000.0+"秒）");
            modeDescriptionText.setTextColor(0xFFFE611A);
        }else{
            normalModeButton.setTextColor(-1);
            normalModeButton.setBackgroundResource(R.drawable.K5);
            hellModeButton.setTextColor(0xFFFE611A);
            hellModeButton.setBackgroundResource(R.drawable.y3);

            modeBar.setBackgroundResource(R.drawable.J5);
            modeBarText.setTextColor(0xFFCE3F3B);
            modeBarIcon.setImageResource(R.mipmap.r1);
            topicCountText.setTextColor(0xFFCE3F3B);
            modeIcon.setImageResource(R.mipmap.i);
            footerLayout.setBackgroundResource(R.drawable.J5);
            countLabel.setTextColor(0xFFCE3F3B);
            footerButton.setBackgroundResource(R.drawable.K5);
            modeDescriptionText.setText("计时模式：记录答题时间、自行确认、可回退");
            modeDescriptionText.setTextColor(0xFFCE3F3B);
        }
        UserInfoConfig.getInstance().setUserInfoCache();
    }

}
