/*
 * Typed holder for the view_debug layout: a FrameLayout root holding one ImageView. inflate
 * creates the layout, adds it to the parent only when attachToParent is true, and ends in bind.
 * bind fails with a NullPointerException naming the id if the ImageView is not found.
 */
package com.valtebex.library_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.library_debug.R;

public final class ViewDebugBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDebug;

  private ViewDebugBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDebug) {
    this.rootView = rootView;
    this.ivDebug = ivDebug;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false sizes the root for that parent without adding it yet.
    View root = inflater.inflate(R.layout.view_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_debug;
      ImageView ivDebug = rootView.findViewById(id);
      if (ivDebug == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout.
      return new ViewDebugBinding((FrameLayout) rootView, ivDebug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
