/*
 * Binds the item_goods_marker_view layout: a LinearLayout root with a TextView under tv_flex_text
 * and a view of any type under v_flex_text. inflate produces the root and hands it to bind, which
 * checks that both children exist before the private constructor keeps them.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ItemGoodsMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlexText;

  /**
   * Typed only as View, so any kind of view under v_flex_text satisfies bind and no cast can fail
   * for it.
   */
  @NonNull
  public final View vFlexText;

  private ItemGoodsMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlexText,
      @NonNull View vFlexText) {
    this.rootView = rootView;
    this.tvFlexText = tvFlexText;
    this.vFlexText = vFlexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root; the optional addView below
    // needs parent non-null.
    View root = inflater.inflate(R.layout.item_goods_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsMarkerViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_flex_text;
      TextView tvFlexText = rootView.findViewById(id);
      if (tvFlexText == null) {
        break missingId;
      }

      // Reached only after tv_flex_text was found, so a missing v_flex_text is reported under its
      // own id.
      id = R.id.v_flex_text;
      View vFlexText = rootView.findViewById(id);
      if (vFlexText == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemGoodsMarkerViewBinding((LinearLayout) rootView, tvFlexText, vFlexText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
