/*
 * Typed holder for the activity_web_debugging layout: a FrameLayout root with an EditText, three
 * ImageViews, a TextView, a ProgressBar and an X5WebView. inflate creates the layout and hands it
 * to bind, which looks up each required view by id in a fixed order. The first missing id stops
 * the lookup and is reported by resource name in a NullPointerException. Because of this check,
 * every public field holds a view once bind returns.
 */
package com.valtebex.library_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.library_debug.R;
import com.valtebex.library_debug.X5WebView;

public final class ActivityWebDebuggingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edDebugEdit;

  @NonNull
  public final ImageView ivDebugBack;

  @NonNull
  public final ImageView ivDebugClose;

  @NonNull
  public final ImageView ivDebugForward;

  /**
   * Declared as a TextView, so the view with id iv_debug_start in the layout must be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView ivDebugStart;

  @NonNull
  public final ProgressBar pbDebugProgress;

  /**
   * Typed as the project's own X5WebView, so the layout must declare that class under
   * x5_debug_web.
   */
  @NonNull
  public final X5WebView x5DebugWeb;

  private ActivityWebDebuggingBinding(@NonNull FrameLayout rootView, @NonNull EditText edDebugEdit,
      @NonNull ImageView ivDebugBack, @NonNull ImageView ivDebugClose,
      @NonNull ImageView ivDebugForward, @NonNull TextView ivDebugStart,
      @NonNull ProgressBar pbDebugProgress, @NonNull X5WebView x5DebugWeb) {
    this.rootView = rootView;
    this.edDebugEdit = edDebugEdit;
    this.ivDebugBack = ivDebugBack;
    this.ivDebugClose = ivDebugClose;
    this.ivDebugForward = ivDebugForward;
    this.ivDebugStart = ivDebugStart;
    this.pbDebugProgress = pbDebugProgress;
    this.x5DebugWeb = x5DebugWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebDebuggingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebDebuggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching; addView below does the
    // attaching only when asked.
    View root = inflater.inflate(R.layout.activity_web_debugging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebDebuggingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before findViewById, so a break leaves id pointing at the view that
    // was missing.
    missingId: {
      id = R.id.ed_debug_edit;
      EditText edDebugEdit = rootView.findViewById(id);
      if (edDebugEdit == null) {
        break missingId;
      }

      id = R.id.iv_debug_back;
      ImageView ivDebugBack = rootView.findViewById(id);
      if (ivDebugBack == null) {
        break missingId;
      }

      id = R.id.iv_debug_close;
      ImageView ivDebugClose = rootView.findViewById(id);
      if (ivDebugClose == null) {
        break missingId;
      }

      id = R.id.iv_debug_forward;
      ImageView ivDebugForward = rootView.findViewById(id);
      if (ivDebugForward == null) {
        break missingId;
      }

      id = R.id.iv_debug_start;
      TextView ivDebugStart = rootView.findViewById(id);
      if (ivDebugStart == null) {
        break missingId;
      }

      id = R.id.pb_debug_progress;
      ProgressBar pbDebugProgress = rootView.findViewById(id);
      if (pbDebugProgress == null) {
        break missingId;
      }

      id = R.id.x5_debug_web;
      // The generic findViewById result is assigned to X5WebView, so a view of another type under
      // this id throws ClassCastException here rather than returning null.
      X5WebView x5DebugWeb = rootView.findViewById(id);
      if (x5DebugWeb == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a FrameLayout.
      return new ActivityWebDebuggingBinding((FrameLayout) rootView, edDebugEdit, ivDebugBack,
          ivDebugClose, ivDebugForward, ivDebugStart, pbDebugProgress, x5DebugWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
