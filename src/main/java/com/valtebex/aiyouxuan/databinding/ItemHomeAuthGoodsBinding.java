/*
 * Binds the item_home_auth_goods layout: a LinearLayout root with six children, an image, the
 * RelativeLayout relatShopShelves and four text views. Each inflate overload inflates the layout
 * and calls bind. bind looks up the children one by one and stops at the first missing one. The
 * private constructor runs only when all six are present, so a caller never sees a partly filled
 * instance.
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

public final class ItemHomeAuthGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemOnLineSalesPhoto;

  @NonNull
  public final RelativeLayout relatShopShelves;

  @NonNull
  public final TextView tvAddwindow;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvItemOnLineSalesCurrentPrice;

  @NonNull
  public final TextView tvMake;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private ItemHomeAuthGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemOnLineSalesPhoto, @NonNull RelativeLayout relatShopShelves,
      @NonNull TextView tvAddwindow, @NonNull TextView tvGoodsName,
      @NonNull TextView tvItemOnLineSalesCurrentPrice, @NonNull TextView tvMake) {
    this.rootView = rootView;
    this.ivItemOnLineSalesPhoto = ivItemOnLineSalesPhoto;
    this.relatShopShelves = relatShopShelves;
    this.tvAddwindow = tvAddwindow;
    this.tvGoodsName = tvGoodsName;
    this.tvItemOnLineSalesCurrentPrice = tvItemOnLineSalesCurrentPrice;
    this.tvMake = tvMake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAuthGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAuthGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still returns the layout root, which bind must
    // receive; attaching is a separate addView call that needs parent non-null.
    View root = inflater.inflate(R.layout.item_home_auth_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAuthGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break jumps over the return to the throw, carrying in id the one lookup that returned
    // null.
    missingId: {
      id = R.id.iv_item_on_line_sales_photo;
      // findViewById is generic, so a view under this id that is not an ImageView throws
      // ClassCastException here rather than giving null.
      ImageView ivItemOnLineSalesPhoto = rootView.findViewById(id);
      if (ivItemOnLineSalesPhoto == null) {
        break missingId;
      }

      id = R.id.relatShopShelves;
      RelativeLayout relatShopShelves = rootView.findViewById(id);
      if (relatShopShelves == null) {
        break missingId;
      }

      id = R.id.tvAddwindow;
      TextView tvAddwindow = rootView.findViewById(id);
      if (tvAddwindow == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and this one fails, the exception names
      // tv_item_on_line_sales_current_price and tvMake is never looked up.
      id = R.id.tv_item_on_line_sales_current_price;
      TextView tvItemOnLineSalesCurrentPrice = rootView.findViewById(id);
      if (tvItemOnLineSalesCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvMake;
      TextView tvMake = rootView.findViewById(id);
      if (tvMake == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemHomeAuthGoodsBinding((LinearLayout) rootView, ivItemOnLineSalesPhoto,
          relatShopShelves, tvAddwindow, tvGoodsName, tvItemOnLineSalesCurrentPrice, tvMake);
    }
    // getResourceName turns the failed integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
