/*
 * Binds the activity_douyin_management layout to typed fields: four direct views and four included
 * layouts, each wrapped in its own binding class. bind looks up each included root by ID and
 * passes it to the matching nested binding's bind before moving on, so the nested objects are
 * complete by the time the outer constructor runs. Lookups follow a fixed order, and the first
 * missing ID aborts construction with a NullPointerException. The inflate overloads only create
 * the tree and delegate to bind.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDouyinManagementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btAddDouyinNumber;

    /**
     * Not a View but the binding object for an included layout; the views inside that layout are
     * reached through this object's fields rather than directly from this class. The three fields
     * below work the same way.
     */
    @NonNull
    public final EmptyRankLoadingBinding emptyRankLoading;

    @NonNull
    public final EmptyRankNoContentBinding emptyRankNoContent;

    @NonNull
    public final EmptyRankNoLoginBinding emptyRankNoLogin;

    @NonNull
    public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

    @NonNull
    public final ImageView ivMyLiveBroadcastGroupBack;

    @NonNull
    public final RecyclerView rvMyLiveBroadcastListRecyclerView;

    @NonNull
    public final SmartRefreshLayout srlMyLiveBroadcastListRefresh;

    private ActivityDouyinManagementBinding(@NonNull RelativeLayout rootView, @NonNull Button btAddDouyinNumber,
                                            @NonNull EmptyRankLoadingBinding emptyRankLoading,
                                            @NonNull EmptyRankNoContentBinding emptyRankNoContent,
                                            @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
                                            @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
                                            @NonNull ImageView ivMyLiveBroadcastGroupBack,
                                            @NonNull RecyclerView rvMyLiveBroadcastListRecyclerView,
                                            @NonNull SmartRefreshLayout srlMyLiveBroadcastListRefresh) {
        this.rootView = rootView;
        this.btAddDouyinNumber = btAddDouyinNumber;
        this.emptyRankLoading = emptyRankLoading;
        this.emptyRankNoContent = emptyRankNoContent;
        this.emptyRankNoLogin = emptyRankNoLogin;
        this.emptyRankNoNetwork = emptyRankNoNetwork;
        this.ivMyLiveBroadcastGroupBack = ivMyLiveBroadcastGroupBack;
        this.rvMyLiveBroadcastListRecyclerView = rvMyLiveBroadcastListRecyclerView;
        this.srlMyLiveBroadcastListRefresh = srlMyLiveBroadcastListRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDouyinManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDouyinManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the explicit addView below attaches the root, and
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_douyin_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDouyinManagementBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID in id before the lookup, so a null result leaves id naming the
        // missing view when control falls out of the nested ifs.
        missingId: {
            id = R.id.btAddDouyinNumber;
            Button btAddDouyinNumber = rootView.findViewById(id);
            if (btAddDouyinNumber != null) {
                id = R.id.empty_rank_loading;
                // Included layouts are fetched as plain Views and converted right away by their
                // binding's bind, which works on that subtree alone; the outer search continues
                // only after that call returns.
                View emptyRankLoading = rootView.findViewById(id);
                if (emptyRankLoading != null) {
                    // Runs before empty_rank_no_content is looked up, so any exception from this
                    // nested bind propagates ahead of a later missing outer view.
                    EmptyRankLoadingBinding binding_emptyRankLoading = EmptyRankLoadingBinding.bind(emptyRankLoading);
                    id = R.id.empty_rank_no_content;
                    View emptyRankNoContent = rootView.findViewById(id);
                    if (emptyRankNoContent != null) {
                        EmptyRankNoContentBinding binding_emptyRankNoContent =
                                EmptyRankNoContentBinding.bind(emptyRankNoContent);
                        id = R.id.empty_rank_no_login;
                        View emptyRankNoLogin = rootView.findViewById(id);
                        if (emptyRankNoLogin != null) {
                            EmptyRankNoLoginBinding binding_emptyRankNoLogin =
                                    EmptyRankNoLoginBinding.bind(emptyRankNoLogin);
                            id = R.id.empty_rank_no_network;
                            View emptyRankNoNetwork = rootView.findViewById(id);
                            if (emptyRankNoNetwork != null) {
                                EmptyRankNoNetworkBinding binding_emptyRankNoNetwork =
                                        EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);
                                // Example: if all four included layouts are found but
                                // iv_my_live_broadcast_group_back is absent, the four nested
                                // bindings already built are dropped and id names
                                // iv_my_live_broadcast_group_back in the error.
                                id = R.id.iv_my_live_broadcast_group_back;
                                ImageView ivMyLiveBroadcastGroupBack = rootView.findViewById(id);
                                if (ivMyLiveBroadcastGroupBack != null) {
                                    id = R.id.rv_my_live_broadcast_list_recyclerView;
                                    RecyclerView rvMyLiveBroadcastListRecyclerView = rootView.findViewById(id);
                                    if (rvMyLiveBroadcastListRecyclerView != null) {
                                        id = R.id.srl_my_live_broadcast_list_refresh;
                                        SmartRefreshLayout srlMyLiveBroadcastListRefresh = rootView.findViewById(id);
                                        if (srlMyLiveBroadcastListRefresh != null) {
                                            // The root must be a RelativeLayout or this cast
                                            // throws ClassCastException.
                                            return new ActivityDouyinManagementBinding((RelativeLayout) rootView,
                                                    btAddDouyinNumber, binding_emptyRankLoading,
                                                    binding_emptyRankNoContent, binding_emptyRankNoLogin,
                                                    binding_emptyRankNoNetwork, ivMyLiveBroadcastGroupBack,
                                                    rvMyLiveBroadcastListRecyclerView, srlMyLiveBroadcastListRefresh);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the ID left in id into a package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
