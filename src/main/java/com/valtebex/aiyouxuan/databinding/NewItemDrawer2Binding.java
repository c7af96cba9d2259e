/*
 * Binds the second drawer item layout, a LinearLayout root with a text view and a title view, to
 * typed fields. Both inflate overloads pass the inflated root to bind, which fails fast with the
 * resource name of the first id it cannot find.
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

public final class NewItemDrawer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDrawerText;

  @NonNull
  public final TextView tvItemDrawerTitle;

  private NewItemDrawer2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemDrawerText, @NonNull TextView tvItemDrawerTitle) {
    this.rootView = rootView;
    this.tvItemDrawerText = tvItemDrawerText;
    this.tvItemDrawerTitle = tvItemDrawerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemDrawer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemDrawer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns only the root, so bind sees the layout root. Parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.new_item_drawer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemDrawer2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable holds the last id tried, so when both lookups fail the message names
    // tv_item_drawer_text, never the title.
    missingId: {
      id = R.id.tv_item_drawer_text;
      TextView tvItemDrawerText = rootView.findViewById(id);
      if (tvItemDrawerText == null) {
        break missingId;
      }

      id = R.id.tv_item_drawer_title;
      TextView tvItemDrawerTitle = rootView.findViewById(id);
      if (tvItemDrawerTitle == null) {
        break missingId;
      }

      return new NewItemDrawer2Binding((LinearLayout) rootView, tvItemDrawerText,
          tvItemDrawerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
