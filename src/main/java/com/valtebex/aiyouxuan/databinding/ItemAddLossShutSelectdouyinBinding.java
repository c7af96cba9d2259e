/*
 * Wraps the item_add_loss_shut_selectdouyin layout, whose entire content is a single ImageView, so
 * the binding holds no child fields and getRoot returns that ImageView. Both inflate overloads
 * pass the inflated root to bind. bind does no lookups; it only rejects a null root and casts the
 * rest to ImageView.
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

public final class ItemAddLossShutSelectdouyinBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemAddLossShutSelectdouyinBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddLossShutSelectdouyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLossShutSelectdouyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_add_loss_shut_selectdouyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLossShutSelectdouyinBinding bind(@NonNull View rootView) {
    // With no findViewById calls to fail on, this check is what stops a null root. Without it, the
    // cast below would pass null straight into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddLossShutSelectdouyinBinding((ImageView) rootView);
  }
}
