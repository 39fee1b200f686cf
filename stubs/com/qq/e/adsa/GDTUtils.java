package com.qq.e.adsa;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.ads.AdCallback;
import app.ads.AdListener;
import app.ads.ConfigStore;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Stand-in for the ad module's ad helper (com.qq.e.adsa.GDTUtils). No ad network can be reached
 * here: no interstitial is ever shown, a rewarded video never loads and so never rewards, and the
 * app's VIP hook is asked before any ad. The legal and VIP pages open in the browser.
 */
public class GDTUtils {

    private static final String TAG = "GDTUtils";

    public static int adtype;
    public static int isopenad;
    public static int ksgap;
    public static int randomcp;
    public static VIP vip;
    private static int splashBannerId;

    /** The app's answer to "is this user a member" (members see no ads). */
    public interface VIP {
        boolean isVip();
    }

    private final Context context;

    private GDTUtils(Context context) {
        this.context = context;
    }

    public static GDTUtils getInstance(Context context) {
        return new GDTUtils(context);
    }

    static boolean isVip() {
        return vip != null && vip.isVip();
    }

    /** Returns whether an interstitial was shown: never. */
    public boolean loadInterPopRandom(Activity activity, int random,
                                      TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        Log.i(TAG, isVip() ? "member: no interstitial" : "no ad network: no interstitial");
        return false;
    }

    /** The rewarded video fails to load, so the listener gets onError and no reward. */
    public void loadReward(Activity activity, AdListener listener, int code) {
        Log.i(TAG, isVip() ? "member: no rewarded video" : "no ad network: rewarded video failed");
        if (listener != null) {
            listener.onError(AdCallback.CODE_FAILURE);
        }
    }

    /** Whether a rewarded video can be offered: never. */
    public static boolean queryReward(Activity activity) {
        return false;
    }

    public static void setSplashBannerId(int resId) {
        splashBannerId = resId;
    }

    static int getSplashBannerId() {
        return splashBannerId;
    }

    public static void openPolicyURL(Context context) {
        open(context, ConfigStore.policyUrl);
    }

    public static void openServiceURL(Context context) {
        open(context, ConfigStore.serviceUrl);
    }

    public static void openThirdURL(Context context) {
        open(context, ConfigStore.thirdSdkUrl);
    }

    public static void openInfoList(Context context) {
        open(context, ConfigStore.permissionsUrl);
    }

    public static void openVIPRuleURL(Context context) {
        open(context, ConfigStore.vipUrl);
    }

    public static void openVIPContinueURL(Context context) {
        open(context, ConfigStore.vipAutoUrl);
    }

    private static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no browser for " + url);
        }
    }
}
