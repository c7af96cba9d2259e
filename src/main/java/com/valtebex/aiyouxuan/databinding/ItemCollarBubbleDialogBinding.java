/*
 * Binds the item_collar_bubble_dialog layout, a LinearLayout root with one required TextView whose
 * id and field are both tvVideoDolow. inflate builds the views and hands them to bind, which
 * returns the holder or throws a NullPointerException with the missing id's resource name.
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

public final class ItemCollarBubbleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVideoDolow;

  private ItemCollarBubbleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVideoDolow) {
    this.rootView = rootView;
    this.tvVideoDolow = tvVideoDolow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollarBubbleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollarBubbleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's root and not the parent. When
    // attachToParent is true the root is added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_collar_bubble_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollarBubbleDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      TextView tvVideoDolow = rootView.findViewById(R.id.tvVideoDolow);
      if (tvVideoDolow == null) {
        id = R.id.tvVideoDolow;
        break missingId;
      }
      // Reached only when tvVideoDolow was found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemCollarBubbleDialogBinding((LinearLayout) rootView, tvVideoDolow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
