/*
 * Shows the whole VIP purchase panel as one list row. getItemCount yields that row only when the
 * response has packages. bind turns fixed phrases in three text views into clickable links and
 * wires the help icon to a rule dialog. It then splits the packages between two child adapters,
 * which share the context and dismiss callback. The view holder writes its views into the
 * adapter's own fields, so the adapter and its single row share that state.
 */
package com.ralvifen.calc.ui.adapeter;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.VipPackageListResponse;
import app.calc.listener.DismissListener;
import app.calc.util.LinkSpan;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.dialog.RuleDescDialog;
import com.qq.e.adsa.GDTUtils;
import com.qq.e.adsa.KefuActivity;

import java.util.ArrayList;
import java.util.List;

public class VipDetailDridgingAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {

    public Context context;
    public VipDetailAdapter detailAdapter;
    public VipAutoDetailAdapter autoDetailAdapter;
    /**
     * Its getData list drives both the row count and the split in bind, so it must not be null.
     */
    public VipPackageListResponse dataBean;
    public DismissListener dismissCallback;
    public VipDetailDridgingAdapter(Context context, VipPackageListResponse dataBean, DismissListener dismissCallback) {
        super(context);
        this.context = context;
        this.dataBean = dataBean;
        this.dismissCallback = dismissCallback;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.i4, parent, false));
    }

    @Override
    public int getItemCount() {
        // Any non-empty list gives exactly one row; an empty list gives 0, and nothing is inflated
        // or bound.
        if (dataBean.getData().size() != 0) {
            return 1;
        }
        return 0;
    }

    /**
     * These are filled by the ItemViewHolder constructor rather than held per holder, which holds
     * together only because at most one row ever exists.
     */
    public TextView userAgreementText, policyText;
    public TextView continueText;
    public ImageView helpImage;
    public RecyclerView autoRecyclerView, detailRecyclerView;
    public LinearLayout autoLayout, detailLayout;
    public class ItemViewHolder extends ViewHolder {

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            userAgreementText = findViewById(R.id.Kl);
            policyText = findViewById(R.id.fm);
            continueText = findViewById(R.id.ci);
            helpImage = findViewById(R.id.k7);
            autoRecyclerView = findViewById(R.id.Gd);
            detailRecyclerView = findViewById(R.id.Hd);
            autoLayout = findViewById(R.id.f8);
            detailLayout = findViewById(R.id.N8);
        }

        @Override
        public void bind(int i) {

            // The span start comes from indexOf, so the view's text must contain this phrase. Its
            // length of 6 counts the two book-title brackets, and flag 18 is
            // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            SpannableString spannableString = new SpannableString(userAgreementText.getText());
            LinkSpan agreementSpan = new LinkSpan(context,"#","#FFEC4F1F");
            spannableString.setSpan(agreementSpan, spannableString.toString().indexOf("《用户协议》"),spannableString.toString().indexOf("《用户协议》")+6,18);
            userAgreementText.setText(spannableString);
            // LinkMovementMethod passes touches to the spans; without it the link would be drawn
            // but would not respond.
            userAgreementText.setMovementMethod(LinkMovementMethod.getInstance());

            SpannableString spannableString1 = new SpannableString(policyText.getText());
            LinkSpan contactUs = new LinkSpan(context,"#","#FF7D4218");
            LinkSpan rule = new LinkSpan(context,"#","#FF7D4218");
            LinkSpan privacyPlicy = new LinkSpan(context,"#","#FF7D4218");
            // Each of these three phrases is four characters long, hence the +4, and each must
            // appear in the view's text for indexOf to find it.
            spannableString1.setSpan(contactUs, spannableString1.toString().indexOf("联系我们"),spannableString1.toString().indexOf("联系我们")+4,18);
            spannableString1.setSpan(rule, spannableString1.toString().indexOf("会员协议"),spannableString1.toString().indexOf("会员协议")+4,18);
            spannableString1.setSpan(privacyPlicy, spannableString1.toString().indexOf("隐私政策"),spannableString1.toString().indexOf("隐私政策")+4,18);
            policyText.setText(spannableString1);
            policyText.setMovementMethod(LinkMovementMethod.getInstance());
            contactUs.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KefuActivity.start(context);
                }
            });
            rule.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GDTUtils.openVIPRuleURL(context);
                }
            });
            privacyPlicy.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GDTUtils.openPolicyURL(context);
                }
            });

            SpannableString spannableString2 = new SpannableString(continueText.getText());
            LinkSpan continueTextSpan = new LinkSpan(context,"#","#FFFF791D");
            // This range is fixed at characters 2 to 10 rather than searched, so the view's text
            // must be at least 10 characters long with the linked words at that spot.
            spannableString2.setSpan(continueTextSpan, 2,10,18);
            continueText.setText(spannableString2);
            continueText.setMovementMethod(LinkMovementMethod.getInstance());
            continueTextSpan.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GDTUtils.openVIPContinueURL(context);
                }
            });

            helpImage.setOnClickListener((view)->{
                showRuleDialog(view);
            });

            // A package whose getIsAutomaticRenewal() is 1 goes to the auto list and any other
            // value to the detail list; for example, values 1, 0, 1 give two auto entries and one
            // detail entry.
            List<VipPackageListResponse.VipPackage> autoList = new ArrayList<>();
            List<VipPackageListResponse.VipPackage> detailList = new ArrayList<>();
            for (int j = 0; j < dataBean.getData().size(); j++) {
                if (dataBean.getData().get(j).getIsAutomaticRenewal() == 1) {
                    autoList.add(dataBean.getData().get(j));
                } else {
                    detailList.add(dataBean.getData().get(j));
                }
            }
            // An empty group hides its whole section, but its adapter is still built below with
            // the empty list.
            if (autoList.size() == 0) {
                autoLayout.setVisibility(View.GONE);
            }
            if (detailList.size() == 0) {
                detailLayout.setVisibility(View.GONE);
            }

            autoDetailAdapter = new VipAutoDetailAdapter(context, autoList, dismissCallback);
            detailAdapter = new VipDetailAdapter(context, detailList, dismissCallback);
            // Only the auto list scrolls horizontally; the detail list keeps LinearLayoutManager's
            // default vertical orientation.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            autoRecyclerView.setLayoutManager(linearLayoutManager);
            autoRecyclerView.setAdapter(autoDetailAdapter);

            detailRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            detailRecyclerView.setAdapter(detailAdapter);

        }

        /**
         * Opens a dialog with a fixed title and a string resource as its body; the view argument
         * is not read.
         */
        private void showRuleDialog(View view){
            new RuleDescDialog.Builder(context)
                    .setTitleText("自动续费服务提示")
                    .setContent(VipDetailDridgingAdapter.this.getString(R.string.R))
                    .show();
        }
    }

}
