/*
 * Binds the spinner view layout, whose LinearLayout root holds a text view and an ImageView, to
 * typed fields. Both inflate overloads route the inflated root into bind, which resolves the
 * children by id and throws on the first one absent. rebangan and the root field refer to the same
 * LinearLayout.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class LibViewSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rebangan;

  @NonNull
  public final AppCompatTextView spinnerContent;

  @NonNull
  public final ImageView spinnerIm;

  private LibViewSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rebangan, @NonNull AppCompatTextView spinnerContent,
      @NonNull ImageView spinnerIm) {
    this.rootView = rootView;
    this.rebangan = rebangan;
    this.spinnerContent = spinnerContent;
    this.spinnerIm = spinnerIm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root rather than the parent, and bind
    // needs that root to cast. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lib_view_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibViewSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rebangan is the root view itself, not a child lookup, so a root that is not a LinearLayout
      // throws ClassCastException here before any id is checked.
      LinearLayout rebangan = (LinearLayout) rootView;

      id = R.id.spinner_content;
      AppCompatTextView spinnerContent = rootView.findViewById(id);
      if (spinnerContent == null) {
        break missingId;
      }

      id = R.id.spinnerIm;
      ImageView spinnerIm = rootView.findViewById(id);
      if (spinnerIm == null) {
        break missingId;
      }

      return new LibViewSpinnerBinding((LinearLayout) rootView, rebangan, spinnerContent,
          spinnerIm);
    }
    // getResourceName turns the recorded integer id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
