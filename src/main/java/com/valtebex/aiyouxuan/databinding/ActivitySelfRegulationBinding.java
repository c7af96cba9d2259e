/*
 * Binds the activity_self_regulation layout to typed references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up the back image and the text view by id and
 * wraps them with the LinearLayout root. A missing id stops binding with a NullPointerException
 * that names it, so a caller gets either a binding whose fields are all non-null or no binding at
 * all.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ActivitySelfRegulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final TextView tvSelfRegulation;

  /**
   * Private, so instances come only from bind, which has already checked both views for null.
   */
  private ActivitySelfRegulationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSettingBack, @NonNull TextView tvSelfRegulation) {
    this.rootView = rootView;
    this.ivSettingBack = ivSettingBack;
    this.tvSelfRegulation = tvSelfRegulation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout parameters
    // without attaching it; attaching happens on the next line, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_self_regulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfRegulationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivSettingBack;
      ImageView ivSettingBack = rootView.findViewById(id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.tvSelfRegulation;
      TextView tvSelfRegulation = rootView.findViewById(id);
      if (tvSelfRegulation == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other root class throws
      // ClassCastException here, after both lookups have succeeded.
      return new ActivitySelfRegulationBinding((LinearLayout) rootView, ivSettingBack,
          tvSelfRegulation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
