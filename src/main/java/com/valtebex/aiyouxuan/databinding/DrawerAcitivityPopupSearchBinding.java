/*
 * Binds the drawer_acitivity_popup_search layout, exposing an image, two RecyclerViews, a tab
 * layout and four text views as typed fields. The inflate overloads build the tree and pass it to
 * bind, which finds each child by ID and returns a binding only when all are present. One field,
 * llEmptyHomeNoLogin, is the root itself rather than a looked-up child, so it and getRoot() return
 * the same LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.flyco.tablayout.CommonTabLayout;

public final class DrawerAcitivityPopupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDimiss;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching.
   */
  @NonNull
  public final LinearLayout llEmptyHomeNoLogin;

  @NonNull
  public final RecyclerView recLeft;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RecyclerView rlDrawerRecycler;

  /**
   * The lookup result is assigned to this type, so a view of another class under stlFilter fails
   * with a ClassCastException.
   */
  @NonNull
  public final CommonTabLayout stlFilter;

  @NonNull
  public final TextView tvDrawerConfirm;

  @NonNull
  public final TextView tvDrawerReset;

  @NonNull
  public final TextView tvSx;

  private DrawerAcitivityPopupSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imDimiss, @NonNull LinearLayout llEmptyHomeNoLogin,
      @NonNull RecyclerView recLeft, @NonNull TextView rightTitle,
      @NonNull RecyclerView rlDrawerRecycler, @NonNull CommonTabLayout stlFilter,
      @NonNull TextView tvDrawerConfirm, @NonNull TextView tvDrawerReset, @NonNull TextView tvSx) {
    this.rootView = rootView;
    this.imDimiss = imDimiss;
    this.llEmptyHomeNoLogin = llEmptyHomeNoLogin;
    this.recLeft = recLeft;
    this.rightTitle = rightTitle;
    this.rlDrawerRecycler = rlDrawerRecycler;
    this.stlFilter = stlFilter;
    this.tvDrawerConfirm = tvDrawerConfirm;
    this.tvDrawerReset = tvDrawerReset;
    this.tvSx = tvSx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerAcitivityPopupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerAcitivityPopupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the view with the parent's layout params but detached; it is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_acitivity_popup_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerAcitivityPopupSearchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it below.
    int id;
    // Each failed lookup leaves id set to the ID just tried, so a missing rec_left is reported
    // even though imDimiss was found before it.
    missingId: {
      id = R.id.imDimiss;
      ImageView imDimiss = rootView.findViewById(id);
      if (imDimiss == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llEmptyHomeNoLogin = (LinearLayout) rootView;

      // findViewById searches the whole subtree under the root, so these IDs may sit at any depth
      // in the layout.
      id = R.id.rec_left;
      RecyclerView recLeft = rootView.findViewById(id);
      if (recLeft == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_drawer_recycler;
      RecyclerView rlDrawerRecycler = rootView.findViewById(id);
      if (rlDrawerRecycler == null) {
        break missingId;
      }

      id = R.id.stlFilter;
      CommonTabLayout stlFilter = rootView.findViewById(id);
      if (stlFilter == null) {
        break missingId;
      }

      id = R.id.tv_drawer_confirm;
      TextView tvDrawerConfirm = rootView.findViewById(id);
      if (tvDrawerConfirm == null) {
        break missingId;
      }

      id = R.id.tv_drawer_reset;
      TextView tvDrawerReset = rootView.findViewById(id);
      if (tvDrawerReset == null) {
        break missingId;
      }

      id = R.id.tvSx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new DrawerAcitivityPopupSearchBinding((LinearLayout) rootView, imDimiss,
          llEmptyHomeNoLogin, recLeft, rightTitle, rlDrawerRecycler, stlFilter, tvDrawerConfirm,
          tvDrawerReset, tvSx);
    }
    // The name reads like "com.valtebex.aiyouxuan:id/rec_left".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
