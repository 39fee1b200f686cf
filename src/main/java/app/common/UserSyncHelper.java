/*
 * Static helpers that fetch VIP status, the user profile, sign-in points, the points profile and
 * auto-renewal records over HTTP, then store the results in the UserInfoConfig singleton or in
 * UserDataCache. Every method casts the context to LifecycleOwner and OnHttpListener, so callers
 * must pass an activity that implements both, and loginAndNavigate also casts it to BaseActivity.
 * The two VIP methods request the user profile from inside the first success callback, so the
 * profile is fetched only after a 200 VIP response. Results are handled in callbacks; no method
 * returns fetched data.
 */
package app.common;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import app.api.request.AutomaticRenewalListRequest;
import app.api.request.GetUserInfoRequest;
import app.api.request.GetVipInfoRequest;
import app.api.request.PointsSignListRequest;
import app.api.request.PointsUserInfoRequest;
import app.api.response.PointsResponse;
import app.api.response.RenewalListResponse;
import app.api.response.SignInResponse;
import app.api.response.UserInfoResponse;
import app.api.response.VipStatusResponse;
import app.cache.prefs.UserDataCache;

import app.ads.ToastUtils;
import com.hjq.base.BaseActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.HttpCallback;

import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.ui.activity.HomeActivity;
import com.ralvifen.calc.ui.activity.VipDetailActivity;

/**
 * 用户/VIP/积分相关的同步和导航辅助。
 */
public class UserSyncHelper {

    /**
     * 刷新 VIP 信息，成功后拉取用户信息并写入缓存，失败则清除用户信息
     * @param context lifecycle owner
     * @return 请求已发起
     */
    public static boolean refreshVipStatus(Context context) {
        // The returned true only means the request was made; it says nothing about the response.
        EasyHttp.post((LifecycleOwner) context)
                .api(new GetVipInfoRequest())
                .request(new HttpCallback<VipStatusResponse>((OnHttpListener) context) {
                    @Override
                    public void onSucceed(VipStatusResponse vipInfoBean) {
                        // Only a 200 code copies the VIP fields; any other code clears the stored
                        // user info instead.
                        if (vipInfoBean.getCode() == 200) {
                            VipStatusResponse.VipStatus data = vipInfoBean.getData();
                            UserInfoConfig.getInstance().setIsVip(data.getIsVip());
                            UserInfoConfig.getInstance().setIsPermanent(data.getIsPermanent());
                            UserInfoConfig.getInstance().setVipType(data.getVipType());
                            UserInfoConfig.getInstance().setStartTime(data.getStartTime());
                            UserInfoConfig.getInstance().setNextTime(data.getNextTime());
                            UserInfoConfig.getInstance().setEndTime(data.getEndTime());

                            // 获取用户信息并缓存
                            EasyHttp.post((LifecycleOwner) context)
                                    .api(new GetUserInfoRequest())
                                    .request(new HttpCallback<UserInfoResponse>(this) {
                                        @Override
                                        public void onSucceed(UserInfoResponse dataBean) {
                                            // The outer callback is the listener for this nested
                                            // request. A non-200 code here leaves the newly
                                            // written VIP fields in place, while the profile
                                            // fields keep their previous values.
                                            if (dataBean.getCode() == 200) {
                                                UserInfoResponse.UserInfo userData = dataBean.getData();
                                                UserInfoConfig.getInstance().setAppUserId(userData.getAppUserId());
                                                UserInfoConfig.getInstance().setUserName(userData.getUserName());
                                                UserInfoConfig.getInstance().setNickName(userData.getNickName());
                                                UserInfoConfig.getInstance().setAvatar(userData.getAvatar());
                                                UserInfoConfig.getInstance().setSex(userData.getSex());
                                                // Runs after all five profile setters, so it sees
                                                // the new values.
                                                UserInfoConfig.getInstance().setUserInfoCache();
                                            }
                                        }
                                    });
                        } else {
                            UserInfoConfig.getInstance().clearUserInfo();
                        }
                    }
                });
        return true;
    }

    /**
     * 刷新是否存在自动续费记录并写入本地缓存
     * @param context context for cache
     */
    public static void refreshRecordFlag(Context context) {
        // Fires one request and returns at once; the flag is saved when the response arrives.
        EasyHttp.post((LifecycleOwner) context)
                .api(new AutomaticRenewalListRequest())
                .request(new HttpCallback<RenewalListResponse>((OnHttpListener) context) {
                    @Override
                    public void onSucceed(RenewalListResponse result) {
                        // No code check here: a null or empty list stores false, and any entry
                        // stores true.
                        if (result.getData() == null || result.getData().size() == 0) {
                            UserDataCache.getInstance(context).saveStatus(false);
                        } else {
                            UserDataCache.getInstance(context).saveStatus(true);
                        }
                    }
                });
    }

    /**
     * 刷新签到 / 积分信息并写入 UserInfoConfig
     * @param context lifecycle owner / context
     */
    public static void refreshPoints(Context context) {
        EasyHttp.post((LifecycleOwner) context)
                .api(new PointsSignListRequest())
                .request(new HttpCallback<SignInResponse>((OnHttpListener) context) {
                    @Override
                    public void onSucceed(SignInResponse result) {
                        // A non-200 response is shown to the user as a toast with its code,
                        // message and data, and the stored points are left unchanged.
                        if (result.getCode() == 200) {
                            UserInfoConfig.getInstance().setPoints(result.getData());
                        } else {
                            ToastUtils.show("状态码：" + result.getCode() + "   返回消息：" + result.getMsg() + "   返回内容：" + result.getData());
                        }
                    }
                });
    }

    /**
     * 刷新积分用户信息并写入 UserInfoConfig
     * @param context lifecycle owner / context
     */
    public static void refreshPointsUserInfo(Context context) {
        // A single request with no follow-up; the result replaces the points profile in
        // UserInfoConfig.
        EasyHttp.post((LifecycleOwner) context)
                .api(new PointsUserInfoRequest())
                .request(new HttpCallback<PointsResponse>((OnHttpListener) context) {
                    @Override
                    public void onSucceed(PointsResponse result) {
                        // Writes the data without checking the response code.
                        UserInfoConfig.getInstance().setPointsUserInfo(result.getData());
                    }
                });
    }

    /**
     * 刷新 VIP 和用户信息后跳转（type 为 1 且非 VIP 时跳转 VIP 详情页，否则跳转首页）
     * @param context context.
     * @param type 为 1 时根据 VIP 状态决定跳转页面
     */
    public static void loginAndNavigate(Context context, int type) {
        // Repeats the two-step VIP-then-profile fetch of refreshVipStatus and adds navigation at
        // the end.
        EasyHttp.post((LifecycleOwner) context)
                .api(new GetVipInfoRequest())
                .request(new HttpCallback<VipStatusResponse>((OnHttpListener) context) {
                    @Override
                    public void onSucceed(VipStatusResponse vipInfoBean) {
                        // Unlike refreshVipStatus, a non-200 code here neither clears user info
                        // nor navigates.
                        if (vipInfoBean.getCode() == 200) {
                            VipStatusResponse.VipStatus data = vipInfoBean.getData();
                            UserInfoConfig.getInstance().setIsVip(data.getIsVip());
                            UserInfoConfig.getInstance().setIsPermanent(data.getIsPermanent());
                            UserInfoConfig.getInstance().setVipType(data.getVipType());
                            UserInfoConfig.getInstance().setStartTime(data.getStartTime());
                            UserInfoConfig.getInstance().setNextTime(data.getNextTime());
                            UserInfoConfig.getInstance().setEndTime(data.getEndTime());

                            EasyHttp.post((LifecycleOwner) context)
                                    .api(new GetUserInfoRequest())
                                    .request(new HttpCallback<UserInfoResponse>(this) {
                                        @Override
                                        public void onSucceed(UserInfoResponse dataBean) {
                                            // A non-200 profile response ends the flow with no
                                            // navigation.
                                            if (dataBean.getCode() == 200) {
                                                UserInfoResponse.UserInfo userData = dataBean.getData();
                                                UserInfoConfig.getInstance().setAppUserId(userData.getAppUserId());
                                                UserInfoConfig.getInstance().setUserName(userData.getUserName());
                                                UserInfoConfig.getInstance().setNickName(userData.getNickName());
                                                UserInfoConfig.getInstance().setAvatar(userData.getAvatar());
                                                UserInfoConfig.getInstance().setSex(userData.getSex());
                                                UserInfoConfig.getInstance().setUserInfoCache();

                                                // Navigation happens only after both requests return
                                                // 200. Type 1 with isVip 1 opens HomeActivity; type
                                                // 1 otherwise shows a toast and opens
                                                // VipDetailActivity with vip2Home = 1. Any other
                                                // type, for example 2, opens HomeActivity whatever
                                                // the VIP state.
                                                if (UserInfoConfig.getInstance().getIsVip() == 1 && type == 1) {
                                                    ((BaseActivity) context).startActivity(HomeActivity.class);
                                                } else {
                                                    if (type == 1) {
                                                        ToastUtils.show("登录成功，请继续操作");
                                                        Intent intent = new Intent(context, VipDetailActivity.class);
                                                        intent.putExtra("vip2Home", 1);
                                                        ((BaseActivity) context).startActivity(intent);
                                                    } else {
                                                        ((BaseActivity) context).startActivity(HomeActivity.class);
                                                    }
                                                }
                                            }
                                        }
                                    });
                        }
                    }
                });
    }
}
