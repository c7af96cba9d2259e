/*
 * Binds the activity_welcome layout, whose root is a FrameLayout holding a ViewPager2 found by id.
 * inflate builds the tree, and bind either wraps root and pager or throws a NullPointerException
 * naming vp2Welcome when the pager is absent.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valtebex.aiyouxuan.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vp2Welcome;

  /**
   * Private: only bind creates instances, and only after the pager lookup has succeeded.
   */
  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 vp2Welcome) {
    this.rootView = rootView;
    this.vp2Welcome = vp2Welcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.vp2Welcome;
      ViewPager2 vp2Welcome = rootView.findViewById(id);
      if (vp2Welcome == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root class throws ClassCastException here.
      return new ActivityWelcomeBinding((FrameLayout) rootView, vp2Welcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
