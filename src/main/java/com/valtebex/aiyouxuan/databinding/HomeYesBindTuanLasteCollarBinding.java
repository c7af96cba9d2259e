/*
 * Binds the home_yes_bind_tuan_laste_collar layout, whose root is a LinearLayout, to nine typed
 * fields. These are four nested empty-state bindings built from included views, a FrameLayout, a
 * RecyclerView and three TextViews. Both inflate overloads inflate the layout and then defer to
 * bind. bind walks the ids in a fixed order, stops at the first null lookup and reports that id in
 * a NullPointerException. Only a complete set of views reaches the private constructor, so no
 * field of a returned instance is null.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class HomeYesBindTuanLasteCollarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  /**
   * Typed as EmptyRankNoContent2Binding, although bind finds the view under the id
   * empty_rank_no_content, which FragmentSelectionBinding wraps with EmptyRankNoContentBinding
   * instead.
   */
  @NonNull
  public final EmptyRankNoContent2Binding emptyRankNoContent;

  @NonNull
  public final EmptyRankNoLoginBinding emptyRankNoLogin;

  @NonNull
  public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

  @NonNull
  public final FrameLayout rlRecyc;

  @NonNull
  public final TextView rvHomeHeaderStoreRankRetry;

  @NonNull
  public final RecyclerView rvRealLiveRecyclerView;

  @NonNull
  public final TextView tvHomeLatest;

  @NonNull
  public final TextView tvHotLiveMore;

  /**
   * Private and assignment-only; the null checks that justify the NonNull parameters happen in
   * bind before this is called.
   */
  private HomeYesBindTuanLasteCollarBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContent2Binding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork, @NonNull FrameLayout rlRecyc,
      @NonNull TextView rvHomeHeaderStoreRankRetry, @NonNull RecyclerView rvRealLiveRecyclerView,
      @NonNull TextView tvHomeLatest, @NonNull TextView tvHotLiveMore) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.rlRecyc = rlRecyc;
    this.rvHomeHeaderStoreRankRetry = rvHomeHeaderStoreRankRetry;
    this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
    this.tvHomeLatest = tvHomeLatest;
    this.tvHotLiveMore = tvHotLiveMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeYesBindTuanLasteCollarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeYesBindTuanLasteCollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes the root's layout params. Attaching
    // is done below by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_yes_bind_tuan_laste_collar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeYesBindTuanLasteCollarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so at a break id names the view that was not
    // found. Example: if tv_hot_live_more alone is missing, eight views are found and four nested
    // bindings are built before the break, and that work is discarded when the exception is
    // thrown.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      EmptyRankLoadingBinding binding_emptyRankLoading = EmptyRankLoadingBinding.bind(emptyRankLoading);

      id = R.id.empty_rank_no_content;
      View emptyRankNoContent = rootView.findViewById(id);
      if (emptyRankNoContent == null) {
        break missingId;
      }
      // The nested bind is reached only after the null check above, so it is never handed a null
      // include root.
      EmptyRankNoContent2Binding binding_emptyRankNoContent = EmptyRankNoContent2Binding.bind(emptyRankNoContent);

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

      id = R.id.rlRecyc;
      FrameLayout rlRecyc = rootView.findViewById(id);
      if (rlRecyc == null) {
        break missingId;
      }

      id = R.id.rvHomeHeaderStoreRankRetry;
      TextView rvHomeHeaderStoreRankRetry = rootView.findViewById(id);
      if (rvHomeHeaderStoreRankRetry == null) {
        break missingId;
      }

      id = R.id.rv_real_live_recyclerView;
      RecyclerView rvRealLiveRecyclerView = rootView.findViewById(id);
      if (rvRealLiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvHomeLatest;
      TextView tvHomeLatest = rootView.findViewById(id);
      if (tvHomeLatest == null) {
        break missingId;
      }

      id = R.id.tv_hot_live_more;
      TextView tvHotLiveMore = rootView.findViewById(id);
      if (tvHotLiveMore == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given some other root type,
      // even after all nine lookups succeed.
      return new HomeYesBindTuanLasteCollarBinding((LinearLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoLogin, binding_emptyRankNoNetwork, rlRecyc,
          rvHomeHeaderStoreRankRetry, rvRealLiveRecyclerView, tvHomeLatest, tvHotLiveMore);
    }
    // getResourceName maps the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
