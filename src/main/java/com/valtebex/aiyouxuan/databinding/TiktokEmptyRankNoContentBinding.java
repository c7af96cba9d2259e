/*
 * Wraps the tiktok_empty_rank_no_content layout, whose only bound view is its top LinearLayout,
 * exposed both through getRoot and as llEmptyRankNoContent. inflate builds the layout, optionally
 * adds it to a parent, and passes the root to bind.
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

/**
 * Binding for tiktok_empty_rank_no_content: the empty state included by the TikTok authorization
 * screen; llEmptyRankNoContent is the root itself.
 */
public final class TiktokEmptyRankNoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRankNoContent;

  private TiktokEmptyRankNoContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyRankNoContent) {
    this.rootView = rootView;
    this.llEmptyRankNoContent = llEmptyRankNoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokEmptyRankNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokEmptyRankNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null; bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.tiktok_empty_rank_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokEmptyRankNoContentBinding bind(@NonNull View rootView) {
    // There are no findViewById lookups, so this bind cannot throw a missing-view error; only the
    // cast can fail, if the root is not a LinearLayout.
    LinearLayout llEmptyRankNoContent = (LinearLayout) rootView;
    return new TiktokEmptyRankNoContentBinding((LinearLayout) rootView, llEmptyRankNoContent);
  }
}
