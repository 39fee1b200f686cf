/*
 * Shows the member center: a header describing the user's membership, read from UserInfoConfig,
 * and a list of packages fetched over HTTP. Every onResume calls loadData. loadData first redraws
 * the header synchronously and then requests the package list. On success it builds a
 * VipDetailDridgingAdapter whose dismiss callback calls loadData again, so a dismissal inside the
 * list refreshes both the header and the packages. An int extra read in initView decides how back
 * is handled. The static helpers expose loadData and recyclerView to code outside the class.
 */
package com.ralvifen.calc.ui.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.Timeout;
import app.api.request.VipPackageListRequest;
import app.api.response.VipPackageListResponse;
import app.cache.prefs.UserDataCache;
import com.hjq.http.EasyHttp;
import app.calc.listener.DismissListener;
import com.hjq.http.listener.HttpCallback;
import app.util.ActivityStack;
import app.util.DateUtils;

import com.hjq.umeng.UmengEvent;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.common.enumCalc.EnumConstant;
import com.ralvifen.calc.ui.adapeter.VipDetailDridgingAdapter;

public class VipDetailActivity extends MyActivity {

    private RelativeLayout vipInfoLayout;

    private RecyclerView recyclerView;

    private TextView validityText;
    private TextView titleText;
    private TextView hintText;
    private TextView descriptionText;
    private TextView renewText;

    public VipDetailDridgingAdapter dridgingAdapter;


    private ImageView levelIcon;
    /**
     * Indexed by plan length in refreshVipInfo: 0 for one month, 1 for three months, 2 for any
     * other length.
     */
    private final int[] levelIcons = new int[]{R.mipmap.l2, R.mipmap.o2, R.mipmap.p2};


    /**
     * Read from the "vip2Home" extra; 1 switches onBackPressed to the home path, and any other
     * value, including the default 0, keeps normal back behaviour.
     */
    private int entryFlag=0;   //是否直接浏览会员中心


    /**
     * Static access points so other code can trigger a full reload or reach the list view of a
     * given instance.
     */
    public static void reloadData(VipDetailActivity vipDetailActivity) {
        vipDetailActivity.loadData();
    }
    public static RecyclerView getRecyclerView(VipDetailActivity vipDetailActivity) {
        return vipDetailActivity.recyclerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.R;
    }

    @Override
    public void initView() {
        vipInfoLayout=findViewById(R.id.cd);

        recyclerView=findViewById(R.id.yd);

        validityText=findViewById(R.id.an);
        titleText=findViewById(R.id.kk);
        hintText=findViewById(R.id.Zm);
        descriptionText=findViewById(R.id.Ym);
        renewText=findViewById(R.id.Gl);
        levelIcon=findViewById(R.id.U6);

        entryFlag=getIntent().getIntExtra("vip2Home",0);

        UmengEvent.customEvent(getContext(),"vipCenterAct");
    }

    @Override
    public void onBackPressed() {
        // Entered with flag 1, back sends the task to the background, finishes every activity
        // ActivityStack holds, then starts HomeActivity, so the user reaches home instead of
        // whatever screen lay beneath.
        if (entryFlag==1){
            moveTaskToBack(false);
            ActivityStack.getInstance().finishAll();
            startActivity(HomeActivity.class);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {


    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means membership changes made on another screen show up when
        // the user returns here.
        loadData();
    }

    @Override
    public boolean isDefaultStyleEnabled() {
        return false;
    }

    /**
     * Redraws the header from UserInfoConfig in three cases: permanent VIP, timed VIP, and
     * non-VIP. Views that a branch does not touch keep whatever the layout or a previous refresh
     * left in them.
     */
    private void refreshVipInfo() {
        if (UserInfoConfig.getInstance().getIsVip() == EnumConstant.YesNo.YES.getStatus()) {
            findViewById(R.id.L8).setVisibility(View.VISIBLE);
            if (UserInfoConfig.getInstance().getIsPermanent().intValue() == EnumConstant.YesNo.YES.getStatus()) {

                titleText.setText("VIP超级会员");
                descriptionText.setText("您已是永久会员");
                hintText.setVisibility(View.GONE);
            } else {
                // getPlanMonths is read up to twice. 1 gives the monthly title, 3 the quarterly
                // one, and every other value, such as 12 or 0, falls through to the yearly title
                // and icon.
                if (DateUtils.getPlanMonths() == 1) {
                    titleText.setText("月度会员");
                    levelIcon.setImageResource(levelIcons[0]);
                } else if (DateUtils.getPlanMonths() == 3) {
                    titleText.setText("季度会员");
                    levelIcon.setImageResource(levelIcons[1]);
                } else {
                    titleText.setText("年度会员");
                    levelIcon.setImageResource(levelIcons[2]);
                }

                SpannableString spEnd = new SpannableString("您已是会员，尊享无广告纯净版");
                spEnd.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spEnd.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // The 12sp size is turned into pixels with the display metrics, so it follows the
                // user's font scale. Both spans cover the whole string.
                spEnd.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()), false), 0, spEnd.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                descriptionText.setText(spEnd);

                hintText.setVisibility(View.GONE);
                vipInfoLayout.setVisibility(View.VISIBLE);
                validityText.setText("会员有效时间：" + UserInfoConfig.getInstance().getEndTime() +
                        "到期");
                // The renew link appears only while the cached status flag is true. A fresh click
                // listener is set on every refresh and replaces the previous one.
                if (UserDataCache.getInstance(getContext()).isStatus()) {
                    renewText.setVisibility(View.VISIBLE);
                    renewText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Timeout
                        public void onClick(View view) {
                            startActivity(AutomaticRenewalManagedActivity.class);
                        }
                    });
                } else {
                    renewText.setVisibility(View.GONE);

                }
            }
        } else {
            // A non-VIP user sees the renew link by default; it is hidden again only in the
            // expired branch below.
            titleText.setText("普通用户");
            renewText.setVisibility(View.VISIBLE);
            if (UserInfoConfig.getInstance().getEndTime()!=null){
                try {
                    // Only an end time that parses and is at or before now triggers the expired
                    // description and the highlighted validity line. A future end time changes
                    // nothing further. Parse errors are only logged.
                    long endTime = DateUtils.parseTimestamp(UserInfoConfig.getInstance().getEndTime());

                    if (endTime-System.currentTimeMillis()<=0) {
                        SpannableString spOverTime = new SpannableString("会员已过期，续费会员，尊享无广告纯净版");
                        spOverTime.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()), false), 0, spOverTime.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        descriptionText.setText(spOverTime);

                        vipInfoLayout.setVisibility(View.VISIBLE);
                        renewText.setVisibility(View.GONE);
                        SpannableString spValidity = new SpannableString("会员有效时间：" + UserInfoConfig.getInstance().getEndTime() +
                                "到期");
                        spValidity.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFD8A0")), 0, spValidity.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        validityText.setText(spValidity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                // With no end time at all, the block with id L8 is hidden. The VIP branch shows it
                // again.
                findViewById(R.id.L8).setVisibility(View.GONE);
            }
        }
    }

    private void loadData() {
        refreshVipInfo();
        // The header is already drawn before this request is sent, so it never waits on the
        // network.
        EasyHttp.post(this)
                .api(new VipPackageListRequest())
                .request(new HttpCallback<VipPackageListResponse>(this) {
                    @Override
                    public void onSucceed(VipPackageListResponse vipPackageListBean) {
                        // The adapter is built for any response. It is attached only when the code
                        // is 200; otherwise the list keeps its previous adapter, if any.
                        dridgingAdapter = new VipDetailDridgingAdapter(VipDetailActivity.this.getContext(), vipPackageListBean, new DismissListener() {
                            @Override
                            public void onDismiss() {
                                reloadData(VipDetailActivity.this);
                            }
                        });

                        if (vipPackageListBean.getCode() == 200) {
                            recyclerView.setLayoutManager(new LinearLayoutManager(VipDetailActivity.this.getContext()));
                            recyclerView.setAdapter(dridgingAdapter);
                        }

                    }
                });

    }


}
