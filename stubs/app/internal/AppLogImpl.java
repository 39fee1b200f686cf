/*
 * Implements the AppLog delegate in memory: setters store what the app passes and getters return
 * it, while calls that would need the analytics service do nothing or answer empty, false or null.
 * Event calls with a body pass through record, which writes to the device log only while
 * setDebug(true) is in force and the user has not opted out.
 */
package app.internal;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.core.AppLogDelegate;
import app.core.DataFilter;
import app.core.EventListener;
import app.core.EventObserver;
import app.core.EventSink;
import app.core.IdCallback;
import app.core.InitConfig;
import app.core.LevelParamsFilter;
import app.core.ParamsProvider;
import app.core.ProfileInfo;
import app.core.RequestCallback;
import app.core.UploadListener;
import app.core.log.DebugLogger;
import app.core.module.Plugin;
import app.core.module.Storage;
import app.core.network.NetClient;
import app.core.privacy.PrivacyChecker;
import app.core.transport.EventTransport;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ByteDance AppLog SDK's implementation behind app.core.AppLog. Nothing leaves the
 * device: events go to the device log (DebugLogger, while logging is on), and the set-up values the
 * app hands in are kept in memory so that the getters return them. Everything that would need the
 * analytics service (ids, A/B tests, uploads, auto-tracking) answers empty.
 */
public class AppLogImpl implements AppLogDelegate {

    private Context context;
    private InitConfig config;
    private boolean started;
    private boolean optOut;
    private boolean debug;
    private boolean autoTrack;
    private boolean legacy;
    private int mode;
    private String userId;
    private String userUniqueId;
    private String channel;
    private String appName = "";
    private String instanceName = "";
    private final JSONObject header = new JSONObject();
    private final Map<String, String> customHeaders = new HashMap<>();
    private ProfileInfo profileInfo;
    private AppSettings settings;
    private Plugin plugin;
    private PrivacyChecker privacyChecker;
    private ParamsProvider paramsProvider;
    private DataFilter dataFilter;
    private final NetClient netClient = new NetClient() {
    };

    /**
     * Events are only logged here, never queued or uploaded as the real SDK does, and
     * setOptOut(true) silences them.
     */
    private void record(String event, JSONObject params) {
        if (!optOut) {
            DebugLogger.get().debug("event {} {}", event, params);
        }
    }

    @Override
    public void addEventListener(EventListener eventListener) {
    }

    @Override
    public void bindIdentity(Map<String, String> identities, IDBindCallback callback) {
    }

    @Override
    public void setPendingAction(boolean pending, String action) {
    }

    @Override
    public Plugin getPlugin() {
        return plugin;
    }

    @Override
    public String getUserUniqueID() {
        return userUniqueId;
    }

    @Override
    public void setUserProfile(JSONObject profile) {
    }

    @Override
    public void setHeaderInfo(JSONObject headerInfo) {
    }

    @Override
    public void setPrivacyChecker(PrivacyChecker privacyChecker) {
        this.privacyChecker = privacyChecker;
    }

    @Override
    public void setIdCallback( IdCallback idCallback) {
    }

    @Override
    public void setAppChannel( String channel) {
        this.channel = channel;
    }

    @Override
    public void setRegionHost( String host) {
    }

    @Override
    public void sync() {
    }

    @Override
    public void unbindView(View view) {
    }

    @Override
    public void addEventListenerWithCallback(EventListener eventListener, RequestCallback requestCallback) {
    }

    @Override
    public void setAutoTrackEnabled(boolean enabled) {
        this.autoTrack = enabled;
    }

    @Override
    public void fetchIdAsync( IdCallback idCallback) {
    }

    @Override
    public void bindViewPage( View view, String page) {
    }

    @Override
    public void setExtraParams(HashMap<String, Object> params) {
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public void setUserAgent(String userAgent) {
    }

    @Override
    public void trackWithTag(String event, JSONObject params, String tag) {
        record(event, params);
    }

    @Override
    public void setBaseHost(String host) {
    }

    @Override
    public void setDebugTag(String tag) {
    }

    @Override
    public void attachContext( Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void setCustomParams(Map<String, String> params) {
        customHeaders.putAll(params);
    }

    @Override
    public void bindViewName(View view, String name) {
    }

    @Override
    public ParamsProvider getParamsProvider() {
        return paramsProvider;
    }

    @Override
    public void setParamsProvider(ParamsProvider paramsProvider) {
        this.paramsProvider = paramsProvider;
    }

    @Override
    public void setRequestHeaders(JSONObject headers) {
    }

    @Override
    public void setAppName( String name) {
        this.appName = name;
    }

    @Override
    public void setObjectParam(Object object, String value) {
    }

    @Override
    public void initWithParams(Context context, Map<String, String> params, boolean refresh, Level level) {
        this.context = context.getApplicationContext();
        this.customHeaders.putAll(params);
    }

    @Override
    public void setIgnoredEvents(String[] events) {
    }

    @Override
    public void setEncryptedKeys(List<String> keys, boolean encrypt) {
    }

    @Override
    public boolean isLegacyEnabled() {
        return legacy;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public boolean isActivityIgnored(Class<?> cls) {
        return false;
    }

    @Override
    public void initWithContext( Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public AppSettings getSettings() {
        return settings;
    }

    @Override
    public void setConfigCallback(JSONObject config, EventTransport eventTransport) {
    }

    @Override
    public ProfileInfo getProfileInfo() {
        return profileInfo;
    }

    @Override
    public Storage getStorage( String name) {
        return null;
    }

    @Override
    public void setSdkTag( String tag) {
        DebugLogger.get().debug("AppLog sdk tag {}", tag);
    }

    @Override
    public void setViewParams(View view, JSONObject params) {
    }

    @Override
    public boolean isViewExposed(View view) {
        return false;
    }

    @Override
    public String getRegion() {
        return "";
    }

    @Override
    public void setLaunchParams(JSONObject params) {
    }

    @Override
    public JSONObject getHeader() {
        return header;
    }

    @Override
    public boolean isRunning() {
        return started;
    }

    @Override
    public DataFilter getEventFilter() {
        return dataFilter;
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
        DebugLogger.setEnabled(debug);
    }

    @Override
    public String getPlatform() {
        return "android";
    }

    @Override
    public void initWithActivity( Context context, InitConfig initConfig, Activity activity) {
        init(context, initConfig);
    }

    @Override
    public void setAbTestVariant( String first, String second) {
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void setUserId( String userId) {
        this.userId = userId;
    }

    @Override
    public void addEventSink(EventSink eventSink) {
    }

    @Override
    public void setProfileInfo(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

    @Override
    public EventManager getEventManager() {
        return null;
    }

    @Override
    public String getInstallId() {
        return "";
    }

    @Override
    public void init( Context context, InitConfig initConfig) {
        this.context = context.getApplicationContext();
        this.config = initConfig;
        this.started = true;
        DebugLogger.get().debug("AppLog init, stats {}", initConfig.getStatsName());
    }

    @Override
    public void setUserUniqueID( String id) {
        this.userUniqueId = id;
    }

    @Override
    public String getChannel() {
        return channel == null ? "" : channel;
    }

    @Override
    public String getSessionId() {
        return "";
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public boolean isPrivacyMode() {
        return false;
    }

    @Override
    public String getSdkName() {
        return "applog";
    }

    @Override
    public void setPersistence(PersistenceStore persistenceStore) {
    }

    @Override
    public void setHeader( String key, String value) {
        try {
            header.put(key, value);
        } catch (JSONException e) {
            DebugLogger.get().error("AppLog header {}", key);
        }
    }

    @Override
    public void setObjectParams(Object object, JSONObject params) {
    }

    @Override
    public void removeEventObserver(EventObserver eventObserver) {
    }

    @Override
    public JSONObject getUserExtras() {
        return new JSONObject();
    }

    @Override
    public void setParamsFilter(LevelParamsFilter levelParamsFilter) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void setPage(String page) {
    }

    @Override
    public void setSettings( AppSettings appSettings) {
        this.settings = appSettings;
    }

    @Override
    public void setViewTag( View view, String tag) {
    }

    @Override
    public String getAid() {
        return "";
    }

    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public NetClient getNetClient() {
        return netClient;
    }

    @Override
    public void resetSession() {
    }

    @Override
    public String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }

    @Override
    public void fillHeader(JSONObject header, EventTransport eventTransport) {
    }

    @Override
    public void setInstanceName( String name) {
        this.instanceName = name;
    }

    @Override
    public void setCustomObject(Object object) {
    }

    @Override
    public void setAccount(Account account) {
    }

    @Override
    public void setInstallTime(Long installTime) {
    }

    @Override
    public void addTrackedClasses(Class<?>... classes) {
    }

    @Override
    public void setOptOut(boolean optOut) {
        this.optOut = optOut;
    }

    @Override
    public void setEventParams(String event, JSONObject params) {
    }

    @Override
    public void setRuntimeExtras(JSONObject extras) {
    }

    @Override
    public void setViewIgnored(View view) {
    }

    @Override
    public void recordLocation(float latitude, float longitude, String geoCoordinateSystem) {
    }

    @Override
    public boolean isOptOut() {
        return optOut;
    }

    @Override
    public void setAppContext( Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Map<String, String> getCustomHeaders() {
        return customHeaders;
    }

    @Override
    public void trackEventWithPriority( String event, Bundle bundle, int priority) {
        record(event, bundle == null ? null : new JSONObject());
    }

    @Override
    public String getDeviceId() {
        return "";
    }

    @Override
    public ConfigStore getConfigStore() {
        return null;
    }

    @Override
    public <T> T getCachedValue(String key, T defaultValue) {
        return defaultValue;
    }

    @Override
    public String getInstanceId() {
        return instanceName;
    }

    @Override
    public void setLegacyEnabled(boolean enabled) {
        this.legacy = enabled;
    }

    @Override
    public String getDeviceInfo(Context context, String key, boolean refresh, Level level) {
        return "";
    }

    @Override
    public ViewExposureManager getExposureManager() {
        return null;
    }

    @Override
    public void onEventV3( String event, JSONObject params) {
        record(event, params);
    }

    @Override
    public void requestPermission( Activity activity, int requestCode) {
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public JSONObject getViewProperties(View view) {
        return new JSONObject();
    }

    @Override
    public PrivacyChecker getPrivacyChecker() {
        return privacyChecker;
    }

    @Override
    public void addIgnoredClasses(Class<?>... classes) {
    }

    @Override
    public void clearLocalData() {
        reset();
    }

    @Override
    public boolean isInitialized() {
        return config != null;
    }

    @Override
    public void setUploadListener(int type, UploadListener uploadListener) {
    }

    @Override
    public void setSessionTimeout(long timeout) {
    }

    @Override
    public void setDataFilter(DataFilter dataFilter) {
        this.dataFilter = dataFilter;
    }

    @Override
    public <T> T getTypedValue(String key, T defaultValue, Class<T> cls) {
        return defaultValue;
    }

    @Override
    public void setCustomParam(String key, Object value) {
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void removeEventListenerWithCallback(EventListener eventListener, RequestCallback requestCallback) {
    }

    @Override
    public void removeEventSink(EventSink eventSink) {
    }

    @Override
    public void addEventObserver(EventObserver eventObserver) {
    }

    @Override
    public InitConfig getConfig() {
        return config;
    }

    @Override
    public void setSessionName(String name) {
    }

    @Override
    public boolean isFirstLaunch() {
        return false;
    }

    @Override
    public void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
    }

    @Override
    public boolean isAutoTrackEnabled() {
        return autoTrack;
    }

    @Override
    public boolean isEnabled() {
        return !optOut;
    }

    @Override
    public void trackEventV3( String event, JSONObject params) {
        record(event, params);
    }

    @Override
    public void trackPageWithParams(Activity activity, JSONObject params) {
    }

    @Override
    public void setViewProperties(View view, JSONObject properties) {
    }

    @Override
    public void reset() {
        userId = null;
        userUniqueId = null;
    }

    @Override
    public boolean isDebugMode() {
        return debug;
    }

    @Override
    public void bindDialog(Dialog dialog, String name) {
    }

    @Override
    public void setCommonParams(JSONObject params) {
    }

    @Override
    public void trackActivity(Activity activity) {
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
    }

    @Override
    public void setPlugin(Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void trackEventWithRetry( String event, JSONObject params, int retry) {
        record(event, params);
    }

    @Override
    public void trackBundleEvent( String event, Bundle bundle) {
        record(event, bundle == null ? null : new JSONObject());
    }
}
