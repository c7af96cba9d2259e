/*
 * Binds the item_material_video_history layout: a LinearLayout root with six required children,
 * one of them the project's RoundImageView. Inflation creates the tree and hands it to bind, which
 * looks the children up in a fixed order. It throws naming the first one missing, and otherwise
 * stores all of them through the private constructor. Each lookup searches only this root's
 * subtree, so sharing the ids iv_item_on_line_sales_photo and relatShopShelves with
 * ItemHomeSelectionGoodsBinding does not mix their views.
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
import com.valtebex.aiyouxuan.widget.RoundImageView;

public final class ItemMaterialVideoHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final RoundImageView ivItemOnLineSalesPhoto;

  @NonNull
  public final RelativeLayout relatShopShelves;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvVideoNumber;

  @NonNull
  public final TextView tvVideoSize;

  private ItemMaterialVideoHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCb,
      @NonNull RoundImageView ivItemOnLineSalesPhoto, @NonNull RelativeLayout relatShopShelves,
      @NonNull TextView tvGoodsName, @NonNull TextView tvVideoNumber,
      @NonNull TextView tvVideoSize) {
    this.rootView = rootView;
    this.ivCb = ivCb;
    this.ivItemOnLineSalesPhoto = ivItemOnLineSalesPhoto;
    this.relatShopShelves = relatShopShelves;
    this.tvGoodsName = tvGoodsName;
    this.tvVideoNumber = tvVideoNumber;
    this.tvVideoSize = tvVideoSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes go unused until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false limits parent's role to layout params; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_video_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialVideoHistoryBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.ivCb;
      ImageView ivCb = rootView.findViewById(id);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.iv_item_on_line_sales_photo;
      // findViewById infers the target type, so the view at this id must be a RoundImageView or a
      // subclass. A plain ImageView here throws ClassCastException rather than being reported as
      // missing.
      RoundImageView ivItemOnLineSalesPhoto = rootView.findViewById(id);
      if (ivItemOnLineSalesPhoto == null) {
        break missingId;
      }

      id = R.id.relatShopShelves;
      RelativeLayout relatShopShelves = rootView.findViewById(id);
      if (relatShopShelves == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvVideoNumber;
      TextView tvVideoNumber = rootView.findViewById(id);
      if (tvVideoNumber == null) {
        break missingId;
      }

      id = R.id.tvVideoSize;
      TextView tvVideoSize = rootView.findViewById(id);
      if (tvVideoSize == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root to be a LinearLayout.
      return new ItemMaterialVideoHistoryBinding((LinearLayout) rootView, ivCb,
          ivItemOnLineSalesPhoto, relatShopShelves, tvGoodsName, tvVideoNumber, tvVideoSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
