/*
 * Binds the item_window_goods layout: a LinearLayout root holding a LineChart from the
 * MPAndroidChart library, two ImageViews, a RelativeLayout and four TextViews, all found by id.
 * The root is also stored as llSelect, so llSelect and getRoot refer to the same view. inflate
 * builds the tree and passes it to bind, which checks each child in a fixed order and throws,
 * naming the first absent id.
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
import com.github.mikephil.charting.charts.LineChart;

public final class ItemWindowGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineChart chart;

    @NonNull
    public final ImageView ivCb;

    @NonNull
    public final ImageView ivItemOnLineSalesPhoto;

    /**
     * Not a separate child: bind assigns the root view here, so anything set through llSelect
     * applies to the whole item root.
     */
    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final RelativeLayout relatShopShelves;

    @NonNull
    public final TextView tv30Estimated;

    @NonNull
    public final TextView tvBillBy30th;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvItemOnLineSalesCurrentPrice;

    private ItemWindowGoodsBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
            @NonNull ImageView ivCb, @NonNull ImageView ivItemOnLineSalesPhoto,
            @NonNull LinearLayout llSelect, @NonNull RelativeLayout relatShopShelves,
            @NonNull TextView tv30Estimated, @NonNull TextView tvBillBy30th,
            @NonNull TextView tvGoodsName, @NonNull TextView tvItemOnLineSalesCurrentPrice) {
        this.rootView = rootView;
        this.chart = chart;
        this.ivCb = ivCb;
        this.ivItemOnLineSalesPhoto = ivItemOnLineSalesPhoto;
        this.llSelect = llSelect;
        this.relatShopShelves = relatShopShelves;
        this.tv30Estimated = tv30Estimated;
        this.tvBillBy30th = tvBillBy30th;
        this.tvGoodsName = tvGoodsName;
        this.tvItemOnLineSalesCurrentPrice = tvItemOnLineSalesCurrentPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWindowGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWindowGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned View is the inflated root rather than parent,
        // which is what bind expects; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_window_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWindowGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findViewById returns the type inferred from the variable, so a view with this id
            // that is not a LineChart throws ClassCastException at this assignment rather than at
            // the null check.
            id = R.id.chart;
            LineChart chart = rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.ivCb;
            ImageView ivCb = rootView.findViewById(id);
            if (ivCb == null) {
                break missingId;
            }

            id = R.id.iv_item_on_line_sales_photo;
            ImageView ivItemOnLineSalesPhoto = rootView.findViewById(id);
            if (ivItemOnLineSalesPhoto == null) {
                break missingId;
            }

            // No id is set for llSelect because it comes from the root by a cast; id still holds
            // R.id.iv_item_on_line_sales_photo at this point, but the cast cannot break out of the
            // block, so that value is never reported for it.
            LinearLayout llSelect = (LinearLayout) rootView;

            id = R.id.relatShopShelves;
            RelativeLayout relatShopShelves = rootView.findViewById(id);
            if (relatShopShelves == null) {
                break missingId;
            }

            // Example: if tv30Estimated is missing, the chart, both images and relatShopShelves
            // pass, id is set to R.id.tv30Estimated, the lookup returns null, and the message ends
            // in id/tv30Estimated.
            id = R.id.tv30Estimated;
            TextView tv30Estimated = rootView.findViewById(id);
            if (tv30Estimated == null) {
                break missingId;
            }

            id = R.id.tvBillBy30th;
            TextView tvBillBy30th = rootView.findViewById(id);
            if (tvBillBy30th == null) {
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

            return new ItemWindowGoodsBinding((LinearLayout) rootView, chart, ivCb,
                    ivItemOnLineSalesPhoto, llSelect, relatShopShelves, tv30Estimated,
                    tvBillBy30th, tvGoodsName, tvItemOnLineSalesCurrentPrice);
        }
        // getResourceName resolves id through the root's Resources, giving the package:type/entry
        // form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
