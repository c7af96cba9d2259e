/*
 * Typed holder for the views of the activity_debug layout: a LinearLayout root with one
 * RecyclerView and four TextViews. Callers use inflate to create the layout or bind to wrap one
 * that is already inflated, and inflate itself ends in bind. bind looks up every required id and
 * throws instead of leaving any field null, so each public field can be used without a null check.
 */
package com.valtebex.library_debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.library_debug.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAdministratorRecyclerview;

  @NonNull
  public final TextView tvAdministratorForm;

  @NonNull
  public final TextView tvAdministratorTest;

  @NonNull
  public final TextView tvDebugClear;

  @NonNull
  public final TextView tvDebugWeb;

  private ActivityDebugBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAdministratorRecyclerview, @NonNull TextView tvAdministratorForm,
      @NonNull TextView tvAdministratorTest, @NonNull TextView tvDebugClear,
      @NonNull TextView tvDebugWeb) {
    this.rootView = rootView;
    this.rvAdministratorRecyclerview = rvAdministratorRecyclerview;
    this.tvAdministratorForm = tvAdministratorForm;
    this.tvAdministratorTest = tvAdministratorTest;
    this.tvDebugClear = tvDebugClear;
    this.tvDebugWeb = tvDebugWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets layout parameters be generated for that parent, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws here, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labelled block then leaves
    // id naming the first missing view for the error below.
    missingId: {
      id = R.id.rv_administrator_recyclerview;
      RecyclerView rvAdministratorRecyclerview = rootView.findViewById(id);
      if (rvAdministratorRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_administrator_form;
      TextView tvAdministratorForm = rootView.findViewById(id);
      if (tvAdministratorForm == null) {
        break missingId;
      }

      id = R.id.tv_administrator_test;
      TextView tvAdministratorTest = rootView.findViewById(id);
      if (tvAdministratorTest == null) {
        break missingId;
      }

      id = R.id.tv_debug_clear;
      TextView tvDebugClear = rootView.findViewById(id);
      if (tvDebugClear == null) {
        break missingId;
      }

      id = R.id.tv_debug_web;
      TextView tvDebugWeb = rootView.findViewById(id);
      if (tvDebugWeb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root makes bind throw
      // a ClassCastException.
      return new ActivityDebugBinding((LinearLayout) rootView, rvAdministratorRecyclerview,
          tvAdministratorForm, tvAdministratorTest, tvDebugClear, tvDebugWeb);
    }
    // getResourceName gives the id's full package:type/name form, which makes the missing view
    // identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
