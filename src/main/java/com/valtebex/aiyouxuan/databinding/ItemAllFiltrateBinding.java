/*
 * Binds the item_all_filtrate layout, a FrameLayout root with one required TextView. inflate
 * creates the views, and bind finds the child by its id tv_item_all_filtrate_content, stores it as
 * tvItemAllFiltrateContent, and throws a NullPointerException with that id's resource name when it
 * is absent.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ItemAllFiltrateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemAllFiltrateContent;

  private ItemAllFiltrateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemAllFiltrateContent) {
    this.rootView = rootView;
    this.tvItemAllFiltrateContent = tvItemAllFiltrateContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always gets the layout root. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_all_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFiltrateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The snake_case resource id maps to the camelCase field name, so renaming the id in the
      // layout means this lookup and the field both change.
      TextView tvItemAllFiltrateContent = rootView.findViewById(R.id.tv_item_all_filtrate_content);
      if (tvItemAllFiltrateContent == null) {
        id = R.id.tv_item_all_filtrate_content;
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException after the child was
      // found.
      return new ItemAllFiltrateBinding((FrameLayout) rootView, tvItemAllFiltrateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
