/*
 * Wraps the item_home_ke_talet layout in an object holding typed references to its root and five
 * child views, so callers reach them without their own lookups. Both inflate overloads create the
 * view tree and pass it to bind, which looks up each required child by id, stops at the first one
 * not found and otherwise builds the instance through the private constructor. Callers that
 * already have an inflated tree call bind directly. Every field is final, so one binding always
 * refers to the same views.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ItemHomeKeTaletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btApply;

  @NonNull
  public final ImageView ivItemMyLiveBroadcastHead;

  @NonNull
  public final LinearLayout llItemMyLiveBroadcastUser;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvName;

  private ItemHomeKeTaletBinding(@NonNull FrameLayout rootView, @NonNull Button btApply,
      @NonNull ImageView ivItemMyLiveBroadcastHead,
      @NonNull LinearLayout llItemMyLiveBroadcastUser, @NonNull TextView tvFansNumber,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btApply = btApply;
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
  public static ItemHomeKeTaletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to build layout params
    // against, so they are ignored until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeKeTaletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params.
    // Passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_ke_talet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeKeTaletBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.btApply;
      Button btApply = rootView.findViewById(id);
      if (btApply == null) {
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

      id = R.id.tvFansNumber;
      TextView tvFansNumber = rootView.findViewById(id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemHomeKeTaletBinding((FrameLayout) rootView, btApply, ivItemMyLiveBroadcastHead,
          llItemMyLiveBroadcastUser, tvFansNumber, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
