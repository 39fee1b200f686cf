/*
 * Shows the user's points, a horizontal row of withdrawal amounts and the state of the linked
 * login account, and sends the bind and unbind requests for that account. initView stores the
 * views, several of them in static fields so the static refresh and accessor methods can reach
 * them. initData then fills those views from the UserInfoConfig cache, so initView has to run
 * before initData or refreshUserInfo. Choosing an amount stores it in the shared selectedAmount
 * and enables the withdraw button only when the points exceed that amount times 100. Binding runs
 * the AuthSdk login, posts its code with BindAuthRequest, saves the returned token and re-reads
 * the account list through queryAuthInfo, which writes the cache and the label.
 */
package com.ralvifen.calc.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.text.TextUtils;
import app.ads.ToastUtils;
import com.hjq.http.listener.OnHttpListener;
import app.annotation.Timeout;
import app.api.request.BindAuthRequest;
import app.api.request.GetAuthListRequest;
import app.api.request.UnbindAuthRequest;
import app.api.response.TokenResponse;
import app.api.response.UserListResponse;
import app.api.response.WrappedStatusResponse;
import app.common.UserSyncHelper;
import c.app.auth.AuthSdk;

import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.common.enumCalc.EnumConstant;
import com.ralvifen.calc.ui.adapeter.DrawingsAmountAdapter;
import com.ralvifen.calc.ui.dialog.WithdrawSelectDialog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrawingsActivity extends MyActivity {

    private LinearLayout containerLayout;
    private TitleBar titleBar;
    /**
     * Static so refreshUserInfo can write it without an instance; it holds whichever view the most
     * recent initView looked up.
     */
    private static TextView pointsText;
    private static TextView authAccountText;
    private TextView unimplementedText;
    private RecyclerView amountList;
    private double[] amounts;
    private DrawingsAmountAdapter amountAdapter;
    private static TextView withdrawButton;
    private static TextView unbindButton;
    private TextView disbindButton;
    /**
     * Raw JSON from the cached points data; both its "amount" array and whether the text false
     * appears anywhere in it are read from it.
     */
    private static String pointsJson;
    /**
     * True only when the points JSON contains no occurrence of the text false. For example,
     * {"amount":[1,5]} allows withdrawal, while any field with the value false blocks it. It is
     * checked when the withdraw button is tapped.
     */
    private static boolean canWithdraw;
    /**
     * Amount currently picked in the list, in the units of the amount array; the points required
     * are this value times 100.
     */
    private static double selectedAmount;
    /**
     * Stores and returns the new amount; the adapter callback in setupAmountList calls it on each
     * pick.
     */
    public static double setSelectedAmount(double amount) {
        return selectedAmount = amount;
    }
    public static double getSelectedAmount() {
        return selectedAmount;
    }

    public static TextView getWithdrawButton() {
        return withdrawButton;
    }


    /**
     * Static entry point so the bind callback can re-query the account list for a given activity
     * instance.
     */
    public static void refreshAuthInfo(DrawingsActivity drawingsActivity) {
        drawingsActivity.queryAuthInfo();
    }


    public static TextView getUnbindButton() {
        return unbindButton;
    }

    public static TextView getAuthAccountText() {
        return authAccountText;
    }

    /**
     * Fetches the linked accounts and, for each entry whose auth type is 2, copies its type, login
     * name, avatar and create time into UserInfoConfig, persists the cache and rewrites the
     * account label. If several entries have type 2, the last one wins. A non-200 code or an empty
     * list leaves the cache and the label unchanged.
     */
    private void queryAuthInfo() {
        com.hjq.http.EasyHttp.get((LifecycleOwner) getContext())
                .api(new GetAuthListRequest())
                .request(new com.hjq.http.listener.HttpCallback<UserListResponse>((OnHttpListener) getContext()) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSucceed(UserListResponse result) {
                        if (result.getCode() == 200&&result.getData().size()!=0) {
                            List<UserListResponse.UserItem> userItems = result.getData();
                            for (int i = 0; i < userItems.size(); i++) {
                                if (userItems.get(i).getAuthType() == 2) {
                                    UserInfoConfig.getInstance().setAuthType(userItems.get(i).getAuthType());
                                    UserInfoConfig.getInstance().setAuthLoginName(userItems.get(i).getLoginName());
                                    UserInfoConfig.getInstance().setAuthAvatar(userItems.get(i).getAvatar());
                                    UserInfoConfig.getInstance().setAuthCreateTime(userItems.get(i).getCreateTime());
                                    UserInfoConfig.getInstance().setUserInfoCache();
                                    getAuthAccountText().setText("当前绑定微信账号：" + UserInfoConfig.getInstance().getAuthLoginName());
                                }
                            }

                        }
                    }
                });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        pointsText.setText("我的积分：" + UserInfoConfig.getInstance().getPointsUserInfo().getPoints());
        // The points text above and this JSON both come from the cache, so they reflect the last
        // stored user data, not a fresh request.
        pointsJson = UserInfoConfig.getInstance().getPoints().getJson();
        if (pointsJson != null) {
            // A plain text search rather than a JSON lookup: any "false" anywhere in the string
            // marks withdrawal as closed.
            int notAllow = pointsJson.indexOf("false");
            if (notAllow == -1) {
                canWithdraw = true;
            } else {
                canWithdraw = false;
            }
            try {
                JSONObject responseJsonObject = new JSONObject(pointsJson);
                JSONArray amountJsonArray = responseJsonObject.getJSONArray("amount");
                Gson gson = new Gson();
                // Gson turns the JSON array text into a double[] that feeds setupAmountList, and
                // the first entry becomes the default selection so the button state below is
                // computed against it.
                amounts = gson.fromJson(String.valueOf(amountJsonArray), double[].class);
                //默认选择第一个
                selectedAmount = amounts[0];
            } catch (JSONException e) {
                // A missing or malformed "amount" key lands here; amounts and selectedAmount keep
                // their previous values.
                e.printStackTrace();
            }
        } else {
            showText("无法获取数据！");
        }

        // Strict comparison against the amount times 100. With an amount of 5 the threshold is
        // 500, so 500 points leave the button disabled and 501 enable it.
        if (UserInfoConfig.getInstance().getPointsUserInfo().getPoints() > selectedAmount * 100) {
            withdrawButton.setBackgroundResource(R.drawable.g4);
            withdrawButton.setEnabled(true);
        } else {
            withdrawButton.setBackgroundResource(R.drawable.f4);
            withdrawButton.setEnabled(false);
        }
        setupAmountList();

    }

    @Override
    public void initView() {

        titleBar = findViewById(R.id.Kf);
        pointsText = findViewById(R.id.Fk);
        containerLayout = findViewById(R.id.g8);
        authAccountText = findViewById(R.id.fi);
        unimplementedText = findViewById(R.id.gi);
        amountList = findViewById(R.id.wd);
        withdrawButton = findViewById(R.id.Vj);
        unbindButton = findViewById(R.id.Bm);
        disbindButton = findViewById(R.id.Cm);

        titleBar.setOnTitleBarListener(new com.hjq.bar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        // Routes taps on these five views to onClick, which dispatches on their ids.
        setOnClickListener(authAccountText,unimplementedText,unbindButton,disbindButton,withdrawButton);
    }

    /**
     * Lays the amounts out horizontally and builds a new adapter on each call; the adapter reports
     * a pick through onAmountSelected.
     */
    private void setupAmountList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        amountList.setLayoutManager(layoutManager);
        amountAdapter = new DrawingsAmountAdapter(this,amounts,new DrawingsAmountAdapter.AmountListener(){
            @Override
            public void onAmountSelected(double amount) {
                setSelectedAmount(amount);
                // Same threshold as in initData, re-evaluated with the newly picked amount. For
                // example, 300 points allow an amount of 2 (200) but not 3 (300).
                if (UserInfoConfig.getInstance().getPointsUserInfo().getPoints() > getSelectedAmount() * 100) {
                    getWithdrawButton().setBackgroundResource(R.drawable.g4);
                    getWithdrawButton().setEnabled(true);
                } else {
                    getWithdrawButton().setBackgroundResource(R.drawable.f4);
                    getWithdrawButton().setEnabled(false);
                }
            }
        });
        amountList.setAdapter(amountAdapter);
    }
    @Timeout
    @Override
    public void onClick(View view) {
        // Dispatches on view id: fi starts binding, Vj opens the withdraw dialog, Bm unbinds, and
        // gi and Cm only show a message.
        int id = view.getId();
        if (id == R.id.fi) {
            // Auth type 2 in the cache means an account is already linked, so a second bind is
            // refused with a toast.
            if (UserInfoConfig.getInstance().getAuthType() != null && UserInfoConfig.getInstance().getAuthType() == 2) {
                ToastUtils.show("您已成功绑定，请勿重复操作");
            } else {
                AuthSdk.loginWeChat(this, new AuthSdk.AuthListener() {
                    @Override
                    public void onAuthResult(String code) {
                        // An empty code from the login callback sends no request.
                        if (!TextUtils.isEmpty(code)) {
                            com.hjq.http.EasyHttp.post((LifecycleOwner) DrawingsActivity.this.getContext())
                                    .api(new BindAuthRequest()
                                            .setAuthType(EnumConstant.AUTH_TYPE.WE_CHAT.getStatus())
                                            .setData(code)
                                            .setAuthModeType(EnumConstant.AuthModeType.ACCESS_TOKEN.getStatus()))
                                    .request(new com.hjq.http.listener.HttpCallback<TokenResponse>((OnHttpListener) DrawingsActivity.this.getContext()) {
                                        @Override
                                        public void onSucceed(TokenResponse result) {
                                            super.onSucceed(result);
                                            if (result.getCode() == 200) {
                                                // The token is saved before the list is re-queried.
                                                // The label itself changes only when queryAuthInfo's
                                                // response arrives, while the unbind button is shown
                                                // at once.
                                                UserInfoConfig.getInstance().setAuthToken(result.getToken());
                                                refreshAuthInfo(DrawingsActivity.this);
                                                getUnbindButton().setVisibility(View.VISIBLE);
                                            } else {
                                                ToastUtils.show(result.getMsg());
                                            }
                                        }
                                    });
                        }
                    }
                });
            }

        } else if (id == R.id.gi) {
            showText("暂未实现");
        } else if (id == R.id.Vj) {
            // canWithdraw was last set by initData or refreshUserInfo; the dialog receives the
            // current selectedAmount.
            if (canWithdraw == true) {
                WithdrawSelectDialog.Builder builder = new WithdrawSelectDialog.Builder(getContext(),selectedAmount);
                builder.show();
            } else {
                ToastUtils.show("非提现时段");
            }

        } else if (id == R.id.Bm) {
            // Unbinds the same auth type that the bind request uses; a response code other than
            // 200 shows nothing and leaves the cache as it was.
            com.hjq.http.EasyHttp.post((LifecycleOwner) getContext())
                    .api(new UnbindAuthRequest().setAuthType(EnumConstant.AUTH_TYPE.WE_CHAT.getStatus()))
                    .request(new com.hjq.http.listener.HttpCallback<WrappedStatusResponse>((OnHttpListener) getContext()) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSucceed(WrappedStatusResponse result) {
                            if (result.getCode() == 200){
                                ToastUtils.show(result.getMsg());
                                // Clearing the type and name makes onResume and refreshUserInfo
                                // skip the bound-state display. The cache is written so the
                                // cleared values persist, and refreshVipStatus then re-reads the
                                // user's status.
                                UserInfoConfig.getInstance().setAuthType(null);
                                UserInfoConfig.getInstance().setAuthLoginName(null);
                                UserInfoConfig.getInstance().setUserInfoCache();
                                UserSyncHelper.refreshVipStatus(DrawingsActivity.this.getContext());
                                getAuthAccountText().setText("未绑定微信账号，去绑定 >");
                                getUnbindButton().setVisibility(View.GONE);
                            }
                        }
                    });

        } else if (id == R.id.Cm){
            showText("解除绑定暂未实现");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // Only restores the bound display. An unbound state is not applied here, so the label
        // keeps the layout's text or whatever the unbind callback set.
        if (UserInfoConfig.getInstance().getAuthType() != null && UserInfoConfig.getInstance().getAuthType() == 2) {
            getAuthAccountText().setText("当前绑定微信账号：" + UserInfoConfig.getInstance().getAuthLoginName());
            getUnbindButton().setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    public static void refreshUserInfo() {
        pointsText.setText("我的积分：" + UserInfoConfig.getInstance().getPointsUserInfo().getPoints());
        pointsJson = UserInfoConfig.getInstance().getPoints().getJson();
        if (pointsJson != null) {
            int notAllow = pointsJson.indexOf("false");
            if (notAllow == -1) {
                canWithdraw = true;
            } else {
                canWithdraw = false;
            }
        }

        if (UserInfoConfig.getInstance().getPointsUserInfo().getPoints() > selectedAmount * 100) {
            withdrawButton.setBackgroundResource(R.drawable.g4);
            withdrawButton.setEnabled(true);
        } else {
            withdrawButton.setBackgroundResource(R.drawable.f4);
            withdrawButton.setEnabled(false);
        }

        if (UserInfoConfig.getInstance().getAuthType() != null && UserInfoConfig.getInstance().getAuthType() == 2) {
            getAuthAccountText().setText("当前绑定微信账号：" + UserInfoConfig.getInstance().getAuthLoginName());
            getUnbindButton().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.I;
    }


}
