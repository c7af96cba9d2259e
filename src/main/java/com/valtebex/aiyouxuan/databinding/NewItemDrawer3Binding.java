/*
 * Binds the third drawer item layout, a LinearLayout root holding a LinearLayout container and
 * three text views, to typed fields. Inflation through either overload ends in bind, which checks
 * container, end text, start text and title in that order. The first null lookup stops the checks
 * and becomes a NullPointerException. On success the holder has its four child fields and root all
 * set.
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

public final class NewItemDrawer3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvItemDrawerContainer;

  @NonNull
  public final TextView tvItemDrawerEndText;

  @NonNull
  public final TextView tvItemDrawerStartText;

  @NonNull
  public final TextView tvItemDrawerTitle;

  private NewItemDrawer3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvItemDrawerContainer, @NonNull TextView tvItemDrawerEndText,
      @NonNull TextView tvItemDrawerStartText, @NonNull TextView tvItemDrawerTitle) {
    this.rootView = rootView;
    this.tvItemDrawerContainer = tvItemDrawerContainer;
    this.tvItemDrawerEndText = tvItemDrawerEndText;
    this.tvItemDrawerStartText = tvItemDrawerStartText;
    this.tvItemDrawerTitle = tvItemDrawerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemDrawer3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemDrawer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so the returned
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.new_item_drawer3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemDrawer3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // tvItemDrawerContainer is assigned as a LinearLayout, so a view with this id of another
      // type fails with ClassCastException rather than the missing-view message.
      id = R.id.tv_item_drawer_container;
      LinearLayout tvItemDrawerContainer = rootView.findViewById(id);
      if (tvItemDrawerContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_drawer_end_text;
      TextView tvItemDrawerEndText = rootView.findViewById(id);
      if (tvItemDrawerEndText == null) {
        break missingId;
      }

      id = R.id.tv_item_drawer_start_text;
      TextView tvItemDrawerStartText = rootView.findViewById(id);
      if (tvItemDrawerStartText == null) {
        break missingId;
      }

      id = R.id.tv_item_drawer_title;
      TextView tvItemDrawerTitle = rootView.findViewById(id);
      if (tvItemDrawerTitle == null) {
        break missingId;
      }

      return new NewItemDrawer3Binding((LinearLayout) rootView, tvItemDrawerContainer,
          tvItemDrawerEndText, tvItemDrawerStartText, tvItemDrawerTitle);
    }
    // For example, if only the start text view is absent, the checks stop at its lookup and the
    // message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
