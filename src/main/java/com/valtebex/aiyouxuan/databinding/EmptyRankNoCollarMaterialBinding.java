/*
 * Binds empty_rank_no_collar_material, a RelativeLayout tree exposing an image, a LinearLayout,
 * five text views and one plain view. The inflate overloads create the tree and call bind, which
 * looks up eight children by ID in a fixed order and constructs the binding only when none is
 * absent. The root doubles as llEmptyNoauthority, so that field equals getRoot().
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class EmptyRankNoCollarMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyRankNoContent;

  /**
   * Same object as rootView, taken from the root by cast.
   */
  @NonNull
  public final RelativeLayout llEmptyNoauthority;

  @NonNull
  public final LinearLayout relll;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvEmptyRankNoContent;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOne;

  /**
   * Typed as View, so the layout may use any widget for this ID.
   */
  @NonNull
  public final View tvOneView;

  @NonNull
  public final TextView tvTwo;

  private EmptyRankNoCollarMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyRankNoContent, @NonNull RelativeLayout llEmptyNoauthority,
      @NonNull LinearLayout relll, @NonNull TextView tvBind,
      @NonNull TextView tvEmptyRankNoContent, @NonNull TextView tvLogin, @NonNull TextView tvOne,
      @NonNull View tvOneView, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivEmptyRankNoContent = ivEmptyRankNoContent;
    this.llEmptyNoauthority = llEmptyNoauthority;
    this.relll = relll;
    this.tvBind = tvBind;
    this.tvEmptyRankNoContent = tvEmptyRankNoContent;
    this.tvLogin = tvLogin;
    this.tvOne = tvOne;
    this.tvOneView = tvOneView;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRankNoCollarMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankNoCollarMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent's layout params; attachToParent true adds it below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_rank_no_collar_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankNoCollarMaterialBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it below.
    int id;
    // On the first failed lookup the break leaves id at that ID; for example, if relll is absent,
    // tvBind and later IDs are never searched and relll is the one named.
    missingId: {
      id = R.id.iv_empty_rank_no_content;
      ImageView ivEmptyRankNoContent = rootView.findViewById(id);
      if (ivEmptyRankNoContent == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout; no search is done for this
      // view.
      RelativeLayout llEmptyNoauthority = (RelativeLayout) rootView;

      id = R.id.relll;
      LinearLayout relll = rootView.findViewById(id);
      if (relll == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_empty_rank_no_content;
      TextView tvEmptyRankNoContent = rootView.findViewById(id);
      if (tvEmptyRankNoContent == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOneView;
      View tvOneView = rootView.findViewById(id);
      if (tvOneView == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Every one of the eight lookups has passed by this point.
      return new EmptyRankNoCollarMaterialBinding((RelativeLayout) rootView, ivEmptyRankNoContent,
          llEmptyNoauthority, relll, tvBind, tvEmptyRankNoContent, tvLogin, tvOne, tvOneView,
          tvTwo);
    }
    // The name reads like "com.valtebex.aiyouxuan:id/relll".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when a view is absent, so its fields are never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
