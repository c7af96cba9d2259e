/*
 * Binds the main layout, exposing its NewButtonBar and ViewPager2 as non-null fields. inflate
 * creates the view tree, and bind looks up both views by id. bind then returns the binding or
 * throws with the first id that is missing.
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
import com.valtebex.aiyouxuan.widget.NewButtonBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewButtonBar mainTab;

  @NonNull
  public final ViewPager2 vp2Main;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull NewButtonBar mainTab,
      @NonNull ViewPager2 vp2Main) {
    this.rootView = rootView;
    this.mainTab = mainTab;
    this.vp2Main = vp2Main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching it is a separate step
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // mainTab is looked up before vp2Main, so if both are missing only mainTab is named in the
    // exception.
    missingId: {
      id = R.id.mainTab;
      NewButtonBar mainTab = rootView.findViewById(id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.vp2Main;
      ViewPager2 vp2Main = rootView.findViewById(id);
      if (vp2Main == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast fails after both lookups have
      // succeeded.
      return new ActivityMainBinding((FrameLayout) rootView, mainTab, vp2Main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
