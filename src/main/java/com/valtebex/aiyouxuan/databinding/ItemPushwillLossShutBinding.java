/*
 * Binds a list item layout whose root is a SwipeMenuLayout from swipemenulib, holding a Switch, a
 * LinearLayout, a RelativeLayout and six TextViews as public final fields. Both inflate overloads
 * inflate item_pushwill_loss_shut and pass its root to bind. bind resolves the nine children by id
 * in field order and throws, naming the first one that is absent.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemPushwillLossShutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout reDele;

  /**
   * A Switch, so the view under swOpenSwitch must be a Switch or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Switch swOpenSwitch;

  @NonNull
  public final LinearLayout swRoot;

  @NonNull
  public final TextView tvMonitoringMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleCreator;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvnammm;

  /**
   * Private, so instances come only from bind, which passes the views in this parameter order.
   */
  private ItemPushwillLossShutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout reDele, @NonNull Switch swOpenSwitch, @NonNull LinearLayout swRoot,
      @NonNull TextView tvMonitoringMode, @NonNull TextView tvName, @NonNull TextView tvRule,
      @NonNull TextView tvRuleCreator, @NonNull TextView tvTime, @NonNull TextView tvnammm) {
    this.rootView = rootView;
    this.reDele = reDele;
    this.swOpenSwitch = swOpenSwitch;
    this.swRoot = swRoot;
    this.tvMonitoringMode = tvMonitoringMode;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvRuleCreator = tvRuleCreator;
    this.tvTime = tvTime;
    this.tvnammm = tvnammm;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushwillLossShutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushwillLossShutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the SwipeMenuLayout root that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.item_pushwill_loss_shut, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushwillLossShutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // reDele is looked up first, so it is the id reported if several views are missing at once.
    missingId: {
      id = R.id.reDele;
      RelativeLayout reDele = rootView.findViewById(id);
      if (reDele == null) {
        break missingId;
      }

      id = R.id.swOpenSwitch;
      Switch swOpenSwitch = rootView.findViewById(id);
      if (swOpenSwitch == null) {
        break missingId;
      }

      id = R.id.swRoot;
      LinearLayout swRoot = rootView.findViewById(id);
      if (swRoot == null) {
        break missingId;
      }

      id = R.id.tvMonitoringMode;
      TextView tvMonitoringMode = rootView.findViewById(id);
      if (tvMonitoringMode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvRuleCreator;
      TextView tvRuleCreator = rootView.findViewById(id);
      if (tvRuleCreator == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The last lookup; control reaches the return inside the block only when tvnammm is also
      // found.
      id = R.id.tvnammm;
      TextView tvnammm = rootView.findViewById(id);
      if (tvnammm == null) {
        break missingId;
      }

      return new ItemPushwillLossShutBinding((SwipeMenuLayout) rootView, reDele, swOpenSwitch,
          swRoot, tvMonitoringMode, tvName, tvRule, tvRuleCreator, tvTime, tvnammm);
    }
    // Runs only after a break, with id still holding the id that failed, which is resolved here to
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
