/*
 * Application class that first sets the ad network and ad-slot settings in static fields, then
 * lets the base class start. Through the ConfigCallBack registered in onCreate, configApp starts
 * analytics and crash reporting, passes device identifiers to AdsReporter, and runs initSdk.
 * initSdk sets process-wide defaults for toasts, the title bar style, refresh header and footer,
 * and activity tracking. It then builds the HTTP client, attaching a JSON device-info snapshot,
 * encrypted through CryptoUtil on newer Android versions, as a request parameter. The static
 * appContext and deviceInfo are shared by buildDeviceInfo and initSdk, so appContext must be set
 * before initSdk runs.
 */
package com.ralvifen.calc.common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import android.text.TextUtils;
import com.hjq.bar.style.BarStyle;
import app.ads.ToastUtils.Interceptor;
import app.ads.ToastUtils;
import app.sdk.AdsIds;
import app.sdk.ads.config.AdsReporter;
import app.sdk.ads.config.AdsSettings;
import app.common.AppInfo;
import app.calc.helper.EventBusHelper;
import app.api.ApiConfig;
import app.api.JsonApiConfig;
import app.sdk.base.http.model.ApiResultCallback;
import app.util.ActivityStack;

import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.hjq.umeng.UmengClient;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.enumCalc.EnumConstant;
import com.ralvifen.calc.entity.AppDeviceInfo;
import com.ralvifen.calc.helper.CryptoUtil;
import com.ralvifen.calc.helper.IDUtils;
import com.ralvifen.calc.ui.activity.HomeActivity;
import com.qq.e.adsa.ConfigCallBack;
import com.qq.e.adsa.Constants;
import com.qq.e.adsa.GDTApplication;
import com.qq.e.adsa.GDTUtils;
import com.qq.e.adsa.SplashActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.OkHttpClient;

/** 
 * 应用
 */
public final class MyApplication extends GDTApplication implements
        LifecycleOwner, ConfigCallBack {

    // Application Context
    private static Context appContext;
    /**
     * Starts as an empty instance and is replaced by initSdk with a fully built snapshot.
     */
    private static AppDeviceInfo deviceInfo = new AppDeviceInfo();

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final String channelName;

    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }


    public MyApplication() {
        channelName = "first_app";
    }

    /**
     * Every value is read from appContext, so this must run after appContext is assigned;
     * configApp assigns it just before calling initSdk, which calls this.
     */
    public static AppDeviceInfo buildDeviceInfo(){
        AppDeviceInfo deviceInfo = new AppDeviceInfo();
        AppDeviceInfo.AppInfo  appInfo = new AppDeviceInfo.AppInfo();
        appInfo.setName("myapp");
        appInfo.setPkgName(AppInfo.getPackageName());
        appInfo.setVersion(AppInfo.getVersionCode());
        deviceInfo.setAppInfo(appInfo);

        AppDeviceInfo.DeviceInfo deviceVOS = new AppDeviceInfo.DeviceInfo();
        AppDeviceInfo.DeviceInfo.AndroidInfo androidInfo = new AppDeviceInfo.DeviceInfo.AndroidInfo();
        // When the UmengClient value is empty, IDUtils supplies the Android ID instead.
        androidInfo.setAndroidId(TextUtils.isEmpty(UmengClient.getAndroidId(appContext))? IDUtils.getAndroidId(appContext) : UmengClient.getAndroidId(appContext));
        // The OAID falls back to "-1" under the same empty test.
        androidInfo.setOaid(TextUtils.isEmpty(UmengClient.getOaid(appContext)) ? "-1" : UmengClient.getOaid(appContext));
        deviceVOS.setAndroidInfo(androidInfo);

        AppDeviceInfo.DeviceInfo.BaseInfo baseInfo = new AppDeviceInfo.DeviceInfo.BaseInfo();
        baseInfo.setBrand(IDUtils.getBrand());
        baseInfo.setCompileTime(IDUtils.getBuildTime());
        baseInfo.setDpi((float) IDUtils.getScreenDensity(appContext));
        baseInfo.setImei(UmengClient.getImei(appContext));
        baseInfo.setImsi(UmengClient.getImsi(appContext));
        baseInfo.setModel(IDUtils.getModel());
        baseInfo.setOsv(IDUtils.getOsVersion());
        baseInfo.setRomVersion(IDUtils.getRomType());
        baseInfo.setSerialNo(IDUtils.getSerialNumber());
        baseInfo.setSh(IDUtils.getScreenHeight(appContext));
        baseInfo.setSsid(IDUtils.getWifiSsid(appContext));
        baseInfo.setSw(IDUtils.getScreenWidth(appContext));
        baseInfo.setUa(IDUtils.getUserAgent(appContext));
        baseInfo.setWifiMac(UmengClient.getMac(appContext));

        deviceVOS.setDeviceUuid("");
        deviceVOS.setOs(1);
        deviceVOS.setBaseInfo(baseInfo);
        deviceInfo.setDeviceInfo(deviceVOS);
        return deviceInfo;
    }


    /**
     * Runs through the callback registered with setConfigCallBack in onCreate. It assigns
     * appContext before initSdk because buildDeviceInfo reads it.
     */
    @Override
    public void configApp(boolean isAgreePrivacyStrategy) {
        // 初始化友盟客户端
        UmengClient.init(this, "YOUR_UMENG_APP_KEY", "myapp");
        // 初始化腾讯 Bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        //保存设备信息
        Map<String, String> deviceInfo = new HashMap<>();
        deviceInfo.put("androidid", UmengClient.getAndroidId(this));
        deviceInfo.put("androidId", UmengClient.getAndroidId(this));
        // A null or empty IMEI or MAC becomes "-1" in the map sent to AdsReporter, while the
        // Android ID and OAID are passed exactly as returned.
        deviceInfo.put("imei", TextUtils.isEmpty(UmengClient.getImei(this)) ? "-1" : UmengClient.getImei(this));
        deviceInfo.put("oaid", UmengClient.getOaid(this));
        deviceInfo.put("mac", TextUtils.isEmpty(UmengClient.getMac(this)) ? "-1" : UmengClient.getMac(this));
        AdsReporter.setDeviceInfo(deviceInfo);

        deviceInfo.put("jdappKey", "YOUR_JD_APP_KEY");
        deviceInfo.put("jdkeySecret", "YOUR_JD_KEY_SECRET");
        appContext = getApplicationContext();

        //设置Application初始化方法
        initSdk(this);
        //获取现用用户信息
        UserInfoConfig.getInstance().getUserInfoCache();
        //获取现用功能和算盘类型
        UserInfoConfig.getInstance().getFunctionAndAbacusCache();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onCreate() {
        Constants.channel = "myapp";
        // With the channel "myapp", indexOf("_") is -1, so isopenad is forced to 1; a channel
        // containing an underscore after its first character would keep the current value.
        GDTUtils.isopenad=Constants.channel.indexOf("_")>0?GDTUtils.isopenad:1;
        SplashActivity.targetClass = HomeActivity.class;
        com.ralvifen.SplashActivity.targetClass = HomeActivity.class;//穿山甲启动页面主程序入口

        GDTUtils.adtype = 4;
        SplashActivity.TTSplashClass = com.ralvifen.SplashActivity.class;
        //广点通广告
        Constants.APPID = "YOUR_GDT_APP_ID";
        Constants.UNIFIED_BANNER_POS_ID = "YOUR_GDT_BANNER_POS_ID";
        Constants.SplashPosID = "YOUR_GDT_SPLASH_POS_ID";
        Constants.InterteristalPosID = "YOUR_GDT_INTERSTITIAL_POS_ID";
        Constants.NativeExpressPosID = "YOUR_GDT_NATIVE_EXPRESS_POS_ID";
        // 广告位配置
        AdsIds.appId = "YOUR_AD_APP_ID";
        AdsIds.splashId = "YOUR_SPLASH_AD_ID";
        AdsIds.bannerId = "YOUR_BANNER_AD_ID";
        AdsIds.interstitialId = "YOUR_INTERSTITIAL_AD_ID";
        AdsIds.nativeId = "YOUR_NATIVE_AD_ID";
        AdsIds.rewardId = "YOUR_REWARD_AD_ID";

        // 广告参数配置
        AdsSettings.appId = "YOUR_AD_APP_ID";
        AdsSettings.nativeId = "YOUR_SETTINGS_NATIVE_ID";
        AdsSettings.splashEnabled = "1";
        AdsSettings.splashId = "YOUR_SETTINGS_SLOT_ID";
        AdsSettings.bannerId = "YOUR_SETTINGS_SLOT_ID";
        AdsSettings.interstitialEnabled = "1";
        AdsSettings.rewardId = "YOUR_SETTINGS_REWARD_ID";
        AdsSettings.videoId = "YOUR_SETTINGS_VIDEO_ID";
        // 广告展示间隔
        GDTUtils.ksgap = 3;
        // AdsSettings copies the target class and channel, so these lines must come after both are
        // assigned above.
        AdsSettings.splashTargetClass = SplashActivity.targetClass;
        AdsSettings.channel = Constants.channel;
        AdsSettings.manufacturer = Build.MANUFACTURER;
        AdsSettings.source = 1;
        GDTUtils.setSplashBannerId(R.mipmap.v);
        // 读取 Manifest 中的 meta-data
        try {
            ApplicationInfo ai = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // This callback and all the static ad settings above are in place before super.onCreate()
        // runs the base class's own startup.
        setConfigCallBack(this);//设置观察者方法
        //广告设置使用getvip方法
        GDTUtils.vip = new GDTUtils.VIP() {
            @Override
            public boolean isVip() {
                UserInfoConfig.getInstance().getUserInfoCache();
                return UserInfoConfig.getInstance().getIsVip().intValue() == EnumConstant.YesNo.YES.getStatus();
            }
        };
        //广点通
        super.onCreate();
        appContext = getApplicationContext();
        // Moves the lifecycle returned by getLifecycle() to CREATED; this is the only event this
        // class dispatches.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // Layouts scaled by AutoSize ignore the system font-size setting.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        //预初始化友盟客户端
        UmengClient.preInit(this, "YOUR_UMENG_APP_KEY", "myapp");
    }

    /**
     * Static and driven by the Application passed in. The HTTP setup comes last because it needs
     * the device snapshot built just before it.
     */
    public static void initSdk(Application application) {
        // 设备事件总线(EventBus)
        EventBusHelper.initEventBus();
        // 吐司框架
        ToastUtils.init(application);

        // 设置吐司拦截器
        ToastUtils.setInterceptor(new Interceptor() {
            @Override
            public boolean intercept(Toast toast, CharSequence text) {
                // The base check's result is returned unchanged; this override only adds logging,
                // an error entry when the result is true and the toast text at info level
                // otherwise.
                boolean result = super.intercept(toast, text);
                if (result) {
                    Log.e("Toast", "空 Toast");
                } else {
                    Log.i("Toast", text.toString());
                }
                return result;
            }
        });
        // 设置标题栏初始化器
        TitleBar.setDefaultStyle(new BarStyle(application) {
            @Override
            public Drawable getBackground() {
                return new ColorDrawable(ContextCompat.getColor(application, R.color.K0));
            }

            @Override
            public Drawable getLeftIcon() {
                return getDrawable(R.drawable.P0);
            }
        });

        // Default header and footer for refresh layouts that set none of their own; the header
        // hides the last-refresh time and the footer draws its icon at size 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new ClassicsHeader(context).setEnableLastTime(false);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new ClassicsFooter(context).setDrawableSize(20));

        // 设置全局的 Activity 生命周期监听
        ActivityStack.getInstance().init(application);
        //实例化Api接口框架
        ApiConfig apiConfig = AppInfo.isDebug() ? new JsonApiConfig() : new ApiConfig();
        //加密设备信息
        Gson gson = new Gson();
        // Replaces the shared static snapshot, so later reads of deviceInfo see the values
        // gathered here.
        deviceInfo = buildDeviceInfo();
        String deviceInfoStr = gson.toJson(deviceInfo);
        String jsonStr = "";
        // Only API levels above 26 encrypt the snapshot: on API 28 the test passes and jsonStr is
        // filled, while on API 26 it fails and the deviceInfo parameter is sent empty.
        if (android.os.Build.VERSION.SDK_INT > 26) {
            String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDmX/eFv9+6nMCNyn35Z7IxSiWlFvtfTxuiJbwc3nOAuM7fBdtBFbY7G8IjaW2aJ4K0hHvuGrzSJjq+QZnHFriTFTRVNhk4dhGYq+C0BgIB/IoEArm/THi92Ww9vc6EbFkxSOWtBp/gB+TAwlYh0C/hZFM64IzFiPTPsIqLS9TovQIDAQAB";
            // The encrypted result is serialized again with Gson, so the parameter carries its
            // JSON form rather than the raw value.
            jsonStr = gson.toJson(CryptoUtil.encryptWithPublicKey(publicKey, deviceInfoStr));
        }
        Log.d("(设备信息原始) = %s", deviceInfo.toString());
        Log.d("(设备信息) = %s", jsonStr);
        // Builds the HTTP client with logging only in debug builds, one retry, responses routed
        // through ApiResultCallback, and jsonStr added under the name deviceInfo as a global
        // parameter.
        com.hjq.http.EasyConfig
                .with(new OkHttpClient())
                .setLogEnabled(AppInfo.isDebug())
                .setServer(apiConfig)
                .setHandler(new ApiResultCallback(application))
                .setRetryCount(1)
                .addParam("deviceInfo", jsonStr)
                .into();
    }
}
