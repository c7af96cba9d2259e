/*
 * Binds empty_rank_loading, whose only exposed view is its LinearLayout root. bind looks up
 * nothing and simply wraps the root, so getRoot() and llEmptyRankLoading return the same object.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class EmptyRankLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRankLoading;

  private EmptyRankLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyRankLoading) {
    this.rootView = rootView;
    this.llEmptyRankLoading = llEmptyRankLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRankLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but is attached only below, when attachToParent is
    // true; a null parent then throws.
    View root = inflater.inflate(R.layout.empty_rank_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only missing-view case, reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llEmptyRankLoading = (LinearLayout) rootView;

    return new EmptyRankLoadingBinding((LinearLayout) rootView, llEmptyRankLoading);
  }
}
