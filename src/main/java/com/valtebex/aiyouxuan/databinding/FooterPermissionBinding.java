/*
 * Wraps footer_permission, a FrameLayout root with one required text view, in a typed holder. Both
 * inflate overloads delegate to bind, which throws a NullPointerException naming the id if that
 * text view is absent.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class FooterPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFooterPermissionContent;

  private FooterPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFooterPermissionContent) {
    this.rootView = rootView;
    this.tvFooterPermissionContent = tvFooterPermissionContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields matching layout params; the explicit
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPermissionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The only lookup sets id first, so a null result breaks out to the throw and reports
    // tv_footer_permission_content.
    missingId: {
      id = R.id.tv_footer_permission_content;
      TextView tvFooterPermissionContent = rootView.findViewById(id);
      if (tvFooterPermissionContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new FooterPermissionBinding((FrameLayout) rootView, tvFooterPermissionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
