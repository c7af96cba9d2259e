/*
 * Binds the views of the fragment_notification_log layout into one object with typed, non-null
 * fields. The inflate methods create the view tree and hand it to bind. bind looks up each
 * required view by id in a fixed order, wraps the four included sub-layouts in their own bindings,
 * and builds the instance only when every lookup succeeded. The first id that is not found ends
 * the lookup and is reported by resource name in a NullPointerException, so a caller gets either a
 * complete binding or an exception, never a partly filled one.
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

public final class FragmentNotificationLogBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the sub-layout found under R.id.empty_rank_loading; that sub-layout's own
   * views are reached through this object, not as fields of this class.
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
  public final ImageView ivSelectTime;

  @NonNull
  public final RelativeLayout reSelectTime;

  @NonNull
  public final RecyclerView rvRealLiveRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tv30Day;

  @NonNull
  public final TextView tv7Day;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final View viewSelectTime;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter only after
   * each lookup has succeeded.
   */
  private FragmentNotificationLogBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankLoadingBinding emptyRankLoading,
      @NonNull EmptyRankNoContentBinding emptyRankNoContent,
      @NonNull EmptyRankNoLoginBinding emptyRankNoLogin,
      @NonNull EmptyRankNoNetworkBinding emptyRankNoNetwork, @NonNull ImageView ivSelectTime,
      @NonNull RelativeLayout reSelectTime, @NonNull RecyclerView rvRealLiveRecyclerView,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tv30Day, @NonNull TextView tv7Day,
      @NonNull TextView tvToday, @NonNull TextView tvYesterday, @NonNull View viewSelectTime) {
    this.rootView = rootView;
    this.emptyRankLoading = emptyRankLoading;
    this.emptyRankNoContent = emptyRankNoContent;
    this.emptyRankNoLogin = emptyRankNoLogin;
    this.emptyRankNoNetwork = emptyRankNoNetwork;
    this.ivSelectTime = ivSelectTime;
    this.reSelectTime = reSelectTime;
    this.rvRealLiveRecyclerView = rvRealLiveRecyclerView;
    this.srlRefresh = srlRefresh;
    this.tv30Day = tv30Day;
    this.tv7Day = tv7Day;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
    this.viewSelectTime = viewSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the result is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentNotificationLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply layout params for the
    // root, while adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_notification_log, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failed lookup throws with the view already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationLogBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    // Each check sets id before calling findViewById, which searches rootView and its descendants.
    // The four sub-layouts are checked through nested ifs that fall through to the throw, and the
    // rest through break, but both paths leave the block with id naming the view that failed.
    missingId: {
      id = R.id.empty_rank_loading;
      View emptyRankLoading = rootView.findViewById(id);
      if (emptyRankLoading != null) {
        // The sub-layout's own bind runs as soon as its root is found, so any failure inside it
        // surfaces before a later id here is checked.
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
              // findViewById casts to the declared type at the assignment, so a view of a
              // different class under this id causes a ClassCastException rather than a null.
              id = R.id.ivSelectTime;
              ImageView ivSelectTime = rootView.findViewById(id);
              if (ivSelectTime == null) {
                break missingId;
              }

              id = R.id.reSelectTime;
              RelativeLayout reSelectTime = rootView.findViewById(id);
              if (reSelectTime == null) {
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

              id = R.id.tv30Day;
              TextView tv30Day = rootView.findViewById(id);
              if (tv30Day == null) {
                break missingId;
              }

              id = R.id.tv7Day;
              TextView tv7Day = rootView.findViewById(id);
              if (tv7Day == null) {
                break missingId;
              }

              id = R.id.tvToday;
              TextView tvToday = rootView.findViewById(id);
              if (tvToday == null) {
                break missingId;
              }

              id = R.id.tvYesterday;
              TextView tvYesterday = rootView.findViewById(id);
              if (tvYesterday == null) {
                break missingId;
              }

              id = R.id.viewSelectTime;
              View viewSelectTime = rootView.findViewById(id);
              if (viewSelectTime == null) {
                break missingId;
              }

              // Reached only when all thirteen lookups succeeded; the order of arguments must
              // match the constructor's parameter list.
              return new FragmentNotificationLogBinding((LinearLayout) rootView,
                  binding_emptyRankLoading, binding_emptyRankNoContent, binding_emptyRankNoLogin,
                  binding_emptyRankNoNetwork, ivSelectTime, reSelectTime, rvRealLiveRecyclerView,
                  srlRefresh, tv30Day, tv7Day, tvToday, tvYesterday, viewSelectTime);
            }
          }
        }
      }
    }
    // getResourceName gives the package:type/entry form, so a missing tvToday, for example, yields
    // a message ending in id/tvToday after the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
