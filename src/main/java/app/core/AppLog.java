/*
 * Static facade over a single AppLogDelegate: each static method here either returns a value from,
 * or forwards its arguments to, the one AppLogImpl created when the class is first loaded, so all
 * callers share that instance's state. Only init and initWithActivity add logic of their own. They
 * guard the default instance under the class lock so it is set up once, and they fill in a stats
 * name when none was given. The two logging switches go straight to DebugLogger instead of the
 * delegate. Any ordering rules beyond that guard are left to the delegate.
 */
package app.core;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.core.log.DebugLogger;
import app.core.module.Plugin;
import app.core.module.Storage;
import app.core.network.NetClient;
import app.core.privacy.PrivacyChecker;
import app.core.transport.EventTransport;

import app.internal.AppLogImpl;
import app.internal.AppSettings;
import app.internal.TrackerUtils;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppLog {
    /**
     * Created once during static initialization and never reassigned, so every static method below
     * reaches the same object no matter which thread or caller uses the facade.
     */
    public static final AppLogDelegate delegate = createImpl();
    /**
     * Records that init or initWithActivity has already claimed the default instance. Writes
     * happen under the AppLog.class lock, and volatile lets unsynchronized readers see the latest
     * value. It is set before the delegate call, so if that call throws, the flag stays true and
     * later init attempts are still turned away.
     */
    public static volatile boolean defaultInitialized = false;

    /**
     * Returns a new AppLogImpl on every call. Only the first one, stored in the delegate field, is
     * used by this facade, so a caller who invokes this directly gets a separate object that the
     * static methods here never touch.
     */
    public static AppLogDelegate createImpl() {
        return new AppLogImpl();
    }

    public static Context getContext() {
        return delegate.getContext();
    }

    /**
     * Hands out the same object as the delegate field. This is the route to AppLogDelegate members
     * that have no static wrapper here, such as isInitialized, getSessionId, setMode or reset.
     */
    public static AppLogDelegate getImpl() {
        return delegate;
    }

    @AnyThread
    public static void fetchIdAsync(@Nullable IdCallback idCallback) {
        delegate.fetchIdAsync(idCallback);
    }

    @Deprecated
    public static String getAid() {
        return delegate.getAid();
    }

    /**
     * Uses the same once-only guard as init and shares its flag, so whichever of the two runs
     * first wins and the other is refused. Only the warning text differs.
     */
    public static void initWithActivity(@NonNull Context context, @NonNull InitConfig initConfig, Activity activity) {
        synchronized (AppLog.class) {
            // The block runs only when TrackerUtils.warnIf returns false for the current flag.
            // Holding the class lock keeps two threads from both passing this check before either
            // one sets the flag.
            if (!TrackerUtils.warnIf(defaultInitialized, "Default AppLog is initialized, please create another instance by `new AppLogInstance()`")) {
                defaultInitialized = true;
                // A null or empty stats name is replaced by the default. This writes into the
                // caller's InitConfig, so the change stays visible after the call returns.
                // Example: a config built with no stats name leaves here with applog_stats.
                if (TextUtils.isEmpty(initConfig.getStatsName())) {
                    initConfig.setStatsName("applog_stats");
                }
                // Runs while still holding the class lock, so delegate setup is serialized with
                // any competing call to init or initWithActivity.
                delegate.initWithActivity(context, initConfig, activity);
            }
        }
    }

    public static boolean isDebugMode() {
        return delegate.isDebugMode();
    }

    public static boolean isActivityIgnored(Class<?> cls) {
        return delegate.isActivityIgnored(cls);
    }

    /**
     * Goes to DebugLogger directly, not to the delegate, so it does not depend on whether init has
     * run.
     */
    public static void setLogEnabled(boolean enabled) {
        DebugLogger.setEnabled(enabled);
    }

    /**
     * Returns whatever DebugLogger.get provides, again without going through the delegate.
     */
    public static DebugLogger logger() {
        return DebugLogger.get();
    }

    public static void setPendingAction(boolean pending, String action) {
        delegate.setPendingAction(pending, action);
    }

    public static JSONObject getViewProperties(View view) {
        return delegate.getViewProperties(view);
    }

    /**
     * The checked reflection and JSON exceptions from the delegate pass through unchanged, so
     * callers must catch or declare all five.
     */
    public static void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        delegate.handleDeepLink(uri);
    }

    public static void setCustomParam(String key, Object value) {
        delegate.setCustomParam(key, value);
    }

    public static void recordLocation(float latitude, float longitude, String geoCoordinateSystem) {
        delegate.recordLocation(latitude, longitude, geoCoordinateSystem);
    }

    public static void resetSession() {
        delegate.resetSession();
    }

    public static void clearCache() {
        delegate.clearCache();
    }

    public static void init(@NonNull Context context, @NonNull InitConfig initConfig) {
        synchronized (AppLog.class) {
            // Only the first accepted call to init or initWithActivity reaches the delegate. Later
            // calls just produce the warning and return without changing anything.
            if (!TrackerUtils.warnIf(defaultInitialized, "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                defaultInitialized = true;
                // Same default-filling step as in initWithActivity. It mutates the passed
                // InitConfig before handing it over.
                if (TextUtils.isEmpty(initConfig.getStatsName())) {
                    initConfig.setStatsName("applog_stats");
                }
                delegate.init(context, initConfig);
            }
        }
    }

    public static void setUserId(@NonNull String userId) {
        delegate.setUserId(userId);
    }

    @NonNull
    public static String getPackageName() {
        return delegate.getPackageName();
    }

    @Nullable
    public static <T> T getCachedValue(String key, T defaultValue) {
        return delegate.getCachedValue(key, defaultValue);
    }

    @NonNull
    public static String getAppVersion() {
        return delegate.getAppVersion();
    }

    public static void setUserProfile(JSONObject profile) {
        delegate.setUserProfile(profile);
    }

    public static boolean isPrivacyMode() {
        return delegate.isPrivacyMode();
    }

    public static Storage getStorage(@NonNull String name) {
        return delegate.getStorage(name);
    }

    public static boolean isRunning() {
        return delegate.isRunning();
    }

    public static void setPage(String page) {
        delegate.setPage(page);
    }

    /**
     * The Class argument carries T to the delegate at runtime, which the generic parameter alone
     * cannot do because of type erasure.
     */
    public static <T> T getTypedValue(String key, T defaultValue, Class<T> cls) {
        return delegate.getTypedValue(key, defaultValue, cls);
    }

    @Deprecated
    public static void setLegacyEnabled(boolean enabled) {
        delegate.setLegacyEnabled(enabled);
    }

    @Deprecated
    public static boolean isLegacyEnabled() {
        return delegate.isLegacyEnabled();
    }

    public static void start() {
        delegate.start();
    }

    @NonNull
    public static String getInstallId() {
        return delegate.getInstallId();
    }

    public static void setRequestHeaders(JSONObject headers) {
        delegate.setRequestHeaders(headers);
    }

    public static void setInstanceName(@NonNull String name) {
        delegate.setInstanceName(name);
    }

    public static void addEventListenerWithCallback(EventListener eventListener, RequestCallback requestCallback) {
        delegate.addEventListenerWithCallback(eventListener, requestCallback);
    }

    /**
     * Removal takes the same listener and callback pair that addEventListenerWithCallback
     * registered. removeEventListener takes the listener alone.
     */
    public static void removeEventListenerWithCallback(EventListener eventListener, RequestCallback requestCallback) {
        delegate.removeEventListenerWithCallback(eventListener, requestCallback);
    }

    public static void removeEventListener(EventListener eventListener) {
        delegate.removeEventListener(eventListener);
    }

    public static void setParamsProvider(ParamsProvider paramsProvider) {
        delegate.setParamsProvider(paramsProvider);
    }

    public static void removeEventSink(EventSink eventSink) {
        delegate.removeEventSink(eventSink);
    }

    @WorkerThread
    public static void flush() {
        delegate.flush();
    }

    @Nullable
    public static ProfileInfo getProfileInfo() {
        return delegate.getProfileInfo();
    }

    public static void setCommonParams(JSONObject params) {
        delegate.setCommonParams(params);
    }

    public static void setAbTestVariant(@Nullable String first, @Nullable String second) {
        delegate.setAbTestVariant(first, second);
    }

    @NonNull
    public static String getChannel() {
        return delegate.getChannel();
    }

    public static void setParamsFilter(LevelParamsFilter levelParamsFilter) {
        delegate.setParamsFilter(levelParamsFilter);
    }

    public static boolean isAutoTrackEnabled() {
        return delegate.isAutoTrackEnabled();
    }

    public static void setAccount(Account account) {
        delegate.setAccount(account);
    }

    public static void bindViewPage(@NonNull View view, @NonNull String page) {
        delegate.bindViewPage(view, page);
    }

    public static void setViewParams(View view, JSONObject params) {
        delegate.setViewParams(view, params);
    }

    public static void setSessionName(String name) {
        delegate.setSessionName(name);
    }

    @Nullable
    public static String getUserId() {
        return delegate.getUserId();
    }

    public static void setViewTag(@NonNull View view, @NonNull String tag) {
        delegate.setViewTag(view, tag);
    }

    public static Map<String, String> getCustomHeaders() {
        return delegate.getCustomHeaders();
    }

    public static void trackBundleEvent(@NonNull String event, @Nullable Bundle bundle) {
        delegate.trackBundleEvent(event, bundle);
    }

    public static void setProfileInfo(ProfileInfo profileInfo) {
        delegate.setProfileInfo(profileInfo);
    }

    @NonNull
    public static JSONObject getHeader() {
        return delegate.getHeader();
    }

    public static void setRegionHost(@NonNull String host) {
        delegate.setRegionHost(host);
    }

    @NonNull
    public static String getRegion() {
        return delegate.getRegion();
    }

    public static boolean isFirstLaunch() {
        return delegate.isFirstLaunch();
    }

    public static void setLaunchParams(JSONObject params) {
        delegate.setLaunchParams(params);
    }

    public static boolean isViewExposed(View view) {
        return delegate.isViewExposed(view);
    }

    public static boolean isOptOut() {
        return delegate.isOptOut();
    }

    public static String getDeviceInfo(Context context, String key, boolean refresh, Level level) {
        return delegate.getDeviceInfo(context, key, refresh, level);
    }

    @Nullable
    public static AppSettings getSettings() {
        return delegate.getSettings();
    }

    public static void setSettings(@NonNull AppSettings appSettings) {
        delegate.setSettings(appSettings);
    }

    public static void setPlugin(Plugin plugin) {
        delegate.setPlugin(plugin);
    }

    public static void setRuntimeExtras(JSONObject extras) {
        delegate.setRuntimeExtras(extras);
    }

    public static void bindDialog(Dialog dialog, String name) {
        delegate.bindDialog(dialog, name);
    }

    @Nullable
    public static InitConfig getConfig() {
        return delegate.getConfig();
    }

    public static void setAppChannel(@NonNull String channel) {
        delegate.setAppChannel(channel);
    }

    public static void setUserUniqueID(@Nullable String id) {
        delegate.setUserUniqueID(id);
    }

    @Nullable
    public static String getUserUniqueID() {
        return delegate.getUserUniqueID();
    }

    @NonNull
    public static String getAppId() {
        return delegate.getAppId();
    }

    public static void setObjectParams(Object object, JSONObject params) {
        delegate.setObjectParams(object, params);
    }

    public static void setOptOut(boolean optOut) {
        delegate.setOptOut(optOut);
    }

    @NonNull
    public static String getAppName() {
        return delegate.getAppName();
    }

    public static void trackEventV3(@NonNull String event, @Nullable JSONObject params) {
        delegate.trackEventV3(event, params);
    }

    public static void setAppName(@NonNull String name) {
        delegate.setAppName(name);
    }

    @NonNull
    public static String getPlatform() {
        return delegate.getPlatform();
    }

    public static void setSdkTag(@NonNull String tag) {
        delegate.setSdkTag(tag);
    }

    public static void setHeader(@NonNull String key, @NonNull String value) {
        delegate.setHeader(key, value);
    }

    public static void addEventSink(EventSink eventSink) {
        delegate.addEventSink(eventSink);
    }

    /**
     * Bundle-based event call with an extra int priority. The value is forwarded as given, and its
     * range and meaning are left to the delegate.
     */
    public static void trackEventWithPriority(@NonNull String event, @Nullable Bundle bundle, int priority) {
        delegate.trackEventWithPriority(event, bundle, priority);
    }

    public static void addEventObserver(EventObserver eventObserver) {
        delegate.addEventObserver(eventObserver);
    }

    /**
     * The retry count is forwarded unchecked, so zero or negative values reach the delegate as
     * they are.
     */
    public static void trackEventWithRetry(@NonNull String event, @Nullable JSONObject params, int retry) {
        delegate.trackEventWithRetry(event, params, retry);
    }

    public static void fillHeader(JSONObject header, EventTransport eventTransport) {
        delegate.fillHeader(header, eventTransport);
    }

    public static void setPrivacyChecker(PrivacyChecker privacyChecker) {
        delegate.setPrivacyChecker(privacyChecker);
    }

    public static ViewExposureManager getExposureManager() {
        return delegate.getExposureManager();
    }

    public static void setAutoTrackEnabled(boolean enabled) {
        delegate.setAutoTrackEnabled(enabled);
    }

    /**
     * Unlike init and initWithActivity, this method and initWithParams skip the guard and never
     * read or set defaultInitialized. They forward straight to the delegate.
     */
    public static void initWithContext(@NonNull Context context) {
        delegate.initWithContext(context);
    }

    public static void setDataFilter(DataFilter dataFilter) {
        delegate.setDataFilter(dataFilter);
    }

    /**
     * The outcome is reported through IDBindCallback rather than a return value.
     */
    public static void bindIdentity(Map<String, String> identities, IDBindCallback callback) {
        delegate.bindIdentity(identities, callback);
    }

    public static void setCustomObject(Object object) {
        delegate.setCustomObject(object);
    }

    public static void trackPageWithParams(Activity activity, JSONObject params) {
        delegate.trackPageWithParams(activity, params);
    }

    public static void setDebug(boolean debug) {
        delegate.setDebug(debug);
    }

    public static void setIdCallback(@Nullable IdCallback idCallback) {
        delegate.setIdCallback(idCallback);
    }

    public static void setEncryptedKeys(List<String> keys, boolean encrypt) {
        delegate.setEncryptedKeys(keys, encrypt);
    }

    public static void setInstallTime(Long installTime) {
        delegate.setInstallTime(installTime);
    }

    public static void trackWithTag(String event, JSONObject params, String tag) {
        delegate.trackWithTag(event, params, tag);
    }

    public static void setEventParams(String event, JSONObject params) {
        delegate.setEventParams(event, params);
    }

    @WorkerThread
    public static void sync() {
        delegate.sync();
    }

    public static void trackActivity(Activity activity) {
        delegate.trackActivity(activity);
    }

    /**
     * Declared with HashMap rather than Map, so callers holding another Map type must copy it into
     * a HashMap first. setCustomParams accepts any Map<String, String>.
     */
    public static void setExtraParams(HashMap<String, Object> params) {
        delegate.setExtraParams(params);
    }

    public static boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Nullable
    public static ParamsProvider getParamsProvider() {
        return delegate.getParamsProvider();
    }

    public static void onEventV3(@NonNull String event) {
        delegate.onEventV3(event, null);
    }

    /**
     * Separate from trackEventV3, which takes the same arguments but reaches a different delegate
     * method.
     */
    public static void onEventV3(@NonNull String event, @Nullable JSONObject params) {
        delegate.onEventV3(event, params);
    }

    public static void setCustomParams(Map<String, String> params) {
        delegate.setCustomParams(params);
    }

    @NonNull
    public static String getDeviceId() {
        return delegate.getDeviceId();
    }

    /**
     * The int type is passed through as is, and this layer places no limit on its values.
     */
    public static void setUploadListener(int type, UploadListener uploadListener) {
        delegate.setUploadListener(type, uploadListener);
    }

    public static DataFilter getEventFilter() {
        return delegate.getEventFilter();
    }

    /**
     * Varargs: calling with no classes passes an empty array to the delegate, not null. The same
     * holds for addTrackedClasses.
     */
    public static void addIgnoredClasses(Class<?>... classes) {
        delegate.addIgnoredClasses(classes);
    }

    public static void addTrackedClasses(Class<?>... classes) {
        delegate.addTrackedClasses(classes);
    }

    public static void setUserAgent(String userAgent) {
        delegate.setUserAgent(userAgent);
    }

    public static void bindViewName(View view, String name) {
        delegate.bindViewName(view, name);
    }

    public static void removeEventObserver(EventObserver eventObserver) {
        delegate.removeEventObserver(eventObserver);
    }

    public static void setConfigCallback(JSONObject config, EventTransport eventTransport) {
        delegate.setConfigCallback(config, eventTransport);
    }

    public static void setSessionTimeout(long timeout) {
        delegate.setSessionTimeout(timeout);
    }

    public static void setViewIgnored(View view) {
        delegate.setViewIgnored(view);
    }

    public static void unbindView(View view) {
        delegate.unbindView(view);
    }

    @Nullable
    public static JSONObject getUserExtras() {
        return delegate.getUserExtras();
    }

    @NonNull
    public static NetClient getNetClient() {
        return delegate.getNetClient();
    }

    public static void setObjectParam(Object object, String value) {
        delegate.setObjectParam(object, value);
    }

    public static void addEventListener(EventListener eventListener) {
        delegate.addEventListener(eventListener);
    }

    public static void setHeaderInfo(JSONObject headerInfo) {
        delegate.setHeaderInfo(headerInfo);
    }

    public static void initWithParams(Context context, Map<String, String> params, boolean refresh, Level level) {
        delegate.initWithParams(context, params, refresh, level);
    }

    public static void setViewProperties(View view, JSONObject properties) {
        delegate.setViewProperties(view, properties);
    }

    public static void setBaseHost(String host) {
        delegate.setBaseHost(host);
    }

    public static void clearLocalData() {
        delegate.clearLocalData();
    }

    @NonNull
    public static String getSdkName() {
        return delegate.getSdkName();
    }

    @NonNull
    public static String getInstanceId() {
        return delegate.getInstanceId();
    }

    public static void setDebugTag(String tag) {
        delegate.setDebugTag(tag);
    }

    public static void requestPermission(@NonNull Activity activity, int requestCode) {
        delegate.requestPermission(activity, requestCode);
    }

    public static void setAppContext(@NonNull Context context) {
        delegate.setAppContext(context);
    }
}
