/*
 * Wraps a layout whose root is itself a RecyclerView, so bind does no child lookups. It checks the
 * view for null, casts it, and uses the same object as both root and list field. inflate expands
 * the layout resource, optionally attaches it, and passes the result to bind.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

import java.util.Objects;

public final class AlbumDialogBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvAlbumList;

    /**
     * bind passes the same instance for both parameters, so rootView and rvAlbumList always refer
     * to one view.
     */
    private AlbumDialogBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvAlbumList) {
        this.rootView = rootView;
        this.rvAlbumList = rvAlbumList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the RecyclerView itself comes back; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.T, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumDialogBinding bind(@NonNull View rootView) {
        // Rejects a null view with a NullPointerException whose message is the parameter name,
        // since there is no child lookup whose ID could be reported.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the view passed in is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new AlbumDialogBinding(recyclerView, recyclerView);
    }
}
