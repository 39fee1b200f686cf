/*
 * Lists the user's automatic-renewal subscriptions. initView inflates and sets the content itself,
 * since getLayoutId returns 0. It shows the nickname and a circle-cropped avatar, and publishes
 * the list view in a static field. initData posts AutomaticRenewalListRequest. On code 200 with a
 * non-empty list, the items are stored in HistoryHolder and shown from there; otherwise a false
 * status is saved and the screen closes.
 */
package com.ralvifen.calc.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.api.request.AutomaticRenewalListRequest;
import app.api.response.RenewalListResponse;
import app.cache.prefs.UserDataCache;
import app.holder.HistoryHolder;
import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.databinding.ActivityAutomaticRenewalManagedBinding;
import com.ralvifen.calc.ui.adapeter.AutomaticRenewalManagedAdapter;

/**
 *    desc   : 自动续费管理（列表来自 AutomaticRenewalListRequest，取消后由 AutomaticRenewalCanceledDialog 刷新）
 */
public final class AutomaticRenewalManagedActivity extends MyActivity {

    /**
     * Static, so code outside this activity can reach the list; it holds the view set by the most
     * recent initView.
     */
    public static RecyclerView recyclerView;

    private ActivityAutomaticRenewalManagedBinding binding;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        binding = ActivityAutomaticRenewalManagedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recyclerView = binding.rvAutomaticList;
        binding.tvNameAndPhone.setText(UserInfoConfig.getInstance().getNickName());
        Glide.with(this).load(UserInfoConfig.getInstance().getAvatar()).circleCrop().into(binding.ivProfile);
    }

    @Override
    public void initData() {
        EasyHttp.post(this)
                .api(new AutomaticRenewalListRequest())
                .request(new HttpCallback<RenewalListResponse>(this) {
                    @Override
                    public void onSucceed(RenewalListResponse result) {
                        // A non-200 code, a missing list and an empty list are all treated the
                        // same: the saved status is set to false and the screen closes without
                        // showing anything.
                        if (result.getCode() != 200 || result.getData() == null || result.getData().isEmpty()) {
                            UserDataCache.getInstance(getContext()).saveStatus(false);
                            finish();
                            return;
                        }
                        HistoryHolder.setItems(result.getData());
                        // The adapter takes the items as HistoryHolder returns them, not
                        // result.getData() directly. It is set on the static field, which points
                        // at this instance's list.
                        recyclerView.setAdapter(new AutomaticRenewalManagedAdapter(getContext(), HistoryHolder.getItems()));
                    }
                });
    }
}
