/*
 * Binds the activity_reset_passwords layout, whose root is a LinearLayout, to typed references.
 * The references cover four EditTexts for phone, code and two passwords, a TextView for the code
 * request, a Button and three ImageViews. inflate builds the tree and hands it to bind, and bind
 * can also be called on an existing tree. bind checks the nine ids in a fixed order and returns
 * only when it finds all of them. Otherwise it throws with the resource name of the first id that
 * is missing.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

/**
 * The constructor is private, so instances exist only through bind, and by then every field has
 * been checked non-null.
 */
public final class ActivityResetPasswordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResetPasswordComplete;

  @NonNull
  public final EditText etResetPasswordCode;

  /**
   * Typed as TextView even though its name starts with et; bind's assignment accepts any TextView,
   * including an EditText, since EditText is a subclass.
   */
  @NonNull
  public final TextView etResetPasswordGetCode;

  @NonNull
  public final EditText etResetPasswordPassword1;

  @NonNull
  public final EditText etResetPasswordPassword2;

  @NonNull
  public final EditText etResetPasswordPhone;

  @NonNull
  public final ImageView ivResetPasswordBack;

  @NonNull
  public final ImageView ivResetPasswordPassword1Visible;

  @NonNull
  public final ImageView ivResetPasswordPassword2Visible;

  /**
   * Does no lookups of its own; bind calls it only after all nine lookups have succeeded.
   */
  private ActivityResetPasswordsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResetPasswordComplete, @NonNull EditText etResetPasswordCode,
      @NonNull TextView etResetPasswordGetCode, @NonNull EditText etResetPasswordPassword1,
      @NonNull EditText etResetPasswordPassword2, @NonNull EditText etResetPasswordPhone,
      @NonNull ImageView ivResetPasswordBack, @NonNull ImageView ivResetPasswordPassword1Visible,
      @NonNull ImageView ivResetPasswordPassword2Visible) {
    this.rootView = rootView;
    this.btnResetPasswordComplete = btnResetPasswordComplete;
    this.etResetPasswordCode = etResetPasswordCode;
    this.etResetPasswordGetCode = etResetPasswordGetCode;
    this.etResetPasswordPassword1 = etResetPasswordPassword1;
    this.etResetPasswordPassword2 = etResetPasswordPassword2;
    this.etResetPasswordPhone = etResetPasswordPhone;
    this.ivResetPasswordBack = ivResetPasswordBack;
    this.ivResetPasswordPassword1Visible = ivResetPasswordPassword1Visible;
    this.ivResetPasswordPassword2Visible = ivResetPasswordPassword2Visible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the tree comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's root, which
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_reset_passwords, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every search, so after a break it holds exactly the id that failed; with
    // both the Phone field and the Back icon missing, only the Phone id is reported because it is
    // checked first.
    missingId: {
      id = R.id.btnResetPasswordComplete;
      Button btnResetPasswordComplete = rootView.findViewById(id);
      if (btnResetPasswordComplete == null) {
        break missingId;
      }

      id = R.id.etResetPasswordCode;
      EditText etResetPasswordCode = rootView.findViewById(id);
      if (etResetPasswordCode == null) {
        break missingId;
      }

      id = R.id.etResetPasswordGetCode;
      TextView etResetPasswordGetCode = rootView.findViewById(id);
      if (etResetPasswordGetCode == null) {
        break missingId;
      }

      id = R.id.etResetPasswordPassword1;
      EditText etResetPasswordPassword1 = rootView.findViewById(id);
      if (etResetPasswordPassword1 == null) {
        break missingId;
      }

      id = R.id.etResetPasswordPassword2;
      EditText etResetPasswordPassword2 = rootView.findViewById(id);
      if (etResetPasswordPassword2 == null) {
        break missingId;
      }

      id = R.id.etResetPasswordPhone;
      EditText etResetPasswordPhone = rootView.findViewById(id);
      if (etResetPasswordPhone == null) {
        break missingId;
      }

      id = R.id.ivResetPasswordBack;
      ImageView ivResetPasswordBack = rootView.findViewById(id);
      if (ivResetPasswordBack == null) {
        break missingId;
      }

      id = R.id.ivResetPasswordPassword1Visible;
      ImageView ivResetPasswordPassword1Visible = rootView.findViewById(id);
      if (ivResetPasswordPassword1Visible == null) {
        break missingId;
      }

      id = R.id.ivResetPasswordPassword2Visible;
      ImageView ivResetPasswordPassword2Visible = rootView.findViewById(id);
      if (ivResetPasswordPassword2Visible == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even when all nine
      // ids were found.
      return new ActivityResetPasswordsBinding((LinearLayout) rootView, btnResetPasswordComplete,
          etResetPasswordCode, etResetPasswordGetCode, etResetPasswordPassword1,
          etResetPasswordPassword2, etResetPasswordPhone, ivResetPasswordBack,
          ivResetPasswordPassword1Visible, ivResetPasswordPassword2Visible);
    }
    // Resolves the failed id into its package:id/entry name so the message shows which view is
    // absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
