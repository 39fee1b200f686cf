/*
 * Pages through image paths as full-screen zoomable PhotoViews loaded with Glide. Each page
 * creates its own view, which is added to the container when instantiated and removed when
 * destroyed. A tap on any image finishes the host activity, which closes the preview.
 */
package com.ralvifen.calc.ui.adapeter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.annotation.Timeout;
import com.bumptech.glide.Glide;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 *    desc   : 图片预览适配器
 */
public final class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {

    private final Activity activity;
    private final List<String> images;

    public ImagePagerAdapter(Activity activity, List<String> data) {
        this.activity = activity;
        this.images = data;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so an identity comparison
        // matches each page to its view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is built per page. ViewPager calls destroyItem for pages that leave its kept
        // range, so views are not reused here.
        PhotoView photoView = new PhotoView(activity);
        photoView.setOnClickListener(this);
        Glide.with(container.getContext())
                .load(images.get(position))
                .into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    @Timeout
    public void onClick(View v) {
        // 关闭图片预览
        if (!activity.isFinishing()) {
            // The isFinishing check stops a second tap during the close from calling finish again.
            activity.finish();
        }
    }
}
