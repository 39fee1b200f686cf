/*
 * Shows a centred, non-cancelable dialog with two on/off choices, one for function and one for
 * abacus, each drawn as a pair of images. Both choices start from the values stored in
 * UserInfoConfig and live only in the builder's fields while the user taps. They reach
 * UserInfoConfig only when R.id.Hh is tapped, after which the home activity is started; R.id.Gh
 * closes the dialog and drops them.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.hjq.base.action.AnimAction;

import app.annotation.Timeout;
import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.ui.activity.HomeActivity;

public class AbacusDialog {

    public static class Builder extends BaseDialog.Builder {

        /**
         * Pending choices, seeded from the stored settings so that confirming without any tap
         * writes the same values back.
         */
        private boolean isFunctionOnChecked = UserInfoConfig.getInstance().isFunction();
        private boolean isAbacusOnChecked = UserInfoConfig.getInstance().isAbacus();


        private ImageView iv_function_open;
        private ImageView iv_function_close;
        private ImageView iv_abacus_open;
        private ImageView iv_abacus_close;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.a);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);

            iv_function_open = findViewById(R.id.t6);
            iv_function_close = findViewById(R.id.u6);
            iv_abacus_open = findViewById(R.id.D5);
            iv_abacus_close = findViewById(R.id.E5);

            // When a setting is stored as on, the open image gets z and the close image gets d2;
            // otherwise the images from the layout stay as they are.
            if (UserInfoConfig.getInstance().isFunction()) {
                iv_function_open.setImageResource(R.mipmap.z);
                iv_function_close.setImageResource(R.mipmap.d2);
            }
            if (UserInfoConfig.getInstance().isAbacus()) {
                iv_abacus_open.setImageResource(R.mipmap.z);
                iv_abacus_close.setImageResource(R.mipmap.d2);
            }

            // Each side of each choice has two clickable ids, the image itself and a second view,
            // and onClick treats both alike.
            setOnClickListener(
                    R.id.y8,
                    R.id.t6,
                    R.id.z8,
                    R.id.u6,
                    R.id.Z7,
                    R.id.D5,
                    R.id.a8,
                    R.id.E5,
                    R.id.Gh,
                    R.id.Hh
            );
        }

        @Override
        @Timeout
        public void onClick(View v) {
            // Each on/off pair swaps which image gets z and which gets d2, and records the choice
            // in the matching field; nothing is saved until R.id.Hh.
            switch (v.getId()) {
                case R.id.y8:
                case R.id.t6:
                    iv_function_open.setImageResource(R.mipmap.z);
                    iv_function_close.setImageResource(R.mipmap.d2);
                    isFunctionOnChecked = true;
                    break;
                case R.id.u6:
                case R.id.z8:
                    iv_function_open.setImageResource(R.mipmap.d2);
                    iv_function_close.setImageResource(R.mipmap.z);
                    isFunctionOnChecked = false;
                    break;
                case R.id.Z7:
                case R.id.D5:
                    iv_abacus_open.setImageResource(R.mipmap.z);
                    iv_abacus_close.setImageResource(R.mipmap.d2);
                    isAbacusOnChecked = true;
                    break;
                case R.id.a8:
                case R.id.E5:
                    iv_abacus_open.setImageResource(R.mipmap.d2);
                    iv_abacus_close.setImageResource(R.mipmap.z);
                    isAbacusOnChecked = false;
                    break;
                case R.id.Gh:
                    // Closing here discards the pending choices, so the stored settings stay as
                    // they were.
                    dismiss();
                    break;
                case R.id.Hh:
                    UserInfoConfig.getInstance().setFunction(isFunctionOnChecked);
                    UserInfoConfig.getInstance().setAbacus(isAbacusOnChecked);
                    UserInfoConfig.getAbaFunInstance().setFunctionAndAbacusCache();

                    dismiss();

                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when getContext() is not
                    // an activity context.
                    Intent intent = new Intent(getContext(), HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }
}
