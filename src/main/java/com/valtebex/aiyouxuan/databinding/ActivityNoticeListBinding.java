/*
 * Binds the activity_notice_list layout: a back ImageView, a RecyclerView, a SmartRefreshLayout,
 * and four included sub-layouts, each wrapped in its own binding class. inflate creates the view
 * tree and hands its root to bind. bind first resolves the four include roots in nested order,
 * binding each through that class's own bind, and then looks up the three plain views. The object
 * is built only when all seven are found; otherwise an exception names the first missing ID.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views inside the included layout are reached through this sub-binding, not directly through
   * this class.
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
  public final ImageView ivSettingBack;

  @NonNull
  public final RecyclerView rvRealLiveRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * bind is the only caller, and it has already checked every argument for null.
   */
  private ActivityNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork, @NonNull ImageView ivSettingBack,
      @NonNull RecyclerView rvRealLiveRecyclerView, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.ivSettingBack = ivSettingBack;
    this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored. This form fits cases where the
    // caller supplies layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to addView below. That way bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    int id;
    // The four include lookups use nested ifs instead of break. A null include root skips every
    // deeper block and leaves the labeled block, which leads to the same error path that break
    // reaches for the three later views.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading != null) {
        // The sub-binding's bind runs its own lookups inside the included root. It can throw for a
        // view missing there before this method checks the remaining IDs.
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
              EmptyRankNoNetworkBinding binding_emptyRankNoNetwork = EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);
              id = R.id.ivSettingBack;
              ImageView ivSettingBack = rootView.findViewById(id);
              if (ivSettingBack == null) {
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

              // The root passed to bind must be a LinearLayout, or this cast throws
              // ClassCastException.
              return new ActivityNoticeListBinding((LinearLayout) rootView,
                  binding_emptyRankLoading, binding_emptyRankNoContent, binding_emptyRankNoLogin,
                  binding_emptyRankNoNetwork, ivSettingBack, rvRealLiveRecyclerView, srlRefresh);
            }
          }
        }
      }
    }
    // id holds the last ID that was assigned. For example, if the include for empty_rank_no_login
    // is absent, id was set to R.id.empty_rank_no_login just before that lookup, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
