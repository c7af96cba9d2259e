/*
 * Typed holder for the item_debug_list layout: a LinearLayout root holding one TextView. inflate
 * creates the layout and passes it to bind, which finds the TextView by id or throws a
 * NullPointerException naming the missing id. The parent and attach arguments let list adapters
 * inflate against their container without attaching.
 */
package com.valtebex.library_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.library_debug.R;

public final class ItemDebugListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLogUrl;

  private ItemDebugListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLogUrl) {
    this.rootView = rootView;
    this.itemLogUrl = itemLogUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the item the parent's layout parameters
    // while leaving attachment to the caller.
    View root = inflater.inflate(R.layout.item_debug_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_log_url;
      TextView itemLogUrl = rootView.findViewById(id);
      if (itemLogUrl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the item layout's top-level view must be one.
      return new ItemDebugListBinding((LinearLayout) rootView, itemLogUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
