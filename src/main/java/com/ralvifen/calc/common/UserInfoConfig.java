/*
 * Keeps one shared UserInfoConfig in a static field that every caller reaches through getInstance,
 * holding login identity, VIP status, the function and abacus switches and quiz settings.
 * getUserInfoCache and getFunctionAndAbacusCache read JSON from UserDataCache with Gson and copy
 * chosen fields onto the shared object, while setUserInfoCache and setFunctionAndAbacusCache write
 * JSON back. The switches are applied only from the FUNCTION_AND_ABACUS key, while the account,
 * VIP and quiz fields are applied only from USER_INFO_CACHE, so a full restore needs both
 * get...Cache calls. clearAll and clearUserInfo swap in a new object and save it, so a reference
 * held from before either call no longer sees later changes.
 */
package com.ralvifen.calc.common;

import android.text.TextUtils;

import app.api.response.PointsResponse;
import app.api.response.SignInResponse;
import app.cache.prefs.UserDataCache;

import com.google.gson.Gson;
import com.ralvifen.calc.common.enumCalc.EnumConstant;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Process-wide holder of login, VIP, switch and quiz settings. It is persisted as JSON in
 * UserDataCache under two keys: the whole object under USER_INFO_CACHE, and the two switches under
 * FUNCTION_AND_ABACUS. Setters change memory only; nothing is saved until a set...Cache method
 * runs.
 */
public class UserInfoConfig implements Serializable {
    /**
     * Created at class load with the field defaults; clearAll and clearUserInfo reassign it, so
     * code must call getInstance each time rather than keep the returned object.
     */
    private static UserInfoConfig instance = new UserInfoConfig();

    /**
     * Private so outside code cannot build one; every object made here starts from the field
     * defaults, e.g. topicNumber 10, valueRange 0 and 100, and scheduleTime 2000.
     */
    private UserInfoConfig() {
    }

    /**
     * Builds a separate object that carries only the two switches from the shared instance, with
     * every other field at its default; setFunctionAndAbacusCache serializes this so the switch
     * key does not hold the login data.
     */
    public static UserInfoConfig getAbaFunInstance() {
        UserInfoConfig userInfoConfig = new UserInfoConfig();
        userInfoConfig.setFunction(UserInfoConfig.getInstance().isFunction());
        userInfoConfig.setAbacus(UserInfoConfig.getInstance().isAbacus());
        return userInfoConfig;
    }

    /**
     * Returns whatever object the static field holds at the moment of the call, which changes
     * after clearAll or clearUserInfo.
     */
    public static UserInfoConfig getInstance() {
        return instance;
    }

    // region 基础用户信息
    /**
     * 积分用户信息
     */
    private PointsResponse.PointsRecord pointsUserInfo;

    /**
     * 用户积分信息
     */
    private SignInResponse.SignInData points;
    /**
     * 用户是否被选中状态
     */
    private boolean isSelect = false;
    /**
     * 手机号码
     */
    private String phoneNum;
    /**
     * 是否登录
     */
    private boolean isLoginState = false;
    /**
     * 用户登录Token
     */
    private String token;

    /**
     * 授权后获取 授权类型
     */
    private Integer authType;

    /**
     * 授权后获取 授权登陆名
     */
    private String authLoginName;

    /**
     * 授权后获取 头像
     */
    private String authAvatar;

    /**
     * 授权后获取 创建时间
     */
    private String authCreateTime;

    /**
     * 授权后获取 token
     */
    private String authToken;

    /**
     * 应用用户id
     */
    private Integer appUserId;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 性别
     */
    private Integer sex;
    // endregion


    // region 用户是否是VIP 开通还是续费
    /**
     * 是否是vip
     */
    private Integer isVip = 0;

    /**
     * 是否永久VIP
     */
    private Integer isPermanent = 0;

    /**
     * VIP类型
     */
    private Integer vipType = 0;

    /**
     * 开通时间
     */
    private String startTime;
    /**
     * 下次续费时间
     */
    private String nextTime;
    /**
     * 过期/到期时间
     */
    private String endTime;
    // endregion

    // region 功能开关

    /**
     * 功能开关 默认关闭
     */
    private boolean function = false;
    /**
     * 是否使用珠算 默认关闭
     */
    private boolean abacus = false;

    // endregion

    // region 自定义参数

    /**
     * 题目难度选择参数
     */
    private List<Boolean> difficulty = Arrays.asList(true, true, false, false);
    /**
     * 自定义参数题目量
     * 默认10题
     */
    private int topicNumber = 10;

    /**
     * 自定义参数取值范围
     * 默认 0-100
     */
    private int[] valueRange = {0, 100};

    /**
     * 自定义参数 时间（毫秒）
     */
    private long scheduleTime = 2000;

    /**
     * 自定义参数里的 地狱模式开关
     * 默认false
     */
    private boolean isHell = false;

    // endregion

    private boolean isInfoApp = true;


    /**
     * 数据清零
     */
    public void clearAll() {
        // A new default object replaces the shared one, so the phone number, the switches and the
        // quiz settings are dropped as well.
        instance = new UserInfoConfig();

        // Saving at once overwrites the stored login JSON, so a later getUserInfoCache cannot
        // bring the old account back; the FUNCTION_AND_ABACUS key is left as it was.
        setUserInfoCache();
    }

    /**
     * 清除用户信息
     */
    public void clearUserInfo() {
        // 保存用户手机号
        String phoneNum = getPhoneNum();
        // 保存选中状态
        boolean isSelect = isIsSelect();

        // After this line getInstance returns the new object, but the unqualified calls below
        // still read from this, the old object, which is how the kept values carry over when the
        // method is called on the shared instance.
        instance = new UserInfoConfig();

        getInstance().setPhoneNum(phoneNum);
        getInstance().setIsLoginState(false);
        getInstance().setIsSelect(isSelect);

        // 保留珠算/功能开关
        getInstance().setAbacus(isAbacus());
        getInstance().setFunction(isFunction());

        // 保留答案难度 题目量 时间等自定义参数
        getInstance().setDifficulty(getDifficulty());
        getInstance().setTopicNumber(getTopicNumber());
        // The array and the difficulty list are passed by reference, so the old and new objects
        // share the same ones.
        getInstance().setValueRange(getValueRange());
        getInstance().setScheduleTime(getScheduleTime());
        getInstance().setHell(isHell());
        getInstance().setInfoApp(isInfoApp);

        // Persists the trimmed state: login state false, token, VIP and profile fields back at
        // their defaults, and only the kept fields above carried over.
        setUserInfoCache();

    }

    public Integer getAppUserId() {
        return appUserId;
    }

    public String getAuthAvatar() {
        return authAvatar;
    }

    public String getAuthCreateTime() {
        return authCreateTime;
    }

    public String getAuthLoginName() {
        return authLoginName;
    }

    public String getAuthToken() {
        return authToken;
    }

    public Integer getAuthType() {
        return authType;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored list itself; the default comes from Arrays.asList, so set works on it but
     * add or remove throws UnsupportedOperationException.
     */
    public List<Boolean> getDifficulty() {
        return difficulty;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Despite the get prefix this returns nothing: it loads the switch JSON and applies it to the
     * shared object.
     */
    public void getFunctionAndAbacusCache() {
        Gson gson = new Gson();
        String userInfoCache = UserDataCache.getInstance().getString(EnumConstant.FunctionAndAbacus.FUNCTION_AND_ABACUS.getDesc());
        // Null or empty stored text means nothing was saved yet, and the in-memory switches stay
        // as they are.
        if (TextUtils.isEmpty(userInfoCache)) {
            return;
        }
        // The JSON is parsed into a whole temporary object and only its function and abacus values
        // are used; malformed text makes Gson throw, and nothing here catches it.
        UserInfoConfig userInfoConfig = gson.fromJson(userInfoCache, instance.getClass());

        getInstance().setFunction(userInfoConfig.isFunction());
        getInstance().setAbacus(userInfoConfig.isAbacus());
    }

    public Integer getIsPermanent() {
        return isPermanent;
    }

    /**
     * Default 0; the field is an Integer and setIsVip accepts null, so callers that unbox it must
     * allow for null.
     */
    public Integer getIsVip() {
        return isVip;
    }

    public String getNextTime() {
        return nextTime;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * 获取手机号码
     */
    public String getPhoneNum() {
        return phoneNum;
    }

    public SignInResponse.SignInData getPoints() {
        return points;
    }

    public PointsResponse.PointsRecord getPointsUserInfo() {
        return pointsUserInfo;
    }

    public long getScheduleTime() {
        return scheduleTime;
    }

    public Integer getSex() {
        return sex;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getToken() {
        return token;
    }

    public int getTopicNumber() {
        return topicNumber;
    }

    /**
     * Restores the shared object from the login JSON through its setters; function, abacus, points
     * and pointsUserInfo are not copied, so getFunctionAndAbacusCache is needed as well to restore
     * the switches.
     */
    public void getUserInfoCache() {
        Gson gson = new Gson();
        String userInfoCache = UserDataCache.getInstance().getString(EnumConstant.UserInfoConstant.USER_INFO_CACHE.getDesc());
        // With nothing stored, the current in-memory values are kept unchanged.
        if (TextUtils.isEmpty(userInfoCache)) {
            return;
        }
        // Gson builds the temporary object through the no-argument constructor, so keys absent
        // from the JSON keep their defaults, and those defaults are then copied over the shared
        // values.
        UserInfoConfig userInfoConfig = gson.fromJson(userInfoCache, instance.getClass());
        getInstance().setIsVip(userInfoConfig.getIsVip());
        getInstance().setIsPermanent(userInfoConfig.getIsPermanent());
        getInstance().setVipType(userInfoConfig.getVipType());
        getInstance().setStartTime(userInfoConfig.getStartTime());
        getInstance().setNextTime(userInfoConfig.getNextTime());
        getInstance().setEndTime(userInfoConfig.getEndTime());
        getInstance().setAppUserId(userInfoConfig.getAppUserId());
        getInstance().setUserName(userInfoConfig.getUserName());
        getInstance().setNickName(userInfoConfig.getNickName());
        getInstance().setAvatar(userInfoConfig.getAvatar());
        getInstance().setSex(userInfoConfig.getSex());
        getInstance().setPhoneNum(userInfoConfig.getPhoneNum());
        getInstance().setToken(userInfoConfig.getToken());
        getInstance().setIsLoginState(userInfoConfig.isLoginState());
        getInstance().setIsSelect(userInfoConfig.isIsSelect());
        getInstance().setAuthType(userInfoConfig.getAuthType());
        getInstance().setAuthLoginName(userInfoConfig.getAuthLoginName());
        getInstance().setAuthAvatar(userInfoConfig.getAuthAvatar());
        getInstance().setAuthCreateTime(userInfoConfig.getAuthCreateTime());

        // The quiz settings also come from this key, replacing any values changed in memory since
        // the last save.
        getInstance().setDifficulty(userInfoConfig.getDifficulty());
        getInstance().setTopicNumber(userInfoConfig.getTopicNumber());
        getInstance().setValueRange(userInfoConfig.getValueRange());
        getInstance().setScheduleTime(userInfoConfig.getScheduleTime());

        getInstance().setHell(userInfoConfig.isHell());
        getInstance().setAuthToken(userInfoConfig.getAuthToken());
        getInstance().setInfoApp(userInfoConfig.isInfoApp());
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the stored array itself, by default the two values 0 and 100, so writing into it
     * changes the settings without a setter call.
     */
    public int[] getValueRange() {
        return valueRange;
    }

    public Integer getVipType() {
        return vipType;
    }

    public boolean isAbacus() {
        return abacus;
    }

    public boolean isFunction() {
        return function;
    }

    public boolean isHell() {
        return isHell;
    }

    public boolean isInfoApp() {
        return isInfoApp;
    }

    public boolean isIsSelect() {
        return isSelect;
    }

    public boolean isLoginState() {
        return isLoginState;
    }

    public void setAbacus(boolean abacus) {
        this.abacus = abacus;
    }

    public void setAppUserId(Integer appUserId) {
        this.appUserId = appUserId;
    }

    public void setAuthAvatar(String authAvatar) {
        this.authAvatar = authAvatar;
    }

    public void setAuthCreateTime(String authCreateTime) {
        this.authCreateTime = authCreateTime;
    }

    public void setAuthLoginName(String authLoginName) {
        this.authLoginName = authLoginName;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setAuthType(Integer authType) {
        this.authType = authType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDifficulty(List<Boolean> difficulty) {
        this.difficulty = difficulty;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFunction(boolean function) {
        this.function = function;
    }

    /**
     * Only the two switches are written, through getAbaFunInstance, and they go under their own
     * key, apart from the login JSON.
     */
    public void setFunctionAndAbacusCache() {
        Gson gson = new Gson();
        UserInfoConfig abaFunInstance = getAbaFunInstance();
        String userInfoCache = gson.toJson(abaFunInstance);
        UserDataCache.getInstance().putString(EnumConstant.FunctionAndAbacus.FUNCTION_AND_ABACUS.getDesc(), userInfoCache);
    }

    public void setHell(boolean hell) {
        isHell = hell;
    }

    public void setInfoApp(boolean infoApp) {
        isInfoApp = infoApp;
    }

    public void setIsLoginState(boolean loginState) {
        isLoginState = loginState;
    }

    public void setIsPermanent(Integer isPermanent) {
        this.isPermanent = isPermanent;
    }

    public void setIsSelect(boolean select) {
        isSelect = select;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPoints(SignInResponse.SignInData points) {
        this.points = points;
    }

    public void setPointsUserInfo(PointsResponse.PointsRecord pointsUserInfo) {
        this.pointsUserInfo = pointsUserInfo;
    }

    public void setScheduleTime(long scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTopicNumber(int topicNumber) {
        this.topicNumber = topicNumber;
    }

    public void setUserInfoCache() {
        Gson gson = new Gson();
        // Serializes getInstance rather than this, so calling it on an older object still saves
        // the current shared state; Gson includes the switches and any non-null points data too.
        String userInfoCache = gson.toJson(getInstance());
        UserDataCache.getInstance().putString(EnumConstant.UserInfoConstant.USER_INFO_CACHE.getDesc(), userInfoCache);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValueRange(int[] valueRange) {
        this.valueRange = valueRange;
    }

    public void setVipType(Integer vipType) {
        this.vipType = vipType;
    }

    @Override
    public String toString() {
        // Lists only part of the state; the auth, quiz and points fields are left out.
        return "UserInfoConfig{" +
                "isSelect=" + isSelect +
                ", phoneNum='" + phoneNum + '\'' +
                ", isLoginState=" + isLoginState +
                ", token='" + token + '\'' +
                ", appUserId=" + appUserId +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex=" + sex +
                ", isVip=" + isVip +
                ", isPermanent=" + isPermanent +
                ", vipType=" + vipType +
                ", startTime='" + startTime + '\'' +
                ", nextTime='" + nextTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", function=" + function +
                "', abacus=" + abacus +
                "', isInfoApp=" + isInfoApp +
                '\'' +
                '}';
    }
}
