// Stand-in for com.hjq.base.BaseFragment of the hjq template module (not served by a registry), written from
// how this app calls it: inflates getLayoutId(), runs initView()/initData() when the new view first shows, keeps the
// attached activity typed, wires clicks and posts delayed work.
package com.hjq.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.base.action.HandlerAction;
import com.hjq.base.action.ViewAction;

public abstract class BaseFragment<A extends BaseActivity> extends Fragment
        implements ViewAction, HandlerAction {

    private A activity;
    private boolean loaded;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        activity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loaded = false;
        if (getLayoutId() > 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return null;
    }

    /** A new view is set up when the fragment first shows (for pages: when first selected). */
    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            initFragment();
        }
    }

    /** Sets up the fragment's view; subclasses extend it. */
    public void initFragment() {
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public A getAttachActivity() {
        return activity;
    }

    @Override
    public void onClick(View view) {
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    public void startActivityForResult(Intent intent, BaseActivity.OnActivityCallback callback) {
        getAttachActivity().startActivityForResult(intent, null, callback);
    }

    @Override
    public void onDestroy() {
        removeCallbacks();
        super.onDestroy();
    }
}
