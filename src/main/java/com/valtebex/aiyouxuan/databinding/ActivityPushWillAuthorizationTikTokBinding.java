/*
 * Binds the activity_push_will_authorization_tik_tok layout: five included sub-layouts, each
 * wrapped in its own binding class, plus a back ImageView, a RecyclerView, a SmartRefreshLayout
 * and a PushWillPullDownSpinnerView. inflate creates the tree and delegates to bind. bind resolves
 * the includes one inside another, in declaration order, and then the four plain views, stopping
 * at the first ID that is not found. It constructs the object only when all nine are present, so
 * every field is non-null, and otherwise throws an exception naming the missing ID.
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
import com.valtebex.aiyouxuan.widget.spinnernew.PushWillPullDownSpinnerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPushWillAuthorizationTikTokBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AuthorizaDouyinJinduBinding emptyRankDouyinJindu;

  @NonNull
  public final EmptyRankLoadingBinding emptyRankLoading;

  /**
   * Here empty_rank_no_content is bound with TiktokEmptyRankNoContentBinding, not
   * EmptyRankNoContentBinding as in ActivityNoticeListBinding. The included layout must therefore
   * contain the views that class looks up.
   */
  @NonNull
  public final TiktokEmptyRankNoContentBinding emptyRankNoContent;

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
   * The view with this ID must be a PushWillPullDownSpinnerView or a subclass of it. Assigning any
   * other type in bind throws ClassCastException.
   */
  @NonNull
  public final PushWillPullDownSpinnerView tvTimeSort;

  /**
   * Only bind reaches this constructor, and only after all nine arguments were found.
   */
  private ActivityPushWillAuthorizationTikTokBinding(@NonNull LinearLayout rootView,
      @NonNull AuthorizaDouyinJinduBinding emptyRankDouyinJindu,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull TiktokEmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork, @NonNull ImageView ivSettingBack,
      @NonNull RecyclerView rvRealLiveRecyclerView, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull PushWillPullDownSpinnerView tvTimeSort) {
    this.rootView = rootView;
    this.emptyRankDouyinJindu = emptyRankDouyinJindu;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.ivSettingBack = ivSettingBack;
    this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
    this.srlRefresh = srlRefresh;
    this.tvTimeSort = tvTimeSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushWillAuthorizationTikTokBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped. The caller is responsible for
    // layout params, for example when the root is used as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushWillAuthorizationTikTokBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, because then it would return the parent. bind must
    // see the inflated root, so attaching happens through addView instead.
    View root = inflater.inflate(R.layout.activity_push_will_authorization_tik_tok, parent, false);
    // Attaching with a null parent makes addView throw NullPointerException. A caller passing true
    // must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushWillAuthorizationTikTokBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order: the five include roots from empty_rank_douyin_jindu to
    // empty_rank_no_network, then ivSettingBack, rv_real_live_recyclerView, srlRefresh and
    // tvTimeSort. The error always reports the first one missing in this order.
    missingId: {
      id = R.id.empty_rank_douyin_jindu;
      View emptyRankDouyinJindu = rootView.findViewById(id);
      if (emptyRankDouyinJindu != null) {
        // The sub-binding's bind searches inside the included root for its own views. It may throw
        // its own exception before the later IDs here are checked.
        AuthorizaDouyinJinduBinding binding_emptyRankDouyinJindu = AuthorizaDouyinJinduBinding.bind(emptyRankDouyinJindu);
        id = R.id.empty_rank_loading;
        View emptyRankLoading = rootView.findViewById(id);
        if (emptyRankLoading != null) {
          EmptyRankLoadingBinding binding_emptyRankLoading = EmptyRankLoadingBinding.bind(emptyRankLoading);
          id = R.id.empty_rank_no_content;
          View emptyRankNoContent = rootView.findViewById(id);
          if (emptyRankNoContent != null) {
            TiktokEmptyRankNoContentBinding binding_emptyRankNoContent = TiktokEmptyRankNoContentBinding.bind(emptyRankNoContent);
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

                // tvTimeSort is looked up last. So with both srlRefresh and tvTimeSort absent, the
                // error names srlRefresh.
                id = R.id.tvTimeSort;
                PushWillPullDownSpinnerView tvTimeSort = rootView.findViewById(id);
                if (tvTimeSort == null) {
                  break missingId;
                }

                // The cast needs the root passed to bind to be a LinearLayout. Any other type
                // throws ClassCastException here, after all lookups have succeeded.
                return new ActivityPushWillAuthorizationTikTokBinding((LinearLayout) rootView,
                    binding_emptyRankDouyinJindu, binding_emptyRankLoading,
                    binding_emptyRankNoContent, binding_emptyRankNoLogin, binding_emptyRankNoNetwork,
                    ivSettingBack, rvRealLiveRecyclerView, srlRefresh, tvTimeSort);
              }
            }
          }
        }
      }
    }
    // Both exits from the labeled block, an unmatched nested if or a break, arrive here with id
    // still set to the ID that failed. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
