/*
 * Binds the views of the activity_material_details layout to typed final fields, so callers reach
 * them without repeated lookups. The inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called on a root inflated some other way. bind looks up thirteen
 * child views by ID in a fixed order and builds the binding only when all of them are found. The
 * first missing view stops construction with a NullPointerException that names its ID. The root
 * must be a LinearLayout, and getRoot returns it.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valtebex.aiyouxuan.R;
import com.valtebex.aiyouxuan.widget.RoundImageView;

/**
 * Each public field is final and set once in the constructor, so an instance keeps pointing at the
 * same view objects; a different view tree needs its own inflate or bind call.
 */
public final class ActivityMaterialDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivItemOnLineSalesPhoto;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final RelativeLayout relatShopShelves;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHomeHotProductRank;

  @NonNull
  public final TextView tvHomeLiveRank;

  @NonNull
  public final TextView tvItemOnLineSalesCurrentPrice;

  @NonNull
  public final TextView tvItemSearchLiveStartTime;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final ViewPager2 vp2HomeLiveRankViewpager;

  /**
   * Private, so instances come only from bind, which checks that every argument was found before
   * this runs.
   */
  private ActivityMaterialDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemOnLineSalesPhoto, @NonNull ImageView ivSettingBack,
      @NonNull RelativeLayout relatShopShelves, @NonNull TextView tvClassification,
      @NonNull TextView tvCopy, @NonNull TextView tvGoodsName,
      @NonNull TextView tvHomeHotProductRank, @NonNull TextView tvHomeLiveRank,
      @NonNull TextView tvItemOnLineSalesCurrentPrice, @NonNull TextView tvItemSearchLiveStartTime,
      @NonNull TextView tvMake, @NonNull TextView tvRatio,
      @NonNull ViewPager2 vp2HomeLiveRankViewpager) {
    this.rootView = rootView;
    this.ivItemOnLineSalesPhoto = ivItemOnLineSalesPhoto;
    this.ivSettingBack = ivSettingBack;
    this.relatShopShelves = relatShopShelves;
    this.tvClassification = tvClassification;
    this.tvCopy = tvCopy;
    this.tvGoodsName = tvGoodsName;
    this.tvHomeHotProductRank = tvHomeHotProductRank;
    this.tvHomeLiveRank = tvHomeLiveRank;
    this.tvItemOnLineSalesCurrentPrice = tvItemOnLineSalesCurrentPrice;
    this.tvItemSearchLiveStartTime = tvItemSearchLiveStartTime;
    this.tvMake = tvMake;
    this.tvRatio = tvRatio;
    this.vp2HomeLiveRankViewpager = vp2HomeLiveRankViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the caller places the returned root itself, for example as an activity's
   * content view.
   */
  @NonNull
  public static ActivityMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that the inflated root itself comes back instead of
    // the parent; the parent only supplies layout parameters, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_material_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the required-ID checks are kept in one place.
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Labeled block that gives every failed lookup a single exit: any break skips the constructor
    // and lands on the exception code below.
    missingId: {
      id = R.id.iv_item_on_line_sales_photo;
      RoundImageView ivItemOnLineSalesPhoto = rootView.findViewById(id);
      if (ivItemOnLineSalesPhoto == null) {
        break missingId;
      }

      id = R.id.ivSettingBack;
      ImageView ivSettingBack = rootView.findViewById(id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.relatShopShelves;
      RelativeLayout relatShopShelves = rootView.findViewById(id);
      if (relatShopShelves == null) {
        break missingId;
      }

      id = R.id.tvClassification;
      TextView tvClassification = rootView.findViewById(id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_home_hot_product_rank;
      TextView tvHomeHotProductRank = rootView.findViewById(id);
      if (tvHomeHotProductRank == null) {
        break missingId;
      }

      id = R.id.tv_home_live_rank;
      TextView tvHomeLiveRank = rootView.findViewById(id);
      if (tvHomeLiveRank == null) {
        break missingId;
      }

      id = R.id.tv_item_on_line_sales_current_price;
      TextView tvItemOnLineSalesCurrentPrice = rootView.findViewById(id);
      if (tvItemOnLineSalesCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_start_time;
      TextView tvItemSearchLiveStartTime = rootView.findViewById(id);
      if (tvItemSearchLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tvMake;
      TextView tvMake = rootView.findViewById(id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.vp2_home_live_rank_viewpager;
      ViewPager2 vp2HomeLiveRankViewpager = rootView.findViewById(id);
      if (vp2HomeLiveRankViewpager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new ActivityMaterialDetailsBinding((LinearLayout) rootView, ivItemOnLineSalesPhoto,
          ivSettingBack, relatShopShelves, tvClassification, tvCopy, tvGoodsName,
          tvHomeHotProductRank, tvHomeLiveRank, tvItemOnLineSalesCurrentPrice,
          tvItemSearchLiveStartTime, tvMake, tvRatio, vp2HomeLiveRankViewpager);
    }
    // Example: if the fourth lookup, R.id.tvClassification, returns null, id still holds that
    // value, and getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
