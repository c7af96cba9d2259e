/*
 * Binds the activity_push_will_order_deils layout to typed references. The layout's root is a
 * LinearLayout, and the references cover its image views, text views, two LinearLayouts, an
 * ExpandLayout and one nested binding for an included layout. A caller either calls inflate, which
 * builds the view tree and hands its root to bind, or calls bind directly on a tree it already
 * holds. bind looks up each id in a fixed order. It either returns an instance holding every view
 * or throws, naming the first id it could not find, so a returned object never has a null field.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.yc.expandlib.ExpandLayout;

/**
 * Instances come only from bind, because the constructor is private, so each field was checked
 * non-null before it was stored; the references are fixed once and never looked up again.
 */
public final class ActivityPushWillOrderDeilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View because the id points at an included layout; views
   * inside that layout are reached through this object, not through fields here.
   */
  @NonNull
  public final PushwillTopDeilsBinding inTopDeils;

  @NonNull
  public final ImageView ivGoodsVideo;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout linearTop;

  /**
   * Typed as the ExpandLayout class from com.yc.expandlib, so the view under llBottom must be that
   * class (or a subclass) or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBaseline;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGiveLike;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitel;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderConsumption;

  @NonNull
  public final TextView tvOrderConversionCost;

  @NonNull
  public final TextView tvOrderDisplay;

  @NonNull
  public final TextView tvOrderExpend;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderROI;

  @NonNull
  public final TextView tvOrderTransformation;

  @NonNull
  public final TextView tvOrderclick;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvSwelling;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTitel;

  @NonNull
  public final TextView tvVisitor;

  /**
   * Only stores the references it is given and does no lookups; bind calls it after every argument
   * has passed its null check.
   */
  private ActivityPushWillOrderDeilsBinding(@NonNull LinearLayout rootView,
      @NonNull PushwillTopDeilsBinding inTopDeils, @NonNull ImageView ivGoodsVideo,
      @NonNull ImageView ivSettingBack, @NonNull ImageView ivVideo,
      @NonNull LinearLayout linearTop, @NonNull ExpandLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull TextView tvBaseline, @NonNull TextView tvComment, @NonNull TextView tvGiveLike,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitel,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderConsumption,
      @NonNull TextView tvOrderConversionCost, @NonNull TextView tvOrderDisplay,
      @NonNull TextView tvOrderExpend, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderROI,
      @NonNull TextView tvOrderTransformation, @NonNull TextView tvOrderclick,
      @NonNull TextView tvShare, @NonNull TextView tvStateName, @NonNull TextView tvSwelling,
      @NonNull TextView tvVideoName, @NonNull TextView tvVideoTitel, @NonNull TextView tvVisitor) {
    this.rootView = rootView;
    this.inTopDeils = inTopDeils;
    this.ivGoodsVideo = ivGoodsVideo;
    this.ivSettingBack = ivSettingBack;
    this.ivVideo = ivVideo;
    this.linearTop = linearTop;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvBaseline = tvBaseline;
    this.tvComment = tvComment;
    this.tvGiveLike = tvGiveLike;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitel = tvGoodsTitel;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderConsumption = tvOrderConsumption;
    this.tvOrderConversionCost = tvOrderConversionCost;
    this.tvOrderDisplay = tvOrderDisplay;
    this.tvOrderExpend = tvOrderExpend;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderROI = tvOrderROI;
    this.tvOrderTransformation = tvOrderTransformation;
    this.tvOrderclick = tvOrderclick;
    this.tvShare = tvShare;
    this.tvStateName = tvStateName;
    this.tvSwelling = tvSwelling;
    this.tvVideoName = tvVideoName;
    this.tvVideoTitel = tvVideoTitel;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPushWillOrderDeilsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflater has no parent to build layout params from and
    // the root's own layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushWillOrderDeilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and the parent
    // is only used for layout params; passing true would make it return the parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.activity_push_will_order_deils, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws even though the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPushWillOrderDeilsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id lives outside the labeled block so that its last value survives the break; if tvComment
    // were absent, id would still hold R.id.tvComment when control reaches the throw below.
    missingId: {
      id = R.id.inTopDeils;
      View inTopDeils = rootView.findViewById(id);
      if (inTopDeils == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so a view missing inside that
      // included layout throws from there before any later id here is checked.
      PushwillTopDeilsBinding binding_inTopDeils = PushwillTopDeilsBinding.bind(inTopDeils);

      // Each remaining step sets id before searching, and their order decides which id is reported
      // when several are absent: with both ivVideo and tvVisitor missing, only ivVideo is named.
      id = R.id.ivGoodsVideo;
      ImageView ivGoodsVideo = rootView.findViewById(id);
      if (ivGoodsVideo == null) {
        break missingId;
      }

      id = R.id.ivSettingBack;
      ImageView ivSettingBack = rootView.findViewById(id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ExpandLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvBaseline;
      TextView tvBaseline = rootView.findViewById(id);
      if (tvBaseline == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvGiveLike;
      TextView tvGiveLike = rootView.findViewById(id);
      if (tvGiveLike == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitel;
      TextView tvGoodsTitel = rootView.findViewById(id);
      if (tvGoodsTitel == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderConsumption;
      TextView tvOrderConsumption = rootView.findViewById(id);
      if (tvOrderConsumption == null) {
        break missingId;
      }

      id = R.id.tvOrderConversionCost;
      TextView tvOrderConversionCost = rootView.findViewById(id);
      if (tvOrderConversionCost == null) {
        break missingId;
      }

      id = R.id.tvOrderDisplay;
      TextView tvOrderDisplay = rootView.findViewById(id);
      if (tvOrderDisplay == null) {
        break missingId;
      }

      id = R.id.tvOrderExpend;
      TextView tvOrderExpend = rootView.findViewById(id);
      if (tvOrderExpend == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderROI;
      TextView tvOrderROI = rootView.findViewById(id);
      if (tvOrderROI == null) {
        break missingId;
      }

      id = R.id.tvOrderTransformation;
      TextView tvOrderTransformation = rootView.findViewById(id);
      if (tvOrderTransformation == null) {
        break missingId;
      }

      id = R.id.tvOrderclick;
      TextView tvOrderclick = rootView.findViewById(id);
      if (tvOrderclick == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvStateName;
      TextView tvStateName = rootView.findViewById(id);
      if (tvStateName == null) {
        break missingId;
      }

      id = R.id.tvSwelling;
      TextView tvSwelling = rootView.findViewById(id);
      if (tvSwelling == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tvVideoTitel;
      TextView tvVideoTitel = rootView.findViewById(id);
      if (tvVideoTitel == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed to bind is a LinearLayout; any other root
      // class throws ClassCastException even if every id was found.
      return new ActivityPushWillOrderDeilsBinding((LinearLayout) rootView, binding_inTopDeils,
          ivGoodsVideo, ivSettingBack, ivVideo, linearTop, llBottom, llTop, tvBaseline, tvComment,
          tvGiveLike, tvGoodsPrice, tvGoodsTitel, tvOrderAmount, tvOrderConsumption,
          tvOrderConversionCost, tvOrderDisplay, tvOrderExpend, tvOrderNumber, tvOrderROI,
          tvOrderTransformation, tvOrderclick, tvShare, tvStateName, tvSwelling, tvVideoName,
          tvVideoTitel, tvVisitor);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, e.g.
    // com.valtebex.aiyouxuan:id/tvShare, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
