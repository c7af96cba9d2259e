/*
 * Binds the authoriza_douyin_jindu layout, a LinearLayout with three required TextViews, to final
 * fields. inflate creates the tree and delegates to bind. bind checks tvJuliang, tvQunfeng and
 * tvprocess in that order and throws a NullPointerException for the first one that is missing,
 * rather than returning a partial binding.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class AuthorizaDouyinJinduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJuliang;

  @NonNull
  public final TextView tvQunfeng;

  @NonNull
  public final TextView tvprocess;

  /**
   * Only bind calls this, after all three lookups succeed, so the fields are never null.
   */
  private AuthorizaDouyinJinduBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJuliang,
      @NonNull TextView tvQunfeng, @NonNull TextView tvprocess) {
    this.rootView = rootView;
    this.tvJuliang = tvJuliang;
    this.tvQunfeng = tvQunfeng;
    this.tvprocess = tvprocess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizaDouyinJinduBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, so
    // whoever adds getRoot() to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizaDouyinJinduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authoriza_douyin_jindu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizaDouyinJinduBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvJuliang;
      TextView tvJuliang = rootView.findViewById(id);
      if (tvJuliang == null) {
        break missingId;
      }

      id = R.id.tvQunfeng;
      TextView tvQunfeng = rootView.findViewById(id);
      if (tvQunfeng == null) {
        break missingId;
      }

      // The id and field name tvprocess are all lowercase, unlike the other two, so both the
      // layout and any caller must use that exact spelling.
      id = R.id.tvprocess;
      TextView tvprocess = rootView.findViewById(id);
      if (tvprocess == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the bound root is not a LinearLayout, even when all
      // three ids were found.
      return new AuthorizaDouyinJinduBinding((LinearLayout) rootView, tvJuliang, tvQunfeng,
          tvprocess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
