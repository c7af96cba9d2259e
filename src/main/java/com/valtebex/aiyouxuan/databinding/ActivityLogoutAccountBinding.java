/*
 * Binds the logout-account layout, exposing a Button, a CheckBox, an ImageView and three TextViews
 * as public final fields. Either inflate overload creates the views and calls bind. bind looks up
 * all six by id and then either builds the binding or throws with the first id it could not find.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ActivityLogoutAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivChangePasswordBack;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvpg;

  /**
   * Only bind calls this, once all six views are found. Three parameters share the TextView type,
   * so their order must stay matched with the call there.
   */
  private ActivityLogoutAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull CheckBox cb, @NonNull ImageView ivChangePasswordBack, @NonNull TextView tvPhone,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvpg) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cb = cb;
    this.ivChangePasswordBack = ivChangePasswordBack;
    this.tvPhone = tvPhone;
    this.tvUserAgreement = tvUserAgreement;
    this.tvpg = tvpg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is left to the explicit
    // addView step.
    View root = inflater.inflate(R.layout.activity_logout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left only through a break, because its final statement returns. At that point
    // id holds the lookup that failed.
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.ivChangePasswordBack;
      ImageView ivChangePasswordBack = rootView.findViewById(id);
      if (ivChangePasswordBack == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvpg;
      TextView tvpg = rootView.findViewById(id);
      if (tvpg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, which matches getRoot's return type; any other root type
      // makes this cast throw.
      return new ActivityLogoutAccountBinding((LinearLayout) rootView, btnLogout, cb,
          ivChangePasswordBack, tvPhone, tvUserAgreement, tvpg);
    }
    // For example, if cb is absent, id is R.id.cb at the break, and the message ends with the name
    // resolved for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
