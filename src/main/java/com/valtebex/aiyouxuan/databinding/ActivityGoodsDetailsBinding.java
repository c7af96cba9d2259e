/*
 * Binds the views of the goods-details layout into one object, with a public final field for each:
 * a banner, a line chart, a recycler view, several containers and sixteen TextViews. Either
 * inflate overload inflates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up every view by id and builds the instance only if all of them are found. If
 * any view is absent it throws instead of returning a partial binding, so callers can use every
 * field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.github.mikephil.charting.charts.LineChart;
import com.youth.banner.Banner;

/**
 * The constructor is private, so instances come only from bind. Each field is set once there and
 * never reassigned, which fixes the binding to the view tree it was bound to.
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner brHomeBanner;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final LineChart lcLiveFlowMarket;

  @NonNull
  public final LinearLayout llAddWindow;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final RelativeLayout relatShopShelves;

  @NonNull
  public final RecyclerView rvImageRecyclerView;

  @NonNull
  public final TextView tv24Sales;

  @NonNull
  public final TextView tv2Sales;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHotLiveMore;

  @NonNull
  public final TextView tvItemOnLineSalesCurrentPrice;

  @NonNull
  public final TextView tvItemOnLineSalesOriginalPrice;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvPromoter;

  @NonNull
  public final TextView tvPublicCommission;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalSales;

  /**
   * The parameters are positional and sixteen of them are TextViews. Swapping two TextView
   * arguments here or in the call in bind would still compile but would attach the wrong view to a
   * field.
   */
  private ActivityGoodsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Banner brHomeBanner,
      @NonNull ImageView ivSettingBack, @NonNull LineChart lcLiveFlowMarket,
      @NonNull LinearLayout llAddWindow, @NonNull LinearLayout llCopyLink,
      @NonNull RelativeLayout relatShopShelves, @NonNull RecyclerView rvImageRecyclerView,
      @NonNull TextView tv24Sales, @NonNull TextView tv2Sales, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCommission, @NonNull TextView tvGoodsName, @NonNull TextView tvHotLiveMore,
      @NonNull TextView tvItemOnLineSalesCurrentPrice,
      @NonNull TextView tvItemOnLineSalesOriginalPrice, @NonNull TextView tvMake,
      @NonNull TextView tvPresent, @NonNull TextView tvPromoter,
      @NonNull TextView tvPublicCommission, @NonNull TextView tvSalesVolume,
      @NonNull TextView tvSingle, @NonNull TextView tvTotal, @NonNull TextView tvTotalSales) {
    this.rootView = rootView;
    this.brHomeBanner = brHomeBanner;
    this.ivSettingBack = ivSettingBack;
    this.lcLiveFlowMarket = lcLiveFlowMarket;
    this.llAddWindow = llAddWindow;
    this.llCopyLink = llCopyLink;
    this.relatShopShelves = relatShopShelves;
    this.rvImageRecyclerView = rvImageRecyclerView;
    this.tv24Sales = tv24Sales;
    this.tv2Sales = tv2Sales;
    this.tvCategoryName = tvCategoryName;
    this.tvCommission = tvCommission;
    this.tvGoodsName = tvGoodsName;
    this.tvHotLiveMore = tvHotLiveMore;
    this.tvItemOnLineSalesCurrentPrice = tvItemOnLineSalesCurrentPrice;
    this.tvItemOnLineSalesOriginalPrice = tvItemOnLineSalesOriginalPrice;
    this.tvMake = tvMake;
    this.tvPresent = tvPresent;
    this.tvPromoter = tvPromoter;
    this.tvPublicCommission = tvPublicCommission;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSingle = tvSingle;
    this.tvTotal = tvTotal;
    this.tvTotalSales = tvTotalSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type.
    // Passing false leaves the attach to the explicit addView below, so both paths end in the same
    // bind call on the same root.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    // When attachToParent is true, parent must be supplied. The root is added as the parent's last
    // child before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root rather than on parent, so the lookups stay within this layout
    // even after it has joined a larger tree.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup jumps to the exception after this block, with id still holding the failing
    // id. The block cannot end normally because its last statement returns.
    missingId: {
      // Lookups run in a fixed order, so only the first absent view is reported. For example, if
      // both lc_live_flow_market and tvTotal are missing, the message names the chart and tvTotal
      // is never checked.
      id = R.id.br_home_banner;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this id but of another class fails with ClassCastException rather than
      // reaching the null check.
      Banner brHomeBanner = rootView.findViewById(id);
      if (brHomeBanner == null) {
        break missingId;
      }

      id = R.id.ivSettingBack;
      ImageView ivSettingBack = rootView.findViewById(id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.lc_live_flow_market;
      LineChart lcLiveFlowMarket = rootView.findViewById(id);
      if (lcLiveFlowMarket == null) {
        break missingId;
      }

      id = R.id.llAddWindow;
      LinearLayout llAddWindow = rootView.findViewById(id);
      if (llAddWindow == null) {
        break missingId;
      }

      id = R.id.llCopyLink;
      LinearLayout llCopyLink = rootView.findViewById(id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.relatShopShelves;
      RelativeLayout relatShopShelves = rootView.findViewById(id);
      if (relatShopShelves == null) {
        break missingId;
      }

      id = R.id.rvImageRecyclerView;
      RecyclerView rvImageRecyclerView = rootView.findViewById(id);
      if (rvImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv24Sales;
      TextView tv24Sales = rootView.findViewById(id);
      if (tv24Sales == null) {
        break missingId;
      }

      id = R.id.tv2Sales;
      TextView tv2Sales = rootView.findViewById(id);
      if (tv2Sales == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_hot_live_more;
      TextView tvHotLiveMore = rootView.findViewById(id);
      if (tvHotLiveMore == null) {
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

      id = R.id.tvPresent;
      TextView tvPresent = rootView.findViewById(id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvPromoter;
      TextView tvPromoter = rootView.findViewById(id);
      if (tvPromoter == null) {
        break missingId;
      }

      id = R.id.tvPublicCommission;
      TextView tvPublicCommission = rootView.findViewById(id);
      if (tvPublicCommission == null) {
        break missingId;
      }

      id = R.id.tvSalesVolume;
      TextView tvSalesVolume = rootView.findViewById(id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tvSingle;
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalSales;
      TextView tvTotalSales = rootView.findViewById(id);
      if (tvTotalSales == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here, even after every lookup has succeeded.
      return new ActivityGoodsDetailsBinding((ConstraintLayout) rootView, brHomeBanner,
          ivSettingBack, lcLiveFlowMarket, llAddWindow, llCopyLink, relatShopShelves,
          rvImageRecyclerView, tv24Sales, tv2Sales, tvCategoryName, tvCommission, tvGoodsName,
          tvHotLiveMore, tvItemOnLineSalesCurrentPrice, tvItemOnLineSalesOriginalPrice, tvMake,
          tvPresent, tvPromoter, tvPublicCommission, tvSalesVolume, tvSingle, tvTotal, tvTotalSales);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name. For example, a
    // missing recycler view is reported by the rvImageRecyclerView entry rather than by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException means callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
