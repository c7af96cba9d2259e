/*
 * Gives typed access to the fragment_loss_shut layout, whose root is a RelativeLayout. The binding
 * holds four included sub-layouts, each wrapped in its own binding, an ImageView, a nested
 * RelativeLayout, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and delegates
 * to bind, which resolves each id in field order and constructs the binding only once every view
 * has been found. The include ids match those used by FragmentLivePlaybackBinding, but each bind
 * searches only the tree it is given, so the two never resolve to the same views.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Built only through bind, whose null checks guarantee that every field the private constructor
 * receives is present.
 */
public final class FragmentLossShutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four include fields each hold the binding created from the view found under that include's
   * id, not the View itself.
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
  public final ImageView ivAdd;

  /**
   * reAddLossShut is a child RelativeLayout found by id; it is a separate view from the root
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout reAddLossShut;

  @NonNull
  public final RecyclerView rvRealLiveRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentLossShutBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout reAddLossShut, @NonNull RecyclerView rvRealLiveRecyclerView,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.ivAdd = ivAdd;
    this.reAddLossShut = reAddLossShut;
    this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout handed to bind; after inflate, that is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentLossShutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLossShutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's LayoutParams. attachToRoot stays false so the
    // layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_loss_shut, parent, false);
    // Requesting attachment requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLossShutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The first missing view ends the block with id set to its id. For example, if ivAdd is
    // absent, all four includes are already bound, while reAddLossShut and the views after it are
    // never searched.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // The nested binding is created immediately after its view is found, so its bind runs before
      // the following lookups.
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

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.reAddLossShut;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException rather than breaking out.
      RelativeLayout reAddLossShut = rootView.findViewById(id);
      if (reAddLossShut == null) {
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

      // This cast needs the layout root to be a RelativeLayout; any other type throws
      // ClassCastException once all the lookups have passed.
      return new FragmentLossShutBinding((RelativeLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoLogin, binding_emptyRankNoNetwork, ivAdd,
          reAddLossShut, rvRealLiveRecyclerView, srlRefresh);
    }
    // Only a break leads here. The resource name in package:type/entry form identifies which id
    // the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
