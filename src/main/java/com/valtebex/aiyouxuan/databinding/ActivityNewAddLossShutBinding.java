/*
 * Binds the views of the activity_new_add_loss_shut layout to typed fields: two AmountView inputs,
 * three Switch toggles, two AtMostRecyclerView lists, and the edit, image, text and container
 * views around them. Both inflate overloads create the root view, optionally add it to a parent,
 * and pass it to bind. bind looks up all thirty-one required ids in a fixed order and builds the
 * binding only when every lookup succeeds. If one fails, it reports the first missing id by name
 * with a NullPointerException, and later ids are not checked. Every field is a plain view; none is
 * a nested binding.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.valtebex.aiyouxuan.common.utils.AtMostRecyclerView;
import com.valtebex.aiyouxuan.widget.AmountView;

/**
 * All fields are final and set once, by the private constructor that only bind calls, so a binding
 * cannot exist with a view missing.
 */
public final class ActivityNewAddLossShutBinding implements ViewBinding {
  /**
   * The top-level view is kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so the layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both AmountView fields are only located by bind; their values and listeners are left to the
   * caller. The second is found under R.id.amount_view, so the id and the field name are spelled
   * differently.
   */
  @NonNull
  public final AmountView amountOverconsumption;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final EditText etMyLiveBroadcastListSearchEdit;

  @NonNull
  public final EditText etSearchTiktok;

  /**
   * Declared as a TextView even though its name begins with et, so only TextView methods are
   * available through this field without a cast.
   */
  @NonNull
  public final TextView etSearchVideo;

  @NonNull
  public final ImageView ivAllTik;

  @NonNull
  public final ImageView ivMyLiveBroadcastListSearchClear;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final LinearLayout llMyLiveBroadcastListSearchContainer;

  @NonNull
  public final LinearLayout llSearTiTokNum;

  @NonNull
  public final LinearLayout llSearVidoe;

  @NonNull
  public final LinearLayout llSelfRule;

  @NonNull
  public final RelativeLayout reAllTiktok;

  /**
   * Both lists are typed as AtMostRecyclerView, so the layout must declare that class for these
   * ids, or the lookup fails with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final AtMostRecyclerView recycTitiok;

  @NonNull
  public final AtMostRecyclerView recycVideo;

  /**
   * The three switches are only found here; their checked state and change listeners are not
   * touched by this class.
   */
  @NonNull
  public final Switch swOpenMonitoring;

  @NonNull
  public final Switch swOpenNotice;

  @NonNull
  public final Switch swOpenWechat;

  @NonNull
  public final TextView tvAllttt;

  @NonNull
  public final TextView tvClre;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImmediate;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSearchTitok;

  @NonNull
  public final TextView tvSearchVideo;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTiktokAddTiktok;

  @NonNull
  public final TextView tvTitokExpend;

  @NonNull
  public final TextView tvVideoAddTiktok;

  @NonNull
  public final TextView tvVideoExpend;

  /**
   * Copies each argument into its field without checks. Non-null values are guaranteed only
   * because bind breaks out before this call whenever a lookup returns null.
   */
  private ActivityNewAddLossShutBinding(@NonNull RelativeLayout rootView,
      @NonNull AmountView amountOverconsumption, @NonNull AmountView amountView,
      @NonNull EditText etMyLiveBroadcastListSearchEdit, @NonNull EditText etSearchTiktok,
      @NonNull TextView etSearchVideo, @NonNull ImageView ivAllTik,
      @NonNull ImageView ivMyLiveBroadcastListSearchClear, @NonNull ImageView ivSettingBack,
      @NonNull LinearLayout llMyLiveBroadcastListSearchContainer,
      @NonNull LinearLayout llSearTiTokNum, @NonNull LinearLayout llSearVidoe,
      @NonNull LinearLayout llSelfRule, @NonNull RelativeLayout reAllTiktok,
      @NonNull AtMostRecyclerView recycTitiok, @NonNull AtMostRecyclerView recycVideo,
      @NonNull Switch swOpenMonitoring, @NonNull Switch swOpenNotice, @NonNull Switch swOpenWechat,
      @NonNull TextView tvAllttt, @NonNull TextView tvClre, @NonNull TextView tvConfirm,
      @NonNull TextView tvImmediate, @NonNull TextView tvLoss, @NonNull TextView tvNotification,
      @NonNull TextView tvSearchTitok, @NonNull TextView tvSearchVideo, @NonNull TextView tvSingle,
      @NonNull TextView tvTiktokAddTiktok, @NonNull TextView tvTitokExpend,
      @NonNull TextView tvVideoAddTiktok, @NonNull TextView tvVideoExpend) {
    this.rootView = rootView;
    this.amountOverconsumption = amountOverconsumption;
    this.amountView = amountView;
    this.etMyLiveBroadcastListSearchEdit = etMyLiveBroadcastListSearchEdit;
    this.etSearchTiktok = etSearchTiktok;
    this.etSearchVideo = etSearchVideo;
    this.ivAllTik = ivAllTik;
    this.ivMyLiveBroadcastListSearchClear = ivMyLiveBroadcastListSearchClear;
    this.ivSettingBack = ivSettingBack;
    this.llMyLiveBroadcastListSearchContainer = llMyLiveBroadcastListSearchContainer;
    this.llSearTiTokNum = llSearTiTokNum;
    this.llSearVidoe = llSearVidoe;
    this.llSelfRule = llSelfRule;
    this.reAllTiktok = reAllTiktok;
    this.recycTitiok = recycTitiok;
    this.recycVideo = recycVideo;
    this.swOpenMonitoring = swOpenMonitoring;
    this.swOpenNotice = swOpenNotice;
    this.swOpenWechat = swOpenWechat;
    this.tvAllttt = tvAllttt;
    this.tvClre = tvClre;
    this.tvConfirm = tvConfirm;
    this.tvImmediate = tvImmediate;
    this.tvLoss = tvLoss;
    this.tvNotification = tvNotification;
    this.tvSearchTitok = tvSearchTitok;
    this.tvSearchVideo = tvSearchVideo;
    this.tvSingle = tvSingle;
    this.tvTiktokAddTiktok = tvTiktokAddTiktok;
    this.tvTitokExpend = tvTitokExpend;
    this.tvVideoAddTiktok = tvVideoAddTiktok;
    this.tvVideoExpend = tvVideoExpend;
  }

  /**
   * Returns the root passed to bind, narrowed to RelativeLayout by a covariant override of the
   * ViewBinding method, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root is then detached and has no layout
   * params taken from a parent.
   */
  @NonNull
  public static ActivityNewAddLossShutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddLossShutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies the root's layout
    // params, and attachment, if asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_new_add_loss_shut, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. When
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after being added to parent, so a missing view throws while the root
    // remains attached.
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddLossShutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block. The constructor call at its end is
    // then skipped, and control reaches the throw with id set to the failing lookup's id.
    missingId: {
      id = R.id.amountOverconsumption;
      // The generic findViewById casts to the declared type on assignment. A view with the right
      // id but the wrong class throws ClassCastException here instead of reaching the missing-view
      // report.
      AmountView amountOverconsumption = rootView.findViewById(id);
      if (amountOverconsumption == null) {
        break missingId;
      }

      id = R.id.amount_view;
      AmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.et_my_live_broadcast_list_search_edit;
      EditText etMyLiveBroadcastListSearchEdit = rootView.findViewById(id);
      if (etMyLiveBroadcastListSearchEdit == null) {
        break missingId;
      }

      id = R.id.etSearchTiktok;
      EditText etSearchTiktok = rootView.findViewById(id);
      if (etSearchTiktok == null) {
        break missingId;
      }

      id = R.id.etSearchVideo;
      // The lookup is typed as TextView, so any TextView subclass in the layout under this id is
      // accepted.
      TextView etSearchVideo = rootView.findViewById(id);
      if (etSearchVideo == null) {
        break missingId;
      }

      id = R.id.ivAllTik;
      ImageView ivAllTik = rootView.findViewById(id);
      if (ivAllTik == null) {
        break missingId;
      }

      id = R.id.iv_my_live_broadcast_list_search_clear;
      ImageView ivMyLiveBroadcastListSearchClear = rootView.findViewById(id);
      if (ivMyLiveBroadcastListSearchClear == null) {
        break missingId;
      }

      id = R.id.ivSettingBack;
      ImageView ivSettingBack = rootView.findViewById(id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.ll_my_live_broadcast_list_search_container;
      LinearLayout llMyLiveBroadcastListSearchContainer = rootView.findViewById(id);
      if (llMyLiveBroadcastListSearchContainer == null) {
        break missingId;
      }

      id = R.id.llSearTiTokNum;
      LinearLayout llSearTiTokNum = rootView.findViewById(id);
      if (llSearTiTokNum == null) {
        break missingId;
      }

      id = R.id.llSearVidoe;
      LinearLayout llSearVidoe = rootView.findViewById(id);
      if (llSearVidoe == null) {
        break missingId;
      }

      id = R.id.llSelfRule;
      LinearLayout llSelfRule = rootView.findViewById(id);
      if (llSelfRule == null) {
        break missingId;
      }

      id = R.id.reAllTiktok;
      RelativeLayout reAllTiktok = rootView.findViewById(id);
      if (reAllTiktok == null) {
        break missingId;
      }

      id = R.id.recycTitiok;
      AtMostRecyclerView recycTitiok = rootView.findViewById(id);
      if (recycTitiok == null) {
        break missingId;
      }

      id = R.id.recycVideo;
      AtMostRecyclerView recycVideo = rootView.findViewById(id);
      if (recycVideo == null) {
        break missingId;
      }

      id = R.id.swOpenMonitoring;
      // Assigning to android.widget.Switch means the layout must use that class, or a subclass of
      // it, for each of these three ids.
      Switch swOpenMonitoring = rootView.findViewById(id);
      if (swOpenMonitoring == null) {
        break missingId;
      }

      id = R.id.swOpenNotice;
      Switch swOpenNotice = rootView.findViewById(id);
      if (swOpenNotice == null) {
        break missingId;
      }

      id = R.id.swOpenWechat;
      Switch swOpenWechat = rootView.findViewById(id);
      if (swOpenWechat == null) {
        break missingId;
      }

      id = R.id.tvAllttt;
      TextView tvAllttt = rootView.findViewById(id);
      if (tvAllttt == null) {
        break missingId;
      }

      id = R.id.tvClre;
      TextView tvClre = rootView.findViewById(id);
      if (tvClre == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvImmediate;
      TextView tvImmediate = rootView.findViewById(id);
      if (tvImmediate == null) {
        break missingId;
      }

      id = R.id.tvLoss;
      TextView tvLoss = rootView.findViewById(id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvSearchTitok;
      TextView tvSearchTitok = rootView.findViewById(id);
      if (tvSearchTitok == null) {
        break missingId;
      }

      id = R.id.tvSearchVideo;
      TextView tvSearchVideo = rootView.findViewById(id);
      if (tvSearchVideo == null) {
        break missingId;
      }

      id = R.id.tvSingle;
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tvTiktokAddTiktok;
      TextView tvTiktokAddTiktok = rootView.findViewById(id);
      if (tvTiktokAddTiktok == null) {
        break missingId;
      }

      id = R.id.tvTitokExpend;
      TextView tvTitokExpend = rootView.findViewById(id);
      if (tvTitokExpend == null) {
        break missingId;
      }

      id = R.id.tvVideoAddTiktok;
      TextView tvVideoAddTiktok = rootView.findViewById(id);
      if (tvVideoAddTiktok == null) {
        break missingId;
      }

      id = R.id.tvVideoExpend;
      TextView tvVideoExpend = rootView.findViewById(id);
      if (tvVideoExpend == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned a view. This cast is the only check on
      // the root's own class and throws ClassCastException on a mismatch.
      return new ActivityNewAddLossShutBinding((RelativeLayout) rootView, amountOverconsumption,
          amountView, etMyLiveBroadcastListSearchEdit, etSearchTiktok, etSearchVideo, ivAllTik,
          ivMyLiveBroadcastListSearchClear, ivSettingBack, llMyLiveBroadcastListSearchContainer,
          llSearTiTokNum, llSearVidoe, llSelfRule, reAllTiktok, recycTitiok, recycVideo,
          swOpenMonitoring, swOpenNotice, swOpenWechat, tvAllttt, tvClre, tvConfirm, tvImmediate,
          tvLoss, tvNotification, tvSearchTitok, tvSearchVideo, tvSingle, tvTiktokAddTiktok,
          tvTitokExpend, tvVideoAddTiktok, tvVideoExpend);
    }
    // Example: if every view through ivSettingBack is found but
    // ll_my_live_broadcast_list_search_container is not, id still equals
    // R.id.ll_my_live_broadcast_list_search_container, so getResourceName yields that id's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind callers need not declare it. The message gives only the first
    // missing id, so fixing one id can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
