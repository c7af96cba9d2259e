/*
 * Binds the add_window_dialog layout, a LinearLayout root with five required views including an
 * AtMostRecyclerView list, so dialog code can use typed fields instead of repeated lookups.
 * inflate builds the tree and passes its root to bind. bind finds each id in order and constructs
 * the binding only once all five are present; otherwise it throws a NullPointerException naming
 * the first id that is missing.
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
import com.valtebex.aiyouxuan.common.utils.AtMostRecyclerView;

public final class AddWindowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imGb;

  @NonNull
  public final LinearLayout lladd;

  /**
   * Typed as the project's AtMostRecyclerView, so the layout must use that class at rvDouyinList,
   * or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final AtMostRecyclerView rvDouyinList;

  @NonNull
  public final TextView tvAddDouyin;

  @NonNull
  public final TextView tvConfirmAdd;

  private AddWindowDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imGb,
      @NonNull LinearLayout lladd, @NonNull AtMostRecyclerView rvDouyinList,
      @NonNull TextView tvAddDouyin, @NonNull TextView tvConfirmAdd) {
    this.rootView = rootView;
    this.imGb = imGb;
    this.lladd = lladd;
    this.rvDouyinList = rvDouyinList;
    this.tvAddDouyin = tvAddDouyin;
    this.tvConfirmAdd = tvConfirmAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWindowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWindowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind needs, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.add_window_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWindowDialogBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imGb;
      ImageView imGb = rootView.findViewById(id);
      if (imGb == null) {
        break missingId;
      }

      id = R.id.lladd;
      LinearLayout lladd = rootView.findViewById(id);
      if (lladd == null) {
        break missingId;
      }

      id = R.id.rvDouyinList;
      AtMostRecyclerView rvDouyinList = rootView.findViewById(id);
      if (rvDouyinList == null) {
        break missingId;
      }

      id = R.id.tvAddDouyin;
      TextView tvAddDouyin = rootView.findViewById(id);
      if (tvAddDouyin == null) {
        break missingId;
      }

      id = R.id.tvConfirmAdd;
      TextView tvConfirmAdd = rootView.findViewById(id);
      if (tvConfirmAdd == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind rejects a tree whose root is another view type, even
      // when every id exists.
      return new AddWindowDialogBinding((LinearLayout) rootView, imGb, lladd, rvDouyinList,
          tvAddDouyin, tvConfirmAdd);
    }
    // Resolves the failed id to its resource name, so the message identifies the view rather than
    // just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
