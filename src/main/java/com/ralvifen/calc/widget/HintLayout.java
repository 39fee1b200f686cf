/*
 * A full-size hint overlay for loading, empty and error states that stays hidden, with no content
 * built, until it is first shown. show inflates the bound content into this layout once and reuses
 * it on later calls, while hide only changes visibility. The icon, animation and text setters all
 * go through that binding, so show must run before any of them.
 */
package com.ralvifen.calc.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.ralvifen.calc.databinding.WidgetHintLayoutBinding;

/**
 *    desc   : 页面提示布局（加载中、空数据、网络错误）
 */
public final class HintLayout extends FrameLayout {

    private WidgetHintLayoutBinding binding;

    public HintLayout(Context context) {
        this(context, null);
    }

    public HintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden, so the overlay covers nothing until show is called.
        setVisibility(GONE);
    }

    /** 显示提示布局，第一次显示时才加载内容 */
    public void show() {
        if (binding == null) {
            // Inflated and attached to this layout only on the first call; later calls just make
            // it visible again.
            binding = WidgetHintLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShowing() {
        // Never true before the first show, even if visibility was set by other means, because the
        // content does not exist yet.
        return binding != null && getVisibility() == VISIBLE;
    }

    public void setIcon(Drawable drawable) {
        binding.ivHintIcon.setImageDrawable(drawable);
    }

    public void setAnim(@RawRes int id) {
        binding.ivHintIcon.setAnimation(id);
        binding.ivHintIcon.playAnimation();
    }

    public void setHint(CharSequence text) {
        binding.ivHintText.setText(text);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        // Before the content exists, the listener goes on this layout itself and stays there;
        // after show, it goes on the inflated root instead.
        if (binding == null) {
            super.setOnClickListener(listener);
            return;
        }
        binding.getRoot().setOnClickListener(listener);
    }
}
