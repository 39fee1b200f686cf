/*
 * Default methods that drive a HintLayout supplied by the implementer. They show a loading
 * animation or a network or empty-data hint, and hide the layout again. Each show path first makes
 * the layout visible, then sets the icon or animation, the text and the click listener. This way
 * each call overwrites what the previous one left.
 */
package app.ads.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.ralvifen.calc.R;
import com.ralvifen.calc.widget.HintLayout;

/**
 * 页面提示，接口
 */
public interface HintDisplay {

    /**
     * 获取提示布局容器
     */
    HintLayout getHintLayout();

    /**
     * 显示加载动画
     */
    default void showLoadingAnim() {
        showAnim(R.raw.g);
    }

    /**
     * 显示网络错误提示
     */
    default void showNetworkHint(android.view.View.OnClickListener clickListener) {
        HintLayout hintLayout = getHintLayout();
        // If no ConnectivityManager is available, the device is treated as connected, and the
        // B3/o1 hint is chosen.
        android.net.ConnectivityManager connectivityManager = ContextCompat.getSystemService(hintLayout.getContext(), android.net.ConnectivityManager.class);
        boolean isConnected = true;
        if (connectivityManager != null) {
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            // A null active network counts as disconnected.
            isConnected = netInfo != null && netInfo.isConnected();
        }
        if (!isConnected) {
            showHintRes(R.drawable.C3, R.string.n1, clickListener);
        } else {
            showHintRes(R.drawable.B3, R.string.o1, clickListener);
        }
    }

    /**
     * 显示空数据提示
     */
    default void showEmptyHint() {
        // Passes a null click listener, which replaces any listener set by an earlier hint.
        showHintRes(R.drawable.A3, R.string.p1,
                null);
    }

    /**
     * 显示提示
     */
    default void showHintRes(@DrawableRes int iconId, @StringRes int hintId,
                             android.view.View.OnClickListener clickListener) {
        HintLayout hintLayout = getHintLayout();
        Context context = hintLayout.getContext();
        Drawable drawable = ContextCompat.getDrawable(context, iconId);
        String hintText = context.getString(hintId);
        showHint(drawable, hintText, clickListener);
    }

    /**
     * 显示提示
     */
    default void showHint(Drawable icon, CharSequence hint,
                          android.view.View.OnClickListener clickListener) {
        HintLayout hintLayout = getHintLayout();
        hintLayout.show();

        hintLayout.setIcon(icon);
        hintLayout.setHint(hint);
        hintLayout.setOnClickListener(clickListener);
    }

    /**
     * 显示动画
     */
    default void showAnim(@RawRes int rawId) {
        HintLayout hintLayout = getHintLayout();
        hintLayout.show();

        hintLayout.setAnim(rawId);
        // Clearing the text and listener keeps an earlier hint message or click action from
        // staying under the animation.
        hintLayout.setHint("");
        hintLayout.setOnClickListener(null);
    }

    /**
     * 隐藏提示
     */
    default void dismissHint() {
        HintLayout hintLayout = getHintLayout();
        // Unlike the show methods, this accepts a null layout, and it skips hide when the layout
        // is not showing.
        if (hintLayout != null && hintLayout.isShowing()) {
            hintLayout.hide();
        }
    }
}
