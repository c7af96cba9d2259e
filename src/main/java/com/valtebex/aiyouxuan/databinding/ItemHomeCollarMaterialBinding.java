/*
 * Binds the item_home_collar_material layout: a LinearLayout root with thirteen children, one
 * RoundImageView from the app's widget package, two RelativeLayouts, nine text views and one plain
 * View. Either inflate overload inflates the layout and passes its root to bind. bind searches for
 * the children in a fixed order and gives up at the first one missing. Only when all thirteen are
 * found does the private constructor store them, so any instance has every field non-null. getRoot
 * returns the root that bind received.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.valtebex.aiyouxuan.widget.RoundImageView;

public final class ItemHomeCollarMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's RoundImageView rather than ImageView, so the layout must place that
   * class or a subclass under this id for bind to succeed.
   */
  @NonNull
  public final RoundImageView ivItemOnLineSalesPhoto;

  @NonNull
  public final RelativeLayout raCollarMeter;

  @NonNull
  public final RelativeLayout relatShopShelves;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvCollectMaterial;

  @NonNull
  public final TextView tvCopylink;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvItemOnLineSalesCurrentPrice;

  @NonNull
  public final TextView tvItemSearchLiveStartTime;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvReceived;

  /**
   * Typed only as View, so bind accepts any view type under viewPf.
   */
  @NonNull
  public final View viewPf;

  /**
   * Called only from bind, after every argument was checked to be non-null.
   */
  private ItemHomeCollarMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemOnLineSalesPhoto, @NonNull RelativeLayout raCollarMeter,
      @NonNull RelativeLayout relatShopShelves, @NonNull TextView tvClassification,
      @NonNull TextView tvCollectMaterial, @NonNull TextView tvCopylink,
      @NonNull TextView tvGoodsName, @NonNull TextView tvItemOnLineSalesCurrentPrice,
      @NonNull TextView tvItemSearchLiveStartTime, @NonNull TextView tvMake,
      @NonNull TextView tvRatio, @NonNull TextView tvReceived, @NonNull View viewPf) {
    this.rootView = rootView;
    this.ivItemOnLineSalesPhoto = ivItemOnLineSalesPhoto;
    this.raCollarMeter = raCollarMeter;
    this.relatShopShelves = relatShopShelves;
    this.tvClassification = tvClassification;
    this.tvCollectMaterial = tvCollectMaterial;
    this.tvCopylink = tvCopylink;
    this.tvGoodsName = tvGoodsName;
    this.tvItemOnLineSalesCurrentPrice = tvItemOnLineSalesCurrentPrice;
    this.tvItemSearchLiveStartTime = tvItemSearchLiveStartTime;
    this.tvMake = tvMake;
    this.tvRatio = tvRatio;
    this.tvReceived = tvReceived;
    this.viewPf = viewPf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCollarMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCollarMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root for bind; when
    // attachToParent is true, addView is then called on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_home_collar_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCollarMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block past the return, so the throw sees id set to the lookup that just
    // failed.
    missingId: {
      id = R.id.iv_item_on_line_sales_photo;
      // Assigning the generic findViewById result to RoundImageView casts it, so a plain ImageView
      // under this id throws ClassCastException.
      RoundImageView ivItemOnLineSalesPhoto = rootView.findViewById(id);
      if (ivItemOnLineSalesPhoto == null) {
        break missingId;
      }

      id = R.id.raCollarMeter;
      RelativeLayout raCollarMeter = rootView.findViewById(id);
      if (raCollarMeter == null) {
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

      id = R.id.tvCollectMaterial;
      TextView tvCollectMaterial = rootView.findViewById(id);
      if (tvCollectMaterial == null) {
        break missingId;
      }

      id = R.id.tvCopylink;
      TextView tvCopylink = rootView.findViewById(id);
      if (tvCopylink == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_item_on_line_sales_current_price;
      TextView tvItemOnLineSalesCurrentPrice = rootView.findViewById(id);
      if (tvItemOnLineSalesCurrentPrice == null) {
        break missingId;
      }

      // Example: if the eight earlier lookups succeed and this one fails, the exception names
      // tv_item_search_live_start_time, and tvMake through viewPf are never looked up.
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

      id = R.id.tvReceived;
      TextView tvReceived = rootView.findViewById(id);
      if (tvReceived == null) {
        break missingId;
      }

      // Last check; reaching the return below means all thirteen children were found.
      id = R.id.viewPf;
      View viewPf = rootView.findViewById(id);
      if (viewPf == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemHomeCollarMaterialBinding((LinearLayout) rootView, ivItemOnLineSalesPhoto,
          raCollarMeter, relatShopShelves, tvClassification, tvCollectMaterial, tvCopylink,
          tvGoodsName, tvItemOnLineSalesCurrentPrice, tvItemSearchLiveStartTime, tvMake, tvRatio,
          tvReceived, viewPf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from getting a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
