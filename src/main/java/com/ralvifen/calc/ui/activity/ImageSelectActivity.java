/*
 * Lets the user pick one image from the device's media store and returns its path to the caller.
 * selectImages starts this screen for a result and calls the listener only on RESULT_OK with a
 * non-empty list. After the read-images permission request, listImages queries all images, newest
 * first, fills allImages and the albums map, and shows all of them. With nothing selected, the
 * floating button opens an album dialog whose choice swaps the adapter's data through showAlbum;
 * with a selection, it returns that selection. A tap toggles the single selection, and a long
 * press previews the shown images.
 */
package com.ralvifen.calc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.HintDisplay;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseAdapter;
import com.hjq.permissions.XXPermissions;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.databinding.ImageSelectActivityBinding;
import com.ralvifen.calc.ui.adapeter.ImageSelectAdapter;
import com.ralvifen.calc.ui.dialog.AlbumDialog;
import com.ralvifen.calc.widget.HintLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 *    desc   : 图片选择（设备相册里的图片，点选一张后确认）
 */
public final class ImageSelectActivity extends MyActivity implements HintDisplay, BaseAdapter.OnItemClickListener {

    private static final String INTENT_KEY_OUT_IMAGE_LIST = "imageList";

    private ImageSelectActivityBinding binding;
    private ImageSelectAdapter adapter;
    /** 选中的图片 */
    private final ArrayList<String> selectImages = new ArrayList<>();
    /** 全部图片 */
    private final List<String> allImages = new ArrayList<>();
    /** 按相册分类的图片 */
    private final LinkedHashMap<String, List<String>> albums = new LinkedHashMap<>();
    /**
     * Empty while all images are shown; otherwise the key of the album on show, used to check the
     * matching entry in the album dialog.
     */
    private String albumName = "";

    public static void selectImages(BaseActivity activity, OnPhotoSelectListener listener) {
        // The callback gets the result code and data set in onClick; a cancelled pick, missing
        // data or an empty list never reaches the listener.
        activity.startActivityForResult(new Intent(activity, ImageSelectActivity.class), (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<String> list = data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST);
                if (list != null && !list.isEmpty()) {
                    listener.onSelected(list);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        binding = ImageSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new ImageSelectAdapter(this, selectImages);
        adapter.setOnItemClickListener(this);
        binding.list.setAdapter(adapter);
        // The long-press listener is set on each row as it attaches, so reused rows get one too,
        // and the position is looked up at press time.
        binding.list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // 长按预览当前相册的图片
                view.setOnLongClickListener(v -> {
                    int position = binding.list.getChildAdapterPosition(v);
                    // A copy of the adapter's current list is passed, so the preview shows the
                    // album on screen starting at the pressed image.
                    ImagePreviewActivity.start(ImageSelectActivity.this, new ArrayList<>(adapter.getData()), position);
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        binding.floatingButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The callback ignores which permissions were granted and always lists images; if access
        // is refused, the query's SecurityException is shown as text.
        XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES").request((permissions, all) -> listImages());
    }

    private void listImages() {
        allImages.clear();
        albums.clear();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Newest first by modification time; try-with-resources closes the cursor, and a null
        // cursor simply yields no images.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                String album = cursor.getString(1);
                if (path == null) {
                    continue;
                }
                allImages.add(path);
                // A null album name is filed under the empty key. The map keeps first-seen order,
                // so albums appear in the order of their newest image.
                List<String> list = albums.get(album == null ? "" : album);
                if (list == null) {
                    list = new ArrayList<>();
                    albums.put(album == null ? "" : album, list);
                }
                list.add(path);
            }
        } catch (SecurityException e) {
            showText(e.getMessage());
        }
        // Starts on all images; an empty result shows the empty hint instead of the list.
        showAlbum("", allImages);
    }

    private void showAlbum(String name, List<String> images) {
        albumName = name;
        adapter.setData(images);
        if (images.isEmpty()) {
            showEmptyHint();
        } else {
            dismissHint();
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return binding.hintLayout;
    }

    /** 点击图片：选中（只选一张），再次点击取消 */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        String path = adapter.getItem(position);
        boolean selected = selectImages.contains(path);
        // Clearing before adding keeps at most one selection: tapping another image replaces the
        // old one, and tapping the selected image leaves none.
        selectImages.clear();
        if (!selected) {
            selectImages.add(path);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view != binding.floatingButton) {
            return;
        }
        if (selectImages.isEmpty()) {
            // 未选择图片时切换相册
            List<AlbumDialog.AlbumItem> data = new ArrayList<>();
            // The first entry stands for all images: its cover is the newest image (null when
            // there are none), and it is checked when no album is chosen.
            data.add(new AlbumDialog.AlbumItem(allImages.isEmpty() ? null : allImages.get(0), "所有图片",
                    allImages.size() + " 张", albumName.isEmpty()));
            for (String name : albums.keySet()) {
                List<String> images = albums.get(name);
                // Each album list has at least one path, because a key is only added together with
                // the image that created it, so get(0) always finds an element.
                data.add(new AlbumDialog.AlbumItem(images.get(0), name, images.size() + " 张", name.equals(albumName)));
            }
            new AlbumDialog.Builder(this)
                    .setData(data)
                    .setListener((dialog, position, item) -> showAlbum(position == 0 ? "" : item.getName(),
                            position == 0 ? allImages : albums.get(item.getName())))
                    .show();
            return;
        }
        // The selection holds exactly one path at this point, because the empty case returned
        // above.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, selectImages));
        finish();
    }

    /**
     * 图片选择监听
     */
    public interface OnPhotoSelectListener {

        void onSelected(List<String> data);
    }
}
