/*
 * Shows image paths in a three-column grid. Each cell loads its image with Glide and has a
 * checkbox. The path for a cell comes from getItem, and the checkbox shows whether that path is in
 * the list passed to the constructor.
 */
package com.ralvifen.calc.ui.adapeter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyAdapter;

import java.util.List;

/**
 *    desc   : 图片选择适配器
 */
public final class ImageSelectAdapter extends MyAdapter<String> {

    /**
     * Held by reference. The caller's later changes to it show up the next time a cell is bound.
     */
    private final List<String> images;

    public ImageSelectAdapter(Context context, List<String> data) {
        super(context);
        this.images = data;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder();
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // With three columns per row, seven paths fill two full rows and one cell of a third.
        return new GridLayoutManager(context, 3);
    }

    public final class ImageViewHolder extends BaseAdapter.ViewHolder {

        private final ImageView imageView;
        private final CheckBox checkBox;

        private ImageViewHolder() {
            super(R.layout.u1);
            imageView = findViewById(R.id.F6);
            checkBox = findViewById(R.id.E6);
        }

        @Override
        public void bind(int position) {
            String imagePath = getItem(position);
            Glide.with(getContext())
                    .load(imagePath)
                    .into(imageView);
            // contains compares with equals, so a path is checked only when it matches exactly,
            // including case.
            checkBox.setChecked(images.contains(imagePath));
        }
    }
}
