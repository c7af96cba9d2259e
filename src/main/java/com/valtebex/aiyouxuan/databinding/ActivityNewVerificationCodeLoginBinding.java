/*
 * Holds typed references to the views of the activity_new_verification_code_login layout, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind, or a caller can call bind on a root that is already inflated. bind
 * looks up all seventeen child views by ID and builds the object only when every one is found, so
 * each public field is non-null for the object's whole lifetime. A missing view stops binding with
 * an exception that names the first absent ID.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ActivityNewVerificationCodeLoginBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to LinearLayout. It stays private and is reached
   * only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerificationCodeSubmit;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etPhoneLoginPassword;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final EditText etVerificationCodePhone;

  /**
   * This field is typed as TextView, not EditText. The assignment in bind succeeds for any
   * TextView subclass, so the layout element with this ID only has to be some kind of TextView.
   */
  @NonNull
  public final TextView etVerificationGetCode;

  @NonNull
  public final ImageView ivChangeNewPassword1Visible;

  @NonNull
  public final ImageView ivPhoneLoginBack;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final LinearLayout linearPass;

  @NonNull
  public final TextView tvEncounterAProblem;

  @NonNull
  public final TextView tvForgetThePassword;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvwenan;

  private ActivityNewVerificationCodeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerificationCodeSubmit, @NonNull CheckBox cb,
      @NonNull EditText etPhoneLoginPassword, @NonNull EditText etVerificationCode,
      @NonNull EditText etVerificationCodePhone, @NonNull TextView etVerificationGetCode,
      @NonNull ImageView ivChangeNewPassword1Visible, @NonNull ImageView ivPhoneLoginBack,
      @NonNull ImageView ivWechatLogin, @NonNull LinearLayout linearCode,
      @NonNull LinearLayout linearPass, @NonNull TextView tvEncounterAProblem,
      @NonNull TextView tvForgetThePassword, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvwenan) {
    this.rootView = rootView;
    this.btnVerificationCodeSubmit = btnVerificationCodeSubmit;
    this.cb = cb;
    this.etPhoneLoginPassword = etPhoneLoginPassword;
    this.etVerificationCode = etVerificationCode;
    this.etVerificationCodePhone = etVerificationCodePhone;
    this.etVerificationGetCode = etVerificationGetCode;
    this.ivChangeNewPassword1Visible = ivChangeNewPassword1Visible;
    this.ivPhoneLoginBack = ivPhoneLoginBack;
    this.ivWechatLogin = ivWechatLogin;
    this.linearCode = linearCode;
    this.linearPass = linearPass;
    this.tvEncounterAProblem = tvEncounterAProblem;
    this.tvForgetThePassword = tvForgetThePassword;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvwenan = tvwenan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVerificationCodeLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied. A caller that adds
    // this root to a container later must supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVerificationCodeLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attach is always
    // false here. When the inflater attaches, it returns the parent, not the inflated root, and
    // bind must receive the inflated root; so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_new_verification_code_login, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException. Attaching therefore needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVerificationCodeLoginBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. Each step sets it before searching, so
    // after a break it still names the view that was not found.
    int id;
    // Any break in this labeled block skips the return and falls through to the error path. Only a
    // run where every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.btnVerificationCodeSubmit;
      // findViewById searches rootView and all of its descendants, and returns null when no view
      // has the ID.
      Button btnVerificationCodeSubmit = rootView.findViewById(id);
      if (btnVerificationCodeSubmit == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.etPhoneLoginPassword;
      EditText etPhoneLoginPassword = rootView.findViewById(id);
      if (etPhoneLoginPassword == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.etVerificationCodePhone;
      EditText etVerificationCodePhone = rootView.findViewById(id);
      if (etVerificationCodePhone == null) {
        break missingId;
      }

      id = R.id.etVerificationGetCode;
      TextView etVerificationGetCode = rootView.findViewById(id);
      if (etVerificationGetCode == null) {
        break missingId;
      }

      id = R.id.ivChangeNewPassword1Visible;
      ImageView ivChangeNewPassword1Visible = rootView.findViewById(id);
      if (ivChangeNewPassword1Visible == null) {
        break missingId;
      }

      id = R.id.ivPhoneLoginBack;
      ImageView ivPhoneLoginBack = rootView.findViewById(id);
      if (ivPhoneLoginBack == null) {
        break missingId;
      }

      id = R.id.ivWechatLogin;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.linearCode;
      LinearLayout linearCode = rootView.findViewById(id);
      if (linearCode == null) {
        break missingId;
      }

      id = R.id.linearPass;
      LinearLayout linearPass = rootView.findViewById(id);
      if (linearPass == null) {
        break missingId;
      }

      id = R.id.tvEncounterAProblem;
      TextView tvEncounterAProblem = rootView.findViewById(id);
      if (tvEncounterAProblem == null) {
        break missingId;
      }

      id = R.id.tvForgetThePassword;
      TextView tvForgetThePassword = rootView.findViewById(id);
      if (tvForgetThePassword == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView tvPhoneLogin = rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvwenan;
      TextView tvwenan = rootView.findViewById(id);
      if (tvwenan == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other view type throws
      // ClassCastException here, even when every child was found.
      return new ActivityNewVerificationCodeLoginBinding((LinearLayout) rootView,
          btnVerificationCodeSubmit, cb, etPhoneLoginPassword, etVerificationCode,
          etVerificationCodePhone, etVerificationGetCode, ivChangeNewPassword1Visible,
          ivPhoneLoginBack, ivWechatLogin, linearCode, linearPass, tvEncounterAProblem,
          tvForgetThePassword, tvPhoneLogin, tvPrivacyPolicy, tvUserAgreement, tvwenan);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if cb is absent, the lookup for btnVerificationCodeSubmit succeeds and the one for
    // cb returns null, so id still holds R.id.cb and the message ends with its name, id/cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
