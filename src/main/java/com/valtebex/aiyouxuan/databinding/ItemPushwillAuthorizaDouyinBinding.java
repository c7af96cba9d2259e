/*
 * Binds a layout whose root is a SwipeMenuLayout from the swipemenulib library, together with an
 * ImageView, a RelativeLayout and five TextViews. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the seven children by id in field order and either wraps
 * them in a binding or throws, naming the first missing id.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemPushwillAuthorizaDouyinBinding implements ViewBinding {
  /**
   * Kept as SwipeMenuLayout so getRoot returns that type and callers can use its methods without
   * casting.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivItemSearchLiveSellGoods;

  @NonNull
  public final RelativeLayout reDele;

  @NonNull
  public final TextView tvAlliance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvItemSearchLiveTitle;

  @NonNull
  public final TextView tvReauthorization;

  @NonNull
  public final TextView tvReleaseTime;

  private ItemPushwillAuthorizaDouyinBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivItemSearchLiveSellGoods, @NonNull RelativeLayout reDele,
      @NonNull TextView tvAlliance, @NonNull TextView tvBalance,
      @NonNull TextView tvItemSearchLiveTitle, @NonNull TextView tvReauthorization,
      @NonNull TextView tvReleaseTime) {
    this.rootView = rootView;
    this.ivItemSearchLiveSellGoods = ivItemSearchLiveSellGoods;
    this.reDele = reDele;
    this.tvAlliance = tvAlliance;
    this.tvBalance = tvBalance;
    this.tvItemSearchLiveTitle = tvItemSearchLiveTitle;
    this.tvReauthorization = tvReauthorization;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushwillAuthorizaDouyinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout is inflated unattached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushwillAuthorizaDouyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated SwipeMenuLayout itself rather than
    // the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_pushwill_authoriza_douyin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushwillAuthorizaDouyinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first check is the ImageView; if it is missing, the lookups stop here and this id is
      // the one named in the exception.
      id = R.id.iv_item_search_live_sell_goods;
      ImageView ivItemSearchLiveSellGoods = rootView.findViewById(id);
      if (ivItemSearchLiveSellGoods == null) {
        break missingId;
      }

      id = R.id.reDele;
      RelativeLayout reDele = rootView.findViewById(id);
      if (reDele == null) {
        break missingId;
      }

      id = R.id.tvAlliance;
      TextView tvAlliance = rootView.findViewById(id);
      if (tvAlliance == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_title;
      TextView tvItemSearchLiveTitle = rootView.findViewById(id);
      if (tvItemSearchLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvReauthorization;
      TextView tvReauthorization = rootView.findViewById(id);
      if (tvReauthorization == null) {
        break missingId;
      }

      id = R.id.tvReleaseTime;
      TextView tvReleaseTime = rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; bind must be given a SwipeMenuLayout root or
      // this cast throws ClassCastException.
      return new ItemPushwillAuthorizaDouyinBinding((SwipeMenuLayout) rootView,
          ivItemSearchLiveSellGoods, reDele, tvAlliance, tvBalance, tvItemSearchLiveTitle,
          tvReauthorization, tvReleaseTime);
    }
    // getResourceName turns the saved int id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
