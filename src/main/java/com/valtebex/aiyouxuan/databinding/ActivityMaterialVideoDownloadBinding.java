/*
 * Binds the views of the activity_material_video_download layout, whose root is a RelativeLayout,
 * to typed final fields. inflate inflates the layout and passes the root to bind, and bind can
 * also be called directly on an existing root. Four of the seventeen fields are bindings for
 * included layouts: bind finds each include's root view by ID and hands it to that layout's own
 * bind method. The other thirteen are plain views looked up one by one. The first ID that is not
 * found stops construction with a NullPointerException that names it.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All fields are final and assigned only in the private constructor, so one instance always refers
 * to one view tree.
 */
public final class ActivityMaterialVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw view; its own fields give access to the children of the
   * included layout, and it is built during this class's bind.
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
  public final ImageView ivSelectAllCb;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final RelativeLayout reBottom;

  @NonNull
  public final RelativeLayout reCacheSize;

  @NonNull
  public final RelativeLayout reCheckSelect;

  @NonNull
  public final RelativeLayout reVideo;

  @NonNull
  public final RecyclerView rvMyLiveBroadcastListRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlMyLiveBroadcastListRefresh;

  @NonNull
  public final TextView tvDeleteList;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSurplusCacheSize;

  @NonNull
  public final TextView tvVideoCache;

  /**
   * Private, so the only way in is bind, which has already resolved every include and view that is
   * passed here.
   */
  private ActivityMaterialVideoDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull ImageView ivMyLiveBroadcastGroupBack, @NonNull ImageView ivSelectAllCb,
      @NonNull LinearLayout llCb, @NonNull RelativeLayout reBottom,
      @NonNull RelativeLayout reCacheSize, @NonNull RelativeLayout reCheckSelect,
      @NonNull RelativeLayout reVideo, @NonNull RecyclerView rvMyLiveBroadcastListRecyclerView,
      @NonNull SmartRefreshLayout srlMyLiveBroadcastListRefresh, @NonNull TextView tvDeleteList,
      @NonNull TextView tvEdit, @NonNull TextView tvSurplusCacheSize,
      @NonNull TextView tvVideoCache) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.ivMyLiveBroadcastGroupBack = ivMyLiveBroadcastGroupBack;
    this.ivSelectAllCb = ivSelectAllCb;
    this.llCb = llCb;
    this.reBottom = reBottom;
    this.reCacheSize = reCacheSize;
    this.reCheckSelect = reCheckSelect;
    this.reVideo = reVideo;
    this.rvMyLiveBroadcastListRecyclerView = rvMyLiveBroadcastListRecyclerView;
    this.srlMyLiveBroadcastListRefresh = srlMyLiveBroadcastListRefresh;
    this.tvDeleteList = tvDeleteList;
    this.tvEdit = tvEdit;
    this.tvSurplusCacheSize = tvSurplusCacheSize;
    this.tvVideoCache = tvVideoCache;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is not attached anywhere and the caller must place
   * it.
   */
  @NonNull
  public static ActivityMaterialVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root is returned for bind; when
    // attachToParent is set, attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_material_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialVideoDownloadBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the exception code can report which lookup broke out.
    int id;
    missingId: {
      id = R.id.empty_rank_loading;
      // Looked up as a plain View because only the include's root is needed here; the nested bind
      // call below gives it a type.
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method unchanged, and the remaining
      // lookups are never tried.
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

      // From here on each lookup is a direct typed findViewById. The declared type of the variable
      // sets the generic return type, so a view with this ID but of another class causes a
      // ClassCastException.
      id = R.id.iv_my_live_broadcast_group_back;
      ImageView ivMyLiveBroadcastGroupBack = rootView.findViewById(id);
      if (ivMyLiveBroadcastGroupBack == null) {
        break missingId;
      }

      id = R.id.ivSelectAllCb;
      ImageView ivSelectAllCb = rootView.findViewById(id);
      if (ivSelectAllCb == null) {
        break missingId;
      }

      id = R.id.llCb;
      LinearLayout llCb = rootView.findViewById(id);
      if (llCb == null) {
        break missingId;
      }

      id = R.id.reBottom;
      RelativeLayout reBottom = rootView.findViewById(id);
      if (reBottom == null) {
        break missingId;
      }

      id = R.id.reCacheSize;
      RelativeLayout reCacheSize = rootView.findViewById(id);
      if (reCacheSize == null) {
        break missingId;
      }

      id = R.id.reCheckSelect;
      RelativeLayout reCheckSelect = rootView.findViewById(id);
      if (reCheckSelect == null) {
        break missingId;
      }

      id = R.id.reVideo;
      RelativeLayout reVideo = rootView.findViewById(id);
      if (reVideo == null) {
        break missingId;
      }

      id = R.id.rv_my_live_broadcast_list_recyclerView;
      RecyclerView rvMyLiveBroadcastListRecyclerView = rootView.findViewById(id);
      if (rvMyLiveBroadcastListRecyclerView == null) {
        break missingId;
      }

      // Declared as SmartRefreshLayout, so the view with this ID must be that class or a subclass
      // of it.
      id = R.id.srl_my_live_broadcast_list_refresh;
      SmartRefreshLayout srlMyLiveBroadcastListRefresh = rootView.findViewById(id);
      if (srlMyLiveBroadcastListRefresh == null) {
        break missingId;
      }

      id = R.id.tvDeleteList;
      TextView tvDeleteList = rootView.findViewById(id);
      if (tvDeleteList == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSurplusCacheSize;
      TextView tvSurplusCacheSize = rootView.findViewById(id);
      if (tvSurplusCacheSize == null) {
        break missingId;
      }

      id = R.id.tvVideoCache;
      TextView tvVideoCache = rootView.findViewById(id);
      if (tvVideoCache == null) {
        break missingId;
      }

      // Reached only after all four includes are bound and all thirteen direct views are found;
      // the cast requires the root given to bind to be a RelativeLayout.
      return new ActivityMaterialVideoDownloadBinding((RelativeLayout) rootView,
          binding_emptyRankLoading, binding_emptyRankNoContent, binding_emptyRankNoLogin,
          binding_emptyRankNoNetwork, ivMyLiveBroadcastGroupBack, ivSelectAllCb, llCb, reBottom,
          reCacheSize, reCheckSelect, reVideo, rvMyLiveBroadcastListRecyclerView,
          srlMyLiveBroadcastListRefresh, tvDeleteList, tvEdit, tvSurplusCacheSize, tvVideoCache);
    }
    // Example: if R.id.reCacheSize is absent, id still holds it from its own assignment, so the
    // message names that entry and not the first or last ID in the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
