package com.ralvifen.calc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Taps as a finger does: only a view that is shown, sized and on screen, through its window, so a view laid over it takes the tap. */
public final class Finger {

    private Finger() {
    }

    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        Rect visible = new Rect();
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size on screen", view.getGlobalVisibleRect(visible) && !visible.isEmpty());
        View root = view.getRootView();
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        assertTrue(view + " lies off screen at " + visible, screen.contains(visible.centerX(), visible.centerY()));
        int[] window = new int[2];
        root.getLocationOnScreen(window);
        float x = visible.exactCenterX() - window[0];
        float y = visible.exactCenterY() - window[1];
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the view's scrolling parents to bring it on screen, as a finger would, then taps it. */
    public static void reach(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        tap(view);
    }
}
