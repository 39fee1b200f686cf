/*
 * Shows the conversion screen's tool buttons and, for non-VIP users, limits each tool with a
 * static trial counter, clickCount, that all tools and instances share. Each gated click
 * post-decrements the counter. While the old value is positive the tool opens; otherwise the user
 * is sent to a reward-ad dialog through requestRewardThenStart, either directly or after a
 * GuidanceDialog. The ad's reward callback sets clickCount to the granted times, which later
 * clicks spend. VIP users open tools directly, and so, for some tools, does GDTUtils.isopenad ==
 * 1. The four static VIP tag views are hidden for VIPs in initView and can be shown again by
 * showVipTags.
 */
package com.ralvifen.calc.ui.fragment;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.ads.ToastUtils;
import app.ads.AdListener;
import app.annotation.Timeout;
import app.cache.prefs.UserDataCache;
import app.util.ActivityStack;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyFragment;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.ui.activity.CurrencyTranslationActivity;
import com.ralvifen.calc.ui.activity.DateConversionActivity;
import com.ralvifen.calc.ui.activity.HexConversionActivity;
import com.ralvifen.calc.ui.activity.HomeActivity;
import com.ralvifen.calc.ui.activity.MoneyConversionActivity;
import com.ralvifen.calc.ui.activity.UnitChangeActivity;
import com.ralvifen.calc.ui.activity.ValuationActivity;
import com.ralvifen.calc.ui.activity.VipDetailActivity;
import com.ralvifen.calc.ui.activity.WealthActivity;
import com.ralvifen.calc.ui.activity.WeightActivity;
import com.ralvifen.calc.ui.dialog.GuidanceDialog;
import com.ralvifen.calc.ui.dialog.UIDialog;
import com.qq.e.adsa.GDTUtils;

/**
 * desc   : 换算界面
 */
public final class ConversionFragment extends MyFragment<HomeActivity> {

    public static ConversionFragment newInstance() {
        return new ConversionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.p0;
    }

    @Override
    public void initView() {
        // The static tag fields hold the views from the latest initView call, so showVipTags can
        // reach them without an instance.
        vipTagOne = (ImageView) findViewById(R.id.r7);
        vipTagTwo = (ImageView) findViewById(R.id.o6);
        vipTagThree = (ImageView) findViewById(R.id.C7);
        vipTagFour = (ImageView) findViewById(R.id.d7);
        // Tags are hidden only when getIsVip() returns 1. Any other value leaves them as the
        // layout set them.
        if (UserInfoConfig.getInstance().getIsVip() == 1) {
            vipTagOne.setVisibility(View.GONE);
            vipTagTwo.setVisibility(View.GONE);
            vipTagThree.setVisibility(View.GONE);
            vipTagFour.setVisibility(View.GONE);
        }
        setOnClickListener(R.id.v6, R.id.q7, R.id.N5, R.id.X5,R.id.V6,R.id.E7,R.id.B7,R.id.c7);
    }

    @Override
    public boolean isImmersiveEnabled() {
        // 取父类设置的相反值
        return !super.isImmersiveEnabled();
    }

    @Override
    public void initData() {

    }

    /**
     * Shared trial balance. Every gated click decrements it, even when the check fails, so it can
     * go below zero. Starting from 1, one click opens the tool and leaves 0; the next click takes
     * the reward route and leaves -1.
     */
    private static int clickCount = 0;

    public static int getClickCount() {
        return ConversionFragment.clickCount;
    }

    /**
     * Overwrites the balance instead of adding to it, and returns the new value.
     */
    public static int setClickCount(int clickCount) {
        ConversionFragment.clickCount = clickCount;
        return ConversionFragment.clickCount;
    }

    public static ImageView vipTagOne;
    public static ImageView vipTagTwo;
    public static ImageView vipTagThree;
    public static ImageView vipTagFour;

    /**
     * Acts only when getIsVip() is 0 and initView has already set the tags. Only vipTagOne is
     * null-checked, so all four tags must be set together.
     */
    public static void showVipTags() {
        if (UserInfoConfig.getInstance().getIsVip() == 0) {
            if (vipTagOne != null) {
                vipTagOne.setVisibility(View.VISIBLE);
                vipTagTwo.setVisibility(View.VISIBLE);
                vipTagThree.setVisibility(View.VISIBLE);
                vipTagFour.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * Shows a dialog with a countdown of 5 that offers a reward ad or membership. The zm button
     * loads the ad, and any other button opens VipDetailActivity; both dismiss the dialog. The
     * class c is captured here and started later from goNext.
     */
    public void requestRewardThenStart(Class<?> c) {

        new UIDialog.Builder<>(getContext(), new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.zm:
                        // When the load fails, onError only shows a toast, so the tool is not
                        // opened. onShow does nothing.
                        GDTUtils.getInstance(getActivity()).loadReward(getActivity(), new AdListener() {
                            @Override
                            public void goNext(boolean isReward) {
                                // Opening the tool here does not spend from clickCount. If reward
                                // has already set times = 3, three more gated clicks still pass as
                                // 3, 2 and 1 are tested, and the fourth click sees 0.
                                if (isReward || ConversionFragment.getClickCount() > 0) {
                                    startActivity(new Intent(getActivity(), c));
                                } else {
                                    ToastUtils.show("亲,看视频时间超过10秒,才可能获得奖励.");
                                }
                            }

                            @Override
                            public void onError(int failureCode) {
                                ToastUtils.show("加载视频失败,请开通会员继续使用");
                            }

                            @Override
                            public void reward(boolean voluntarily, int times, String name) {
                                // Replaces the balance with the granted times and shows a toast
                                // with the name and the times.
                                ConversionFragment.setClickCount(times);
                                ToastUtils.show(name + ":" + times + ",已经发放");
                            }

                            @Override
                            public void onShow() {

                            }
                        }, 999);
                        break;

                    default:
                        Intent intent = new Intent(getContext(), VipDetailActivity.class);
                        startActivity(intent);
                        break;
                }
                dialog.dismiss();
            }
        }).setTitleText("\n亲,观看视频广告可获得试用次数!\n").setConfirmText("马上获取").setMessageText("开会员").setCountdown(5).create().show();
    }

    @Override
    @Timeout
    public void onClick(View v) {
        // Two gating patterns are used. Wealth, hex, money and weight treat isopenad == 1 like VIP
        // and open directly; otherwise they go straight to requestRewardThenStart. Unit, date,
        // currency and valuation ignore isopenad in the gate and instead show a GuidanceDialog
        // whose confirm does nothing when isopenad == 1.
        switch (v.getId()) {
            case R.id.v6://财务换算
                if (UserInfoConfig.getInstance().getIsVip() != 1 && GDTUtils.isopenad != 1) {
                    // The post-decrement tests the old value. With clickCount at 2, the click
                    // opens the tool and leaves 1.
                    if (clickCount-- > 0) {
                        startActivity(new Intent(getActivity(), WealthActivity.class));
                    } else {
                        requestRewardThenStart(WealthActivity.class);
                    }
                } else {
                    startActivity(new Intent(getActivity(), WealthActivity.class));
                }
                break;
            case R.id.q7://单位换算
                if (UserInfoConfig.getInstance().getIsVip() != 1) {
                    if (clickCount-- > 0) {
                        startActivity(new Intent(getActivity(), UnitChangeActivity.class));
                    } else {
                        GuidanceDialog.Builder builder = new GuidanceDialog.Builder(getContext());
                        builder.setTitle("单位换算").setContent("成为会员体验\n单位换算").setOnConfirmListener(new BaseDialog.i_2() {
                            @Override
                            public void b(BaseDialog dialog) {
                                if (GDTUtils.isopenad == 1) {
                                    return;
                                }
                                requestRewardThenStart(UnitChangeActivity.class);
                            }
                        }).show();
                    }
                } else {
                    startActivity(new Intent(getActivity(), UnitChangeActivity.class));
                }
                break;
            case R.id.N5://进制换算
                if (UserInfoConfig.getInstance().getIsVip() != 1 && GDTUtils.isopenad != 1) {
                    // Same gate as the wealth case with the branches swapped: an old value of 0 or
                    // less goes to the reward dialog.
                    if (clickCount-- <= 0) {
                        requestRewardThenStart(HexConversionActivity.class);
                    } else {
                        startActivity(new Intent(getActivity(), HexConversionActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), HexConversionActivity.class));
                }
                break;
            case R.id.X5://日期换算
                if (UserInfoConfig.getInstance().getIsVip() != 1) {
                    if (clickCount-- <= 0) {
                        // As with unit conversion, confirming the guidance dialog leads to the
                        // reward dialog unless isopenad is 1.
                        GuidanceDialog.Builder builder = new GuidanceDialog.Builder(getContext());
                        builder.setTitle("日期计算").setContent("成为会员体验\n时间计算").setOnConfirmListener(new BaseDialog.i_2() {
                            @Override
                            public void b(BaseDialog dialog) {
                                if (GDTUtils.isopenad == 1) {
                                    return;
                                }
                                requestRewardThenStart(DateConversionActivity.class);
                            }
                        }).show();
                    } else {
                        startActivity(new Intent(getActivity(), DateConversionActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), DateConversionActivity.class));
                }
                break;
            case R.id.B7://货币换算
                if (UserInfoConfig.getInstance().getIsVip() != 1) {
                    if (clickCount-- <= 0) {
                        GuidanceDialog.Builder builder = new GuidanceDialog.Builder(getContext());
                        builder.setTitle("货币换算").setContent("成为会员体验\n货币换算").setOnConfirmListener(new BaseDialog.i_2() {
                            @Override
                            public void b(BaseDialog dialog) {
                                if (GDTUtils.isopenad == 1) {
                                    return;
                                }
                                requestRewardThenStart(CurrencyTranslationActivity.class);
                            }
                        }).show();
                    } else {
                        // When rates are not local, a missing or disconnected active network shows
                        // R.string.C0 and returns from onClick without opening the tool. A null
                        // ConnectivityManager skips this check and the tool opens.
                        if (!UserDataCache.getInstance(getContext()).isLocalRate()) {
                            ConnectivityManager connectivityManager = ContextCompat.getSystemService(ActivityStack.getInstance().getApplication(), ConnectivityManager.class);
                            if (connectivityManager != null) {
                                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                                if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                                    ToastUtils.show(R.string.C0);
                                    return;
                                }
                            }
                        }
                        startActivity(new Intent(getActivity(), CurrencyTranslationActivity.class));
                    }
                } else {
                    // The same network check as in the trial branch, applied to VIP users.
                    if (!UserDataCache.getInstance(getContext()).isLocalRate()) {
                        ConnectivityManager connectivityManager = ContextCompat.getSystemService(ActivityStack.getInstance().getApplication(), ConnectivityManager.class);
                        if (connectivityManager != null) {
                            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                            if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                                ToastUtils.show(R.string.C0);
                                return;
                            }
                        }
                    }
                    startActivity(new Intent(getActivity(), CurrencyTranslationActivity.class));
                }
                break;
            case R.id.V6://金额换算
                if (UserInfoConfig.getInstance().getIsVip() != 1 && GDTUtils.isopenad != 1) {
                    if (clickCount-- <= 0) {
                        requestRewardThenStart(MoneyConversionActivity.class);
                    } else {
                        startActivity(new Intent(getActivity(), MoneyConversionActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MoneyConversionActivity.class));
                }
                break;
            case R.id.E7://重量换算
                if (UserInfoConfig.getInstance().getIsVip() != 1 && GDTUtils.isopenad != 1) {
                    if (clickCount-- <= 0) {
                        requestRewardThenStart(WeightActivity.class);
                    } else {
                        startActivity(new Intent(getActivity(), WeightActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), WeightActivity.class));
                }
                break;
            case R.id.c7://计价换算
                // Valuation follows the same guidance-dialog route as the date and currency cases
                // when the balance runs out.
                if (UserInfoConfig.getInstance().getIsVip() != 1) {
                    if (clickCount-- <= 0) {
                        GuidanceDialog.Builder builder = new GuidanceDialog.Builder(getContext());
                        builder.setTitle("价格计算").setContent("成为会员体验\n价格计算").setOnConfirmListener(new BaseDialog.i_2() {
                            @Override
                            public void b(BaseDialog dialog) {
                                if (GDTUtils.isopenad == 1) {
                                    return;
                                }
                                requestRewardThenStart(ValuationActivity.class);
                            }
                        }).show();
                    } else {
                        startActivity(new Intent(getActivity(), ValuationActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), ValuationActivity.class));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
