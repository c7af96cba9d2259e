/*
 * Holds typed references to the root FrameLayout of the item_filtrate2 layout and to its two
 * children, an image and a text view found under iv_filtrate_select and tv_filtrate_content.
 * Either inflate overload inflates the layout and passes its root to bind, which checks that both
 * children exist before the private constructor stores them.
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

public final class ItemFiltrate2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFiltrateSelect;

  @NonNull
  public final TextView tvFiltrateContent;

  private ItemFiltrate2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivFiltrateSelect,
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
  public static ItemFiltrate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltrate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs;
    // attaching happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filtrate2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltrate2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Example: if the image is found but the text view is not, id is R.id.tv_filtrate_content when
    // the break jumps to the throw.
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

      // The layout root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemFiltrate2Binding((FrameLayout) rootView, ivFiltrateSelect, tvFiltrateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
