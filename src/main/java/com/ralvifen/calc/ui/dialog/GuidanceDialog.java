/*
 * Shows a centred dialog that cannot be cancelled, with a title, body text, a VIP image and a
 * close image. Tapping the VIP image opens VipDetailActivity, calls the optional confirm listener
 * and closes the dialog. Tapping the close image only closes it.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.base.action.AnimAction;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.activity.VipDetailActivity;

/**
 * 引导对话框
 */
public class GuidanceDialog {

    public static class Builder extends BaseDialog.Builder {
        private ImageView vipImage;
        private ImageView closeImage;
        private TextView titleView;
        private TextView contentView;
        /**
         * Stays null until setOnConfirmListener is called. When it is null, tapping the VIP image
         * only opens the activity and closes the dialog.
         */
        private BaseDialog.i_2 confirmListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.l1);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            titleView = (TextView) findViewById(R.id.Jj);
            contentView = (TextView) findViewById(R.id.Ij);
            vipImage = (ImageView) findViewById(R.id.t7);
            closeImage = (ImageView) findViewById(R.id.w6);
            // A View holds only one OnClickListener, so the listeners set just below on these same
            // views are the ones that take effect.
            setOnClickListener(R.id.t7, R.id.w6);

            vipImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, VipDetailActivity.class));
                    if (confirmListener != null) {
                        // The listener is called after the activity starts and before the dialog
                        // closes, and it receives the result of create().
                        confirmListener.b(create());
                    }
                    Builder.this.dismiss();
                }
            });

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Builder.this.dismiss();
                }
            });
        }

        public Builder setContent(String content) {
            contentView.setText(content);
            return this;
        }

        public Builder setTitle(String title) {
            titleView.setText(title);
            return this;
        }

        /**
         * Told when the VIP image is tapped, before the dialog closes.
         */
        public Builder setOnConfirmListener(BaseDialog.i_2 listener) {
            confirmListener = listener;
            return this;
        }

    }
}
