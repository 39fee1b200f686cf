/*
 * Shows a half-screen list of albums as a single-choice picker. AlbumItem holds each row's icon,
 * name, remark and selected flag, and AlbumAdapter draws the rows with a check box visible only on
 * a selected one. The builder handles taps: it moves the selection to the tapped row and redraws,
 * then after a short delay reports the choice to OnSelectListener and closes. setData fills the
 * list and scrolls to the preselected row.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyAdapter;

import java.util.List;

/**
 * desc   : 选择相册对话框
 */
public final class AlbumDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        private final RecyclerView recyclerView;
        private final AlbumAdapter adapter;

        private OnSelectListener listener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.T);
            // 设置 Dialog 的高度
            setHeight(getResources().getDisplayMetrics().heightPixels / 2);

            recyclerView = findViewById(R.id.kd);

            adapter = new AlbumAdapter(context);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // With no data set yet, the tap is ignored.
            List<AlbumItem> data = adapter.getData();
            if (data == null) {
                return;
            }

            // Clears only the first selected item it finds, so the single-choice state holds as
            // long as at most one item was selected beforehand.
            for (AlbumItem item : data) {
                if (item.getSelect()) {
                    item.setSelect(false);
                    break;
                }
            }

            AlbumItem item = adapter.getItem(position);
            item.setSelect(true);
            // notifyDataSetChanged redraws every row, which updates both the old and the new check
            // box.
            adapter.notifyDataSetChanged();

            // The 300 ms delay leaves the new selection on screen before the listener runs and the
            // dialog closes; adapter.getItem(position) is read again when the delay ends.
            postDelayed(() -> {
                if (listener != null) {
                    listener.onSelect(getDialog(), position, adapter.getItem(position));
                }
                dismiss();
            }, 300);
        }

        public Builder setData(List<AlbumItem> data) {
            adapter.setData(data);
            // Scrolls to every selected index in turn, so if several items are selected the last
            // one ends up in view; a list with none leaves the scroll position alone.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getSelect()) {
                    recyclerView.scrollToPosition(i);
                }
            }
            return this;
        }

        public Builder setListener(OnSelectListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public static final class AlbumAdapter extends MyAdapter<AlbumItem> {

        private AlbumAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type is ignored; every row uses the same holder.
            return new AlbumViewHolder();
        }

        public final class AlbumViewHolder
                extends ViewHolder {

            /** 图标 */
            private final ImageView iconView;
            /** 标题 */
            private final TextView titleView;
            /** 提示 */
            private final TextView remarkView;
            /** 辅助 */
            private final CheckBox selectView;

            private AlbumViewHolder() {
                super(R.layout.U);

                iconView = findViewById(R.id.G5);
                titleView = findViewById(R.id.Jh);
                remarkView = findViewById(R.id.Kh);
                selectView = findViewById(R.id.ec);
            }

            @Override
            public void bind(int position) {
                AlbumItem item = getItem(position);
                Glide.with(getContext()).load(item.getIcon())
                        .into(iconView);
                titleView.setText(item.getName());
                remarkView.setText(item.getRemark());
                selectView.setChecked(item.getSelect());
                // INVISIBLE rather than GONE keeps the check box's space, so selected and
                // unselected rows are laid out alike.
                selectView.setVisibility(item.getSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }


    public interface OnSelectListener {

        /**
         * 被选中
         *
         * @param dialog    对话框
         * @param position  坐标
         * @param item      文件夹
         */
        void onSelect(BaseDialog dialog, int position, AlbumItem item);
    }

    /**
     * Plain row model; only name and select can change after construction, and select is what the
     * builder flips on taps.
     */
    public static class AlbumItem {

        private String name;
        private String remark;
        private String icon;
        private boolean select;

        public AlbumItem(String icon, String name, String remark, boolean select) {
            this.icon = icon;
            this.name = name;
            this.remark = remark;
            this.select = select;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public boolean getSelect() {
            return select;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }


}
