/*
 * Lists VIP packages as cards and drives the purchase of the one a user taps. bind fills each
 * card, and its open button checks login and permanent membership before showing a payment mode
 * dialog. Choosing auto-renew sets payMode to 1 and runs payVip, which chains order creation, the
 * pay-parameter fetch and PayHelper.pay in nested callbacks. Choosing one-time sets payMode to 2
 * and starts the PrepayCallback, VipOpenCallback, AlipayRunnable chain. The other classes reach
 * the context and list through the static getters.
 */
package com.ralvifen.calc.ui.adapeter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.annotation.Timeout;
import app.api.request.GeneratePayParamRequest;
import app.api.request.GeneratePrepaidPayTradeRequest;
import app.api.response.PayOrderResponse;
import app.api.response.PayParamResponse;
import app.api.response.VipPackageListResponse;
import app.cache.prefs.UserDataCache;
import app.calc.listener.DismissListener;

import app.ads.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import core.payment.sdk.PayHelper;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.common.enumCalc.EnumConstant;
import com.ralvifen.calc.ui.activity.LoginActivity;
import com.ralvifen.calc.ui.dialog.PayFailedDialog;
import com.ralvifen.calc.ui.dialog.PaySuccessDialog;
import com.ralvifen.calc.ui.dialog.PaymentModeDialog;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * describe：VIP 套餐列表适配器
 */
public class VipDetailAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {
    /**
     * Stores into static fields, so every static getter returns the values of the most recently
     * built adapter. The context is later cast to OnHttpListener, LifecycleOwner and Activity, so it
     * must be an Activity that implements all three.
     */
    public VipDetailAdapter(@NonNull Context context, List<VipPackageListResponse.VipPackage> vipPacket, DismissListener dismissCallback) {
        super(context);
        // getAppContext returns this, so payment callbacks and dialogs opened later use whichever
        // context was stored last.
        this.context = context;
        this.itemList = vipPacket;
        this.dismissCallback = dismissCallback;
    }

    // vip卡片背景图片资源
    private final int[] smallMember = new int[]{R.mipmap.l2, R.mipmap.o2, R.mipmap.p2};
    // 支付平台类型
    private int payMode = 1;
    // vip卡片背景图片
    private static ImageView icon;
    // vip卡片标题
    private static TextView title;
    // vip卡片 价格
    private static TextView price;
    // vip 原价
    private static TextView originalPrice;
    // vip 开通
    private static TextView open;
    // vip 内容
    private static TextView desc;
    // 数据集合
    private static List<VipPackageListResponse.VipPackage> itemList;
    private static Context context;
    private static DismissListener dismissCallback;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates layout h4; viewType is ignored.
        ItemViewHolder viewHolder = new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.h4, parent, false));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Reads the static list, so the count follows the list given to the most recent
        // constructor; a null list makes size() throw.
        return itemList.size();
    }

    public class ItemViewHolder extends BaseAdapter.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Runs for each bound row. Backgrounds cycle by position % 3, so rows 0, 3 and 6 share the
         * first image and row 4 gets the second.
         */
        @Override
        public void bind(int position) {
            // Chinese-locale number format with at most two fraction digits: 1234.567 shows as
            // "1,234.57" and 12.5 as "12.5".
            NumberFormat format = NumberFormat.getNumberInstance(Locale.CHINA);
            format.setMaximumFractionDigits(2);
            // Point the shared view fields at this row's views before binding.
            setIcon(findViewById(R.id.D6));
            setTitle(findViewById(R.id.vk));
            setPrice(findViewById(R.id.Cj));
            setOriginalPrice(findViewById(R.id.Uk));
            setOpen(findViewById(R.id.Wj));
            setDesc(findViewById(R.id.cn));
            // vip 背景图片
            getIcon().setImageResource(smallMember[position % 3]);
            // vip 标题
            getTitle().setText(((VipPackageListResponse.VipPackage) getItemList().get(position)).getTitle());
            // vip 价格
            getPrice().setText("¥ " + format.format(((VipPackageListResponse.VipPackage) getItemList().get(position)).getPrice()));
            // vip 原价
            getOriginalPrice().setText("原价" + " ¥" + ((VipPackageListResponse.VipPackage) getItemList().get(position)).getMarketPrice());
            // Adds strike-through to the paint's existing flags.
            getOriginalPrice().getPaint().setFlags(getOriginalPrice().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            getDesc().setText(((VipPackageListResponse.VipPackage) getItemList().get(position)).getContent());
            // vip 开通按钮 点击事件
            getOpen().setOnClickListener(new View.OnClickListener() {
                @Override
                @Timeout
                public void onClick(View v) {
                    // When not logged in, the user is sent to LoginActivity with login2Vip set to
                    // 1, and no payment dialog opens.
                    if (!UserInfoConfig.getInstance().isLoginState()) {
                        ToastUtils.show("请登录后继续操作哦~");
                        Intent intent = new Intent(VipDetailAdapter.this.getContext(), LoginActivity.class);
                        intent.putExtra("login2Vip", 1);
                        VipDetailAdapter.this.getContext().startActivity(intent);
                    } else {
                        // 获取是否为永久会员
                        if ((UserInfoConfig.getInstance().getIsVip().intValue() == 1) &&
                                (UserInfoConfig.getInstance().getIsPermanent().intValue() == 1)) {
                            // Only a user flagged as both VIP and permanent is stopped here; every
                            // other combination reaches the payment dialog.
                            Toast.makeText(getAppContext(), "你已经是永久会员！", Toast.LENGTH_SHORT).show();
                        } else {
                            // position is captured from this bind call, so the click pays for the
                            // item that was at that index when the row was bound.
                            showPaymentDialog((VipPackageListResponse.VipPackage) getItemList().get(position));
                        }
                    }
                }
            });
            // 永久会员不显示续费按钮
            if (UserInfoConfig.getInstance().getIsPermanent() == EnumConstant.YesNo.YES.getStatus()) {
                // INVISIBLE keeps the button's space, so a permanent member's card keeps the same
                // layout.
                getOpen().setVisibility(View.INVISIBLE);
            } else {
                // 获取是否显示续费还是开通
                String type = UserInfoConfig.getInstance().getIsVip().intValue() == EnumConstant.YesNo.YES.getStatus() ?
                        "立即续费" : "立即开通";
                // The package tag goes on a second line under the action text.
                SpannableString spannableString = new SpannableString(type + "\n" + ((VipPackageListResponse.VipPackage) getItemList().get(position)).getTag());
                // The span starts tag-length characters before the end, so only the tag is drawn
                // at 9sp. With "立即开通" (4 characters), a newline and a 2-character tag, the text
                // has length 7 and the span covers 5 to 7.
                spannableString.setSpan(
                        new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, VipDetailAdapter.getAppContext().getResources().getDisplayMetrics()), false),
                        spannableString.length() - ((VipPackageListResponse.VipPackage) getItemList().get(position)).getTag().length(),
                        spannableString.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                getOpen().setText(spannableString);
                // Visibility is set back explicitly because a recycled row may have been hidden by
                // the permanent branch.
                getOpen().setVisibility(View.VISIBLE);
            }
        }
    }

    // 弹框
    private void showPaymentDialog(VipPackageListResponse.VipPackage vipPackage) {
        // This format keeps NumberFormat's default of up to three fraction digits, not the
        // two-digit limit used in bind.
        NumberFormat format = NumberFormat.getNumberInstance(Locale.CHINA);
        SpannableString spannableString = new SpannableString(format.format(vipPackage.getPrice()) + "元");
        // As in the failure dialogs, only the trailing "元" is enlarged to 17sp; for "99元" the span
        // covers index 2 to 3.
        spannableString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, context.getResources().getDisplayMetrics()), false)
                , spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The dialog offers only the platforms listed in the package. Each confirm handler sets
        // payMode before starting its request, and that order matters because both request chains
        // read payMode when their responses arrive.
        new PaymentModeDialog.Builder(context)
                // 标题
                .setTitleText("开通" + vipPackage.getTitle())
                // 价格
                .setPriceText(spannableString)
                // 支付方式
                .setAvailablePayModes(vipPackage.getPayPlatformList())
                // 回调
                .setListener(new PaymentModeDialog.PaymentModeListener() {

                    @Override
                    public void onAutoRenewConfirm(BaseDialog dialog) {
                        // PayPlatformType=1
                        payMode = 1;
                        // 下单并拉起支付
                        payVip(vipPackage);
                    }

                    // The one-time choice takes the prepaid path, whose result returns through
                    // PayResultHandler rather than a PayHelper callback.
                    @Override
                    public void onOneTimeConfirm(BaseDialog dialog) {
                        // PayPlatformType=2
                        payMode = 2;
                        // 提前下单
                        createPrepaidTrade(vipPackage);
                    }

                })
                .show();
    }


    // 提前下单
    private void createPrepaidTrade(VipPackageListResponse.VipPackage vipPackage) {
        // This is the same trade request as in payVip, but the response goes to a PrepayCallback
        // that carries this adapter and the package through the rest of the chain.
        GeneratePrepaidPayTradeRequest generatePrepaidPayTradeRequest = new GeneratePrepaidPayTradeRequest()
                .setResVipPackageId(vipPackage.getResVipPackageId());
        PrepayCallback prepayCallback = new PrepayCallback(this, (OnHttpListener) context, vipPackage);
        EasyHttp.post((LifecycleOwner) context)
                .api(generatePrepaidPayTradeRequest)
                .request(prepayCallback);
    }

    // 获取价格
    public static TextView getPrice() {
        return price;
    }

    /**
     * Each setter returns its argument. The stored view is the one from whichever row was bound
     * last.
     */
    public static TextView setPrice(TextView price) {
        VipDetailAdapter.price = price;
        return price;
    }

    // 获取原价
    public static TextView getOriginalPrice() {
        return originalPrice;
    }

    public static TextView setOriginalPrice(TextView originalPrice) {
        VipDetailAdapter.originalPrice = originalPrice;
        return originalPrice;
    }

    // 获取开通
    public static TextView getOpen() {
        return open;
    }

    public static TextView setOpen(TextView open) {
        VipDetailAdapter.open = open;
        return open;
    }

    // 获取内容
    public static TextView getDesc() {
        return desc;
    }

    public static TextView setDesc(TextView desc) {
        VipDetailAdapter.desc = desc;
        return desc;
    }


    // 下单并拉起支付
    private void payVip(VipPackageListResponse.VipPackage item) {
        // Three steps run strictly in order, each started from the previous step's onSucceed:
        // create the trade, fetch pay parameters for its id, then call PayHelper.pay. Only
        // onSucceed is overridden, so a failed request starts no later step.
        GeneratePrepaidPayTradeRequest generatePrepaidPayTradeRequest = new GeneratePrepaidPayTradeRequest()
                .setResVipPackageId(item.getResVipPackageId());
        HttpCallback<PayOrderResponse> payOrderData = new HttpCallback<PayOrderResponse>((OnHttpListener) context) {
            @Override
            public void onSucceed(PayOrderResponse vipGeneratePrepaidPayTradeBean) {
                // payMode is read just below, when this response arrives, so it holds the value
                // last set by the dialog.
                PayOrderResponse.PayOrder vipGeneratePrepaidPayTrade = vipGeneratePrepaidPayTradeBean.getData();
                // 获取支付参数
                GeneratePayParamRequest generatePayParamRequest = new GeneratePayParamRequest().setPayTradeId(vipGeneratePrepaidPayTrade.getPayTradeId())
                        .setPayPlatformType(payMode);
                HttpCallback<PayParamResponse> payParamData = new HttpCallback<PayParamResponse>((OnHttpListener) VipDetailAdapter.getAppContext()) {
                    @Override
                    public void onSucceed(PayParamResponse payParamResponse) {
                        PayParamResponse.PayParams payParams = payParamResponse.getData();
                        // 支付回调
                        PayHelper.PayCallback payCallback = new PayHelper.PayCallback() {
                            @Override
                            public void onSuccess() {
                                new PaySuccessDialog.Builder(getAppContext())
                                        .setUpgradeText(item.getTitle())
                                        .show();
                            }

                            // On error, the pay parameters are kept locally and the current time
                            // is saved as the order time before the failure dialog opens. Its pay
                            // type 1 matches payMode for this path.
                            @Override
                            public void onError(int error, String message) {
                                // 本地保存该笔订单
                                UserDataCache.getInstance(VipDetailAdapter.getAppContext()).addOrderData(payParamResponse.getData());
                                SpannableString spannableString = new SpannableString(item.getPrice() + "元");
                                spannableString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, VipDetailAdapter.getAppContext().getResources().getDisplayMetrics()), false)
                                        , spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                // 保存支付时间
                                UserDataCache.getInstance(VipDetailAdapter.getAppContext()).saveOrderTime(System.currentTimeMillis());
                                new PayFailedDialog.Builder(VipDetailAdapter.getAppContext())
                                        .startCountdown(UserDataCache.getInstance(VipDetailAdapter.getAppContext()).getOrderTime())
                                        .setPayType(1)
                                        .setAutomaticRenewal(item.getIsAutomaticRenewal())
                                        .setVipPackageId(item.getResVipPackageId())
                                        .setPrice(spannableString)
                                        .setContent(item.getTitle())
                                        .show();
                            }

                            // Cancel shows the same failure dialog as onError, after saving the
                            // order data and order time.
                            @Override
                            public void onCancel() {
                                // 保存支付时间
                                UserDataCache.getInstance(VipDetailAdapter.getAppContext()).saveOrderTime(System.currentTimeMillis());
                                // 本地保存该笔订单
                                UserDataCache.getInstance(VipDetailAdapter.getAppContext()).addOrderData(payParamResponse.getData());
                                SpannableString spannableString = new SpannableString(item.getPrice() + "元");
                                spannableString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, VipDetailAdapter.getAppContext().getResources().getDisplayMetrics()), false)
                                        , spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                UserDataCache.getInstance(VipDetailAdapter.getAppContext()).saveOrderTime(System.currentTimeMillis());
                                new PayFailedDialog.Builder(getAppContext())
                                        .startCountdown(UserDataCache.getInstance(VipDetailAdapter.getAppContext()).getOrderTime())
                                        .setPayType(1)
                                        .setAutomaticRenewal(item.getIsAutomaticRenewal())
                                        .setVipPackageId(item.getResVipPackageId())
                                        .setPrice(spannableString)
                                        .setContent(item.getTitle())
                                        .show();
                            }
                        };

                        // The Activity cast requires the static context to be an Activity; the six
                        // server-issued parameters and the callback go to PayHelper together.
                        PayHelper.with((Activity) getAppContext())
                                .pay(payParams.getAppid(), payParams.getPartnerid(), payParams.getPrepayid(),
                                        payParams.getNoncestr(), payParams.getTimestamp(), payParams.getSign(), payCallback
                                );
                    }
                };
                EasyHttp.post((LifecycleOwner) getAppContext())
                        .api(generatePayParamRequest)
                        .request(payParamData);
            }
        };
        // 创建订单
        EasyHttp.post((LifecycleOwner) context)
                .api(generatePrepaidPayTradeRequest)
                .request(payOrderData);
    }

    public static ImageView getIcon() {
        return icon;
    }

    public static ImageView setIcon(ImageView icon) {
        VipDetailAdapter.icon = icon;
        return icon;
    }

    public static TextView getTitle() {
        return title;
    }

    public static TextView setTitle(TextView title) {
        VipDetailAdapter.title = title;
        return title;
    }

    // 获取支付平台类型
    public static int getPayMode(VipDetailAdapter adapter) {
        // A static accessor, so PrepayCallback can read the instance field. It returns the value
        // at call time: 1 or 2 after a dialog choice, and 1 before any choice.
        return adapter.payMode;
    }

    /**
     * Returns a raw List, which is why bind casts each element to VipPackage.
     */
    public static List getItemList() {
        return itemList;
    }

    /**
     * Returns the context of the most recently built adapter, used by the payment callbacks for
     * dialogs, HTTP lifecycle and the Activity casts.
     */
    public static Context getAppContext() {
        return context;
    }
}
