/*
 * Holds typed references to the root FrameLayout of the item_filtrate3 layout and its two
 * children, found under iv_filtrate_select and tv_filtrate_content. It uses the same two ids as
 * the item_filtrate2 binding and differs only in the layout it inflates. Both inflate overloads
 * end in bind, which checks each child before the private constructor stores it.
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

public final class ItemFiltrate3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFiltrateSelect;

  @NonNull
  public final TextView tvFiltrateContent;

  private ItemFiltrate3Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivFiltrateSelect,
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
  public static ItemFiltrate3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltrate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; addView below attaches it only
    // on request and needs parent non-null.
    View root = inflater.inflate(R.layout.item_filtrate3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltrate3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Example: a missing iv_filtrate_select breaks out at once, so tv_filtrate_content is never
    // looked up and the message names the image id.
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

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemFiltrate3Binding((FrameLayout) rootView, ivFiltrateSelect, tvFiltrateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
