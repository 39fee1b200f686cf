package app.ads.ui;

import androidx.annotation.StringRes;

import app.ads.ToastUtils;

/**
 * This delegates to the ToastUtils in app.ads.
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
