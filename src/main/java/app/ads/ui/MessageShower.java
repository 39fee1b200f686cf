package app.ads.ui;

import androidx.annotation.StringRes;

import app.base.toast.ToastUtils;

/**
 * This delegates to app.base.toast.ToastUtils, not the ToastUtils in app.ads.
 */
public interface MessageShower {

    /**
     * 显示提示
     */
    default void showText(CharSequence text){
        ToastUtils.show(text);
    }


    /**
     * 显示提示
     */
    default void showTextRes(@StringRes int id){
        ToastUtils.show(id);
    }

    /**
     * 显示提示
     */
    default void showObject(Object object){
        ToastUtils.show(object);
    }


}
