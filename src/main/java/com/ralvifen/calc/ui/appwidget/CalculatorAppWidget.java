/*
 * Runs a home-screen calculator whose buttons broadcast back to this same provider.
 * bindButtonIntents walks three index-aligned arrays and gives each button a PendingIntent. The
 * intent's action names the key, and its data Uri carries the text to insert. onReceive edits one
 * static expression according to the action and pushes the new text to every instance of this
 * provider, so all copies show the same state. onUpdate rebinds every widget and resets the
 * expression, and ExpressionEvaluator2 does the evaluation.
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

public class CalculatorAppWidget extends AppWidgetProvider {

    @Override
    public void onEnabled(Context context) {
        // 在窗口小部件新增的时候调用，如果添加多次只会在第一次添加的时候被调用
    }

    @Override
    public void onDisabled(Context context) {
        // 在窗口小部件删除的时候调用，只有当所有窗口小部件都被删除的时候才被调用
    }

    /**
     * This array, buttonValues and buttonIds must keep the same order and length, because entry i
     * of each describes one button. The operator test in onReceive also relies on fixed indexes 3,
     * 7, 11 and 15.
     */
    private static final String[] actionNames = {
            "com.ralvifen.calc.appwidget.CLEAR",
            "com.ralvifen.calc.appwidget.BACK",
            "com.ralvifen.calc.appwidget.COPY",
            "com.ralvifen.calc.appwidget.DIV",
            "com.ralvifen.calc.appwidget.SEVEN",
            "com.ralvifen.calc.appwidget.EIGHT",
            "com.ralvifen.calc.appwidget.NINE",
            "com.ralvifen.calc.appwidget.MUL",
            "com.ralvifen.calc.appwidget.FOUR",
            "com.ralvifen.calc.appwidget.FIVE",
            "com.ralvifen.calc.appwidget.SIX",
            "com.ralvifen.calc.appwidget.SUB",
            "com.ralvifen.calc.appwidget.ONE",
            "com.ralvifen.calc.appwidget.TWO",
            "com.ralvifen.calc.appwidget.THREE",
            "com.ralvifen.calc.appwidget.ADD",
            "com.ralvifen.calc.appwidget.PERCENT",
            "com.ralvifen.calc.appwidget.ZERO",
            "com.ralvifen.calc.appwidget.POINT",
            "com.ralvifen.calc.appwidget.EQUAL",
            "com.ralvifen.calc.appwidget.HOME",
    };

    /**
     * Control keys use an empty string, which still parses to a non-null Uri, so onReceive does
     * not mistake their broadcasts for lifecycle ones.
     */
    private static final String[] buttonValues = {
            "",             //CLEAR
            "",            //BACK
            "",            //COPY
            "/",            //DIV
            "7",
            "8",
            "9",
            "*",            //MUL
            "4",
            "5",
            "6",
            "-",            //SUB
            "1",
            "2",
            "3",
            "+",            //ADD
            "%",            //PERCENT
            "0",
            ".",             //POINT
            "",             //EQUAL
            "",             //Home
    };

    /**
     * The HOME entry is the same view that onReceive writes the expression into, so tapping the
     * display opens HomeActivity.
     */
    private static final int[] buttonIds = {
            R.id.ui,              //CLEAR
            R.id.T3,              //BACK
            R.id.Ai,              //COPY
            R.id.V3,              //DIV
            R.id.Ch,
            R.id.Dh,
            R.id.Eh,
            R.id.e4,              //MUL
            R.id.zh,
            R.id.Ah,
            R.id.Bh,
            R.id.g4,              //SUB
            R.id.wh,
            R.id.xh,
            R.id.yh,
            R.id.Q3,              //ADD
            R.id.Fl,              //PERCENT
            R.id.vh,
            R.id.pj,              //POINT
            R.id.W3,              //EQUAL
            R.id.fk,              //Home
    };

    /**
     * All widget instances share this one string. It starts as "0" and returns to "0" on onUpdate,
     * CLEAR, or a backspace that empties it.
     */
    private static StringBuilder expression = new StringBuilder("0");

    /**
     * Scans from the end for the last +, -, * or / and returns its index, or -1 if there is none.
     * % and . do not count, so "12+3" gives 2 and "4.5%" gives -1.
     */
    public static int lastOperatorIndex(StringBuilder expression) {
        for (int i = expression.length() - 1; i >= 0; i--) {
            char x = expression.charAt(i);
            if (x == '+' || x == '-' || x == '*' || x == '/') {
                return i;
            }
        }
        return -1;
    }

    public static void bindButtonIntents(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.i0);

        for (int i = 0; i < actionNames.length; i++) {
            Intent intent = new Intent();
            intent.setClass(context, CalculatorAppWidget.class);
            intent.setAction(actionNames[i]);
            intent.setData(Uri.parse(buttonValues[i]));
            int flag = 0;
            if (Build.VERSION.SDK_INT >= 23) {
                flag = PendingIntent.FLAG_MUTABLE;
            }
            // Every button uses request code 0, but the PendingIntents stay distinct because each
            // intent differs in action and data.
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
        // Button broadcasts always carry data, so a null Uri marks any other broadcast. Every such
        // broadcast except deletion rebinds all widgets of this provider.
        if (intent.getData() == null) {
            if (!intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_DELETED)) {
                onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(new ComponentName(context, CalculatorAppWidget.class)));
            }
            return;
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.i0);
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
                // Removes one character. If that empties the string, as when backspacing "7", both
                // the display and the expression fall back to "0".
                if (expression.length() > 0) {
                    expression.delete(expression.length() - 1, expression.length());
                    remoteViews.setTextViewText(R.id.fk, expression.toString());
                }
                if (expression.length() == 0) {
                    remoteViews.setTextViewText(R.id.fk, "0");
                    expression = new StringBuilder("0");
                }
                remoteViews.setTextViewText(R.id.ek, "");
                break;
            case "com.ralvifen.calc.appwidget.CLEAR":
                expression = new StringBuilder("0");
                remoteViews.setTextViewText(R.id.fk, "0");
                remoteViews.setTextViewText(R.id.ek, "");
                break;
            case "com.ralvifen.calc.appwidget.ZERO":
                // A 0 typed onto a lone "0" is ignored, so the display never starts with "00".
                if (!expression.toString().equals("0")) {
                    expression.append("0");
                }
                remoteViews.setTextViewText(R.id.fk, expression.toString());
                break;
            case "com.ralvifen.calc.appwidget.POINT":
                // A point is added only when the current operand has none, meaning the last '.'
                // sits at or before the last operator. "1.5+2" gives 1 <= 3 and becomes "1.5+2.";
                // "1.5" gives 1 <= -1 and is left unchanged.
                if (expression.lastIndexOf(".") <= lastOperatorIndex(expression)) {
                    expression.append(".");
                }
                remoteViews.setTextViewText(R.id.fk, expression.toString());
                break;
            case "com.ralvifen.calc.appwidget.EQUAL":
                // A trailing operator is dropped before evaluation: "12+" has length 3 with its
                // operator at 2, so it becomes "12".
                if (expression.length() == lastOperatorIndex(expression) + 1) {
                    expression.delete(expression.length() - 1, expression.length());
                }
                String[] result = ExpressionEvaluator2.evaluate(new String(expression));
                remoteViews.setTextViewText(R.id.fk, result[0]);
                remoteViews.setTextViewText(R.id.ek, expression.toString() + "=");
                // The result becomes the new expression, so the next key continues from it. The
                // line above shows the evaluated input followed by "=".
                expression = new StringBuilder(result[0]);
                break;
            default:
                // Operator keys replace a trailing operator instead of stacking, so "12+" followed
                // by * gives "12*".
                if (intent.getAction().equals(actionNames[3])
                        || intent.getAction().equals(actionNames[7])
                        || intent.getAction().equals(actionNames[11])
                        || intent.getAction().equals(actionNames[15])) {
                    if (expression.length() == lastOperatorIndex(expression) + 1) {
                        expression.replace(expression.length() - 1, expression.length(), intent.getData() + "");
                    } else {
                        expression.append(intent.getData());
                    }
                } else {
                    // Digits and % replace a lone "0" instead of appending to it, so "0" followed
                    // by 7 gives "7".
                    if ("0".equals(expression.toString())) {
                        expression = new StringBuilder();
                    }
                    expression.append(intent.getData());
                }
                remoteViews.setTextViewText(R.id.fk, expression.toString());
                break;
        }
        // Applies only the text set above to every widget of this provider. HOME and COPY set
        // nothing, so after them the displays stay unchanged.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(new ComponentName(context, CalculatorAppWidget.class)), remoteViews);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // 创建RemoteViews实例，并且绑定按钮点击事件
            bindButtonIntents(context, appWidgetManager, appWidgetId);
        }
        expression = new StringBuilder("0");
    }
}
