// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator: makes the header view that
// every SmartRefreshLayout shows while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

public interface DefaultRefreshHeaderCreator {

    View createRefreshHeader(Context context, RefreshLayout layout);
}
