// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): shows its
// content; pulling the content down from its top, or autoRefresh(), shows the header and calls the
// OnRefreshListener until finishRefresh(). Loading more is not offered (the app switches it off).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator = (context, layout) -> new ClassicsHeader(context);
    private static DefaultRefreshFooterCreator footerCreator;

    private OnRefreshListener refreshListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private View header;
    private float downY;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        // The creator is stored but never called here, so no footer is ever made, unlike
        // SmartRefreshLayout, which builds its load-more footer with it.
        footerCreator = creator;
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        // The flag is only stored: this stub offers no pull-up loading, whereas in
        // SmartRefreshLayout it turns loading more on or off.
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        if (header == null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (header instanceof ClassicsHeader) {
            ((ClassicsHeader) header).onRefreshStarted();
        }
        header.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
        return this;
    }

    /** A pull of a fifth of the layout's height down from the content's top starts one refresh. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getChildAt(getChildCount() - 1);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && content != null
                && !content.canScrollVertically(-1) && event.getY() - downY > getHeight() / 5f) {
            downY = Float.MAX_VALUE;
            autoRefresh();
        }
        return false;
    }
}
