// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView): an ImageView that shows the
// whole picture fitted and centred (no pinch zoom).
package com.github.chrisbanes.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
