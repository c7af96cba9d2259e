/*
 * Binds the item_notificationlog layout: a LinearLayout root and eighteen child views, made up of
 * six LinearLayouts and twelve TextViews. Each inflate overload inflates that layout and hands the
 * root to bind. bind looks up all eighteen by id in a fixed order and either returns a binding
 * that keeps them in public final fields or throws, naming the first id it could not find. Each
 * binding holds only the views of the tree it was built from.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ItemNotificationlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, so the view under but_A must be a LinearLayout; findViewById's generic
   * result is cast on assignment in bind, and any other class throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout butA;

  @NonNull
  public final LinearLayout butB;

  @NonNull
  public final LinearLayout butD;

  @NonNull
  public final LinearLayout linn;

  @NonNull
  public final TextView tvDouyin;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemCarrying;

  @NonNull
  public final TextView tvItemSearchLiveGoodsNum;

  @NonNull
  public final TextView tvItemSearchLiveMaxLookNum;

  @NonNull
  public final TextView tvItemSearchLiveSales2;

  @NonNull
  public final TextView tvItemSearchLiveTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvROI;

  /**
   * This field and tvSpinnerSort2 are LinearLayouts, not TextViews, so code that changes them must
   * use the LinearLayout API.
   */
  @NonNull
  public final LinearLayout tvSpinnerSort;

  @NonNull
  public final LinearLayout tvSpinnerSort2;

  @NonNull
  public final TextView tvSteata;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrigger;

  /**
   * Private, so bind is the only way to create an instance; each argument is stored unchanged in
   * the field of the same name.
   */
  private ItemNotificationlogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout butA,
      @NonNull LinearLayout butB, @NonNull LinearLayout butD, @NonNull LinearLayout linn,
      @NonNull TextView tvDouyin, @NonNull TextView tvItem, @NonNull TextView tvItemCarrying,
      @NonNull TextView tvItemSearchLiveGoodsNum, @NonNull TextView tvItemSearchLiveMaxLookNum,
      @NonNull TextView tvItemSearchLiveSales2, @NonNull TextView tvItemSearchLiveTitle,
      @NonNull TextView tvName, @NonNull TextView tvROI, @NonNull LinearLayout tvSpinnerSort,
      @NonNull LinearLayout tvSpinnerSort2, @NonNull TextView tvSteata, @NonNull TextView tvTime,
      @NonNull TextView tvTrigger) {
    this.rootView = rootView;
    this.butA = butA;
    this.butB = butB;
    this.butD = butD;
    this.linn = linn;
    this.tvDouyin = tvDouyin;
    this.tvItem = tvItem;
    this.tvItemCarrying = tvItemCarrying;
    this.tvItemSearchLiveGoodsNum = tvItemSearchLiveGoodsNum;
    this.tvItemSearchLiveMaxLookNum = tvItemSearchLiveMaxLookNum;
    this.tvItemSearchLiveSales2 = tvItemSearchLiveSales2;
    this.tvItemSearchLiveTitle = tvItemSearchLiveTitle;
    this.tvName = tvName;
    this.tvROI = tvROI;
    this.tvSpinnerSort = tvSpinnerSort;
    this.tvSpinnerSort2 = tvSpinnerSort2;
    this.tvSteata = tvSteata;
    this.tvTime = tvTime;
    this.tvTrigger = tvTrigger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationlogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no container layout parameters until it is added
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root itself; parent, when
    // non-null, is used only to generate that root's layout parameters.
    View root = inflater.inflate(R.layout.item_notificationlog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the binding is then built from the root
      // after it joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationlogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the exception names the
      // earliest one, starting with but_A.
      id = R.id.but_A;
      LinearLayout butA = rootView.findViewById(id);
      if (butA == null) {
        break missingId;
      }

      id = R.id.but_B;
      LinearLayout butB = rootView.findViewById(id);
      if (butB == null) {
        break missingId;
      }

      id = R.id.but_D;
      LinearLayout butD = rootView.findViewById(id);
      if (butD == null) {
        break missingId;
      }

      id = R.id.linn;
      LinearLayout linn = rootView.findViewById(id);
      if (linn == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these ids may sit at any depth
      // in the layout.
      id = R.id.tvDouyin;
      TextView tvDouyin = rootView.findViewById(id);
      if (tvDouyin == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvItemCarrying;
      TextView tvItemCarrying = rootView.findViewById(id);
      if (tvItemCarrying == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_goods_num;
      TextView tvItemSearchLiveGoodsNum = rootView.findViewById(id);
      if (tvItemSearchLiveGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_max_look_num;
      TextView tvItemSearchLiveMaxLookNum = rootView.findViewById(id);
      if (tvItemSearchLiveMaxLookNum == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_sales2;
      TextView tvItemSearchLiveSales2 = rootView.findViewById(id);
      if (tvItemSearchLiveSales2 == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_title;
      TextView tvItemSearchLiveTitle = rootView.findViewById(id);
      if (tvItemSearchLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvROI;
      TextView tvROI = rootView.findViewById(id);
      if (tvROI == null) {
        break missingId;
      }

      id = R.id.tv_spinner_sort;
      LinearLayout tvSpinnerSort = rootView.findViewById(id);
      if (tvSpinnerSort == null) {
        break missingId;
      }

      id = R.id.tv_spinner_sort2;
      LinearLayout tvSpinnerSort2 = rootView.findViewById(id);
      if (tvSpinnerSort2 == null) {
        break missingId;
      }

      id = R.id.tvSteata;
      TextView tvSteata = rootView.findViewById(id);
      if (tvSteata == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTrigger;
      TextView tvTrigger = rootView.findViewById(id);
      if (tvTrigger == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root must be a LinearLayout for
      // this cast to succeed.
      return new ItemNotificationlogBinding((LinearLayout) rootView, butA, butB, butD, linn,
          tvDouyin, tvItem, tvItemCarrying, tvItemSearchLiveGoodsNum, tvItemSearchLiveMaxLookNum,
          tvItemSearchLiveSales2, tvItemSearchLiveTitle, tvName, tvROI, tvSpinnerSort,
          tvSpinnerSort2, tvSteata, tvTime, tvTrigger);
    }
    // getResourceName gives the full package:id/name form of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
