/*
 * Binds the item_home_selection_goods layout, a LinearLayout root with ten required child views:
 * mostly TextViews, plus one ImageView and one RelativeLayout. Inflation always goes through bind,
 * which checks the ids in a fixed order. It either throws naming the first absent view or passes
 * all ten to the private constructor. The resulting object only stores references; filling in text
 * and images is left to whoever holds it.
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

import com.valtebex.aiyouxuan.R;

public final class ItemHomeSelectionGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemOnLineSalesPhoto;

  @NonNull
  public final RelativeLayout relatShopShelves;

  @NonNull
  public final TextView tvBand;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvItemOnLineSalesCurrentPrice;

  @NonNull
  public final TextView tvItemOnLineSalesOriginalPrice;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvVolume;

  /**
   * Arguments are positional and eight of them are TextViews, so reordering parameters here or at
   * the call in bind still compiles but would point fields such as tvCommission at the wrong view.
   */
  private ItemHomeSelectionGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemOnLineSalesPhoto, @NonNull RelativeLayout relatShopShelves,
      @NonNull TextView tvBand, @NonNull TextView tvCommission, @NonNull TextView tvCommissionName,
      @NonNull TextView tvGoodsName, @NonNull TextView tvItemOnLineSalesCurrentPrice,
      @NonNull TextView tvItemOnLineSalesOriginalPrice, @NonNull TextView tvMake,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivItemOnLineSalesPhoto = ivItemOnLineSalesPhoto;
    this.relatShopShelves = relatShopShelves;
    this.tvBand = tvBand;
    this.tvCommission = tvCommission;
    this.tvCommissionName = tvCommissionName;
    this.tvGoodsName = tvGoodsName;
    this.tvItemOnLineSalesCurrentPrice = tvItemOnLineSalesCurrentPrice;
    this.tvItemOnLineSalesOriginalPrice = tvItemOnLineSalesOriginalPrice;
    this.tvMake = tvMake;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSelectionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSelectionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets parent still supply layout params while
    // attachment stays under the flag. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_selection_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSelectionGoodsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // The checks run in this order, so if both tvBand and tvMake were absent the exception would
      // name tvBand, the earlier one.
      id = R.id.iv_item_on_line_sales_photo;
      ImageView ivItemOnLineSalesPhoto = rootView.findViewById(id);
      if (ivItemOnLineSalesPhoto == null) {
        break missingId;
      }

      id = R.id.relatShopShelves;
      RelativeLayout relatShopShelves = rootView.findViewById(id);
      if (relatShopShelves == null) {
        break missingId;
      }

      id = R.id.tvBand;
      TextView tvBand = rootView.findViewById(id);
      if (tvBand == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionName;
      TextView tvCommissionName = rootView.findViewById(id);
      if (tvCommissionName == null) {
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

      id = R.id.tv_item_on_line_sales_original_price;
      TextView tvItemOnLineSalesOriginalPrice = rootView.findViewById(id);
      if (tvItemOnLineSalesOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvMake;
      TextView tvMake = rootView.findViewById(id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // LinearLayout, else ClassCastException.
      return new ItemHomeSelectionGoodsBinding((LinearLayout) rootView, ivItemOnLineSalesPhoto,
          relatShopShelves, tvBand, tvCommission, tvCommissionName, tvGoodsName,
          tvItemOnLineSalesCurrentPrice, tvItemOnLineSalesOriginalPrice, tvMake, tvVolume);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
