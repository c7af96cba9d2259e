/*
 * Collects the views of the fragment_original_material layout behind typed, non-null fields rooted
 * in a RelativeLayout. inflate builds the tree and passes it to bind. bind first binds four
 * included sub-layouts, then looks up six widgets by id, and only then calls the private
 * constructor. Any id not found stops the lookup and is named in a NullPointerException, so
 * callers receive a complete binding or none.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOriginalMaterialBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  /**
   * Found under R.id.empty_rank_no_content but bound as EmptyCollarVideoNoContentBinding, so the
   * included layout's children must match that binding's ids, not those of
   * EmptyRankNoContentBinding.
   */
  @NonNull
  public final EmptyCollarVideoNoContentBinding emptyRankNoContent;

  @NonNull
  public final EmptyRankNoLoginBinding emptyRankNoLogin;

  @NonNull
  public final EmptyRankNoNetworkBinding emptyRankNoNetwork;

  @NonNull
  public final RelativeLayout reVideo;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvRealLiveRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSelectVideoNum;

  @NonNull
  public final TextView tvSelectVideoSize;

  private FragmentOriginalMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyCollarVideoNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork, @NonNull RelativeLayout reVideo,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvRealLiveRecyclerView,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvSelectVideoNum,
      @NonNull TextView tvSelectVideoSize) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.reVideo = reVideo;
    this.rvCategory = rvCategory;
    this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
    this.srlRefresh = srlRefresh;
    this.tvSelectVideoNum = tvSelectVideoNum;
    this.tvSelectVideoSize = tvSelectVideoSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOriginalMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginalMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply the root's layout params,
    // while the add below stays under the caller's control.
    View root = inflater.inflate(R.layout.fragment_original_material, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginalMaterialBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    // The included sub-layouts are checked through nested ifs that fall through to the throw, and
    // the widgets through break; either way id holds the id of the view that failed.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading != null) {
        EmptyRankLoadingBinding binding_emptyRankLoading = EmptyRankLoadingBinding.bind(emptyRankLoading);
        id = R.id.empty_rank_no_content;
        View emptyRankNoContent = rootView.findViewById(id);
        if (emptyRankNoContent != null) {
          // This nested bind runs as soon as the included root is found, so any failure inside it
          // surfaces before the widget ids below are checked.
          EmptyCollarVideoNoContentBinding binding_emptyRankNoContent = EmptyCollarVideoNoContentBinding.bind(emptyRankNoContent);
          id = R.id.empty_rank_no_login;
          View emptyRankNoLogin = rootView.findViewById(id);
          if (emptyRankNoLogin != null) {
            EmptyRankNoLoginBinding binding_emptyRankNoLogin = EmptyRankNoLoginBinding.bind(emptyRankNoLogin);
            id = R.id.empty_rank_no_network;
            View emptyRankNoNetwork = rootView.findViewById(id);
            if (emptyRankNoNetwork != null) {
              EmptyRankNoNetworkBinding binding_emptyRankNoNetwork = EmptyRankNoNetworkBinding.bind(emptyRankNoNetwork);
              id = R.id.reVideo;
              // findViewById casts to the declared type at the assignment, so a view of another
              // class under reVideo throws ClassCastException rather than giving null.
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

              id = R.id.srlRefresh;
              SmartRefreshLayout srlRefresh = rootView.findViewById(id);
              if (srlRefresh == null) {
                break missingId;
              }

              id = R.id.tvSelectVideoNum;
              TextView tvSelectVideoNum = rootView.findViewById(id);
              if (tvSelectVideoNum == null) {
                break missingId;
              }

              id = R.id.tvSelectVideoSize;
              TextView tvSelectVideoSize = rootView.findViewById(id);
              if (tvSelectVideoSize == null) {
                break missingId;
              }

              // Reached only after all ten lookups succeeded; arguments follow the constructor's
              // parameter order.
              return new FragmentOriginalMaterialBinding((RelativeLayout) rootView,
                  binding_emptyRankLoading, binding_emptyRankNoContent, binding_emptyRankNoLogin,
                  binding_emptyRankNoNetwork, reVideo, rvCategory, rvRealLiveRecyclerView,
                  srlRefresh, tvSelectVideoNum, tvSelectVideoSize);
            }
          }
        }
      }
    }
    // With R.id.tvSelectVideoSize missing, for example, id still holds that value and the message
    // ends in id/tvSelectVideoSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
