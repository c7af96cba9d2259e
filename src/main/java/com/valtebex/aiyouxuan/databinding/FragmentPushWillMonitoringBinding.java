/*
 * Gathers the views of the fragment_push_will_monitoring layout behind typed, non-null fields
 * rooted in a LinearLayout. inflate builds the tree and hands it to bind. bind binds four included
 * sub-layouts, then finds a RecyclerView, a SmartRefreshLayout and four
 * PushWillPullDownSpinnerView widgets, and only then calls the private constructor. The first id
 * not found ends the lookup with a NullPointerException naming it, so a partly filled binding is
 * never returned.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.valtebex.aiyouxuan.widget.spinnernew.PushWillPullDownSpinnerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPushWillMonitoringBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the sub-layout under R.id.empty_rank_loading; its inner views are reached through
   * this object, not as fields here.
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
  public final RecyclerView rvRealLiveRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The four spinner fields share the PushWillPullDownSpinnerView type, so a view of another class
   * placed under any of their ids fails the cast in bind.
   */
  @NonNull
  public final PushWillPullDownSpinnerView tvConsumptionSort;

  @NonNull
  public final PushWillPullDownSpinnerView tvDouyinSort;

  @NonNull
  public final PushWillPullDownSpinnerView tvOrderSort;

  @NonNull
  public final PushWillPullDownSpinnerView tvTimeSort;

  /**
   * Private, so instances come only from bind, which supplies each argument after its lookup
   * succeeded.
   */
  private FragmentPushWillMonitoringBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull RecyclerView rvRealLiveRecyclerView, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull PushWillPullDownSpinnerView tvConsumptionSort,
      @NonNull PushWillPullDownSpinnerView tvDouyinSort,
      @NonNull PushWillPullDownSpinnerView tvOrderSort,
      @NonNull PushWillPullDownSpinnerView tvTimeSort) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
    this.srlRefresh = srlRefresh;
    this.tvConsumptionSort = tvConsumptionSort;
    this.tvDouyinSort = tvDouyinSort;
    this.tvOrderSort = tvOrderSort;
    this.tvTimeSort = tvTimeSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushWillMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushWillMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets it supply the root's layout params, leaving
    // the add to the branch below.
    View root = inflater.inflate(R.layout.fragment_push_will_monitoring, parent, false);
    // An attachToParent of true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPushWillMonitoringBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    // The four sub-layouts use nested ifs that fall through to the throw, and the six widgets use
    // break. Either way, id holds the id of the view being checked when the block is left.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading != null) {
        EmptyRankLoadingBinding binding_emptyRankLoading = EmptyRankLoadingBinding.bind(emptyRankLoading);
        id = R.id.empty_rank_no_content;
        View emptyRankNoContent = rootView.findViewById(id);
        if (emptyRankNoContent != null) {
          EmptyRankNoContentBinding binding_emptyRankNoContent = EmptyRankNoContentBinding.bind(emptyRankNoContent);
          id = R.id.empty_rank_no_login;
          View emptyRankNoLogin = rootView.findViewById(id);
          if (emptyRankNoLogin != null) {
            EmptyRankNoLoginBinding binding_emptyRankNoLogin = EmptyRankNoLoginBinding.bind(emptyRankNoLogin);
            id = R.id.empty_rank_no_network;
            View emptyRankNoNetwork = rootView.findViewById(id);
            if (emptyRankNoNetwork != null) {
              // Each included layout's own bind runs right after its root is found, so any failure
              // inside it surfaces before the widget lookups below.
              EmptyRankNoNetworkBinding binding_emptyRankNoNetwork = EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);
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

              id = R.id.tvConsumptionSort;
              PushWillPullDownSpinnerView tvConsumptionSort = rootView.findViewById(id);
              if (tvConsumptionSort == null) {
                break missingId;
              }

              id = R.id.tvDouyinSort;
              PushWillPullDownSpinnerView tvDouyinSort = rootView.findViewById(id);
              if (tvDouyinSort == null) {
                break missingId;
              }

              id = R.id.tvOrderSort;
              PushWillPullDownSpinnerView tvOrderSort = rootView.findViewById(id);
              if (tvOrderSort == null) {
                break missingId;
              }

              id = R.id.tvTimeSort;
              PushWillPullDownSpinnerView tvTimeSort = rootView.findViewById(id);
              if (tvTimeSort == null) {
                break missingId;
              }

              // Reached only after all ten lookups succeed; argument order must match the
              // constructor's parameters.
              return new FragmentPushWillMonitoringBinding((LinearLayout) rootView,
                  binding_emptyRankLoading, binding_emptyRankNoContent, binding_emptyRankNoLogin,
                  binding_emptyRankNoNetwork, rvRealLiveRecyclerView, srlRefresh, tvConsumptionSort,
                  tvDouyinSort, tvOrderSort, tvTimeSort);
            }
          }
        }
      }
    }
    // For example, with tvOrderSort absent the message ends in id/tvOrderSort, and tvTimeSort is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
