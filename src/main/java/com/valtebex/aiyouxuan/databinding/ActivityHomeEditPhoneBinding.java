/*
 * Binds the edit-phone layout's views to public final fields: an EditText, an ImageView, a
 * LinearLayout, four RelativeLayouts and five TextViews. inflate builds the view tree and hands
 * its root to bind. bind finds every view by id in a fixed order, then either constructs the
 * binding or throws with the name of the first absent id. The fields never change once bind
 * returns.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ActivityHomeEditPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final ImageView ivMyLiveBroadcastListSearchClear;

  @NonNull
  public final LinearLayout llMyLiveBroadcastListSearchContainer;

  @NonNull
  public final RelativeLayout re1;

  @NonNull
  public final RelativeLayout re2;

  @NonNull
  public final RelativeLayout re3;

  @NonNull
  public final RelativeLayout re4;

  @NonNull
  public final TextView tvCommonDialogTitle;

  @NonNull
  public final TextView tvDouyinName;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNotTrue;

  @NonNull
  public final TextView tvconfirm;

  /**
   * Only bind calls this, after every view has been found. The four RelativeLayout and five
   * TextView parameters are positional, so their order here must match the call in bind, or fields
   * silently receive the wrong view.
   */
  private ActivityHomeEditPhoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEdit,
      @NonNull ImageView ivMyLiveBroadcastListSearchClear,
      @NonNull LinearLayout llMyLiveBroadcastListSearchContainer, @NonNull RelativeLayout re1,
      @NonNull RelativeLayout re2, @NonNull RelativeLayout re3, @NonNull RelativeLayout re4,
      @NonNull TextView tvCommonDialogTitle, @NonNull TextView tvDouyinName,
      @NonNull TextView tvInvite, @NonNull TextView tvNotTrue, @NonNull TextView tvconfirm) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.ivMyLiveBroadcastListSearchClear = ivMyLiveBroadcastListSearchClear;
    this.llMyLiveBroadcastListSearchContainer = llMyLiveBroadcastListSearchContainer;
    this.re1 = re1;
    this.re2 = re2;
    this.re3 = re3;
    this.re4 = re4;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.tvDouyinName = tvDouyinName;
    this.tvInvite = tvInvite;
    this.tvNotTrue = tvNotTrue;
    this.tvconfirm = tvconfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout, which matches the cast applied to the root in bind.
    return rootView;
  }

  @NonNull
  public static ActivityHomeEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Passing false
    // stops the inflater from attaching it; the next step does that when asked.
    View root = inflater.inflate(R.layout.activity_home_edit_phone, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups start from the new root, not from parent, so views elsewhere in the parent
    // cannot be matched.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeEditPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so at any break it holds exactly the id that was not
    // found. The block never falls through because it ends in a return.
    missingId: {
      // etEdit is checked first. If both it and tvconfirm are missing, only etEdit is reported.
      id = R.id.etEdit;
      EditText etEdit = rootView.findViewById(id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.iv_my_live_broadcast_list_search_clear;
      ImageView ivMyLiveBroadcastListSearchClear = rootView.findViewById(id);
      if (ivMyLiveBroadcastListSearchClear == null) {
        break missingId;
      }

      id = R.id.ll_my_live_broadcast_list_search_container;
      LinearLayout llMyLiveBroadcastListSearchContainer = rootView.findViewById(id);
      if (llMyLiveBroadcastListSearchContainer == null) {
        break missingId;
      }

      id = R.id.re1;
      RelativeLayout re1 = rootView.findViewById(id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.re2;
      RelativeLayout re2 = rootView.findViewById(id);
      if (re2 == null) {
        break missingId;
      }

      id = R.id.re3;
      RelativeLayout re3 = rootView.findViewById(id);
      if (re3 == null) {
        break missingId;
      }

      id = R.id.re4;
      RelativeLayout re4 = rootView.findViewById(id);
      if (re4 == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_title;
      TextView tvCommonDialogTitle = rootView.findViewById(id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvDouyinName;
      TextView tvDouyinName = rootView.findViewById(id);
      if (tvDouyinName == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvNotTrue;
      TextView tvNotTrue = rootView.findViewById(id);
      if (tvNotTrue == null) {
        break missingId;
      }

      id = R.id.tvconfirm;
      TextView tvconfirm = rootView.findViewById(id);
      if (tvconfirm == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException after
      // all the lookups have passed.
      return new ActivityHomeEditPhoneBinding((RelativeLayout) rootView, etEdit,
          ivMyLiveBroadcastListSearchClear, llMyLiveBroadcastListSearchContainer, re1, re2, re3, re4,
          tvCommonDialogTitle, tvDouyinName, tvInvite, tvNotTrue, tvconfirm);
    }
    // The failed id is resolved through the root's resources to a package:id/entry name; for
    // example, a missing re3 yields the entry re3.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
