/*
 * Binds the activity_selection_store layout, whose root is a LinearLayout, to typed references.
 * Four of them are nested bindings for included empty-state layouts: loading, no content, no login
 * and no network. The rest cover a search EditText with a clear icon, three LinearLayouts, a
 * RecyclerView, a SmartRefreshLayout and two PullDownSpinnerView filters. inflate builds the tree
 * and passes its root to bind. bind requires every id in a fixed order and throws naming the first
 * one it cannot find. Field names are camelCase forms of the layout ids, which mix styles:
 * R.id.et_my_live_broadcast_list_search_edit becomes etMyLiveBroadcastListSearchEdit, while
 * R.id.srlRefresh keeps its name.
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

/**
 * The private constructor means instances come only from bind, so each public field is known to be
 * non-null.
 */
public final class ActivitySelectionStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four empty-state fields is a nested binding, built by that type's own bind on the
   * include's root, and all four are required to be present in the same layout at once.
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
  public final EditText etMyLiveBroadcastListSearchEdit;

  @NonNull
  public final ImageView ivMyLiveBroadcastListSearchClear;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final LinearLayout llMyLiveBroadcastListSearchContainer;

  @NonNull
  public final LinearLayout llMyLiveBroadcastListTop;

  @NonNull
  public final LinearLayout llSpinnerFiltrate;

  @NonNull
  public final RecyclerView rvRealLiveRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCancel;

  /**
   * Named with a tv prefix but typed as PullDownSpinnerView, so the view under tvCarryGoods must
   * be that class or bind's assignment throws ClassCastException; tvGoodsSort follows the same
   * rule.
   */
  @NonNull
  public final PullDownSpinnerView tvCarryGoods;

  @NonNull
  public final PullDownSpinnerView tvGoodsSort;

  @NonNull
  public final TextView tvSpinnerFiltrate;

  /**
   * Only stores references; bind calls it after all seventeen lookups and all four nested binds
   * have succeeded.
   */
  private ActivitySelectionStoreBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull EditText etMyLiveBroadcastListSearchEdit,
      @NonNull ImageView ivMyLiveBroadcastListSearchClear, @NonNull ImageView ivSettingBack,
      @NonNull LinearLayout llMyLiveBroadcastListSearchContainer,
      @NonNull LinearLayout llMyLiveBroadcastListTop, @NonNull LinearLayout llSpinnerFiltrate,
      @NonNull RecyclerView rvRealLiveRecyclerView, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvCancel, @NonNull PullDownSpinnerView tvCarryGoods,
      @NonNull PullDownSpinnerView tvGoodsSort, @NonNull TextView tvSpinnerFiltrate) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.etMyLiveBroadcastListSearchEdit = etMyLiveBroadcastListSearchEdit;
    this.ivMyLiveBroadcastListSearchClear = ivMyLiveBroadcastListSearchClear;
    this.ivSettingBack = ivSettingBack;
    this.llMyLiveBroadcastListSearchContainer = llMyLiveBroadcastListSearchContainer;
    this.llMyLiveBroadcastListTop = llMyLiveBroadcastListTop;
    this.llSpinnerFiltrate = llSpinnerFiltrate;
    this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
    this.srlRefresh = srlRefresh;
    this.tvCancel = tvCancel;
    this.tvCarryGoods = tvCarryGoods;
    this.tvGoodsSort = tvGoodsSort;
    this.tvSpinnerFiltrate = tvSpinnerFiltrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as bind received it, after the cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySelectionStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the tree is returned detached and its root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the returned view is the layout's root that
    // bind expects; attaching, if asked for, happens by hand below.
    View root = inflater.inflate(R.layout.activity_selection_store, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is declared outside the labeled block so its last assigned value survives the break and
    // names the lookup that failed.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a view missing inside the loading layout throws from
      // EmptyRankLoadingBinding before any later id here is checked.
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
      // The last of the four nested binds; from here on, every lookup is a plain view search with
      // no nested bind.
      EmptyRankNoNetworkBinding binding_emptyRankNoNetwork = EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);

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

      id = R.id.ivSettingBack;
      ImageView ivSettingBack = rootView.findViewById(id);
      if (ivSettingBack == null) {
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

      id = R.id.ll_spinner_filtrate;
      LinearLayout llSpinnerFiltrate = rootView.findViewById(id);
      if (llSpinnerFiltrate == null) {
        break missingId;
      }

      // The id mixes snake_case and camelCase and is used exactly as the layout declares it; the
      // field name flattens it to rvRealLiveRecyclerView.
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

      id = R.id.tv_spinner_filtrate;
      TextView tvSpinnerFiltrate = rootView.findViewById(id);
      if (tvSpinnerFiltrate == null) {
        break missingId;
      }

      // Succeeds only when the root passed to bind is a LinearLayout; any other root class throws
      // ClassCastException even if every view was found.
      return new ActivitySelectionStoreBinding((LinearLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoLogin, binding_emptyRankNoNetwork,
          etMyLiveBroadcastListSearchEdit, ivMyLiveBroadcastListSearchClear, ivSettingBack,
          llMyLiveBroadcastListSearchContainer, llMyLiveBroadcastListTop, llSpinnerFiltrate,
          rvRealLiveRecyclerView, srlRefresh, tvCancel, tvCarryGoods, tvGoodsSort, tvSpinnerFiltrate
          );
    }
    // Turns the failed numeric id into its package:id/entry name, e.g.
    // com.valtebex.aiyouxuan:id/tvCancel, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
