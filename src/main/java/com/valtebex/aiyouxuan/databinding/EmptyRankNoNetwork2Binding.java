/*
 * Wraps empty_rank_no_network2, whose only bound view is its LinearLayout root, exposed both by
 * getRoot and as llEmptyRankNoNetwork. bind looks up no children, so it can fail only on a null or
 * wrongly typed root.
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

public final class EmptyRankNoNetwork2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRankNoNetwork;

  private EmptyRankNoNetwork2Binding(@NonNull LinearLayout rootView,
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
  public static EmptyRankNoNetwork2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankNoNetwork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the inflater is never asked
    // to attach.
    View root = inflater.inflate(R.layout.empty_rank_no_network2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankNoNetwork2Binding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with message "rootView" before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so a root that is not a LinearLayout makes this cast throw
    // ClassCastException.
    LinearLayout llEmptyRankNoNetwork = (LinearLayout) rootView;

    return new EmptyRankNoNetwork2Binding((LinearLayout) rootView, llEmptyRankNoNetwork);
  }
}
