/*
 * Binds the item_new_marker_view layout, a LinearLayout root holding one TextView and one plain
 * View, and exposes them through public final fields. The inflate overloads build the tree and
 * pass it to bind. bind looks up both children by id and, if either is absent, fails with the
 * missing id's resource name.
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

public final class ItemNewMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlexText;

  /**
   * Typed as View, so the v_flex_text lookup accepts a view of any class.
   */
  @NonNull
  public final View vFlexText;

  private ItemNewMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlexText,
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
  public static ItemNewMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_marker_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_flex_text;
      TextView tvFlexText = rootView.findViewById(id);
      if (tvFlexText == null) {
        break missingId;
      }

      id = R.id.v_flex_text;
      View vFlexText = rootView.findViewById(id);
      if (vFlexText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root itself must be a LinearLayout for this
      // cast.
      return new ItemNewMarkerViewBinding((LinearLayout) rootView, tvFlexText, vFlexText);
    }
    // Only the first missing id is named, and tv_flex_text is checked before v_flex_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
