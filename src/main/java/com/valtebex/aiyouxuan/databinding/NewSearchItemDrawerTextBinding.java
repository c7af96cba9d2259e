/*
 * Binds the search drawer text item layout, a FrameLayout root with a single text view, to typed
 * fields. Both inflate overloads pass the inflated root to bind, which looks up that one view and
 * either returns the holder or throws.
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

public final class NewSearchItemDrawerTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemDrawerText;

  private NewSearchItemDrawerTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemDrawerText) {
    this.rootView = rootView;
    this.tvItemDrawerText = tvItemDrawerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSearchItemDrawerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSearchItemDrawerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout root for bind. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.new_search_item_drawer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSearchItemDrawerTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_item_drawer_text;
      TextView tvItemDrawerText = rootView.findViewById(id);
      if (tvItemDrawerText == null) {
        break missingId;
      }

      // With only one lookup, reaching here means the text view exists. The cast still throws
      // ClassCastException if the root is not a FrameLayout.
      return new NewSearchItemDrawerTextBinding((FrameLayout) rootView, tvItemDrawerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
