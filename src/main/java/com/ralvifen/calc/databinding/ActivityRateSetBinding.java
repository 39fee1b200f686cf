/*
 * Binds the rate settings screen. bind looks up a nested linear layout, a RecyclerView, a
 * SwitchCompat, a title bar and a hint text view by id and stores them in final public fields, so
 * calling code needs no findViewById calls of its own. The inflate overloads inflate the layout
 * and then delegate to bind, so every instance passes bind's null checks.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ralvifen.calc.R;

/**
 * 功能: 速率设置活动页面视图绑定类
 */
public final class ActivityRateSetBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /** 速率设置布局 */
    @NonNull
    public final LinearLayout rateSetLayout;
    /** 速率列表 */
    @NonNull
    public final RecyclerView rateList;
    /** 速率类型开关 */
    @NonNull
    public final SwitchCompat rateTypeSwitch;
    /** 标题栏 */
    @NonNull
    public final TitleBar titleBar;
    /** 速率提示文本 */
    @NonNull
    public final TextView rateHint;

    /**
     * Arguments map to fields by position, not by name. For example, sbRateType becomes
     * rateTypeSwitch and tbRateSet becomes titleBar.
     */
    private ActivityRateSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRateSet,
                                   @NonNull RecyclerView rvRateSet, @NonNull SwitchCompat sbRateType,
                                   @NonNull TitleBar tbRateSet, @NonNull TextView tvRateHint) {
        this.rootView = rootView;
        this.rateSetLayout = llRateSet;
        this.rateList = rvRateSet;
        this.rateTypeSwitch = sbRateType;
        this.titleBar = tbRateSet;
        this.rateHint = tvRateHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRateSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRateSetBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.M, parent, false);
        // addView with a single argument appends the root after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRateSetBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups run in a fixed order. A null at any step records that id and jumps past the
        // return to the throw.
        missingId: {
            // 速率设置布局
            LinearLayout llRateSet = rootView.findViewById(R.id.V8);
            if (llRateSet == null) {
                id = R.id.V8;
                break missingId;
            }

            // 速率列表
            RecyclerView rvRateSet = rootView.findViewById(R.id.Ad);
            if (rvRateSet == null) {
                id = R.id.Ad;
                break missingId;
            }

            // 速率类型开关
            SwitchCompat sbRateType = rootView.findViewById(R.id.Od);
            if (sbRateType == null) {
                id = R.id.Od;
                break missingId;
            }

            // 标题栏
            TitleBar tbRateSet = rootView.findViewById(R.id.Mf);
            if (tbRateSet == null) {
                id = R.id.Mf;
                break missingId;
            }

            // 速率提示
            TextView tvRateHint = rootView.findViewById(R.id.vl);
            if (tvRateHint == null) {
                id = R.id.vl;
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout;
            // this happens after all five lookups have succeeded.
            return new ActivityRateSetBinding((LinearLayout) rootView, llRateSet, rvRateSet,
                    sbRateType, tbRateSet, tvRateHint);
        }
        // getResourceName gives the package, type and entry name, for example a value of the form
        // package:id/name, which is clearer in a crash log than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
