/*
 * Typed holder for the activity_debug_detail layout: a LinearLayout root with one ImageView and
 * two TextViews. inflate creates the layout, optionally adds it to a parent, and hands it to bind.
 * bind finds every required view by id and throws a NullPointerException naming the first one that
 * is missing, so every public field is non-null afterwards.
 */
package com.valtebex.library_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.library_debug.R;

public final class ActivityDebugDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDebugBack;

  @NonNull
  public final TextView tvDebugCopy;

  @NonNull
  public final TextView tvLogResponseBody;

  private ActivityDebugDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDebugBack, @NonNull TextView tvDebugCopy,
      @NonNull TextView tvLogResponseBody) {
    this.rootView = rootView;
    this.ivDebugBack = ivDebugBack;
    this.tvDebugCopy = tvDebugCopy;
    this.tvLogResponseBody = tvLogResponseBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout parameters fit the parent even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_debug_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the view that was not found.
    missingId: {
      id = R.id.iv_debug_back;
      ImageView ivDebugBack = rootView.findViewById(id);
      if (ivDebugBack == null) {
        break missingId;
      }

      id = R.id.tv_debug_copy;
      TextView tvDebugCopy = rootView.findViewById(id);
      if (tvDebugCopy == null) {
        break missingId;
      }

      id = R.id.tv_log_response_body;
      TextView tvLogResponseBody = rootView.findViewById(id);
      if (tvLogResponseBody == null) {
        break missingId;
      }

      // Casting the root means this layout's top-level view must be a LinearLayout.
      return new ActivityDebugDetailBinding((LinearLayout) rootView, ivDebugBack, tvDebugCopy,
          tvLogResponseBody);
    }
    // Reached only through a break, and turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
