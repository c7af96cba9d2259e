/*
 * Binds the marker view layout, a LinearLayout root with a RecyclerView and a text view, to typed
 * fields. Both inflate overloads pass the root to bind, which resolves rv_flex_text then
 * tv_flex_text and throws naming the first missing one.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class NewMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFlexText;

  @NonNull
  public final TextView tvFlexText;

  private NewMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFlexText, @NonNull TextView tvFlexText) {
    this.rootView = rootView;
    this.rvFlexText = rvFlexText;
    this.tvFlexText = tvFlexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root. When attachToParent is true the root is
    // added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.new_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMarkerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_flex_text;
      RecyclerView rvFlexText = rootView.findViewById(id);
      if (rvFlexText == null) {
        break missingId;
      }

      id = R.id.tv_flex_text;
      TextView tvFlexText = rootView.findViewById(id);
      if (tvFlexText == null) {
        break missingId;
      }

      return new NewMarkerViewBinding((LinearLayout) rootView, rvFlexText, tvFlexText);
    }
    // getResourceName maps the last id tried to its package:type/entry name. For example, a
    // missing text view gives a message ending in id/tv_flex_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
