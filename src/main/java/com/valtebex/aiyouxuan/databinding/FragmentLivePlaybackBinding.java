/*
 * Wraps the fragment_live_playback layout, whose root is a LinearLayout, in a binding with typed
 * fields. It holds four included sub-layouts, each wrapped in its own binding type, plus a
 * RecyclerView and a SmartRefreshLayout. inflate produces the tree and passes it to bind. bind
 * resolves the four includes first and then the list and refresh views, and hands all of them to
 * the private constructor. A missing id stops the process with a NullPointerException naming that
 * id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances can be obtained only from bind, which checks every lookup for null before calling the
 * private constructor.
 */
public final class FragmentLivePlaybackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four include fields holds a binding built from the view found under its id, not
   * the raw View.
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
  public final RecyclerView rvMyLiveBroadcastListRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentLivePlaybackBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull RecyclerView rvMyLiveBroadcastListRecyclerView,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.rvMyLiveBroadcastListRecyclerView = rvMyLiveBroadcastListRecyclerView;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is the layout root when it was reached
    // through inflate.
    return rootView;
  }

  @NonNull
  public static FragmentLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root is left detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams; attachToRoot is false so the
    // returned view is the layout root, and attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_live_playback, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePlaybackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The checks run in the order written, and the first null lookup breaks out with id still
    // holding that view's id. If empty_rank_no_login is missing, the two includes before it have
    // already been bound, and nothing after it is searched.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // The sub-binding is built right after its view is found and before the next lookup, so its
      // own bind runs before any later id is checked.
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

      id = R.id.rv_my_live_broadcast_list_recyclerView;
      // The generic findViewById casts at this assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of reaching the break.
      RecyclerView rvMyLiveBroadcastListRecyclerView = rootView.findViewById(id);
      if (rvMyLiveBroadcastListRecyclerView == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException after all the lookups have passed.
      return new FragmentLivePlaybackBinding((LinearLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoLogin, binding_emptyRankNoNetwork,
          rvMyLiveBroadcastListRecyclerView, srlRefresh);
    }
    // Reached only when a lookup came back null; getResourceName turns the stored int into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
