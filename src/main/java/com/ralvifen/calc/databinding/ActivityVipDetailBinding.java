/*
 * Holds typed references to the views of one layout so callers can reach them without repeated
 * lookups. A caller either calls inflate, which expands the layout resource and hands the result
 * to bind, or calls bind directly on a view tree that is already inflated. bind looks up eleven
 * child views by ID in a fixed order and builds the binding only when every one is found. The
 * first missing view stops the lookup and raises a NullPointerException naming its resource. The
 * root must be a LinearLayout for the cast in bind to succeed.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final, so the
 * references never change after binding.
 */
public final class ActivityVipDetailBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot; kept private so callers reach it only
     * through that method.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMemberBg;

    @NonNull
    public final RelativeLayout llMemberInfo;

    @NonNull
    public final RelativeLayout rlIsVip;

    @NonNull
    public final RelativeLayout rlVip;

    /**
     * The binding only holds this reference; it attaches no adapter, so the caller must supply one
     * before the list can show items.
     */
    @NonNull
    public final RecyclerView rvPackages;

    @NonNull
    public final TextView tvIsVip;

    @NonNull
    public final TextView tvRenewalManagement;

    @NonNull
    public final ImageView tvVipIconCrown;

    @NonNull
    public final TextView tvVipState;

    @NonNull
    public final TextView tvVipStatus;

    @NonNull
    public final TextView tvVipTime;

    /**
     * Only stores the references and checks nothing, so callers must pass views that bind has
     * already resolved.
     */
    private ActivityVipDetailBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView ivMemberBg,
                                     @NonNull RelativeLayout llMemberInfo,
                                     @NonNull RelativeLayout rlIsVip,
                                     @NonNull RelativeLayout rlVip,
                                     @NonNull RecyclerView rvPackages,
                                     @NonNull TextView tvIsVip,
                                     @NonNull TextView tvRenewalManagement,
                                     @NonNull ImageView tvVipIconCrown,
                                     @NonNull TextView tvVipState,
                                     @NonNull TextView tvVipStatus,
                                     @NonNull TextView tvVipTime) {
        this.rootView = rootView;
        this.ivMemberBg = ivMemberBg;
        this.llMemberInfo = llMemberInfo;
        this.rlIsVip = rlIsVip;
        this.rlVip = rlVip;
        this.rvPackages = rvPackages;
        this.tvIsVip = tvIsVip;
        this.tvRenewalManagement = tvRenewalManagement;
        this.tvVipIconCrown = tvVipIconCrown;
        this.tvVipState = tvVipState;
        this.tvVipStatus = tvVipStatus;
        this.tvVipTime = tvVipTime;
    }

    /**
     * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers get
     * the concrete root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Form with no parent: the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it.
     */
    @NonNull
    public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The parent then only supplies
        // layout params, and the returned view is the layout's own root rather than the parent.
        // Attaching is done by hand below.
        View root = inflater.inflate(R.layout.R, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if it throws, the root is already in the parent.
        return bind(root);
    }

    /**
     * Works on any view tree that is already inflated. Each nested check descends only when the
     * previous lookup succeeded, so lookups run in field order and stop at the first null.
     */
    @NonNull
    public static ActivityVipDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the first missing view; each else branch sets it before control falls
        // through to the throw.
        int id;
        int ivMemberBgId = R.id.U6;
        ImageView ivMemberBg = (ImageView) rootView.findViewById(R.id.U6);
        if (ivMemberBg != null) {
            int llMemberInfoId = R.id.L8;
            RelativeLayout llMemberInfo = (RelativeLayout) rootView.findViewById(R.id.L8);
            if (llMemberInfo != null) {
                int rlIsVipId = R.id.cd;
                RelativeLayout rlIsVip = (RelativeLayout) rootView.findViewById(R.id.cd);
                if (rlIsVip != null) {
                    int rlVipId = R.id.fd;
                    RelativeLayout rlVip = (RelativeLayout) rootView.findViewById(R.id.fd);
                    if (rlVip != null) {
                        int rvPackagesId = R.id.yd;
                        RecyclerView rvPackages = (RecyclerView) rootView.findViewById(R.id.yd);
                        if (rvPackages != null) {
                            int tvIsVipId = R.id.kk;
                            TextView tvIsVip = (TextView) rootView.findViewById(R.id.kk);
                            if (tvIsVip != null) {
                                int tvRenewalManagementId = R.id.Gl;
                                TextView tvRenewalManagement = (TextView) rootView.findViewById(R.id.Gl);
                                if (tvRenewalManagement != null) {
                                    int tvVipIconCrownId = R.id.Xm;
                                    ImageView tvVipIconCrown = (ImageView) rootView.findViewById(R.id.Xm);
                                    if (tvVipIconCrown != null) {
                                        int tvVipStateId = R.id.Ym;
                                        TextView tvVipState = (TextView) rootView.findViewById(R.id.Ym);
                                        if (tvVipState != null) {
                                            int tvVipStatusId = R.id.Zm;
                                            TextView tvVipStatus = (TextView) rootView.findViewById(R.id.Zm);
                                            if (tvVipStatus != null) {
                                                int tvVipTimeId = R.id.an;
                                                TextView tvVipTime = (TextView) rootView.findViewById(R.id.an);
                                                if (tvVipTime != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // root cast throws ClassCastException if the
                                                    // layout's root is not a LinearLayout.
                                                    return new ActivityVipDetailBinding((LinearLayout) rootView, ivMemberBg, llMemberInfo, rlIsVip, rlVip, rvPackages, tvIsVip, tvRenewalManagement, tvVipIconCrown, tvVipState, tvVipStatus, tvVipTime);
                                                }
                                                // Every earlier lookup succeeded on this path, so
                                                // tvVipTime is the one missing.
                                                id = tvVipTimeId;
                                            } else {
                                                id = tvVipStatusId;
                                            }
                                        } else {
                                            id = tvVipStateId;
                                        }
                                    } else {
                                        id = tvVipIconCrownId;
                                    }
                                } else {
                                    id = tvRenewalManagementId;
                                }
                            } else {
                                id = tvIsVipId;
                            }
                        } else {
                            id = rvPackagesId;
                        }
                    } else {
                        id = rlVipId;
                    }
                } else {
                    id = rlIsVipId;
                }
            } else {
                id = llMemberInfoId;
            }
        } else {
            id = ivMemberBgId;
        }
        // Builds the message from the resource name of the failed ID. For example, if only the
        // tvVipState lookup returns null, id holds that view's ID, and the message ends with its
        // full resource name. getResourceName itself throws if the ID is unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
