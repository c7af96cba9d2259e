/*
 * Binds the item_my_titok layout, a FrameLayout root with four required children: two ImageViews,
 * a LinearLayout and tvName. Inflation always ends in bind, which resolves the ids in declaration
 * order and stops at the first one not found, throwing with its resource name. Otherwise it passes
 * all four, with the root, to the private constructor. Fields are final and public, so callers
 * read the views straight off the binding.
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

public final class ItemMyTitokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemMyLiveBroadcastDelete;

  @NonNull
  public final ImageView ivItemMyLiveBroadcastHead;

  @NonNull
  public final LinearLayout llItemMyLiveBroadcastUser;

  @NonNull
  public final TextView tvName;

  private ItemMyTitokBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemMyLiveBroadcastDelete,
      @NonNull ImageView ivItemMyLiveBroadcastHead,
      @NonNull LinearLayout llItemMyLiveBroadcastUser, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivItemMyLiveBroadcastDelete = ivItemMyLiveBroadcastDelete;
    this.ivItemMyLiveBroadcastHead = ivItemMyLiveBroadcastHead;
    this.llItemMyLiveBroadcastUser = llItemMyLiveBroadcastUser;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTitokBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params from the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTitokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than parent, which
    // is what bind needs; addView below handles attachment.
    View root = inflater.inflate(R.layout.item_my_titok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTitokBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // The delete and head views are both plain ImageViews, so swapping these two ids would still
      // compile and bind each field to the other view.
      id = R.id.iv_item_my_live_broadcast_delete;
      ImageView ivItemMyLiveBroadcastDelete = rootView.findViewById(id);
      if (ivItemMyLiveBroadcastDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_my_live_broadcast_head;
      ImageView ivItemMyLiveBroadcastHead = rootView.findViewById(id);
      if (ivItemMyLiveBroadcastHead == null) {
        break missingId;
      }

      id = R.id.ll_item_my_live_broadcast_user;
      LinearLayout llItemMyLiveBroadcastUser = rootView.findViewById(id);
      if (llItemMyLiveBroadcastUser == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new ItemMyTitokBinding((FrameLayout) rootView, ivItemMyLiveBroadcastDelete,
          ivItemMyLiveBroadcastHead, llItemMyLiveBroadcastUser, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
