/*
 * Gives typed references to the views of the fragment_selection layout, so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * overloads or hands an already inflated root to bind. Both routes end in bind, which looks up
 * thirteen required views by resource id, wraps the four included empty-state views in their own
 * binding classes, and passes everything to the private constructor. A missing view stops
 * construction with a NullPointerException naming that id, so a returned instance has every field
 * set.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSelectionBinding implements ViewBinding {
  /**
   * Holds the root that bind received. bind casts it to FrameLayout, so the layout's top-level
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four empty-state fields hold nested bindings rather than raw views. Each is created by
   * calling that binding class's bind on the view found under the matching include id.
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
  public final TextView etMyLiveBroadcastListSearchEdit;

  @NonNull
  public final ImageView ivMyLiveBroadcastListSearchClear;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLiveBusinessTop;

  @NonNull
  public final RecyclerView rvRealLiveRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvHomeHotProductRank;

  @NonNull
  public final TextView tvHomeLiveRank;

  /**
   * Private, so instances come from bind, which has already checked each argument for null. The
   * constructor only stores the references.
   */
  private FragmentSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull TextView etMyLiveBroadcastListSearchEdit,
      @NonNull ImageView ivMyLiveBroadcastListSearchClear, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llLiveBusinessTop, @NonNull RecyclerView rvRealLiveRecyclerView,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAdjust,
      @NonNull TextView tvHomeHotProductRank, @NonNull TextView tvHomeLiveRank) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.etMyLiveBroadcastListSearchEdit = etMyLiveBroadcastListSearchEdit;
    this.ivMyLiveBroadcastListSearchClear = ivMyLiveBroadcastListSearchClear;
    this.llContainer = llContainer;
    this.llLiveBusinessTop = llLiveBusinessTop;
    this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
    this.srlRefresh = srlRefresh;
    this.tvAdjust = tvAdjust;
    this.tvHomeHotProductRank = tvHomeHotProductRank;
    this.tvHomeLiveRank = tvHomeLiveRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout params from, and the root is
   * left detached for the caller to place.
   */
  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent serves only to build the
    // root's layout params. The view is then added by hand below. Passing attachToParent as true
    // with a null parent makes addView throw, so a parent is required in that case.
    View root = inflater.inflate(R.layout.fragment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order and keeps the id currently being tried in id. Any
   * null lookup breaks out of the labeled block, past the return, to the throw.
   */
  @NonNull
  public static FragmentSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Example: if empty_rank_no_login is absent, the first two lookups succeed and their nested
    // bindings are built. id is then set to R.id.empty_rank_no_login, findViewById returns null,
    // and the break leaves id at that value for the message below.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding never receives a null view.
      EmptyRankLoadingBinding binding_emptyRankLoading = EmptyRankLoadingBinding.bind(emptyRankLoading);

      id = R.id.empty_rank_no_content;
      View emptyRankNoContent = rootView.findViewById(id);
      if (emptyRankNoContent == null) {
        break missingId;
      }
      EmptyRankNoContentBinding binding_emptyRankNoContent = EmptyRankNoContentBinding.bind(emptyRankNoContent);

      id = R.id.empty_rank_no_login;
      View emptyRankNoLogin = rootView.findViewById(id);
      if (emptyRankNoLogin == null) {
        break missingId;
      }
      EmptyRankNoLoginBinding binding_emptyRankNoLogin = EmptyRankNoLoginBinding.bind(emptyRankNoLogin);

      id = R.id.empty_rank_no_network;
      View emptyRankNoNetwork = rootView.findViewById(id);
      if (emptyRankNoNetwork == null) {
        break missingId;
      }
      EmptyRankNoNetworkBinding binding_emptyRankNoNetwork = EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);

      id = R.id.et_my_live_broadcast_list_search_edit;
      TextView etMyLiveBroadcastListSearchEdit = rootView.findViewById(id);
      if (etMyLiveBroadcastListSearchEdit == null) {
        break missingId;
      }

      id = R.id.iv_my_live_broadcast_list_search_clear;
      ImageView ivMyLiveBroadcastListSearchClear = rootView.findViewById(id);
      if (ivMyLiveBroadcastListSearchClear == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_live_business_top;
      LinearLayout llLiveBusinessTop = rootView.findViewById(id);
      if (llLiveBusinessTop == null) {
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

      id = R.id.tvAdjust;
      TextView tvAdjust = rootView.findViewById(id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tv_home_hot_product_rank;
      TextView tvHomeHotProductRank = rootView.findViewById(id);
      if (tvHomeHotProductRank == null) {
        break missingId;
      }

      id = R.id.tv_home_live_rank;
      TextView tvHomeLiveRank = rootView.findViewById(id);
      if (tvHomeLiveRank == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout, even
      // when every child view was found.
      return new FragmentSelectionBinding((FrameLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoLogin, binding_emptyRankNoNetwork,
          etMyLiveBroadcastListSearchEdit, ivMyLiveBroadcastListSearchClear, llContainer,
          llLiveBusinessTop, rvRealLiveRecyclerView, srlRefresh, tvAdjust, tvHomeHotProductRank,
          tvHomeLiveRank);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
