package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class EmptyRankNoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmptyRankNoLogin;

  @NonNull
  public final LinearLayout llEmptyRankNoLogin;

  private EmptyRankNoLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEmptyRankNoLogin, @NonNull LinearLayout llEmptyRankNoLogin) {
    this.rootView = rootView;
    this.btnEmptyRankNoLogin = btnEmptyRankNoLogin;
    this.llEmptyRankNoLogin = llEmptyRankNoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRankNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives fitting layout params, and the explicit
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_rank_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankNoLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If the button is missing, control skips the constructor and reaches the throw with id set to
    // the button's id.
    missingId: {
      id = R.id.btn_empty_rank_no_login;
      Button btnEmptyRankNoLogin = rootView.findViewById(id);
      if (btnEmptyRankNoLogin == null) {
        break missingId;
      }

      // This field is the root view itself, so the cast throws ClassCastException for any root
      // that is not a LinearLayout.
      LinearLayout llEmptyRankNoLogin = (LinearLayout) rootView;

      return new EmptyRankNoLoginBinding((LinearLayout) rootView, btnEmptyRankNoLogin,
          llEmptyRankNoLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
