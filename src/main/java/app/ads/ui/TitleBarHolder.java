/*
 * Default helpers over an optional TitleBar. Each setter does nothing and each getter returns null
 * or an empty string when getTitleBar returns null. The OnTitleBarListener click callbacks do
 * nothing by default. findTitleBar finds the bar by searching a view tree.
 */
package app.ads.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.bar.OnTitleBarListener;

import com.hjq.bar.TitleBar;

/**
 * 获取TitleBar，接口
 */
public interface TitleBarHolder extends OnTitleBarListener {

    /**
     * 获取标题栏，可能为空
     */
    @Nullable
    TitleBar getTitleBar();

    /**
     * getTitleBar is called twice, once for the check and once for the call, so it must return the
     * same instance both times.
     */
    default void setTitle(CharSequence title) {
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    default void setTitle(@StringRes int id) {
        if (getTitleBar() != null) {
            // Resolves the string through the title bar's own resources, then reuses
            // setTitle(CharSequence).
            setTitle(getTitleBar().getResources().getString(id));
        }
    }

    default void setRightTitle(CharSequence title) {
        if (getTitleBar() != null) {
            getTitleBar().setRightTitle(title);
        }
    }

    default void setRightTitleRes(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setRightTitle(id);
        }
    }

    default void setLeftTitle(CharSequence title) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftTitle(title);
        }
    }

    default void setLeftTitleRes(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftTitle(id);
        }
    }

    default void setRightIcon(Drawable drawable) {
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(drawable);
        }
    }

    default void setRightIconRes(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(id);
        }
    }

    default void setLeftIcon(Drawable drawable) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftIcon(drawable);
        }
    }

    default void setLeftIconRes(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftIcon(id);
        }
    }

    @Nullable
    default Drawable getLeftIcon2() {
        if (getTitleBar() != null) {
            return getTitleBar().getLeftIcon();
        }
        return null;
    }

    @Nullable
    default Drawable getRightIcon2() {
        if (getTitleBar() != null) {
            return getTitleBar().getRightIcon();
        }
        return null;
    }

    /**
     * Returns an empty string rather than null when there is no title bar, unlike the icon
     * getters.
     */
    default CharSequence getLeftTitle2() {
        if (getTitleBar() != null) {
            return getTitleBar().getLeftTitle();
        }
        return "";
    }

    default CharSequence getRightTitle2() {
        if (getTitleBar() != null) {
            return getTitleBar().getRightTitle();
        }
        return "";
    }

    /**
     * Empty defaults, so implementers override only the clicks they handle.
     */
    @Override
    default void onRightClick(View view) {
    }

    @Override
    default void onLeftClick(View view) {
    }

    @Override
    default void onTitleClick(View view) {

    }

    /**
     * Searches depth-first in child order, so a nested group is searched fully before later
     * siblings. Example: for children [a FrameLayout holding TitleBar A, then TitleBar B] it
     * returns A. The layout itself is never checked, and null means no TitleBar was found.
     */
    default TitleBar findTitleBar(final ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            } else if (view instanceof ViewGroup) {
                TitleBar fromGroup = findTitleBar((ViewGroup) view);
                if (fromGroup != null) {
                    return fromGroup;
                }
            }
        }
        return null;
    }
}
