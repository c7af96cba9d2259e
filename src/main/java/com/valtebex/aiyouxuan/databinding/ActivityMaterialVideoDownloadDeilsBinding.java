/*
 * Binds the views of the activity_material_video_download_deils layout to typed fields, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or calls bind directly on a root that is already
 * inflated. bind finds every required child by id in a fixed order and wraps the four included
 * empty-state sections in their own binding objects. It then hands everything to the private
 * constructor, so a returned instance always has every field set. If an id is absent, bind stops
 * at the first one and throws, naming that id.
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
 * Holds one final reference per required view, fixed at construction. The constructor is private,
 * so instances come only from bind.
 */
public final class ActivityMaterialVideoDownloadDeilsBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four empty-state fields hold binding objects rather than plain views. Each is built by
   * calling that binding class's own bind on the view found under the matching id.
   */
  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  /**
   * Its type, EmptyCollarVideoNoContentBinding, does not follow the naming of the other three
   * empty-state bindings, but it is still looked up under R.id.empty_rank_no_content.
   */
  @NonNull
  public final EmptyCollarVideoNoContentBinding emptyRankNoContent;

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

  /**
   * bind only locates these three lists; adapters and layout managers must be set by whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvRealLiveRecyclerView;

  @NonNull
  public final RecyclerView rvUnderDownloadRecyclerView;

  /**
   * Both refresh containers are only located here; no refresh or load listeners are attached by
   * this class.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SmartRefreshLayout srlUnderDownloadRefresh;

  @NonNull
  public final TextView tvAllVideo;

  @NonNull
  public final TextView tvCacheMore;

  @NonNull
  public final TextView tvDeleteList;

  @NonNull
  public final TextView tvDownloadAlbum;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHomeHotProductRank;

  @NonNull
  public final TextView tvHomeLiveRank;

  @NonNull
  public final TextView tvSurplusCacheSize;

  @NonNull
  public final TextView tvVideoCache;

  private ActivityMaterialVideoDownloadDeilsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyCollarVideoNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull ImageView ivMyLiveBroadcastGroupBack, @NonNull ImageView ivSelectAllCb,
      @NonNull LinearLayout llCb, @NonNull RelativeLayout reBottom,
      @NonNull RelativeLayout reCacheSize, @NonNull RelativeLayout reCheckSelect,
      @NonNull RelativeLayout reVideo, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvRealLiveRecyclerView,
      @NonNull RecyclerView rvUnderDownloadRecyclerView, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SmartRefreshLayout srlUnderDownloadRefresh, @NonNull TextView tvAllVideo,
      @NonNull TextView tvCacheMore, @NonNull TextView tvDeleteList,
      @NonNull TextView tvDownloadAlbum, @NonNull TextView tvEdit,
      @NonNull TextView tvHomeHotProductRank, @NonNull TextView tvHomeLiveRank,
      @NonNull TextView tvSurplusCacheSize, @NonNull TextView tvVideoCache) {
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
    this.rvCategory = rvCategory;
    this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
    this.rvUnderDownloadRecyclerView = rvUnderDownloadRecyclerView;
    this.srlRefresh = srlRefresh;
    this.srlUnderDownloadRefresh = srlUnderDownloadRefresh;
    this.tvAllVideo = tvAllVideo;
    this.tvCacheMore = tvCacheMore;
    this.tvDeleteList = tvDeleteList;
    this.tvDownloadAlbum = tvDownloadAlbum;
    this.tvEdit = tvEdit;
    this.tvHomeHotProductRank = tvHomeHotProductRank;
    this.tvHomeLiveRank = tvHomeLiveRank;
    this.tvSurplusCacheSize = tvSurplusCacheSize;
    this.tvVideoCache = tvVideoCache;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to RelativeLayout through a covariant
   * override of the ViewBinding method, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is created detached and gets no layout
   * params derived from a parent.
   */
  @NonNull
  public static ActivityMaterialVideoDownloadDeilsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialVideoDownloadDeilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets LayoutInflater build the root's layout params from it, and attachment happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_material_video_download_deils, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a view is missing, the exception is thrown
    // while the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialVideoDownloadDeilsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skips the constructor and falls through to the throw
    // below. At that point id still holds the id that was not found.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later id in this
      // method is looked up.
      EmptyRankLoadingBinding binding_emptyRankLoading = EmptyRankLoadingBinding.bind(emptyRankLoading);

      id = R.id.empty_rank_no_content;
      View emptyRankNoContent = rootView.findViewById(id);
      if (emptyRankNoContent == null) {
        break missingId;
      }
      EmptyCollarVideoNoContentBinding binding_emptyRankNoContent = EmptyCollarVideoNoContentBinding.bind(emptyRankNoContent);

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

      id = R.id.iv_my_live_broadcast_group_back;
      // findViewById casts its result to the declared type. A view that has this id but a
      // different class fails with ClassCastException here, rather than being reported as missing.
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

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_real_live_recyclerView;
      RecyclerView rvRealLiveRecyclerView = rootView.findViewById(id);
      if (rvRealLiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvUnderDownloadRecyclerView;
      RecyclerView rvUnderDownloadRecyclerView = rootView.findViewById(id);
      if (rvUnderDownloadRecyclerView == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.srlUnderDownloadRefresh;
      SmartRefreshLayout srlUnderDownloadRefresh = rootView.findViewById(id);
      if (srlUnderDownloadRefresh == null) {
        break missingId;
      }

      id = R.id.tvAllVideo;
      TextView tvAllVideo = rootView.findViewById(id);
      if (tvAllVideo == null) {
        break missingId;
      }

      id = R.id.tvCacheMore;
      TextView tvCacheMore = rootView.findViewById(id);
      if (tvCacheMore == null) {
        break missingId;
      }

      id = R.id.tvDeleteList;
      TextView tvDeleteList = rootView.findViewById(id);
      if (tvDeleteList == null) {
        break missingId;
      }

      id = R.id.tvDownloadAlbum;
      TextView tvDownloadAlbum = rootView.findViewById(id);
      if (tvDownloadAlbum == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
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

      // Reached only when all twenty-five lookups returned a view. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityMaterialVideoDownloadDeilsBinding((RelativeLayout) rootView,
          binding_emptyRankLoading, binding_emptyRankNoContent, binding_emptyRankNoLogin,
          binding_emptyRankNoNetwork, ivMyLiveBroadcastGroupBack, ivSelectAllCb, llCb, reBottom,
          reCacheSize, reCheckSelect, reVideo, rvCategory, rvRealLiveRecyclerView,
          rvUnderDownloadRecyclerView, srlRefresh, srlUnderDownloadRefresh, tvAllVideo, tvCacheMore,
          tvDeleteList, tvDownloadAlbum, tvEdit, tvHomeHotProductRank, tvHomeLiveRank,
          tvSurplusCacheSize, tvVideoCache);
    }
    // Example: if the four empty-state views and the back image are found but ivSelectAllCb is
    // not, id still holds R.id.ivSelectAllCb, so the message carries that id's full resource name.
    // Views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind are not forced to declare or catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
