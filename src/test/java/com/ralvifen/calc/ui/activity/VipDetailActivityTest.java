/*
 * Drives the member centre end to end under Robolectric. Each test logs in with its own phone
 * number through Account and taps the settings tab's VIP image. It then builds VipDetailActivity
 * from the intent that tap started and waits until the plan list has arrived from the server named
 * by the calc.server system property. Payments run through the static biller hooks on PayTask and
 * OpenAuthTask, which the paying tests replace with lambdas that first post a paid notice to that
 * server. Every dialog is read as ShadowDialog's latest one, so each step depends on the dialog
 * the previous tap opened.
 */
package com.ralvifen.calc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.prefs.UserDataCache;
import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.ui.fragment.SettingFragment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The member centre as the user reaches it: the settings tab's VIP image, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class VipDetailActivityTest {

    /**
     * Captured when the test instance is created, before any test body swaps the hooks, so
     * restoreBilling can put the defaults back.
     */
    private final PayTask.Biller unpaidAlipay = PayTask.biller;
    private final OpenAuthTask.Biller unsignedAlipay = OpenAuthTask.biller;

    @Before
    public void setUp() {
        Account.start();
    }

    /**
     * The billers are static fields, so a lambda set by one test would otherwise still answer
     * payments in every later test of the same run.
     */
    @After
    public void restoreBilling() {
        PayTask.biller = unpaidAlipay;
        OpenAuthTask.biller = unsignedAlipay;
    }

    @Test
    public void planListShowsTheServersPlans() {
        // A new account is an ordinary user, shown as "普通用户" in kk. The three plan titles are
        // matched exactly anywhere in the decor view.
        VipDetailActivity vip = memberCentre("13800003001");
        assertEquals("普通用户", ((TextView) vip.findViewById(R.id.kk)).getText().toString());
        assertNotNull(find(vip.getWindow().getDecorView(), "连续包月"));
        assertNotNull(find(vip.getWindow().getDecorView(), "年度会员"));
        assertNotNull(find(vip.getWindow().getDecorView(), "永久会员"));
    }

    @Test
    public void buyingWithEachWayOfPayingEndsUnpaid() {
        VipDetailActivity vip = memberCentre("13800003002");
        // The second pass reuses the same activity while the first pass's order is still unpaid.
        // Resetting ShadowDialog first means the wait below only sees dialogs this pass opened.
        for (int way : new int[]{R.id.G7, R.id.H7}) { // WeChat, Alipay
            ShadowDialog.reset();
            Dialog modes = choosePlan(vip);
            // The payment way is selected with a tap, then G6 submits the order with the default
            // biller, which leaves it unpaid.
            Finger.tap(modes.findViewById(way));
            modes.findViewById(R.id.G6).performClick();
            // The failed-payment dialog is recognised as the latest showing dialog that contains
            // a7. Only after it appears is the VIP flag checked, and it must still be 0.
            Account.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.a7) != null);
            assertEquals(0, UserInfoConfig.getInstance().getIsVip().intValue());
            // the failed-payment dialog counts down the unpaid order's 30 minutes, the first order's too
            String countdown = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.Bi)).getText().toString();
            // The countdown is read a little after the order is created, so either 30 or 29
            // minutes is accepted; for example "29分58秒" matches.
            assertTrue(countdown, countdown.matches("(29|30)分\\d+秒"));
        }
        // the unpaid order is kept for the retry
        assertNotEquals(0L, UserDataCache.getInstance(vip).getOrderTime());
        assertNotNull(UserDataCache.getInstance(vip).getOrderData());
    }

    @Test
    public void paymentWaysRuleKeyShowsTheRenewalNoticeAndClosesByItsKey() {
        Dialog modes = choosePlan(memberCentre("13800003005"));
        // i7 in the payment-mode dialog opens the rule dialog. Its title and body are compared
        // with the fixed text and with string resource R, and then J6 must close it.
        Finger.tap(modes.findViewById(R.id.i7));
        Dialog rule = ShadowDialog.getLatestDialog();
        assertEquals("自动续费服务提示", ((TextView) rule.findViewById(R.id.Pl)).getText().toString());
        assertEquals(modes.getContext().getString(R.string.R), ((TextView) rule.findViewById(R.id.Ml)).getText().toString());
        Finger.tap(rule.findViewById(R.id.J6));
        assertFalse(rule.isShowing());
    }

    @Test
    public void paidPurchaseShowsSuccessAndRefreshesVip() {
        VipDetailActivity vip = memberCentre("13800003003");
        // The replacement biller pulls the trade id that follows "out_trade_no=" out of the order
        // string. It posts that id to the server before returning resultStatus 9000, so the server
        // already counts the order as paid when the app asks.
        PayTask.biller = orderInfo -> {
            notifyPaid(orderInfo, "out_trade_no");
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        };
        Dialog modes = choosePlan(vip);
        Finger.tap(modes.findViewById(R.id.H7));
        modes.findViewById(R.id.G6).performClick();
        Dialog success = successDialog();
        // After Z6 is clicked on the success dialog, the test waits until the refreshed user info
        // sets the VIP flag to 1.
        success.findViewById(R.id.Z6).performClick();
        Account.waitFor(() -> UserInfoConfig.getInstance().getIsVip() == 1);
    }

    @Test
    public void autoRenewalIsListedAndCancelled() {
        VipDetailActivity vip = memberCentre("13800003004");
        // The signing hook takes the trade id from "external_agreement_no" in sign_params and
        // marks it paid. It then reports code 9000 with an agreement status of NORMAL through the
        // callback.
        OpenAuthTask.biller = (params, callback) -> {
            notifyPaid(params.get("sign_params"), "external_agreement_no");
            Bundle result = new Bundle();
            result.putString("alipay_user_agreement_page_sign_response", "{\"status\":\"NORMAL\"}");
            callback.onResult(9000, "", result);
        };
        // row climbs from the "连续包月" title to its row, so the "立即开通" that is tapped belongs to the
        // monthly plan and not to another plan's row.
        Finger.tap(find(row(find(vip.getWindow().getDecorView(), "连续包月")), "立即开通"));
        // Two dialogs follow in turn, each read as the latest, and are confirmed through yi and
        // then K5 before the success dialog appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.yi).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.K5).performClick();
        successDialog().findViewById(R.id.Z6).performClick();
        Account.waitFor(() -> UserInfoConfig.getInstance().getIsVip() == 1);

        // A second member centre is built without an intent now that the user is a member.
        // Clicking Gl starts AutomaticRenewalManagedActivity, which is built from that started
        // intent.
        VipDetailActivity again = Robolectric.buildActivity(VipDetailActivity.class).setup().get();
        again.findViewById(R.id.Gl).performClick();
        AutomaticRenewalManagedActivity managed = Robolectric.buildActivity(AutomaticRenewalManagedActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        // The list is read from the activity's static recyclerView field. The test waits until it
        // holds exactly one row, the monthly agreement.
        RecyclerView list = AutomaticRenewalManagedActivity.recyclerView;
        Account.waitFor(() -> list.getChildCount() == 1);
        assertNotNull(find(list, "连续包月"));
        Finger.tap(find(list, "取消自动续费"));
        Dialog cancel = ShadowDialog.getLatestDialog();
        // The cancel notice embeds the member's end time taken from UserInfoConfig, so the
        // expected text is assembled from that same value.
        assertEquals("取消后，会员将于" + UserInfoConfig.getInstance().getEndTime() + "到期，到期后不再自动续费",
                ((TextView) cancel.findViewById(R.id.jk)).getText().toString());
        Finger.tap(cancel.findViewById(R.id.oi));
        // Confirming with oi leads to a further dialog holding qi. Clicking qi must clear the
        // cached status flag and finish the managing activity.
        Account.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.qi) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.qi).performClick();
        assertFalse(UserDataCache.getInstance(managed).isStatus());
        assertTrue(managed.isFinishing());
    }

    /**
     * Logs in, taps x7 in the settings fragment's view and builds the activity from the intent
     * that tap started. It waits for "年度会员" so that callers only ever read a loaded plan list.
     */
    private static VipDetailActivity memberCentre(String phone) {
        SettingFragment settings = Account.loginToSettings(phone);
        Finger.tap(settings.getView().findViewById(R.id.x7));
        VipDetailActivity vip = Robolectric.buildActivity(VipDetailActivity.class,
                shadowOf(settings.getActivity()).getNextStartedActivity()).setup().get();
        Account.waitFor(() -> find(vip.getWindow().getDecorView(), "年度会员") != null);
        return vip;
    }

    /** The one-off plan's "立即开通" opens the payment-mode dialog */
    private static Dialog choosePlan(VipDetailActivity vip) {
        // Wj is searched only inside the annual plan's row, found from its title, so other rows'
        // buttons are never clicked.
        row(find(vip.getWindow().getDecorView(), "年度会员")).findViewById(R.id.Wj).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog successDialog() {
        // Waits until the latest dialog contains Z6, which marks the success dialog, and then
        // returns that dialog.
        Account.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.Z6) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Test code only: the payment provider tells the backend that the trade named in the order was paid */
    private static void notifyPaid(String order, String key) {
        // For example, an order containing "out_trade_no=123&..." yields group "123", which is
        // posted as {"payTradeId":123}. When the key is absent, assertTrue fails the test.
        Matcher id = Pattern.compile(key + "=(\\d+)").matcher(order);
        assertTrue(id.find());
        Request request = new Request.Builder().url(System.getProperty("calc.server") + "/baseapi/pay/notify")
                .post(RequestBody.create("{\"payTradeId\":" + id.group(1) + "}", MediaType.get("application/json")))
                .build();
        try {
            // The call is synchronous, and close releases the response. An IOException is rethrown
            // as AssertionError, so an unreachable server fails the test.
            new OkHttpClient().newCall(request).execute().close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the ancestor that is a direct child of a RecyclerView, which is the whole list row.
     * The view must sit inside a RecyclerView.
     */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Searches depth-first in child order and matches the whole text exactly. It returns the first
     * hit, or null when none is found.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
