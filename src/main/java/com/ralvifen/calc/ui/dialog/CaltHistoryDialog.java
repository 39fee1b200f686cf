/*
 * Shows the stored calculation history for one calculator type in a bottom sheet, grouped into
 * today, yesterday and the seven days before that. The constructor inflates the layout and
 * attaches a drag-to-close touch listener to the handle. It reads the records for calcType from
 * UserDataCache, groups them with buildHistoryList and gives the groups to a CaltHistoryAdapter.
 * Pull-to-refresh, which is also started once at construction, calls onRefresh. onRefresh posts a
 * message carrying the type to messageHandler, and 200 ms later the handler rebuilds the list and
 * installs a fresh adapter. The clear button empties the stored records for the type, then
 * refreshes and closes. A calcType that matches none of the three stores gives an empty list.
 */
package com.ralvifen.calc.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.action.AnimAction;
import app.ads.ui.MessageShower;
import app.config.IconCatalog;
import app.cache.prefs.UserDataCache;
import app.util.DateUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.entity.CaltHistoryBean;
import com.ralvifen.calc.ui.adapeter.CaltHistoryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;

/**
 * 计算历史记录对话框
 */
public class CaltHistoryDialog {

    public static class Builder extends BaseDialog.Builder
            implements MessageShower {

        private SmartRefreshLayout refreshLayout;
        private RecyclerView recyclerView;
        private CaltHistoryAdapter adapter;
        private TextView clearButton;
        private TextView closeButton;
        private TextView emptyView;
        private LinearLayout contentLayout;
        private LinearLayout dragHandle;
        /**
         * Kept in a field so that messageHandler can attach it to each adapter it creates on
         * refresh.
         */
        public CaltHistoryAdapter.HistoryClickListener detailListener;
        /**
         * Kept in a field so that messageHandler can attach the same listener to dragHandle again
         * after a rebuild.
         */
        public View.OnTouchListener touchListener;
        /**
         * Group header texts, used in this order: index 0 for today, 1 for yesterday, 2 for the
         * seven days before.
         */
        private String[] timeLabels = {"今天", "昨天", "前七天"};

        public Builder(Context context, String calcType, CaltHistoryAdapter.HistoryClickListener detailListener) {
            super(context);

            setContentView(R.layout.l0);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            // A dim amount of zero leaves the screen behind the sheet undarkened.
            setBackgroundDimAmount(0.0F);

            this.detailListener = detailListener;
            contentLayout = (LinearLayout) findViewById(R.id.F8);
            dragHandle = (LinearLayout) findViewById(R.id.H8);
            refreshLayout = (SmartRefreshLayout) findViewById(R.id.af);
            recyclerView = (RecyclerView) findViewById(R.id.sd);
            clearButton = (TextView) findViewById(R.id.ui);
            closeButton = (TextView) findViewById(R.id.ni);
            emptyView = (TextView) findViewById(R.id.Uj);

            // 设置下拉关闭对话框
            touchListener = new View.OnTouchListener() {

                // 偏移量
                private float lastY = (float) contentLayout.getHeight();
                // 移动距离
                private float deltaY = 0;

                // Moves contentLayout down with the finger while the handle is dragged, and on
                // release closes the sheet if it was pulled far enough. lastY is replaced on every
                // ACTION_DOWN, so its starting value only matters if a move arrives without a
                // down.
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // 获取操作和动作
                    int action = (event.getAction() & 0xff);

                    // Masking with 0xff keeps the action code and drops the pointer-index bits
                    // that multi-touch events carry.
                    switch (action) {
                        // 按下操作
                        case MotionEvent.ACTION_DOWN:
                            // 记录触摸时偏移量
                            lastY = event.getY();
                            break;
                        // 拖动操作
                        case MotionEvent.ACTION_MOVE:
                            // 偏移量计算
                            this.deltaY = event.getY() - lastY;
                            // 下拉过程中------------------------------------
                            if (this.deltaY > 0) {
                                // A negative scrollBy makes scrollY negative, which moves the
                                // content down. For example, a down at y=100 and a move to y=130
                                // give deltaY=30 and scrollY=-30. Resetting lastY makes the next
                                // move add only the new distance.
                                contentLayout.scrollBy(0, -(int) this.deltaY);
                                // 重置偏移量
                                this.lastY = event.getY();
                            }
                            // 不允许向上滚动超出顶部
                            int scrollY = contentLayout.getScrollY();
                            // Upward drags never scroll the content. Any positive scrollY is
                            // snapped back to 0, so the sheet cannot be pushed above its resting
                            // place.
                            if (scrollY > 0) {
                                contentLayout.scrollTo(0, 0);
                            }
                            break;
                        // 抬起操作
                        case MotionEvent.ACTION_UP:
                            // 尝试通过滚动偏移量判断，向下滚动超过七分之一则关闭对话框
                            int defineScrollY = -(contentLayout.getHeight() / 7);
                            // 向下滚动且超过七分之一
                            if ((contentLayout.getScrollY() < defineScrollY) && (this.deltaY > 0)) {
                                // 移除对话框
                                dismissDialog();
                            }
                            // 回到顶部
                            contentLayout.scrollTo(0, 0);
                            // On ACTION_UP, the close threshold is a seventh of the content
                            // height. For a 700 px sheet the threshold is -100, so scrollY=-150
                            // closes the sheet. It only closes if the last move was downward
                            // (deltaY>0), so dragging back up at the end keeps it open. In both
                            // cases the content is reset to 0.
                            break;
                        default:
                            break;
                    }

                    // Returning true consumes ACTION_DOWN, which Android requires before it
                    // delivers the MOVE and UP events of the same gesture to this view.
                    return true;
                }

            };
            // 为拖动区域添加下拉监听
            dragHandle.setOnTouchListener(touchListener);

            // Building the list also sets whether the empty view is visible.
            LinkedList<CaltHistoryBean> list = buildHistoryList(calcType);

            // The lambda lets the adapter close this dialog, for example after a row has been
            // used.
            adapter = new CaltHistoryAdapter(getContext(), list, calcType, () -> dismissDialog());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setHistoryClickListener(detailListener);

            // The listener is kept in a variable so the clear button can attach it again before it
            // triggers a refresh.
            OnRefreshListener refreshListener = refreshLayout -> onRefresh(calcType, refreshLayout);
            refreshLayout.setOnRefreshListener(refreshListener);
            refreshLayout.setEnableLoadMore(false);
            // autoRefresh fires onRefresh, so on opening the list is built once here and once more
            // 200 ms later by messageHandler.
            refreshLayout.autoRefresh();

            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Emptying the stored JSON for the matching type removes all of its records.
                    // The refresh that follows then finds no records for that type.
                    if (IconCatalog.scienceHistoryType.equalsIgnoreCase(calcType)) {
                        UserDataCache.getInstance(getContext()).saveScienceJson("");
                    } else if ("CalculateNormFragment".equalsIgnoreCase(calcType)) {
                        UserDataCache.getInstance(getContext()).saveNormJson("");
                    } else if (IconCatalog.fractionHistoryType.equalsIgnoreCase(calcType)) {
                        UserDataCache.getInstance(getContext()).saveCalcJson("");
                    }

                    refreshLayout.setOnRefreshListener(refreshListener);
                    refreshLayout.autoRefresh();
                    showText("已清空记录");
                    dismiss();
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

        }

        /**
         * Reads the stored records for calcType and sorts each one into a group by its age in days
         * from daysSince. Only non-empty groups are returned, in the order today, yesterday, week.
         * Records older than seven days are passed to the type's update call with 1 and are not
         * shown. A null result from the cache is treated as an empty list.
         */
        private LinkedList<CaltHistoryBean> buildHistoryList(String calcType) {
            // 获取本地缓存的历史记录
            ArrayList<CaltHistoryBean.HistoryBean> list = new ArrayList<>();
            if (IconCatalog.scienceHistoryType.equalsIgnoreCase(calcType)) {
                list = UserDataCache.getInstance(getContext()).getScienceHistory();
            } else if ("CalculateNormFragment".equalsIgnoreCase(calcType)) {
                list = UserDataCache.getInstance(getContext()).getNormHistory();
            } else if (IconCatalog.fractionHistoryType.equals(calcType)) {
                list = UserDataCache.getInstance(getContext()).getCalcHistory();
            }
            // The cache gives null while nothing has been stored yet.
            if (list == null) list = new ArrayList<>();

            LinkedList<CaltHistoryBean> data = new LinkedList<>();

            // Visibility depends on the raw stored count, checked before grouping.
            if (list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            if (list.size() > 0) {
                // 今天、昨天、前七天创建集合
                ArrayList<CaltHistoryBean.HistoryBean> oneDayList = new ArrayList<>();
                ArrayList<CaltHistoryBean.HistoryBean> twoDaysList = new ArrayList<>();
                ArrayList<CaltHistoryBean.HistoryBean> weekList = new ArrayList<>();

                // The list is walked from the last element to the first, so each group holds its
                // records in the reverse of their stored order.
                for (int i = list.size() - 1; i >= 0; i--) {
                    long days = daysSince(list.get(i).getDate());

                    // Bucket by age: 0 days goes to today, 1 to yesterday and 2 to 7 to the week
                    // group. A record 10 days old goes to the update call. A negative value
                    // matches no branch and the record is dropped.
                    if (days == 0) {
                        oneDayList.add(list.get(i));
                    } else if (days == 1) {
                        twoDaysList.add(list.get(i));
                    } else if (days > 1 && days <= 7) {
                        weekList.add(list.get(i));
                    } else if (days > 7) {
                        // 处理超过七天的记录
                        if (calcType.equalsIgnoreCase(IconCatalog.scienceHistoryType)) {
                            UserDataCache.getInstance(getContext()).updateScienceHistory(list.get(i), 1);
                        } else if (calcType.equalsIgnoreCase("CalculateNormFragment")) {
                            UserDataCache.getInstance(getContext()).updateNormHistory(list.get(i), 1);
                        } else if (calcType.equalsIgnoreCase(IconCatalog.fractionHistoryType)) {
                            UserDataCache.getInstance(getContext()).updateCalcHistory(list.get(i), 1);
                        }
                    }
                }

                // Groups are only added when they have records, so the adapter never gets an empty
                // header.
                if (oneDayList.size() > 0) {
                    CaltHistoryBean caltHistoryBean = new CaltHistoryBean();
                    caltHistoryBean.setTime(timeLabels[0]);
                    caltHistoryBean.setHistoryBeans(oneDayList);
                    data.add(caltHistoryBean);
                }

                if (twoDaysList.size() > 0) {
                    CaltHistoryBean caltHistoryBean = new CaltHistoryBean();
                    caltHistoryBean.setTime(timeLabels[1]);
                    caltHistoryBean.setHistoryBeans(twoDaysList);
                    data.add(caltHistoryBean);
                }

                if (weekList.size() > 0) {
                    CaltHistoryBean caltHistoryBean = new CaltHistoryBean();
                    caltHistoryBean.setTime(timeLabels[2]);
                    caltHistoryBean.setHistoryBeans(weekList);
                    data.add(caltHistoryBean);
                }
            }
            return data;
        }

        /**
         * Formats today as yyyy-MM-dd and asks DateUtils.daysBetween for the gap from recordDate.
         * Any exception is printed and 0 is returned, so a date that cannot be parsed is filed
         * under today.
         */
        private long daysSince(String recordDate) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            String date02Str = sdf.format(date);//字符串
            try {
                return DateUtils.daysBetween(recordDate, date02Str);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        /**
         * Used in the lambdas given to adapters so they can close the dialog from outside this
         * class.
         */
        private void dismissDialog() {
            Builder.this.dismiss();
        }

        /**
         * Schedules a rebuild by sending message 17 to messageHandler, with calcType stored under
         * the key "calt", after a 200 ms delay.
         */
        private void onRefresh(String calcType, RefreshLayout refreshLayout) {
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            //计算器类型
            bundle.putString("calt", calcType);
            message.setData(bundle);
            message.what = 17;
            //延时200ms
            messageHandler.sendMessageDelayed(message, 200);

            // The refresh indicator is stopped at once, before the delayed rebuild runs.
            if (this.refreshLayout != null) {
                this.refreshLayout.finishRefresh();
            }
        }

        /**
         * A Handler built with no arguments uses the Looper of the thread that creates the
         * Builder. Its messages therefore run on that thread, which is where the views must be
         * touched.
         */
        @SuppressLint("HandlerLeak")
        public final Handler messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message 17 from onRefresh is handled. It carries the calculator type under
                // the key "calt".
                if (msg.what == 17) {
                    // Rebuilding replaces the adapter field and, through buildHistoryList, updates
                    // the empty view. It also removes records older than seven days again.
                    LinkedList list = buildHistoryList(msg.getData().getString("calt"));
                    adapter = new CaltHistoryAdapter(getContext(), list, msg.getData().getString("calt"), () -> dismissDialog());
                    adapter.setHistoryClickListener(detailListener);
                    // The same touchListener instance is attached again, so any drag state it
                    // holds carries over.
                    dragHandle.setOnTouchListener(touchListener);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                }
            }
        };
    }
}
