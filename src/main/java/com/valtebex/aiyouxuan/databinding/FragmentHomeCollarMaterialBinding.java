/*
 * Gives typed access to the fragment_home_collar_material layout: five included empty-state
 * layouts, a search row, a list inside a SmartRefreshLayout, a cancel text and two
 * PullDownSpinnerView controls. inflate creates the tree under a LinearLayout root and passes it
 * to bind. bind looks up all fourteen views in order and wraps each include in its own binding
 * class. It either returns a binding with every field set or throws naming the first missing ID.
 * The includes are exposed as bindings, so their inner views are reached through these fields
 * rather than through new lookups.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.valtebex.aiyouxuan.widget.spinnernew.PullDownSpinnerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeCollarMaterialBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to LinearLayout after every lookup has succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of five include bindings. Each is built by calling that layout's bind on the include's
     * root, in field order, before any later lookup runs.
     */
    @NonNull
    public final EmptyRankLoadingBinding emptyRankLoading;

    /**
     * Found under R.id.emptyRankNoAuthority but bound with EmptyRankNoCollarMaterialBinding, so
     * its inner views follow that layout, not the one behind FragmentHomeBinding's field of the
     * same name.
     */
    @NonNull
    public final EmptyRankNoCollarMaterialBinding emptyRankNoAuthority;

    @NonNull
    public final EmptyRankNoContentBinding emptyRankNoContent;

    @NonNull
    public final EmptyRankNoLoginBinding emptyRankNoLogin;

    @NonNull
    public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

    @NonNull
    public final EditText etMyLiveBroadcastListSearchEdit;//关键词

    @NonNull
    public final ImageView ivMyLiveBroadcastListSearchClear;//清除关键词

    @NonNull
    public final LinearLayout llMyLiveBroadcastListSearchContainer;

    @NonNull
    public final LinearLayout llMyLiveBroadcastListTop;

    @NonNull
    public final RecyclerView rvRealLiveRecyclerView;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final TextView tvCancel;//取消

    /**
     * Declared as PullDownSpinnerView, so the findViewById result in bind is assigned to that
     * type. A view of another class under R.id.tvCarryGoods makes that assignment throw
     * ClassCastException.
     */
    @NonNull
    public final PullDownSpinnerView tvCarryGoods;//带货

    @NonNull
    public final PullDownSpinnerView tvGoodsSort;//商品排序

    /**
     * Private: only bind calls it, after every argument has passed its null check. The parameters
     * follow the same order as the lookups in bind.
     */
    private FragmentHomeCollarMaterialBinding(@NonNull LinearLayout rootView,
                                              @NonNull EmptyRankLoadingBinding emptyRankLoading,
                                              @NonNull EmptyRankNoCollarMaterialBinding emptyRankNoAuthority,
                                              @NonNull EmptyRankNoContentBinding emptyRankNoContent,
                                              @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
                                              @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
                                              @NonNull EditText etMyLiveBroadcastListSearchEdit,
                                              @NonNull ImageView ivMyLiveBroadcastListSearchClear,
                                              @NonNull LinearLayout llMyLiveBroadcastListSearchContainer,
                                              @NonNull LinearLayout llMyLiveBroadcastListTop,
                                              @NonNull RecyclerView rvRealLiveRecyclerView,
                                              @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvCancel,
                                              @NonNull PullDownSpinnerView tvCarryGoods, @NonNull PullDownSpinnerView tvGoodsSort) {
        this.rootView = rootView;
        this.emptyRankLoading = emptyRankLoading;
        this.emptyRankNoAuthority = emptyRankNoAuthority;
        this.emptyRankNoContent = emptyRankNoContent;
        this.emptyRankNoLogin = emptyRankNoLogin;
        this.emptyRankNoNetwork = emptyRankNoNetwork;
        this.etMyLiveBroadcastListSearchEdit = etMyLiveBroadcastListSearchEdit;
        this.ivMyLiveBroadcastListSearchClear = ivMyLiveBroadcastListSearchClear;
        this.llMyLiveBroadcastListSearchContainer = llMyLiveBroadcastListSearchContainer;
        this.llMyLiveBroadcastListTop = llMyLiveBroadcastListTop;
        this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
        this.srlRefresh = srlRefresh;
        this.tvCancel = tvCancel;
        this.tvCarryGoods = tvCarryGoods;
        this.tvGoodsSort = tvGoodsSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeCollarMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. The layout is inflated unattached so the
     * returned view is its own root, and it is then added to parent by hand.
     */
    @NonNull
    public static FragmentHomeCollarMaterialBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_collar_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each required view in field order, storing the ID
     * in id before each search. For example, if R.id.empty_rank_no_content is absent, binding1 and
     * binding2 are already built, id holds that ID and the throw reports it; the views after it
     * are never searched.
     */
    @NonNull
    public static FragmentHomeCollarMaterialBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.empty_rank_loading;
            View emptyRankLoading = rootView.findViewById(id);
            if (emptyRankLoading == null) {
                break missingId;
            }
            // Include roots are fetched as plain View; the nested bind then resolves the included
            // layout's own children.
            EmptyRankLoadingBinding binding1 = EmptyRankLoadingBinding.bind(emptyRankLoading);

            id = R.id.emptyRankNoAuthority;
            View emptyRankNoAuthority = rootView.findViewById(id);
            if (emptyRankNoAuthority == null) {
                break missingId;
            }
            EmptyRankNoCollarMaterialBinding binding2 =
                    EmptyRankNoCollarMaterialBinding.bind(emptyRankNoAuthority);

            id = R.id.empty_rank_no_content;
            View emptyRankNoContent = rootView.findViewById(id);
            if (emptyRankNoContent == null) {
                break missingId;
            }
            EmptyRankNoContentBinding binding3 = EmptyRankNoContentBinding.bind(emptyRankNoContent);

            id = R.id.empty_rank_no_login;
            View emptyRankNoLogin = rootView.findViewById(id);
            if (emptyRankNoLogin == null) {
                break missingId;
            }
            EmptyRankNoLoginBinding binding4 = EmptyRankNoLoginBinding.bind(emptyRankNoLogin);

            id = R.id.empty_rank_no_network;
            View emptyRankNoNetwork = rootView.findViewById(id);
            if (emptyRankNoNetwork == null) {
                break missingId;
            }
            EmptyRankNoNetworkBinding binding5 = EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);

            // The search EditText and clear ImageView use the same ID names as in the
            // authorization layout. findViewById searches only under this rootView, so each
            // binding gets the views of its own inflated tree.
            id = R.id.et_my_live_broadcast_list_search_edit;
            EditText etMyLiveBroadcastListSearchEdit = rootView.findViewById(id);
            if (etMyLiveBroadcastListSearchEdit == null) {
                break missingId;
            }

            id = R.id.iv_my_live_broadcast_list_search_clear;
            ImageView ivMyLiveBroadcastListSearchClear = rootView.findViewById(id);
            if (ivMyLiveBroadcastListSearchClear == null) {
                break missingId;
            }

            id = R.id.ll_my_live_broadcast_list_search_container;
            LinearLayout llMyLiveBroadcastListSearchContainer = rootView.findViewById(id);
            if (llMyLiveBroadcastListSearchContainer == null) {
                break missingId;
            }

            id = R.id.ll_my_live_broadcast_list_top;
            LinearLayout llMyLiveBroadcastListTop = rootView.findViewById(id);
            if (llMyLiveBroadcastListTop == null) {
                break missingId;
            }

            id = R.id.rv_real_live_recyclerView;
            RecyclerView rvRealLiveRecyclerView = rootView.findViewById(id);
            if (rvRealLiveRecyclerView == null) {
                break missingId;
            }

            id = R.id.srlRefresh;
            SmartRefreshLayout srlRefresh = rootView.findViewById(id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCarryGoods;
            PullDownSpinnerView tvCarryGoods = rootView.findViewById(id);
            if (tvCarryGoods == null) {
                break missingId;
            }

            id = R.id.tvGoodsSort;
            PullDownSpinnerView tvGoodsSort = rootView.findViewById(id);
            if (tvGoodsSort == null) {
                break missingId;
            }

            // binding1 to binding5 are passed in the same order as the five include fields.
            return new FragmentHomeCollarMaterialBinding((LinearLayout) rootView, binding1, binding2,
                    binding3, binding4, binding5, etMyLiveBroadcastListSearchEdit,
                    ivMyLiveBroadcastListSearchClear, llMyLiveBroadcastListSearchContainer,
                    llMyLiveBroadcastListTop, rvRealLiveRecyclerView, srlRefresh, tvCancel, tvCarryGoods,
                    tvGoodsSort);
        }
        // Reached only through a break; getResourceName turns the int ID into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
