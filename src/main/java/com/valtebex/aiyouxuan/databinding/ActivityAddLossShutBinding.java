/*
 * Holds typed references to the seventeen views of the activity_add_loss_shut layout plus its top
 * LinearLayout; among them are two AmountView inputs, two RecyclerViews and three Switches.
 * inflate builds the layout without attaching it, optionally adds it to a parent, and hands the
 * root to bind. bind finds each view by ID in a fixed order. At the first one absent it throws
 * with that view's resource name, so a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.valtebex.aiyouxuan.widget.AmountView;

/**
 * Binding for activity_add_loss_shut: the add-loss-shut form: account/video scope tabs and lists,
 * the amount inputs and the three switches.
 */
public final class ActivityAddLossShutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountView amountOverconsumption;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final EditText etMyLiveBroadcastListSearchEdit;

  @NonNull
  public final ImageView ivSelectTiktok;

  @NonNull
  public final ImageView ivSelectVideo;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final RelativeLayout reAllTiktok;

  @NonNull
  public final RelativeLayout reSelectTiktok;

  @NonNull
  public final RelativeLayout reSelectVideo;

  @NonNull
  public final RecyclerView rvSelectTiktokRecycler;

  @NonNull
  public final RecyclerView rvSelectVideoRecycler;

  @NonNull
  public final Switch swOpenMonitoring;

  @NonNull
  public final Switch swOpenNotice;

  @NonNull
  public final Switch swOpenWechat;

  @NonNull
  public final TextView tvAllTiktok;

  @NonNull
  public final TextView tvSelectTiktok;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private: only bind calls it, and only after all seventeen lookups have returned views.
   */
  private ActivityAddLossShutBinding(@NonNull LinearLayout rootView,
      @NonNull AmountView amountOverconsumption,
      @NonNull AmountView amountView,
      @NonNull EditText etMyLiveBroadcastListSearchEdit,
      @NonNull ImageView ivSelectTiktok,
      @NonNull ImageView ivSelectVideo,
      @NonNull ImageView ivSettingBack,
      @NonNull RelativeLayout reAllTiktok,
      @NonNull RelativeLayout reSelectTiktok,
      @NonNull RelativeLayout reSelectVideo,
      @NonNull RecyclerView rvSelectTiktokRecycler,
      @NonNull RecyclerView rvSelectVideoRecycler,
      @NonNull Switch swOpenMonitoring,
      @NonNull Switch swOpenNotice,
      @NonNull Switch swOpenWechat,
      @NonNull TextView tvAllTiktok,
      @NonNull TextView tvSelectTiktok,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.amountOverconsumption = amountOverconsumption;
    this.amountView = amountView;
    this.etMyLiveBroadcastListSearchEdit = etMyLiveBroadcastListSearchEdit;
    this.ivSelectTiktok = ivSelectTiktok;
    this.ivSelectVideo = ivSelectVideo;
    this.ivSettingBack = ivSettingBack;
    this.reAllTiktok = reAllTiktok;
    this.reSelectTiktok = reSelectTiktok;
    this.reSelectVideo = reSelectVideo;
    this.rvSelectTiktokRecycler = rvSelectTiktokRecycler;
    this.rvSelectVideoRecycler = rvSelectVideoRecycler;
    this.swOpenMonitoring = swOpenMonitoring;
    this.swOpenNotice = swOpenNotice;
    this.swOpenWechat = swOpenWechat;
    this.tvAllTiktok = tvAllTiktok;
    this.tvSelectTiktok = tvSelectTiktok;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLossShutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have no container to resolve against and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLossShutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself while still taking layout
    // parameters from parent. Adding the view by hand then lets bind see that root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_loss_shut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLossShutBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so that the throw after the block can name the view
    // that failed.
    int id;
    // Each null result breaks out of this labelled block, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.amountOverconsumption;
      // findViewById's generic result takes the variable's type, so a view of another class under
      // this ID throws ClassCastException instead of taking the missing-ID path.
      AmountView amountOverconsumption = rootView.findViewById(id);
      if (amountOverconsumption == null) {
        break missingId;
      }

      id = R.id.amountView;
      AmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.etMyLiveBroadcastListSearchEdit;
      // Searches the whole tree under rootView, so the view may sit at any depth; the first match
      // for the ID is the one returned.
      EditText etMyLiveBroadcastListSearchEdit = rootView.findViewById(id);
      if (etMyLiveBroadcastListSearchEdit == null) {
        break missingId;
      }

      id = R.id.ivSelectTiktok;
      ImageView ivSelectTiktok = rootView.findViewById(id);
      if (ivSelectTiktok == null) {
        break missingId;
      }

      id = R.id.ivSelectVideo;
      ImageView ivSelectVideo = rootView.findViewById(id);
      if (ivSelectVideo == null) {
        break missingId;
      }

      id = R.id.ivSettingBack;
      ImageView ivSettingBack = rootView.findViewById(id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.reAllTiktok;
      RelativeLayout reAllTiktok = rootView.findViewById(id);
      if (reAllTiktok == null) {
        break missingId;
      }

      id = R.id.reSelectTiktok;
      RelativeLayout reSelectTiktok = rootView.findViewById(id);
      if (reSelectTiktok == null) {
        break missingId;
      }

      id = R.id.reSelectVideo;
      RelativeLayout reSelectVideo = rootView.findViewById(id);
      if (reSelectVideo == null) {
        break missingId;
      }

      id = R.id.rvSelectTiktokRecycler;
      // The binding only stores the RecyclerView; it sets no adapter or layout manager.
      RecyclerView rvSelectTiktokRecycler = rootView.findViewById(id);
      if (rvSelectTiktokRecycler == null) {
        break missingId;
      }

      id = R.id.rvSelectVideoRecycler;
      RecyclerView rvSelectVideoRecycler = rootView.findViewById(id);
      if (rvSelectVideoRecycler == null) {
        break missingId;
      }

      id = R.id.swOpenMonitoring;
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

      id = R.id.tvAllTiktok;
      TextView tvAllTiktok = rootView.findViewById(id);
      if (tvAllTiktok == null) {
        break missingId;
      }

      id = R.id.tvSelectTiktok;
      TextView tvSelectTiktok = rootView.findViewById(id);
      if (tvSelectTiktok == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; the arguments follow the
      // constructor's parameter order.
      return new ActivityAddLossShutBinding((LinearLayout) rootView, amountOverconsumption,
          amountView, etMyLiveBroadcastListSearchEdit, ivSelectTiktok, ivSelectVideo, ivSettingBack,
          reAllTiktok, reSelectTiktok, reSelectVideo, rvSelectTiktokRecycler, rvSelectVideoRecycler,
          swOpenMonitoring, swOpenNotice, swOpenWechat, tvAllTiktok, tvSelectTiktok, tvVideo);
    }
    // getResourceName turns the numeric ID back into its resource name, which requires the ID to
    // exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, naming only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
