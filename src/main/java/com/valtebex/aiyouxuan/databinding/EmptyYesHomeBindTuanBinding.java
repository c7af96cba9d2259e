/*
 * Wraps empty_yes_home_bind_tuan, a FrameLayout root with eight required children: two image
 * views, two LinearLayouts and four text views. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child in a fixed order and builds the holder only when all
 * eight are found. The first null lookup stops the search, and the exception names that id, so ids
 * later in the order are never checked.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

/**
 * Each public field points to a view inside rootView; the holder keeps no other state, so its
 * views live only as long as that tree.
 */
public final class EmptyYesHomeBindTuanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconTips;

  @NonNull
  public final ImageView ivBindSucce;

  @NonNull
  public final LinearLayout llAuthorization;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final TextView tvChangeTie;

  @NonNull
  public final TextView tvClaimTuan;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUseProcess;

  private EmptyYesHomeBindTuanBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconTips,
      @NonNull ImageView ivBindSucce, @NonNull LinearLayout llAuthorization,
      @NonNull LinearLayout llWarning, @NonNull TextView tvChangeTie,
      @NonNull TextView tvClaimTuan, @NonNull TextView tvTips, @NonNull TextView tvUseProcess) {
    this.rootView = rootView;
    this.iconTips = iconTips;
    this.ivBindSucce = ivBindSucce;
    this.llAuthorization = llAuthorization;
    this.llWarning = llWarning;
    this.tvChangeTie = tvChangeTie;
    this.tvClaimTuan = tvClaimTuan;
    this.tvTips = tvTips;
    this.tvUseProcess = tvUseProcess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyYesHomeBindTuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyYesHomeBindTuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches, so addView below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_yes_home_bind_tuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyYesHomeBindTuanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step sets id before searching, so a break reports exactly the absent view; for example,
    // if iconTips and ivBindSucce resolve but llAuthorization does not, the message names
    // llAuthorization and the remaining five ids go unchecked.
    missingId: {
      id = R.id.iconTips;
      ImageView iconTips = rootView.findViewById(id);
      if (iconTips == null) {
        break missingId;
      }

      id = R.id.ivBindSucce;
      ImageView ivBindSucce = rootView.findViewById(id);
      if (ivBindSucce == null) {
        break missingId;
      }

      id = R.id.llAuthorization;
      LinearLayout llAuthorization = rootView.findViewById(id);
      if (llAuthorization == null) {
        break missingId;
      }

      id = R.id.llWarning;
      LinearLayout llWarning = rootView.findViewById(id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.tvChangeTie;
      TextView tvChangeTie = rootView.findViewById(id);
      if (tvChangeTie == null) {
        break missingId;
      }

      id = R.id.tvClaimTuan;
      TextView tvClaimTuan = rootView.findViewById(id);
      if (tvClaimTuan == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUseProcess;
      TextView tvUseProcess = rootView.findViewById(id);
      if (tvUseProcess == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other type.
      return new EmptyYesHomeBindTuanBinding((FrameLayout) rootView, iconTips, ivBindSucce,
          llAuthorization, llWarning, tvChangeTie, tvClaimTuan, tvTips, tvUseProcess);
    }
    // getResourceName turns the int id into its package:type/name form for the message, and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
