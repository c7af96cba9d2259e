/*
 * Holds typed references to the views of the activity_ad layout, whose top RelativeLayout is also
 * exposed as adRoot. bind casts the root, looks up the image and the skip text by ID, and throws
 * naming the first one it cannot find. inflate only builds the layout and delegates to bind.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

/**
 * Binding for activity_ad: the launch screen; adRoot is the root itself.
 */
public final class ActivityAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adRoot;

  @NonNull
  public final ImageView ivLaunchAd;

  @NonNull
  public final TextView tvLaunchSkip;

  private ActivityAdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adRoot,
      @NonNull ImageView ivLaunchAd,
      @NonNull TextView tvLaunchSkip) {
    this.rootView = rootView;
    this.adRoot = adRoot;
    this.ivLaunchAd = ivLaunchAd;
    this.tvLaunchSkip = tvLaunchSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    // parent must be non-null here; the view is added after inflation, so the returned root is the
    // layout and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup takes place: the root itself serves as adRoot, so it can fail only through this
      // cast, never as a missing view.
      RelativeLayout adRoot = (RelativeLayout) rootView;

      id = R.id.ivLaunchAd;
      ImageView ivLaunchAd = rootView.findViewById(id);
      if (ivLaunchAd == null) {
        break missingId;
      }

      id = R.id.tvLaunchSkip;
      TextView tvLaunchSkip = rootView.findViewById(id);
      if (tvLaunchSkip == null) {
        break missingId;
      }

      // The same root object fills both rootView and adRoot.
      return new ActivityAdBinding((RelativeLayout) rootView, adRoot, ivLaunchAd, tvLaunchSkip);
    }
    // id still holds the lookup that failed, either ivLaunchAd or tvLaunchSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
