/*
 * Binds the dialog_center_add_douyinnumber layout, whose root is a RelativeLayout, exposing ten
 * required child views as final fields: a Button, three ImageViews, two LinearLayouts, a nested
 * RelativeLayout and three TextViews. inflate creates the tree from the resource and passes its
 * root to bind. bind resolves the ids in field order, stops at the first one not found and throws
 * a NullPointerException with that id's resource name. Only when all ten exist does it call the
 * private constructor, so no field of a returned binding is null.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogCenterAddDouyinnumberBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSaveCode;

  @NonNull
  public final ImageView imDouYinCode;

  @NonNull
  public final ImageView imGb;

  @NonNull
  public final ImageView ivItemOnLineSalesPhotoSource;

  @NonNull
  public final LinearLayout linearRefreshCode;

  @NonNull
  public final LinearLayout linearRefreshIn;

  @NonNull
  public final RelativeLayout relatExpire;

  @NonNull
  public final TextView tvCommonDialogTitle;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvRealLiveRefresh;

  /**
   * Private, so only bind reaches it, after all ten lookups succeed; it stores the references
   * without checking them.
   */
  private DialogCenterAddDouyinnumberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSaveCode, @NonNull ImageView imDouYinCode, @NonNull ImageView imGb,
      @NonNull ImageView ivItemOnLineSalesPhotoSource, @NonNull LinearLayout linearRefreshCode,
      @NonNull LinearLayout linearRefreshIn, @NonNull RelativeLayout relatExpire,
      @NonNull TextView tvCommonDialogTitle, @NonNull TextView tvExpired,
      @NonNull TextView tvRealLiveRefresh) {
    this.rootView = rootView;
    this.btSaveCode = btSaveCode;
    this.imDouYinCode = imDouYinCode;
    this.imGb = imGb;
    this.ivItemOnLineSalesPhotoSource = ivItemOnLineSalesPhotoSource;
    this.linearRefreshCode = linearRefreshCode;
    this.linearRefreshIn = linearRefreshIn;
    this.relatExpire = relatExpire;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.tvExpired = tvExpired;
    this.tvRealLiveRefresh = tvRealLiveRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterAddDouyinnumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach; the caller then places getRoot() in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterAddDouyinnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_center_add_douyinnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterAddDouyinnumberBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btSaveCode;
      // A Button must sit at btSaveCode, because the generic lookup is cast to the local type; any
      // other view class there throws a ClassCastException rather than the missing-view error.
      Button btSaveCode = rootView.findViewById(id);
      if (btSaveCode == null) {
        break missingId;
      }

      id = R.id.imDouYinCode;
      ImageView imDouYinCode = rootView.findViewById(id);
      if (imDouYinCode == null) {
        break missingId;
      }

      // The search covers only this layout's tree, so it does not pick up the imGb view of any
      // other layout that happens to be inflated.
      id = R.id.imGb;
      ImageView imGb = rootView.findViewById(id);
      if (imGb == null) {
        break missingId;
      }

      id = R.id.iv_item_on_line_sales_photo_source;
      ImageView ivItemOnLineSalesPhotoSource = rootView.findViewById(id);
      if (ivItemOnLineSalesPhotoSource == null) {
        break missingId;
      }

      id = R.id.linearRefreshCode;
      LinearLayout linearRefreshCode = rootView.findViewById(id);
      if (linearRefreshCode == null) {
        break missingId;
      }

      id = R.id.linearRefreshIn;
      LinearLayout linearRefreshIn = rootView.findViewById(id);
      if (linearRefreshIn == null) {
        break missingId;
      }

      id = R.id.relatExpire;
      RelativeLayout relatExpire = rootView.findViewById(id);
      if (relatExpire == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_title;
      TextView tvCommonDialogTitle = rootView.findViewById(id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = rootView.findViewById(id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_real_live_refresh;
      TextView tvRealLiveRefresh = rootView.findViewById(id);
      if (tvRealLiveRefresh == null) {
        break missingId;
      }

      // Casts to RelativeLayout only after every lookup has passed, so a wrong root type surfaces
      // as a ClassCastException, not as a missing id.
      return new DialogCenterAddDouyinnumberBinding((RelativeLayout) rootView, btSaveCode,
          imDouYinCode, imGb, ivItemOnLineSalesPhotoSource, linearRefreshCode, linearRefreshIn,
          relatExpire, tvCommonDialogTitle, tvExpired, tvRealLiveRefresh);
    }
    // For example, if tvExpired is absent while all earlier ids exist, the message ends with
    // :id/tvExpired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
