/*
 * Tells the user a renewal was cancelled. On R.id.qi it removes that renewal's entry from
 * HistoryHolder's items and refreshes the managed-renewals screen. With entries left, it builds a
 * new AutomaticRenewalManagedAdapter and sets it on the activity's static recyclerView; with none,
 * it saves status false and finishes the host activity.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.action.AnimAction;

import app.annotation.Timeout;
import app.holder.HistoryHolder;
import app.cache.prefs.UserDataCache;
import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.activity.AutomaticRenewalManagedActivity;
import com.ralvifen.calc.ui.adapeter.AutomaticRenewalManagedAdapter;

public class AutomaticRenewalCanceledDialog {

    public static class Builder extends BaseDialog.Builder {

        private TextView titleView;
        private TextView contentView;
        private int position;
        public AutomaticRenewalManagedAdapter adapter;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.a0);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);

            titleView = findViewById(R.id.si);
            contentView = findViewById(R.id.ri);
            setOnClickListener(R.id.qi);
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * Appends to the content text instead of replacing it, so calling this twice adds the
         * title twice.
         */
        public Builder setTitle(String title) {
            this.titleView.setText(title + "服务已取消");
            contentView.setText(contentView.getText() + title + "。");
            return this;
        }

        @Override
        @Timeout
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.qi:
                    dismiss();
                    // position comes from setPosition and is 0 if it was never set.
                    HistoryHolder.getItems().remove(position);
                    if(HistoryHolder.getItems().size() != 0){
                        adapter = new AutomaticRenewalManagedAdapter(getContext(), HistoryHolder.getItems());
                    }else{
                        UserDataCache.getInstance(getContext()).saveStatus(false);
                        getActivity().finish();
                    }
                    AutomaticRenewalManagedActivity.recyclerView.setAdapter(adapter);
                    break;
            }
        }
    }
}
