/*
 * One confirm/cancel dialog that serves two purposes, chosen by emptyRecordMode. In record mode,
 * confirm clears the stored oral-practice records and posts an EmptyRecordEvent. Otherwise confirm
 * posts a ChallengeEvent to end a challenge. Cancel closes without posting. The title and body
 * texts are set through chained setters.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.action.AnimAction;
import app.cache.prefs.UserDataCache;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.entity.ChallengeEvent;
import com.ralvifen.calc.entity.EmptyRecordEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 结束挑战/清空记录对话框
 */
public class EndChallengeAndEmptyRecordDialog {

    public static class Builder extends BaseDialog.Builder {

        /**
         * False by default, so the dialog ends a challenge unless setEmptyRecordMode(true) is
         * called before the user confirms.
         */
        private boolean emptyRecordMode = false;
        private TextView titleView;
        private TextView contentView;
        
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.S0);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            titleView = (TextView) findViewById(R.id.yj);
            contentView = (TextView) findViewById(R.id.xj);
            // Sends clicks on both buttons to this Builder's onClick below.
            setOnClickListener(R.id.wj,R.id.vj);
        }

        public Builder setContent(String content) {
            contentView.setText(content);
            return this;
        }

        public Builder setEmptyRecordMode(boolean type) {
            emptyRecordMode = type;
            return this;
        }

        public Builder setTitle(String title) {
            titleView.setText(title);
            return this;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // The cache is cleared before the event is posted, so subscribers on the default
                // EventBus that read it afterwards find it empty.
                case R.id.vj: {
                    if (emptyRecordMode){
                        UserDataCache.getInstance(getContext()).clearOralRecord();
                        EventBus.getDefault().post(new EmptyRecordEvent(true));
                    }else{
                        EventBus.getDefault().post(new ChallengeEvent(true));
                    }
                   //关闭对话框
                    dismiss();

                    break;
                }
                // Cancel closes the dialog without posting any event.
                case R.id.wj: {
                    dismiss();
                    break;
                }
            }


        }
    }
}
