/*
 * Base RecyclerView adapter that keeps the item list it is given, without copying it, and reports
 * that list's size as the item count.
 */
package com.ralvifen.calc.common;

import android.content.Context;

import androidx.annotation.Nullable;

import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器：持有一份类型化的数据列表
 */
public abstract class MyAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    private List<T> data;

    public MyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return data == null ? 0 : data.size();
    }

    public void setData(@Nullable List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Nullable
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // Throws on a null list or on a position outside the list.
        return data.get(position);
    }
}
