// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshFooterCreator: makes the footer view of a
// SmartRefreshLayout that loads more.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

public interface DefaultRefreshFooterCreator {

    View createRefreshFooter(Context context, RefreshLayout layout);
}
