/*
 * Holds typed references to the views of the activity_about_us layout, found once so that callers
 * use fields instead of lookups. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds each required view by ID and throws when one is absent, so a
 * returned binding never holds a null view. getRoot exposes the top LinearLayout.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

/**
 * Binding for activity_about_us: the about-us screen: back icon, version, update row, agreement
 * links, logout link and the sign-in hint switch.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAboutUsBack;

  @NonNull
  public final TextView ivVersion;

  @NonNull
  public final LinearLayout llAboutUsCheckUpdate;

  @NonNull
  public final Switch swSignInHintSwitch;

  @NonNull
  public final TextView tvAboutUsLogout;

  @NonNull
  public final TextView tvAboutUsPrivacyPolicy;

  @NonNull
  public final TextView tvAboutUsUpdateHint;

  @NonNull
  public final TextView tvAboutUsUserAgreement;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAboutUsBack,
      @NonNull TextView ivVersion,
      @NonNull LinearLayout llAboutUsCheckUpdate,
      @NonNull Switch swSignInHintSwitch,
      @NonNull TextView tvAboutUsLogout,
      @NonNull TextView tvAboutUsPrivacyPolicy,
      @NonNull TextView tvAboutUsUpdateHint,
      @NonNull TextView tvAboutUsUserAgreement) {
    this.rootView = rootView;
    this.ivAboutUsBack = ivAboutUsBack;
    this.ivVersion = ivVersion;
    this.llAboutUsCheckUpdate = llAboutUsCheckUpdate;
    this.swSignInHintSwitch = swSignInHintSwitch;
    this.tvAboutUsLogout = tvAboutUsLogout;
    this.tvAboutUsPrivacyPolicy = tvAboutUsPrivacyPolicy;
    this.tvAboutUsUpdateHint = tvAboutUsUpdateHint;
    this.tvAboutUsUserAgreement = tvAboutUsUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added below, so the inflated root is what bind
    // receives. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so that after a failed lookup the exception can name that view.
    int id;
    // A missing view breaks out of this labelled block to the throw after it; the constructor is
    // reached only when all eight lookups succeed.
    missingId: {
      id = R.id.ivAboutUsBack;
      ImageView ivAboutUsBack = rootView.findViewById(id);
      if (ivAboutUsBack == null) {
        break missingId;
      }

      id = R.id.ivVersion;
      TextView ivVersion = rootView.findViewById(id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.llAboutUsCheckUpdate;
      LinearLayout llAboutUsCheckUpdate = rootView.findViewById(id);
      if (llAboutUsCheckUpdate == null) {
        break missingId;
      }

      id = R.id.swSignInHintSwitch;
      Switch swSignInHintSwitch = rootView.findViewById(id);
      if (swSignInHintSwitch == null) {
        break missingId;
      }

      id = R.id.tvAboutUsLogout;
      TextView tvAboutUsLogout = rootView.findViewById(id);
      if (tvAboutUsLogout == null) {
        break missingId;
      }

      id = R.id.tvAboutUsPrivacyPolicy;
      TextView tvAboutUsPrivacyPolicy = rootView.findViewById(id);
      if (tvAboutUsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvAboutUsUpdateHint;
      TextView tvAboutUsUpdateHint = rootView.findViewById(id);
      if (tvAboutUsUpdateHint == null) {
        break missingId;
      }

      id = R.id.tvAboutUsUserAgreement;
      TextView tvAboutUsUserAgreement = rootView.findViewById(id);
      if (tvAboutUsUserAgreement == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with another kind of top view fails here with
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivAboutUsBack, ivVersion,
          llAboutUsCheckUpdate, swSignInHintSwitch, tvAboutUsLogout, tvAboutUsPrivacyPolicy,
          tvAboutUsUpdateHint, tvAboutUsUserAgreement);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
