/*
 * Resizes the activity's content view so that it fits above the soft keyboard. attach creates an
 * instance that stays reachable through the global layout listener it registers. On each layout
 * pass the watcher measures the visible window height and, only when that height has changed, sets
 * the content view's height and requests a new layout.
 */
package app.calc.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardVisibilityWatcher {

    private int lastVisibleHeight;
    private View contentView;
    private FrameLayout.LayoutParams contentParams;

    public static void attach(Activity activity) {
        new KeyboardVisibilityWatcher(activity);
    }

    private KeyboardVisibilityWatcher(Activity activity) {
        // Takes the first child of the android.R.id.content frame. Because its parent is a
        // FrameLayout, the cast of its layout params below is valid.
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutChanged(KeyboardVisibilityWatcher.this);
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void onLayoutChanged(KeyboardVisibilityWatcher watcher){
        watcher.adjustLayout();
    }

    private void adjustLayout() {
        int visibleHeight = computeVisibleHeight();
        //可见高度变化时才重新布局
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDelta = rootViewHeight - visibleHeight;
            // Treats the keyboard as shown when more than a quarter of the root is hidden: with
            // root 2000 and visible 1200 the delta is 800 > 500, so the height becomes 1200. A
            // 50-pixel gap counts as hidden and gives full height.
            if (heightDelta > rootViewHeight / 4) {
                //软键盘显示
                contentParams.height = rootViewHeight - heightDelta;
            } else {
                //软键盘隐藏
                contentParams.height = rootViewHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }
}
