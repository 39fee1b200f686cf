/*
 * Runs the settings screen. It binds the views, restores the saved count slider and separator flag
 * from UserDataCache, and sends every registered tap through one onClick switch. Login state and
 * daily sign-in data come from the UserInfoConfig singleton. refreshPoints re-reads that data and
 * redraws the sign button, streak text, horizontal points list and login-dependent rows; it runs
 * from onResume, after logout and when a sign-in dialog closes. Slider and separator changes are
 * stored and then posted on the default EventBus, while avatar changes go through the image
 * picker, an upload request and the permission callbacks.
 */
package com.ralvifen.calc.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.Timeout;
import app.cache.prefs.UserDataCache;
import app.common.UserSyncHelper;
import com.bumptech.glide.Glide;
import app.api.request.CompletePointsSignRequest;
import app.api.request.UploadAvatarRequest;
import app.api.response.ImageResponse;
import app.api.response.ProgressResponse;
import app.api.response.SignInResponse;
import android.text.TextUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.umeng.UmengEvent;
import com.hjq.widget.layout.SettingBar;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyFragment;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.common.enumCalc.EnumConstant;
import com.ralvifen.calc.entity.ProgressEvent;
import com.ralvifen.calc.entity.SeparatorEvent;
import com.ralvifen.calc.ui.activity.CaltHelpActivity;
import com.ralvifen.calc.ui.activity.CustomerServiceActivity;
import com.ralvifen.calc.ui.activity.DrawingsActivity;
import com.ralvifen.calc.ui.activity.HomeActivity;
import com.ralvifen.calc.ui.activity.ImageSelectActivity;
import com.ralvifen.calc.ui.activity.LoginActivity;
import com.ralvifen.calc.ui.activity.VipDetailActivity;
import com.ralvifen.calc.ui.adapeter.PointsListAdapter;
import com.ralvifen.calc.ui.dialog.AbacusDialog;
import com.ralvifen.calc.ui.dialog.ModalPointDialog;
import com.ralvifen.calc.ui.dialog.UnsubscribeDialog;
import com.qq.e.adsa.FeedbackActivityNew;
import com.qq.e.adsa.GDTUtils;

import java.io.File;
import java.util.List;

/**
 *    desc   : 设置界面
 */
public final class SettingFragment extends MyFragment<HomeActivity> implements OnPermissionCallback {

    //千分位
    private SettingBar separatorBar;
    //钻码
    private TextView countText;
    //滑动条
    private SeekBar seekBar;
    //用户头像
    private ImageView avatarView;
    //用户名
    private TextView nicknameText;
    //点击登录跳转
    private static TextView vipLabel;
    /**
     * Shown only while logged out (see onResume); tapping it opens the login screen.
     */
    private ImageView loginArrow;
    //会员身份显示
    private TextView memberTypeText;
    //签到连续显示
    private static TextView signDaysText;
    /**
     * Static so the static getSignButton can re-enable it from the sign-in request callbacks; like
     * the other static views, it refers to the most recently bound layout.
     */
    private static TextView signButton;
    //会员图标
    private ImageView vipIcon;
    //VIP会员图片显示
    private ImageView vipImage;
    //提示登录
    private static TextView loginHintText;
    /**
     * Wraps the points list; hidden while logged out and made visible again by refreshPoints once
     * logged in.
     */
    private static LinearLayout pointsContainer;
    private static RecyclerView pointsList;
    //取消订阅协议
    private static SettingBar unsubscribeBar;
    /**
     * Sign-in record id copied from the cached points in refreshPoints and sent with the sign
     * request; it stays null until refreshPoints has seen non-null points.
     */
    private String pointsSignKey;
    /**
     * Rebuilt on every refreshPoints call, so it always binds the latest points snapshot.
     */
    private static PointsListAdapter pointsAdapter;
    /**
     * Created once in initData and reused by each refreshPoints call.
     */
    private static LinearLayoutManager pointsLayoutManager;
    /**
     * Snapshot of UserInfoConfig points taken at the last refresh; getPointsInfo hands it to the
     * sign-in dialog.
     */
    private static SignInResponse.SignInData pointsInfo;

    /**
     * Static accessor that lets anonymous listener code reach this instance's count label.
     */
    public static TextView getCountText(SettingFragment settingFragment) {
        return settingFragment.countText;
    }

    public static SignInResponse.SignInData getPointsInfo() {
        return pointsInfo;
    }

    public static TextView getSignButton() {
        return signButton;
    }

    public static ImageView getAvatarView(SettingFragment settingFragment) {
        return settingFragment.avatarView;
    }

    /**
     * Only the first path of the picked list is uploaded, so the list must hold at least one entry
     * or get(0) throws. On response code 200 the returned image URL is loaded, circle cropped,
     * into the avatar view; any other code shows a format error text and leaves the avatar
     * unchanged.
     */
    private void uploadAvatar(List<String> fileList) {
        System.out.println("输出：" + fileList.get(0));
        // Passing this fragment to EasyHttp.post ties the request to the fragment's lifecycle.
        EasyHttp.post(this)
                .api(new UploadAvatarRequest()
                        .setAvatarFile(new File(fileList.get(0))))
                .request(new HttpCallback<ImageResponse>(this) {
                    @Override
                    public void onSucceed(ImageResponse data) {
                        int code = data.getCode();
                        if (code == 200) {
                            //动态刷新用户头像
                            Glide.with(SettingFragment.this.getActivity())
                                    .load(data.getImgUrl())
                                    .circleCrop()
                                    .into(getAvatarView(SettingFragment.this));

                        } else {
                            SettingFragment.this.showText("上传图片格式错误！");
                        }
                    }
                });
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    //相册获取对应权限
    private void requestMediaPermissions() {
        // Asks for the camera and all media read permissions in one request; the outcome returns
        // to this fragment's onGranted or onDenied because it implements OnPermissionCallback.
        XXPermissions.with(getActivity())
                .permission("android.permission.CAMERA")     //照相机权限
                //读媒体权限处理
                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_AUDIO")
                .request(this);
    }

    // 跳转到应用权限系统设置页面
    private void openPermissionSettings() {
        // Opens the system app-details page for this package so the user can grant permanently
        // denied permissions by hand.
        startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", getContext().getPackageName(), null)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.X2;
    }

    @Override
    public void initView() {
        /*
           千分位符或數字转换
         */
        separatorBar = findViewById(R.id.Vd);
        countText = findViewById(R.id.il);
        seekBar = findViewById(R.id.ue);
        avatarView = findViewById(R.id.x6);
        nicknameText = findViewById(R.id.Hk);
        // Taps on this view run the logout branch of onClick (the R.id.uk case).
        vipLabel = findViewById(R.id.uk);
        loginArrow = findViewById(R.id.T6);
        memberTypeText = findViewById(R.id.tk);
        signDaysText = findViewById(R.id.dm);
        //领取或已签到
        signButton = findViewById(R.id.Ok);
        vipIcon = findViewById(R.id.y7);
        vipImage = findViewById(R.id.x7);
        loginHintText = findViewById(R.id.Rj);
        pointsContainer = findViewById(R.id.R8);
        pointsList = findViewById(R.id.zd);
        //点击取消订阅
        unsubscribeBar = findViewById(R.id.Xd);
        //根据登录状态显示
        if (!UserInfoConfig.getInstance().isLoginState()) {
            // Same view as unsubscribeBar; hidden at start when logged out, and refreshPoints
            // later sets it again from login state.
            findViewById(R.id.Xd).setVisibility(View.GONE);
        }
        // Restores the separator icon; X0 marks the enabled state, matching the toggle in the
        // R.id.Vd case.
        if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {
            separatorBar.setRightDrawable(R.mipmap.X0);
        }
        //根据登录状态连续签到状态点亮文字颜色
        if (!TextUtils.isEmpty(UserInfoConfig.getInstance().getToken())) {
            if (UserInfoConfig.getInstance().getPoints() != null) {
                if (UserInfoConfig.getInstance().getPoints().getIsComplete() == 1) {
                    signButton.setEnabled(false);
                    signButton.setText("今日已签到");
                    signButton.setTextColor(Color.parseColor("#FFC75F00"));
                }
            }
        }
        //钻码数存储监听
        countText.setText(String.valueOf(UserDataCache.getInstance(getContext()).getProgress()));
        // Slider and label both start from the stored count so the screen matches the saved value.
        seekBar.setProgress(UserDataCache.getInstance(getContext()).getProgress());
        // The listener is attached after setProgress, so restoring the saved value neither
        // re-saves nor re-posts it.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                getCountText(SettingFragment.this).setText(String.valueOf(progress));
                // Saved before posting, so a subscriber reading the cache sees the new count; the
                // event also carries the current separator flag so receivers get both values at
                // once.
                UserDataCache.getInstance(getContext()).saveProgress(progress);
                //发送进度变化事件
                org.greenrobot.eventbus.EventBus.getDefault().post(new ProgressEvent(progress, UserDataCache.getInstance(getContext()).isCommaSeparator()));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Registers every id handled in onClick; an id missing from this list never reaches its
        // case.
        setOnClickListener(R.id.Vd, R.id.Zd, R.id.Ud, R.id.Rd,
                R.id.Pd, R.id.Yd, R.id.Sd, R.id.Xd, R.id.ae, R.id.J8,
                R.id.x6, R.id.T6, R.id.uk, R.id.x7, R.id.Ok, R.id.b5,
                R.id.Wd, R.id.Td);
        UmengEvent.customEvent(getContext(), "settingFrag");
    }


    @Override
    public boolean isStatusBarDarkFont() {
        // Inverts whatever the base fragment reports, giving this screen the opposite status bar
        // text colour.
        return !super.isStatusBarDarkFont();
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
        // never means a permanent denial, so after the hint the settings page opens. A prompt
        // would not appear again. Otherwise a hint is shown and the request repeats after 1000 ms,
        // so each plain denial leads to another prompt.
        if (never) {
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            showTextRes(R.string.F0);
            openPermissionSettings();
        } else {
            showTextRes(R.string.G0);
            postDelayed(this::requestMediaPermissions, 1000);
        }

    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // The horizontal manager must exist before the first refreshPoints, which onResume
        // triggers.
        pointsLayoutManager = new LinearLayoutManager(getContext());
        pointsLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    }


    @SuppressLint("NonConstantResourceId")
    @Timeout
    @Override
    public void onClick(View view) {
        // Each case matches an id registered in initView; several cases send a logged-out user to
        // LoginActivity instead of running their action.
        switch (view.getId()) {
            case R.id.x6:
                if (!UserInfoConfig.getInstance().isLoginState()) {
                    startActivity(LoginActivity.class);
                } else {
                    //跳转图片选择
                    /*
                       使用高阶函数进行上传方法回调
                     */
                    ImageSelectActivity.selectImages((BaseActivity) getActivity(), list -> uploadAvatar(list));
                }
                break;
            case R.id.T6:
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            case R.id.x7:
                //已是永久会员则提示，否则跳转会员详情界面
                if (UserInfoConfig.getInstance().getIsVip() == 1 && UserInfoConfig.getInstance().getIsPermanent() == 1) {
                    app.ads.ToastUtils.show("你已经是会员～");
                } else {
                    startActivity(VipDetailActivity.class);

                }
                break;
            case R.id.b5:
                if (!UserInfoConfig.getInstance().isLoginState()) {
                    startActivity(LoginActivity.class);
                } else {
                    // A logged-in user without points user info gets no response to the tap
                    // instead of the drawings screen.
                    if (UserInfoConfig.getInstance().getPointsUserInfo() == null) {
                        return;
                    }
                    startActivity(DrawingsActivity.class);
                }
                break;
            case R.id.Ok:
                //需要判断是否登录
                if (!UserInfoConfig.getInstance().isLoginState()) {
                    startActivity(LoginActivity.class);
                } else {
                    //已登录情况下获取签到数据
                    if (UserInfoConfig.getInstance().getPoints() != null) {
                        //发送请求进行签到
                        signButton.setEnabled(false);

                        // getContext() is cast to both LifecycleOwner and OnHttpListener, so the host
                        // context must be both or this throws ClassCastException.
                        EasyHttp.post((LifecycleOwner) getContext())
                                .api(new CompletePointsSignRequest()
                                        .setPointsSignId(pointsSignKey))
                                .request(new HttpCallback<ProgressResponse>((com.hjq.http.listener.OnHttpListener) getContext()) {
                                    @Override
                                    public void onSucceed(ProgressResponse result) {
                                        // On 200 the user data is re-synced. If points user info
                                        // is still missing, the list is only redrawn and no dialog
                                        // is shown.
                                        if (result.getCode() == 200) {
                                            UserSyncHelper.refreshPointsUserInfo(SettingFragment.this.getContext());
                                            UserSyncHelper.refreshPoints(SettingFragment.this.getContext());
                                            if (UserInfoConfig.getInstance().getPointsUserInfo() == null) {
                                                refreshPoints(getContext());
                                                return;
                                            }
                                            //签到成功：调取签到的数据
                                            new ModalPointDialog.Builder(SettingFragment.this.getContext(), SettingFragment.getPointsInfo(), UserInfoConfig.getInstance().getPointsUserInfo().getPoints(),
                                                    result.getData().getCompletionPoints())
                                                    .show()
                                                    /*
                                                       当弹框消失时调取当前方法进行刷新
                                                     */
                                                    .addOnDismissListener(new BaseDialog.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(BaseDialog baseDialog) {
                                                            //弹窗消失刷新积分列表
                                                            refreshPoints(getContext());
                                                        }
                                                    });
                                        } else {
                                            getSignButton().setEnabled(true);
                                            // Non-200 codes re-enable the button and show the
                                            // code, message and data so the user can retry.
                                            app.ads.ToastUtils.show("状态码：" + result.getCode() + "   " + "返回消息：" + result.getMsg() + "   " + "返回内容：" + result.getData());

                                        }

                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        super.onFail(e);
                                        getSignButton().setEnabled(true);
                                    }

                                });
                        // Logged when the request is sent, whatever its outcome.
                        app.core.AppLog.onEventV3("dailySign");

                    }
                }
                break;
            case R.id.uk:
                //退出登陆
                UserInfoConfig.getInstance().clearUserInfo();
                startActivity(new Intent(getContext(), LoginActivity.class));
                //退出后点击退出不可见
                vipLabel.setVisibility(View.GONE);
                vipIcon.setVisibility(View.GONE);
                // Static call that lets the conversion screen update its VIP tags after logout.
                ConversionFragment.showVipTags();
                refreshPoints(getContext());
                findViewById(R.id.Xd).setVisibility(View.GONE);
                break;
            case R.id.Zd:
                startActivity(new Intent(getContext(), CaltHelpActivity.class));
                break;
            case R.id.Yd:
                GDTUtils.openServiceURL(getContext());
                break;
            case R.id.Sd:
                FeedbackActivityNew.start(getContext());
                break;
            case R.id.Td:
                GDTUtils.openInfoList(getContext());
                break;
            case R.id.Wd:
                GDTUtils.openThirdURL(getContext());
                break;
            case R.id.J8:
                // A logged-in user gets no action from this tap.
                if (!UserInfoConfig.getInstance().isLoginState()) {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ae:
                // Shows fixed text only.
                showText("当前版本");
                break;
            case R.id.Rd:
                startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                break;
            case R.id.Ud:
                new AbacusDialog.Builder(getContext())
                        .show();
                break;
            case R.id.Vd:
                //开启或关闭分隔符
                if (UserDataCache.getInstance(getContext()).isCommaSeparator()) {
                    //关闭分隔符
                    separatorBar.setRightDrawable(R.mipmap.C);
                    UserDataCache.getInstance(getContext()).saveCommaSeparator(false);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SeparatorEvent());
                } else {
                    //开启分隔符
                    separatorBar.setRightDrawable(R.mipmap.X0);
                    UserDataCache.getInstance(getContext()).saveCommaSeparator(true);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SeparatorEvent());
                }
                break;
            case R.id.Pd:
                GDTUtils.openPolicyURL(getContext());
                break;
            case R.id.Xd:
                /*
                   取消订阅Dialog
                 */
                new UnsubscribeDialog.Builder(getContext())
                        .show();
                break;
        }
    }

    //间接刷新
    @Override
    public void onResume() {
        // Redraws every login-dependent view each time the screen returns, so a login finished on
        // another screen shows up here.
        super.onResume();
        if (UserInfoConfig.getInstance().isLoginState()) {
            refreshPoints(getContext());
            nicknameText.setText(UserInfoConfig.getInstance().getNickName());
            Glide.with(getContext()).load(UserInfoConfig.getInstance().getAvatar()).circleCrop().into(avatarView);
            //用户登陆后且会员登录显示会员用户
            if (EnumConstant.YesNo.YES.getStatus() == UserInfoConfig.getInstance().getIsVip()) {
                memberTypeText.setText("会员用户");
                vipIcon.setVisibility(View.VISIBLE);
                vipImage.setImageResource(R.mipmap.m2);
            } else {
                memberTypeText.setText("普通用户");
            }
            nicknameText.setVisibility(View.VISIBLE);
            vipLabel.setVisibility(View.VISIBLE);
            loginArrow.setVisibility(View.GONE);
        } else {
            // Logged-out placeholders; refreshPoints then hides the points area and shows the
            // login hint.
            nicknameText.setText("点击头像登录");
            Glide.with(getContext()).load(R.mipmap.H0).circleCrop().into(avatarView);
            memberTypeText.setText("请先登录");
            nicknameText.setVisibility(View.GONE);
            loginArrow.setVisibility(View.VISIBLE);
            refreshPoints(getContext());
        }
    }

    //刷新积分
    @SuppressLint("SetTextI18n")
    public void refreshPoints(Context context) {
        // The snapshot is taken once here, but the lines below read getPoints again instead of
        // using it.
        pointsInfo = UserInfoConfig.getInstance().getPoints();
        if (pointsInfo != null) {
            pointsSignKey = UserInfoConfig.getInstance().getPoints().getPointsSignId();
            // The streak adds isComplete to progress, so today counts once signed: progress 3 with
            // isComplete 1 shows "已连续签到4天", while isComplete 0 shows 3 days.
            signDaysText.setText("已连续签到" + (UserInfoConfig.getInstance().getPoints().getProgress() + UserInfoConfig.getInstance().getPoints().getIsComplete()) + "天");
            // isComplete 1 gives a disabled, gold button. Anything else gives an enabled, white
            // one, which also undoes the disabled state left by an earlier tap.
            if (UserInfoConfig.getInstance().getPoints().getIsComplete() == 1) {
                signButton.setEnabled(false);
                signButton.setText("今日已签到");
                signButton.setTextColor(Color.parseColor("#FFC75F00"));

            } else {
                signButton.setEnabled(true);
                signButton.setText("签到领积分");
                signButton.setTextColor(Color.parseColor("#FFFFFFFF"));

            }
            // A new adapter binds the fresh snapshot while the single horizontal manager from
            // initData is reused.
            pointsAdapter = new PointsListAdapter(context, pointsInfo);
            //给RecyclerView设置线性布局管理器-即横向、垂直、还有网格布局
            pointsList.setLayoutManager(pointsLayoutManager);
            //给RecyclerView设置适配器
            pointsList.setAdapter(pointsAdapter);
            //刷新数据，动态地更新子项的位置
            pointsAdapter.notifyDataSetChanged();
        } else {
            // No points: the list hides and the hint shows, though for a logged-in user the check
            // below makes the container visible and hides the hint again.
            pointsContainer.setVisibility(View.GONE);
            loginHintText.setVisibility(View.VISIBLE);
        }
        //根据未登录状态下不显示
        if (!UserInfoConfig.getInstance().isLoginState()) {
            unsubscribeBar.setVisibility(View.GONE);
            vipLabel.setVisibility(View.GONE);
            pointsContainer.setVisibility(View.GONE);
            loginHintText.setVisibility(View.VISIBLE);
        } else {
            pointsContainer.setVisibility(View.VISIBLE);
            loginHintText.setVisibility(View.GONE);
            unsubscribeBar.setVisibility(View.VISIBLE);
        }
    }

}
