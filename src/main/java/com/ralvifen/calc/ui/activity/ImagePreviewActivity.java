/*
 * Pages through a list of image paths handed over in the intent. start puts the list and the
 * starting index into the intent. initData reads them back and closes the screen when the list is
 * missing or empty. Otherwise it sets the pager adapter, jumps to the index, and shows the page
 * indicator only when there is more than one image.
 */
package com.ralvifen.calc.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.databinding.ImagePreviewActivityBinding;
import com.ralvifen.calc.ui.adapeter.ImagePagerAdapter;

import java.util.ArrayList;

/**
 *    desc   : 图片预览（左右翻页，点击图片关闭）
 */
public final class ImagePreviewActivity extends MyActivity {

    private static final String INTENT_KEY_IN_IMAGE_LIST = "imageList";
    private static final String INTENT_KEY_IN_IMAGE_INDEX = "imageIndex";

    public static void start(Context context, ArrayList<String> images, int index) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST, images);
        intent.putExtra(INTENT_KEY_IN_IMAGE_INDEX, index);
        context.startActivity(intent);
    }

    private ImagePreviewActivityBinding binding;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        binding = ImagePreviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        ArrayList<String> images = getIntent().getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST);
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        binding.pager.setAdapter(new ImagePagerAdapter(this, images));
        // Without an index extra the pager starts on the first image, index 0.
        binding.pager.setCurrentItem(getIntent().getIntExtra(INTENT_KEY_IN_IMAGE_INDEX, 0));
        binding.indicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
    }
}
