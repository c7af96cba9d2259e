/*
 * Gives typed access to the pay_result layout, whose root view is itself a FrameLayout. Both
 * inflate overloads build the view tree and hand it to bind. bind casts that root once and stores
 * it as both the root and the payResult field.
 */
package com.valtebex.library_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.library_sdk.R;

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout payResult;

  private PayResultBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout payResult) {
    this.rootView = rootView;
    this.payResult = payResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated without attaching, so the inflater returns the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the payResult view, so both fields hold the same object. A root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout payResult = (FrameLayout) rootView;

    return new PayResultBinding((FrameLayout) rootView, payResult);
  }
}
