/*
 * Contract behind the AppLog facade. AppLog forwards nearly every static call to one
 * implementation, and AppLogFactory returns named implementations from InstanceRegistry. Beyond
 * what AppLog exposes, it declares members for context attachment, mode, session id, persistence,
 * config store, event manager, privacy checker lookup, initialization state and reset. Callers
 * reach these through AppLog.getImpl or a factory instance. Nullability and thread annotations
 * mark what implementations and callers are expected to honor.
 */
package app.core;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.core.module.Plugin;
import app.core.module.Storage;
import app.core.network.NetClient;
import app.core.privacy.PrivacyChecker;
import app.core.transport.EventTransport;

import app.internal.AppSettings;
import app.internal.ConfigStore;
import app.internal.EventManager;
import app.internal.PersistenceStore;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogDelegate {
    void addEventListener(EventListener eventListener);

    void bindIdentity(Map<String, String> identities, IDBindCallback callback);

    void setPendingAction(boolean pending, String action);

    /**
     * Pairs with setPlugin. AppLog forwards only the setter, so the getter is reached through
     * getImpl.
     */
    Plugin getPlugin();

    String getUserUniqueID();

    void setUserProfile(JSONObject profile);

    void setHeaderInfo(JSONObject headerInfo);

    void setPrivacyChecker(PrivacyChecker privacyChecker);

    void setIdCallback(@Nullable IdCallback idCallback);

    void setAppChannel(@NonNull String channel);

    void setRegionHost(@NonNull String host);

    @WorkerThread
    void sync();

    void unbindView(View view);

    void addEventListenerWithCallback(EventListener eventListener, RequestCallback requestCallback);

    void setAutoTrackEnabled(boolean enabled);

    @AnyThread
    void fetchIdAsync(@Nullable IdCallback idCallback);

    void bindViewPage(@NonNull View view, @NonNull String page);

    void setExtraParams(HashMap<String, Object> params);

    @NonNull
    String getAppVersion();

    void setUserAgent(String userAgent);

    void trackWithTag(String event, JSONObject params, String tag);

    void setBaseHost(String host);

    void setDebugTag(String tag);

    /**
     * Not forwarded by AppLog, unlike initWithContext and setAppContext, which also take a
     * Context.
     */
    void attachContext(@NonNull Context context);

    void clearCache();

    void setCustomParams(Map<String, String> params);

    void bindViewName(View view, String name);

    @Nullable
    ParamsProvider getParamsProvider();

    void setParamsProvider(ParamsProvider paramsProvider);

    void setRequestHeaders(JSONObject headers);

    void setAppName(@NonNull String name);

    void setObjectParam(Object object, String value);

    void initWithParams(Context context, Map<String, String> params, boolean refresh, Level level);

    void setIgnoredEvents(String[] events);

    void setEncryptedKeys(List<String> keys, boolean encrypt);

    @Deprecated
    boolean isLegacyEnabled();

    @Nullable
    String getUserId();

    boolean isActivityIgnored(Class<?> cls);

    void initWithContext(@NonNull Context context);

    @Nullable
    AppSettings getSettings();

    void setConfigCallback(JSONObject config, EventTransport eventTransport);

    @Nullable
    ProfileInfo getProfileInfo();

    Storage getStorage(@NonNull String name);

    void setSdkTag(@NonNull String tag);

    void setViewParams(View view, JSONObject params);

    boolean isViewExposed(View view);

    @NonNull
    String getRegion();

    void setLaunchParams(JSONObject params);

    @NonNull
    JSONObject getHeader();

    boolean isRunning();

    DataFilter getEventFilter();

    void setDebug(boolean debug);

    @NonNull
    String getPlatform();

    void initWithActivity(@NonNull Context context, @NonNull InitConfig initConfig, Activity activity);

    void setAbTestVariant(@Nullable String first, @Nullable String second);

    /**
     * AppLog forwards neither setMode nor getMode, so both are reached only through getImpl or a
     * factory instance.
     */
    void setMode(int mode);

    void setUserId(@NonNull String userId);

    void addEventSink(EventSink eventSink);

    void setProfileInfo(ProfileInfo profileInfo);

    EventManager getEventManager();

    @NonNull
    String getInstallId();

    /**
     * Through AppLog, this and initWithActivity are called at most once for the default instance,
     * always after an empty stats name has been set to the default in the InitConfig.
     */
    void init(@NonNull Context context, @NonNull InitConfig initConfig);

    void setUserUniqueID(@Nullable String id);

    @NonNull
    String getChannel();

    String getSessionId();

    @NonNull
    String getAppName();

    boolean isPrivacyMode();

    @NonNull
    String getSdkName();

    void setPersistence(PersistenceStore persistenceStore);

    void setHeader(@NonNull String key, @NonNull String value);

    void setObjectParams(Object object, JSONObject params);

    void removeEventObserver(EventObserver eventObserver);

    @Nullable
    JSONObject getUserExtras();

    void setParamsFilter(LevelParamsFilter levelParamsFilter);

    @WorkerThread
    void flush();

    void setPage(String page);

    void setSettings(@NonNull AppSettings appSettings);

    void setViewTag(@NonNull View view, @NonNull String tag);

    @Deprecated
    String getAid();

    @NonNull
    String getAppId();

    Context getContext();

    @NonNull
    NetClient getNetClient();

    void resetSession();

    @NonNull
    String getPackageName();

    void fillHeader(JSONObject header, EventTransport eventTransport);

    void setInstanceName(@NonNull String name);

    void setCustomObject(Object object);

    void setAccount(Account account);

    void setInstallTime(Long installTime);

    void addTrackedClasses(Class<?>... classes);

    void setOptOut(boolean optOut);

    void setEventParams(String event, JSONObject params);

    void setRuntimeExtras(JSONObject extras);

    void setViewIgnored(View view);

    void recordLocation(float latitude, float longitude, String geoCoordinateSystem);

    boolean isOptOut();

    void setAppContext(@NonNull Context context);

    Map<String, String> getCustomHeaders();

    void trackEventWithPriority(@NonNull String event, @Nullable Bundle bundle, int priority);

    @NonNull
    String getDeviceId();

    @Nullable
    ConfigStore getConfigStore();

    @Nullable
    <T> T getCachedValue(String key, T defaultValue);

    @NonNull
    String getInstanceId();

    @Deprecated
    void setLegacyEnabled(boolean enabled);

    String getDeviceInfo(Context context, String key, boolean refresh, Level level);

    ViewExposureManager getExposureManager();

    /**
     * AppLog's one-argument overload calls this with null params, so implementations receive null
     * for events sent without properties.
     */
    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    void requestPermission(@NonNull Activity activity, int requestCode);

    int getMode();

    JSONObject getViewProperties(View view);

    /**
     * Pairs with setPrivacyChecker, which AppLog forwards. The getter exists only on this
     * interface.
     */
    PrivacyChecker getPrivacyChecker();

    void addIgnoredClasses(Class<?>... classes);

    void clearLocalData();

    /**
     * Not forwarded by AppLog. Its own defaultInitialized flag records only that an init call was
     * accepted, not this implementation's state.
     */
    boolean isInitialized();

    void setUploadListener(int type, UploadListener uploadListener);

    void setSessionTimeout(long timeout);

    void setDataFilter(DataFilter dataFilter);

    <T> T getTypedValue(String key, T defaultValue, Class<T> cls);

    void setCustomParam(String key, Object value);

    void start();

    void removeEventListenerWithCallback(EventListener eventListener, RequestCallback requestCallback);

    void removeEventSink(EventSink eventSink);

    void addEventObserver(EventObserver eventObserver);

    @Nullable
    InitConfig getConfig();

    void setSessionName(String name);

    boolean isFirstLaunch();

    /**
     * The five checked exceptions cover reflection and JSON failures. AppLog's wrapper declares
     * the same list, so they reach the app's caller.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException;

    boolean isAutoTrackEnabled();

    boolean isEnabled();

    void trackEventV3(@NonNull String event, @Nullable JSONObject params);

    void trackPageWithParams(Activity activity, JSONObject params);

    void setViewProperties(View view, JSONObject properties);

    /**
     * Not forwarded by AppLog, which exposes resetSession, clearCache and clearLocalData but not
     * this method.
     */
    void reset();

    boolean isDebugMode();

    void bindDialog(Dialog dialog, String name);

    void setCommonParams(JSONObject params);

    void trackActivity(Activity activity);

    void removeEventListener(EventListener eventListener);

    void setPlugin(Plugin plugin);

    void trackEventWithRetry(@NonNull String event, @Nullable JSONObject params, int retry);

    void trackBundleEvent(@NonNull String event, @Nullable Bundle bundle);
}
