/*
 * Gives typed, non-null access to the views of the activity_window_management layout, whose root
 * is a RelativeLayout. Callers get an instance from inflate, which builds the view tree from the
 * layout resource and hands its root to bind, or from bind directly on a tree that is already
 * inflated. bind looks up each required id in a fixed order and wraps the four included
 * empty-state sections in their own binding classes. Only after all of that does it call the
 * private constructor, so every public field of a returned instance is set. If any id is absent,
 * no instance is produced and a NullPointerException naming that resource is thrown instead.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.valtebex.aiyouxuan.widget.spinnernew.PullDownSpinnerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds view references only, captured once at bind time; because every field is final, a view
 * tree that is replaced or inflated again needs a new binding object.
 */
public final class ActivityWindowManagementBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as the
   * layout's RelativeLayout rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of these four fields is a nested binding for an included section; that section's own
   * views are reached through the nested object, not as fields of this class.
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
  public final ImageView ivCb;

  @NonNull
  public final ImageView ivMyLiveBroadcastListSearchClear;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final ImageView ivTiktokHead;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final LinearLayout llHasTiktok;

  @NonNull
  public final LinearLayout llMyLiveBroadcastListSearchContainer;

  @NonNull
  public final LinearLayout llMyLiveBroadcastListTop;

  @NonNull
  public final RelativeLayout reBottom;

  @NonNull
  public final RecyclerView rvRealLiveRecyclerView;

  /**
   * Typed as the SmartRefreshLayout library class, so the element at srlRefresh in the layout must
   * be that class or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAuthorizedTiktok;

  @NonNull
  public final TextView tvDeleteList;

  @NonNull
  public final TextView tvManagement;

  /**
   * tvMyTalent and tvSort are both PullDownSpinnerView even though their names start with tv; bind
   * assigns the generic lookup result to that type, so the layout must declare this class at both
   * ids.
   */
  @NonNull
  public final PullDownSpinnerView tvMyTalent;

  @NonNull
  public final PullDownSpinnerView tvSort;

  @NonNull
  public final TextView tvTopList;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what keeps all fields
   * non-null; it stores the references without checking them.
   */
  private ActivityWindowManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork,
      @NonNull EditText etMyLiveBroadcastListSearchEdit, @NonNull ImageView ivCb,
      @NonNull ImageView ivMyLiveBroadcastListSearchClear, @NonNull ImageView ivSettingBack,
      @NonNull ImageView ivTiktokHead, @NonNull LinearLayout llCb, @NonNull LinearLayout llHasTiktok,
      @NonNull LinearLayout llMyLiveBroadcastListSearchContainer,
      @NonNull LinearLayout llMyLiveBroadcastListTop, @NonNull RelativeLayout reBottom,
      @NonNull RecyclerView rvRealLiveRecyclerView, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvAuthorizedTiktok, @NonNull TextView tvDeleteList,
      @NonNull TextView tvManagement, @NonNull PullDownSpinnerView tvMyTalent,
      @NonNull PullDownSpinnerView tvSort, @NonNull TextView tvTopList) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.etMyLiveBroadcastListSearchEdit = etMyLiveBroadcastListSearchEdit;
    this.ivCb = ivCb;
    this.ivMyLiveBroadcastListSearchClear = ivMyLiveBroadcastListSearchClear;
    this.ivSettingBack = ivSettingBack;
    this.ivTiktokHead = ivTiktokHead;
    this.llCb = llCb;
    this.llHasTiktok = llHasTiktok;
    this.llMyLiveBroadcastListSearchContainer = llMyLiveBroadcastListSearchContainer;
    this.llMyLiveBroadcastListTop = llMyLiveBroadcastListTop;
    this.reBottom = reBottom;
    this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
    this.srlRefresh = srlRefresh;
    this.tvAuthorizedTiktok = tvAuthorizedTiktok;
    this.tvDeleteList = tvDeleteList;
    this.tvManagement = tvManagement;
    this.tvMyTalent = tvMyTalent;
    this.tvSort = tvSort;
    this.tvTopList = tvTopList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWindowManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so whoever
    // adds getRoot() to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWindowManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the inflater's return value as the layout root,
    // which bind needs; with true it would return the parent instead, while a non-null parent here
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_window_management, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWindowManagementBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent the error names only the
      // earliest; for example, if both tvSort and tvTopList are missing, the message cites tvSort.
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading == null) {
        break missingId;
      }
      // The nested binding is built right after its include root is found, so each one exists only
      // when every earlier lookup has passed.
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
      // The generic findViewById result is cast to the declared local type, so a view of another
      // class under this id throws ClassCastException instead of leaving through the missing-id
      // path.
      EditText etMyLiveBroadcastListSearchEdit = rootView.findViewById(id);
      if (etMyLiveBroadcastListSearchEdit == null) {
        break missingId;
      }

      id = R.id.ivCb;
      ImageView ivCb = rootView.findViewById(id);
      if (ivCb == null) {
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

      id = R.id.ivTiktokHead;
      ImageView ivTiktokHead = rootView.findViewById(id);
      if (ivTiktokHead == null) {
        break missingId;
      }

      id = R.id.llCb;
      LinearLayout llCb = rootView.findViewById(id);
      if (llCb == null) {
        break missingId;
      }

      id = R.id.llHasTiktok;
      LinearLayout llHasTiktok = rootView.findViewById(id);
      if (llHasTiktok == null) {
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

      id = R.id.reBottom;
      RelativeLayout reBottom = rootView.findViewById(id);
      if (reBottom == null) {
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

      id = R.id.tvAuthorizedTiktok;
      TextView tvAuthorizedTiktok = rootView.findViewById(id);
      if (tvAuthorizedTiktok == null) {
        break missingId;
      }

      id = R.id.tvDeleteList;
      TextView tvDeleteList = rootView.findViewById(id);
      if (tvDeleteList == null) {
        break missingId;
      }

      id = R.id.tvManagement;
      TextView tvManagement = rootView.findViewById(id);
      if (tvManagement == null) {
        break missingId;
      }

      id = R.id.tvMyTalent;
      PullDownSpinnerView tvMyTalent = rootView.findViewById(id);
      if (tvMyTalent == null) {
        break missingId;
      }

      id = R.id.tvSort;
      PullDownSpinnerView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTopList;
      TextView tvTopList = rootView.findViewById(id);
      if (tvTopList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of another
      // type fails here with a ClassCastException rather than a missing-view error.
      return new ActivityWindowManagementBinding((RelativeLayout) rootView, binding_emptyRankLoading,
          binding_emptyRankNoContent, binding_emptyRankNoLogin, binding_emptyRankNoNetwork,
          etMyLiveBroadcastListSearchEdit, ivCb, ivMyLiveBroadcastListSearchClear, ivSettingBack,
          ivTiktokHead, llCb, llHasTiktok, llMyLiveBroadcastListSearchContainer,
          llMyLiveBroadcastListTop, reBottom, rvRealLiveRecyclerView, srlRefresh,
          tvAuthorizedTiktok, tvDeleteList, tvManagement, tvMyTalent, tvSort, tvTopList);
    }
    // getResourceName returns the package:type/entry form, so a missing tvSort is reported with a
    // name ending in :id/tvSort instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
