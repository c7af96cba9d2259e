/*
 * Binds the activity_video_material layout: inflate builds the tree and hands its root to bind,
 * which looks up twelve ids in order and wraps the results with the LinearLayout root. The views
 * found under four of those ids are not kept as plain views. Each is passed straight to the bind
 * method of its nested Empty binding class, so those fields hold bindings for the subtrees. The
 * other eight are typed widgets, among them a RecyclerView, a SmartRefreshLayout and a
 * PullDownSpinnerView. The first missing id ends the search with a NullPointerException naming it.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.valtebex.aiyouxuan.widget.spinnernew.PullDownSpinnerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVideoMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the subtree found at R.id.empty_rank_loading rather than the view itself;
   * that view is reached through the binding's getRoot.
   */
  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  @NonNull
  public final EmptyRankNoContentBinding emptyRankNoContent;

  @NonNull
  public final EmptyRankNoLoginBinding emptyRankNoLogin;

  @NonNull
  public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

  /**
   * The search field; with the clear image and the two LinearLayouts it forms the group of views
   * whose ids share the my_live_broadcast_list prefix.
   */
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
  public final RecyclerView rvRealLiveRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Typed PullDownSpinnerView, whatever the tv prefix suggests; a layout that gives tvMyTalent to
   * another class makes bind throw ClassCastException on its lookup.
   */
  @NonNull
  public final PullDownSpinnerView tvMyTalent;

  private ActivityVideoMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull EditText etMyLiveBroadcastListSearchEdit,
      @NonNull ImageView ivMyLiveBroadcastListSearchClear, @NonNull ImageView ivSettingBack,
      @NonNull LinearLayout llMyLiveBroadcastListSearchContainer,
      @NonNull LinearLayout llMyLiveBroadcastListTop, @NonNull RecyclerView rvRealLiveRecyclerView,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull PullDownSpinnerView tvMyTalent) {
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
    this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
    this.srlRefresh = srlRefresh;
    this.tvMyTalent = tvMyTalent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached on the next line, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMaterialBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Labeled block: any failed lookup breaks out past the return, and id still holds the id that
    // failed. Example: with all four empty-state views present but
    // et_my_live_broadcast_list_search_edit absent, the four nested bindings are already built
    // when id is reported.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup and before any later id is searched for, so
      // any exception it raises propagates from here ahead of missing views further down.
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

      id = R.id.rv_real_live_recyclerView;
      RecyclerView rvRealLiveRecyclerView = rootView.findViewById(id);
      if (rvRealLiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      // Typed SmartRefreshLayout; as with every lookup here, the declared type must match the
      // class the layout gives this id, or a ClassCastException replaces the null check.
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvMyTalent;
      PullDownSpinnerView tvMyTalent = rootView.findViewById(id);
      if (tvMyTalent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; it is reached only after all twelve lookups and the
      // four nested binds have succeeded.
      return new ActivityVideoMaterialBinding((LinearLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoLogin, binding_emptyRankNoNetwork,
          etMyLiveBroadcastListSearchEdit, ivMyLiveBroadcastListSearchClear, ivSettingBack,
          llMyLiveBroadcastListSearchContainer, llMyLiveBroadcastListTop, rvRealLiveRecyclerView,
          srlRefresh, tvMyTalent);
    }
    // The name comes from the id left by the break, so the message reports only the first missing
    // view, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
