/*
 * Gives typed access to the item_filtrate layout: a FrameLayout root with an image under
 * iv_filtrate_select and a text view under tv_filtrate_content, the same ids used by the
 * item_filtrate2 and item_filtrate3 bindings. inflate produces the root and delegates to bind, and
 * bind builds an instance only after both children are found.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ItemFiltrateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFiltrateSelect;

  @NonNull
  public final TextView tvFiltrateContent;

  private ItemFiltrateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFiltrateSelect,
      @NonNull TextView tvFiltrateContent) {
    this.rootView = rootView;
    this.ivFiltrateSelect = ivFiltrateSelect;
    this.tvFiltrateContent = tvFiltrateContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects; when attachToParent
    // is true, addView is then called on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltrateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Only the id that was current when a lookup returned null reaches the throw, for example
    // R.id.tv_filtrate_content if only the image exists.
    missingId: {
      id = R.id.iv_filtrate_select;
      ImageView ivFiltrateSelect = rootView.findViewById(id);
      if (ivFiltrateSelect == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_content;
      TextView tvFiltrateContent = rootView.findViewById(id);
      if (tvFiltrateContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a FrameLayout.
      return new ItemFiltrateBinding((FrameLayout) rootView, ivFiltrateSelect, tvFiltrateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
