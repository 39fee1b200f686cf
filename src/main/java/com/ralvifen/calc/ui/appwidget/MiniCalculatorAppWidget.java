/*
 * Runs a smaller calculator widget whose keys sit in a different order and layout from
 * CalculatorAppWidget, using the same action strings and the same editing rules. Button taps come
 * back to this provider as broadcasts and edit its own static expression. For operator tests it
 * borrows CalculatorAppWidget.lastOperatorIndex. The result is pushed to every instance of this
 * provider, and onUpdate rebinds the buttons and starts a fresh expression.
 */
package com.ralvifen.calc.ui.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;
import android.widget.Toast;

import app.calc.base.ExpressionEvaluator2;

import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.activity.HomeActivity;

public class MiniCalculatorAppWidget extends AppWidgetProvider {

    @Override
    public void onEnabled(Context context) {
        // 在窗口小部件新增的时候调用，如果添加多次只会在第一次添加的时候被调用
    }

    @Override
    public void onDisabled(Context context) {
        // 在窗口小部件删除的时候调用，只有当所有窗口小部件都被删除的时候才被调用
    }

    /**
     * Index-aligned with buttonValues and buttonIds. In this order the operators sit at 4, 9, 14
     * and 19, which are the indexes onReceive checks.
     */
    private static final String[] actionNames = {
            "com.ralvifen.calc.appwidget.HOME",
            "com.ralvifen.calc.appwidget.SEVEN",
            "com.ralvifen.calc.appwidget.EIGHT",
            "com.ralvifen.calc.appwidget.NINE",
            "com.ralvifen.calc.appwidget.DIV",
            "com.ralvifen.calc.appwidget.CLEAR",
            "com.ralvifen.calc.appwidget.FOUR",
            "com.ralvifen.calc.appwidget.FIVE",
            "com.ralvifen.calc.appwidget.SIX",
            "com.ralvifen.calc.appwidget.MUL",
            "com.ralvifen.calc.appwidget.BACK",
            "com.ralvifen.calc.appwidget.ONE",
            "com.ralvifen.calc.appwidget.TWO",
            "com.ralvifen.calc.appwidget.THREE",
            "com.ralvifen.calc.appwidget.SUB",
            "com.ralvifen.calc.appwidget.COPY",
            "com.ralvifen.calc.appwidget.PERCENT",
            "com.ralvifen.calc.appwidget.ZERO",
            "com.ralvifen.calc.appwidget.POINT",
            "com.ralvifen.calc.appwidget.ADD",
            "com.ralvifen.calc.appwidget.EQUAL",
    };

    /**
     * Keys with an empty string send a non-null empty Uri, which onReceive tells apart from
     * data-less lifecycle broadcasts.
     */
    private static final String[] buttonValues = {
            "",
            "7",
            "8",
            "9",
            "/",            //DV
            "",
            "4",
            "5",
            "6",
            "*",            //MUL
            "",
            "1",
            "2",
            "3",
            "-",            //SUB
            "",
            "%",
            "0",
            ".",
            "+",            //ADD
            "",
    };

    /**
     * The first entry, bound to HOME, is also the view that shows the expression, so tapping the
     * display opens HomeActivity.
     */
    private static final int[] buttonIds = {
            R.id.Ga,
            R.id.za,
            R.id.Aa,
            R.id.Ba,
            R.id.F9,            //DV
            R.id.Ca,
            R.id.wa,
            R.id.xa,
            R.id.ya,
            R.id.H9,            //MUL
            R.id.E9,
            R.id.ta,
            R.id.ua,
            R.id.va,
            R.id.I9,            //SUB
            R.id.Da,
            R.id.Ha,
            R.id.sa,
            R.id.Ea,
            R.id.D9,            //ADD
            R.id.G9,
    };

    /**
     * Kept apart from CalculatorAppWidget's expression, so the two widget kinds can hold different
     * inputs at the same time.
     */
    private static StringBuilder expression = new StringBuilder("0");

    public static void bindButtonIntents(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.N1);

        for (int i = 0; i < actionNames.length; i++) {
            Intent intent = new Intent();
            intent.setClass(context, MiniCalculatorAppWidget.class);
            intent.setAction(actionNames[i]);
            intent.setData(Uri.parse(buttonValues[i]));
            int flag = 0;
            if (Build.VERSION.SDK_INT >= 23) {
                flag = PendingIntent.FLAG_MUTABLE;
            }
            // Request code 0 is shared by all keys; the differing action and data keep each
            // PendingIntent separate.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flag);
            remoteViews.setOnClickPendingIntent(buttonIds[i], pendingIntent);
        }

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    // 接收窗口小部件点击时发送的广播
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // A null data Uri cannot come from a key press, so any such broadcast except deletion
        // rebinds every mini widget and resets the input.
        if (intent.getData() == null) {
            if (!intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_DELETED)) {
                onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(new ComponentName(context, MiniCalculatorAppWidget.class)));
            }
            return;
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.N1);
        switch (intent.getAction()) {
            case "com.ralvifen.calc.appwidget.HOME":
                Intent InHome = new Intent(context, HomeActivity.class);
                InHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(InHome);
                break;
            case "com.ralvifen.calc.appwidget.COPY":
                cmb.setText(expression.toString());
                Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                break;
            case "com.ralvifen.calc.appwidget.BACK":
                // Backspacing a single character such as "9" leaves an empty string, which the
                // second check turns back into "0".
                if (expression.length() > 0) {
                    expression.delete(expression.length() - 1, expression.length());
                    remoteViews.setTextViewText(R.id.Ga, expression.toString());
                }
                if (expression.length() == 0) {
                    remoteViews.setTextViewText(R.id.Ga, "0");
                    expression = new StringBuilder("0");
                }
                remoteViews.setTextViewText(R.id.Fa, "");
                break;
            case "com.ralvifen.calc.appwidget.CLEAR":
                expression = new StringBuilder("0");
                remoteViews.setTextViewText(R.id.Ga, "0");
                remoteViews.setTextViewText(R.id.Fa, "");
                break;
            case "com.ralvifen.calc.appwidget.ZERO":
                // Stops "0" from growing into "00" while still allowing zeros after other digits,
                // as in "10".
                if (!expression.toString().equals("0")) {
                    expression.append("0");
                }
                remoteViews.setTextViewText(R.id.Ga, expression.toString());
                break;
            case "com.ralvifen.calc.appwidget.POINT":
                // Adds a point only if the operand after the last operator has none: "3*2" gives
                // -1 <= 1 and becomes "3*2.", while "3*2.5" gives 3 <= 1 and is left unchanged.
                if (expression.lastIndexOf(".") <= CalculatorAppWidget.lastOperatorIndex(expression)) {
                    expression.append(".");
                }
                remoteViews.setTextViewText(R.id.Ga, expression.toString());
                break;
            case "com.ralvifen.calc.appwidget.EQUAL":
                // Strips a dangling operator so "8/" is evaluated as "8".
                if (expression.length() == CalculatorAppWidget.lastOperatorIndex(expression) + 1) {
                    expression.delete(expression.length() - 1, expression.length());
                }
                String[] result = ExpressionEvaluator2.evaluate(new String(expression));
                remoteViews.setTextViewText(R.id.Ga, result[0]);
                remoteViews.setTextViewText(R.id.Fa, expression.toString() + "=");
                // The result becomes the new expression for further input. The line above shows
                // the input that produced it, followed by "=".
                expression = new StringBuilder(result[0]);
                break;
            default:
                // A second operator in a row overwrites the first, so "6-" followed by + gives
                // "6+".
                if (intent.getAction().equals(actionNames[4])
                        || intent.getAction().equals(actionNames[9])
                        || intent.getAction().equals(actionNames[14])
                        || intent.getAction().equals(actionNames[19])) {
                    if (expression.length() == CalculatorAppWidget.lastOperatorIndex(expression) + 1) {
                        expression.replace(expression.length() - 1, expression.length(), intent.getData() + "");
                    } else {
                        expression.append(intent.getData());
                    }
                } else {
                    // Starting from a lone "0", a digit or % takes its place, so "0" followed by 5
                    // gives "5".
                    if ("0".equals(expression.toString())) {
                        expression = new StringBuilder();
                    }
                    expression.append(intent.getData());
                }
                remoteViews.setTextViewText(R.id.Ga, expression.toString());
                break;
        }
        // Only the texts set in this call change on every mini widget; HOME and COPY leave the
        // displays as they were.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(new ComponentName(context, MiniCalculatorAppWidget.class)), remoteViews);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // 创建RemoteViews实例，并且绑定按钮点击事件
            bindButtonIntents(context, appWidgetManager, appWidgetId);
        }
        // Resets after binding, so every forwarded update broadcast also starts the input over at
        // "0".
        expression = new StringBuilder("0");
    }
}
