/*
 * Binds a FrameLayout layout that holds a PageIndicatorView and a PhotoViewPager, exposed as
 * indicator and pager. inflate builds the tree from R.layout.s1 and delegates to bind. bind
 * resolves both children by id and only builds the binding when both exist, so neither field is
 * ever null.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;
import com.ralvifen.calc.widget.PhotoViewPager;
import com.rd.PageIndicatorView;

public final class ImagePreviewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final PhotoViewPager pager;

  private ImagePreviewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull PageIndicatorView pvImagePreviewIndicator,
      @NonNull PhotoViewPager vpImagePreviewPager) {
    this.rootView = rootView;
    this.indicator = pvImagePreviewIndicator;
    this.pager = vpImagePreviewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.s1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block exits on the first null result, leaving id at the failing lookup. For
      // example, a found Tb and a missing ao produce a message naming ao.
      id = R.id.Tb;
      PageIndicatorView pvImagePreviewIndicator = rootView.findViewById(id);
      if (pvImagePreviewIndicator == null) {
        break missingId;
      }

      // The generic findViewById casts to PhotoViewPager at this assignment, so a view with id ao
      // of another type throws ClassCastException here.
      id = R.id.ao;
      PhotoViewPager vpImagePreviewPager = rootView.findViewById(id);
      if (vpImagePreviewPager == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ImagePreviewActivityBinding((FrameLayout) rootView, pvImagePreviewIndicator,
          vpImagePreviewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
