/*
 * Binds the item_add_window_douyin layout to typed fields. inflate builds the view tree from that
 * layout and hands it to bind, which looks up each required child by id and packs the results into
 * one immutable holder, so callers read fields instead of calling findViewById. bind fails fast
 * with a NullPointerException naming the first id it cannot find, so a layout edit that drops or
 * renames a child shows up when binding. The layout's root must be a FrameLayout, and it is stored
 * twice, as rootView and as frSelectDouyin.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ItemAddWindowDouyinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, not a child: bind takes it straight from the root instead of looking
   * it up, so it has no null check.
   */
  @NonNull
  public final FrameLayout frSelectDouyin;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final ImageView ivItemMyLiveBroadcastHead;

  @NonNull
  public final LinearLayout llItemMyLiveBroadcastUser;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvName;

  private ItemAddWindowDouyinBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frSelectDouyin, @NonNull ImageView ivCb,
      @NonNull ImageView ivItemMyLiveBroadcastHead, @NonNull LinearLayout llItemMyLiveBroadcastUser,
      @NonNull TextView tvFansNumber, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.frSelectDouyin = frSelectDouyin;
    this.ivCb = ivCb;
    this.ivItemMyLiveBroadcastHead = ivItemMyLiveBroadcastHead;
    this.llItemMyLiveBroadcastUser = llItemMyLiveBroadcastUser;
    this.tvFansNumber = tvFansNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddWindowDouyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddWindowDouyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // left false here and done by hand below. That way bind always receives the inflated layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.item_add_window_douyin, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWindowDouyinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // If the layout's root is not a FrameLayout, this cast throws ClassCastException before any
      // child lookup runs.
      FrameLayout frSelectDouyin = (FrameLayout) rootView;

      // id is set before each search here, so whichever check breaks out, id already holds the id
      // that was just searched for.
      id = R.id.ivCb;
      ImageView ivCb = rootView.findViewById(R.id.ivCb);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.iv_item_my_live_broadcast_head;
      ImageView ivItemMyLiveBroadcastHead = rootView.findViewById(R.id.iv_item_my_live_broadcast_head);
      if (ivItemMyLiveBroadcastHead == null) {
        break missingId;
      }

      id = R.id.ll_item_my_live_broadcast_user;
      LinearLayout llItemMyLiveBroadcastUser = rootView.findViewById(R.id.ll_item_my_live_broadcast_user);
      if (llItemMyLiveBroadcastUser == null) {
        break missingId;
      }

      id = R.id.tvFansNumber;
      TextView tvFansNumber = rootView.findViewById(R.id.tvFansNumber);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAddWindowDouyinBinding((FrameLayout) rootView, frSelectDouyin, ivCb,
          ivItemMyLiveBroadcastHead, llItemMyLiveBroadcastUser, tvFansNumber, tvName);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tvName gives
    // a message that ends in that resource's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
