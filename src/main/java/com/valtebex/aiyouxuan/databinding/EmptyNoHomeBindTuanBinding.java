/*
 * Binds empty_no_home_bind_tuan, a RelativeLayout tree with three SubsamplingScaleImageView
 * children, three LinearLayouts, seven text views and one plain view. Either inflate overload
 * inflates the tree and calls bind, which resolves every child by ID in a fixed order and builds
 * the binding only if all fourteen are found. The root itself fills llEmptyNoauthority without a
 * lookup, so that field and getRoot() are the same object. Bindings hold view references only and
 * do not alter the views.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class EmptyNoHomeBindTuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SubsamplingScaleImageView, so the view under this ID must be that class or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView ivDiagram;

  @NonNull
  public final SubsamplingScaleImageView ivSucai;

  @NonNull
  public final SubsamplingScaleImageView ivToufang;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Alias for rootView, set by casting the root rather than by a search.
   */
  @NonNull
  public final RelativeLayout llEmptyNoauthority;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvClaimTuan;

  @NonNull
  public final TextView tvHotLiveMore;

  @NonNull
  public final TextView tvOne;

  /**
   * Declared as plain View, so any widget type under tvOneView is accepted.
   */
  @NonNull
  public final View tvOneView;

  @NonNull
  public final TextView tvToufangmore;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUseProcess;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private EmptyNoHomeBindTuanBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView ivDiagram, @NonNull SubsamplingScaleImageView ivSucai,
      @NonNull SubsamplingScaleImageView ivToufang, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull RelativeLayout llEmptyNoauthority, @NonNull TextView tvBind,
      @NonNull TextView tvClaimTuan, @NonNull TextView tvHotLiveMore, @NonNull TextView tvOne,
      @NonNull View tvOneView, @NonNull TextView tvToufangmore, @NonNull TextView tvTwo,
      @NonNull TextView tvUseProcess) {
    this.rootView = rootView;
    this.ivDiagram = ivDiagram;
    this.ivSucai = ivSucai;
    this.ivToufang = ivToufang;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llEmptyNoauthority = llEmptyNoauthority;
    this.tvBind = tvBind;
    this.tvClaimTuan = tvClaimTuan;
    this.tvHotLiveMore = tvHotLiveMore;
    this.tvOne = tvOne;
    this.tvOneView = tvOneView;
    this.tvToufangmore = tvToufangmore;
    this.tvTwo = tvTwo;
    this.tvUseProcess = tvUseProcess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoHomeBindTuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoHomeBindTuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the root is added to it below when attachToParent
    // is true, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.empty_no_home_bind_tuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoHomeBindTuanBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it below.
    int id;
    // id is reassigned before every lookup so that after a break it still names the view that was
    // absent. With ivDiagram found but ivSucai missing, the break leaves id equal to R.id.ivSucai
    // and ivToufang is never searched.
    missingId: {
      id = R.id.ivDiagram;
      SubsamplingScaleImageView ivDiagram = rootView.findViewById(id);
      if (ivDiagram == null) {
        break missingId;
      }

      id = R.id.ivSucai;
      SubsamplingScaleImageView ivSucai = rootView.findViewById(id);
      if (ivSucai == null) {
        break missingId;
      }

      id = R.id.ivToufang;
      SubsamplingScaleImageView ivToufang = rootView.findViewById(id);
      if (ivToufang == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      // Cast assumes a RelativeLayout root; another root type throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout llEmptyNoauthority = (RelativeLayout) rootView;

      id = R.id.tvBind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvClaimTuan;
      TextView tvClaimTuan = rootView.findViewById(id);
      if (tvClaimTuan == null) {
        break missingId;
      }

      // Lookups search all descendants of the root, so nesting these views deeper in the layout
      // does not break binding.
      id = R.id.tv_hot_live_more;
      TextView tvHotLiveMore = rootView.findViewById(id);
      if (tvHotLiveMore == null) {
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

      id = R.id.tvToufangmore;
      TextView tvToufangmore = rootView.findViewById(id);
      if (tvToufangmore == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvUseProcess;
      TextView tvUseProcess = rootView.findViewById(id);
      if (tvUseProcess == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every field of the new binding is
      // non-null.
      return new EmptyNoHomeBindTuanBinding((RelativeLayout) rootView, ivDiagram, ivSucai,
          ivToufang, ll1, ll2, ll3, llEmptyNoauthority, tvBind, tvClaimTuan, tvHotLiveMore, tvOne,
          tvOneView, tvToufangmore, tvTwo, tvUseProcess);
    }
    // The name reads like "com.valtebex.aiyouxuan:id/tvBind".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
