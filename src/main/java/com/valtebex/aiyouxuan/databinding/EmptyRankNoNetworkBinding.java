/*
 * Wraps empty_rank_no_network, whose single bound view is the LinearLayout root, returned by
 * getRoot and also held as llEmptyRankNoNetwork. bind does no id lookups, so only a null or
 * non-LinearLayout root makes it fail.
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

public final class EmptyRankNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRankNoNetwork;

  private EmptyRankNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyRankNoNetwork) {
    this.rootView = rootView;
    this.llEmptyRankNoNetwork = llEmptyRankNoNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRankNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added explicitly afterward, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_rank_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankNoNetworkBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying message "rootView", ahead of the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This field aliases the root, and the cast throws ClassCastException unless the root is a
    // LinearLayout.
    LinearLayout llEmptyRankNoNetwork = (LinearLayout) rootView;

    return new EmptyRankNoNetworkBinding((LinearLayout) rootView, llEmptyRankNoNetwork);
  }
}
