/*
 * Wraps the item_add_loss_shut_selectvideo layout, which consists of one ImageView, so the binding
 * has no child fields and getRoot returns that view. Either inflate overload hands the inflated
 * root to bind. bind makes no lookups and only checks for null before casting.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ItemAddLossShutSelectvideoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemAddLossShutSelectvideoBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddLossShutSelectvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLossShutSelectvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent, if any, for layout params; addView attaches only when requested
    // and requires a non-null parent then.
    View root = inflater.inflate(R.layout.item_add_loss_shut_selectvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLossShutSelectvideoBinding bind(@NonNull View rootView) {
    // No view lookups run here, so this explicit check is the only guard against a null root; a
    // non-ImageView root still fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddLossShutSelectvideoBinding((ImageView) rootView);
  }
}
