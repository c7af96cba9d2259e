/*
 * Binds the activity_setting layout: inflate builds the tree from that layout and passes the root
 * to bind. bind searches for thirteen child views by id in a fixed order and wraps them with the
 * LinearLayout root only when all of them are present. The first id that findViewById cannot
 * resolve ends the search and is reported by resource name in a NullPointerException; ids after it
 * are not checked. A binding that is returned therefore has no null fields.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout, whatever the fl prefix suggests; the lookup in bind infers this type
   * from the assignment.
   */
  @NonNull
  public final RelativeLayout flSettingAbout;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final ImageView ivSettingUserHead;

  /**
   * A TextView, not an image, despite the iv prefix, so it is the target for text rather than a
   * drawable.
   */
  @NonNull
  public final TextView ivSettingUserName;

  @NonNull
  public final LinearLayout llSettingChangePhone;

  @NonNull
  public final LinearLayout llSettingServiceSwitch;

  @NonNull
  public final FrameLayout personalized;

  /**
   * Bound from R.id.sw_sign_in_hint_switch, whose spelling differs from the field name, so
   * renaming the field does not change which view it binds.
   */
  @NonNull
  public final Switch swSignInHintSwitch;

  @NonNull
  public final TextView tvSettingServiceName;

  @NonNull
  public final TextView tvSettingUserPhone;

  @NonNull
  public final TextView tvUserSettingAbout;

  @NonNull
  public final FrameLayout updateNoneRedPoint;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View vSettingServiceSwitchLine;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flSettingAbout, @NonNull ImageView ivSettingBack,
      @NonNull ImageView ivSettingUserHead, @NonNull TextView ivSettingUserName,
      @NonNull LinearLayout llSettingChangePhone, @NonNull LinearLayout llSettingServiceSwitch,
      @NonNull FrameLayout personalized, @NonNull Switch swSignInHintSwitch,
      @NonNull TextView tvSettingServiceName, @NonNull TextView tvSettingUserPhone,
      @NonNull TextView tvUserSettingAbout, @NonNull FrameLayout updateNoneRedPoint,
      @NonNull View vSettingServiceSwitchLine) {
    this.rootView = rootView;
    this.flSettingAbout = flSettingAbout;
    this.ivSettingBack = ivSettingBack;
    this.ivSettingUserHead = ivSettingUserHead;
    this.ivSettingUserName = ivSettingUserName;
    this.llSettingChangePhone = llSettingChangePhone;
    this.llSettingServiceSwitch = llSettingServiceSwitch;
    this.personalized = personalized;
    this.swSignInHintSwitch = swSignInHintSwitch;
    this.tvSettingServiceName = tvSettingServiceName;
    this.tvSettingUserPhone = tvSettingUserPhone;
    this.tvUserSettingAbout = tvUserSettingAbout;
    this.updateNoneRedPoint = updateNoneRedPoint;
    this.vSettingServiceSwitchLine = vSettingServiceSwitchLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters for the root; attaching is left to the next
    // step, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Labeled block: each failed lookup breaks past the return to the error code below, so one
    // exception path serves all thirteen views. Example: if ivSettingUserHead is missing, id is
    // R.id.ivSettingUserHead when the block exits, and flSettingAbout and ivSettingBack have
    // already been found.
    missingId: {
      id = R.id.flSettingAbout;
      // findViewById's generic result is inferred from the declared type, so a layout that gives
      // this id to another view class fails with ClassCastException here rather than with the
      // NullPointerException below.
      RelativeLayout flSettingAbout = rootView.findViewById(id);
      if (flSettingAbout == null) {
        break missingId;
      }

      id = R.id.ivSettingBack;
      ImageView ivSettingBack = rootView.findViewById(id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.ivSettingUserHead;
      ImageView ivSettingUserHead = rootView.findViewById(id);
      if (ivSettingUserHead == null) {
        break missingId;
      }

      id = R.id.ivSettingUserName;
      TextView ivSettingUserName = rootView.findViewById(id);
      if (ivSettingUserName == null) {
        break missingId;
      }

      id = R.id.llSettingChangePhone;
      LinearLayout llSettingChangePhone = rootView.findViewById(id);
      if (llSettingChangePhone == null) {
        break missingId;
      }

      id = R.id.llSettingServiceSwitch;
      LinearLayout llSettingServiceSwitch = rootView.findViewById(id);
      if (llSettingServiceSwitch == null) {
        break missingId;
      }

      id = R.id.personalized;
      FrameLayout personalized = rootView.findViewById(id);
      if (personalized == null) {
        break missingId;
      }

      id = R.id.sw_sign_in_hint_switch;
      Switch swSignInHintSwitch = rootView.findViewById(id);
      if (swSignInHintSwitch == null) {
        break missingId;
      }

      id = R.id.tvSettingServiceName;
      TextView tvSettingServiceName = rootView.findViewById(id);
      if (tvSettingServiceName == null) {
        break missingId;
      }

      id = R.id.tvSettingUserPhone;
      TextView tvSettingUserPhone = rootView.findViewById(id);
      if (tvSettingUserPhone == null) {
        break missingId;
      }

      id = R.id.tvUserSettingAbout;
      TextView tvUserSettingAbout = rootView.findViewById(id);
      if (tvUserSettingAbout == null) {
        break missingId;
      }

      id = R.id.updateNoneRedPoint;
      FrameLayout updateNoneRedPoint = rootView.findViewById(id);
      if (updateNoneRedPoint == null) {
        break missingId;
      }

      id = R.id.vSettingServiceSwitchLine;
      View vSettingServiceSwitchLine = rootView.findViewById(id);
      if (vSettingServiceSwitchLine == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, flSettingAbout, ivSettingBack,
          ivSettingUserHead, ivSettingUserName, llSettingChangePhone, llSettingServiceSwitch,
          personalized, swSignInHintSwitch, tvSettingServiceName, tvSettingUserPhone,
          tvUserSettingAbout, updateNoneRedPoint, vSettingServiceSwitchLine);
    }
    // getResourceName turns the int id left by the break into a readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
