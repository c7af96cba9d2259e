/*
 * Holds typed references to the views of the item_pushwill_monitoring layout so callers reach them
 * without repeated lookups. A caller either inflates the layout through an inflate overload, and
 * both overloads end in bind, or passes an already inflated view straight to bind. bind looks up
 * seventeen child views by id in a fixed order and builds the object only when every one is found;
 * the first absent id aborts with an exception that names it. Every reference is final, so one
 * instance stays tied to one view tree.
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

public final class ItemPushwillMonitoringBinding implements ViewBinding {
    /**
     * The top-level view of the layout and the value getRoot returns; bind fills it by casting the
     * very view it was given, so it is the same object passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout butA;

    @NonNull
    public final LinearLayout butB;

    @NonNull
    public final LinearLayout butD;

    @NonNull
    public final ImageView ivItemSearchLivePhoto;

    @NonNull
    public final TextView tvItemCarrying;

    @NonNull
    public final TextView tvItemSearchLiveGoodsNum;

    @NonNull
    public final TextView tvItemSearchLiveMaxLookNum;

    @NonNull
    public final TextView tvItemSearchLiveSales2;

    @NonNull
    public final TextView tvItemSearchLiveStartTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPushMush;

    @NonNull
    public final TextView tvQuick;

    @NonNull
    public final TextView tvROI;

    @NonNull
    public final TextView tvReleaseDetails;

    @NonNull
    public final TextView tvReleaseTime;

    @NonNull
    public final LinearLayout tvSpinnerSort;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to create an instance; it just stores references that bind
     * has already checked for null.
     */
    private ItemPushwillMonitoringBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout butA, @NonNull LinearLayout butB,
            @NonNull LinearLayout butD, @NonNull ImageView ivItemSearchLivePhoto,
            @NonNull TextView tvItemCarrying, @NonNull TextView tvItemSearchLiveGoodsNum,
            @NonNull TextView tvItemSearchLiveMaxLookNum, @NonNull TextView tvItemSearchLiveSales2,
            @NonNull TextView tvItemSearchLiveStartTime, @NonNull TextView tvName,
            @NonNull TextView tvPushMush, @NonNull TextView tvQuick, @NonNull TextView tvROI,
            @NonNull TextView tvReleaseDetails, @NonNull TextView tvReleaseTime,
            @NonNull LinearLayout tvSpinnerSort, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.butA = butA;
        this.butB = butB;
        this.butD = butD;
        this.ivItemSearchLivePhoto = ivItemSearchLivePhoto;
        this.tvItemCarrying = tvItemCarrying;
        this.tvItemSearchLiveGoodsNum = tvItemSearchLiveGoodsNum;
        this.tvItemSearchLiveMaxLookNum = tvItemSearchLiveMaxLookNum;
        this.tvItemSearchLiveSales2 = tvItemSearchLiveSales2;
        this.tvItemSearchLiveStartTime = tvItemSearchLiveStartTime;
        this.tvName = tvName;
        this.tvPushMush = tvPushMush;
        this.tvQuick = tvQuick;
        this.tvROI = tvROI;
        this.tvReleaseDetails = tvReleaseDetails;
        this.tvReleaseTime = tvReleaseTime;
        this.tvSpinnerSort = tvSpinnerSort;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching; with no container, the inflater has nothing to
     * derive the root's layout params from.
     */
    @NonNull
    public static ItemPushwillMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot fixed to false and adds the root to parent by hand when asked, so
     * the binding always wraps the inflated layout rather than parent. Passing parent still lets
     * the inflater build layout params that fit it. When attachToParent is true, parent must not
     * be null, because addView is called on it.
     */
    @NonNull
    public static ItemPushwillMonitoringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pushwill_monitoring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a LinearLayout containing every required id; findViewById searches the view and all
     * its descendants. Each step stores its id in id before searching, so that on a miss id still
     * holds the id that failed.
     */
    @NonNull
    public static ItemPushwillMonitoringBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: break missingId jumps past the return to the error path, so reaching the
        // return means every lookup succeeded.
        missingId: {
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

            id = R.id.iv_item_search_live_photo;
            ImageView ivItemSearchLivePhoto = rootView.findViewById(id);
            if (ivItemSearchLivePhoto == null) {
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

            id = R.id.tv_item_search_live_start_time;
            TextView tvItemSearchLiveStartTime = rootView.findViewById(id);
            if (tvItemSearchLiveStartTime == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPushMush;
            TextView tvPushMush = rootView.findViewById(id);
            if (tvPushMush == null) {
                break missingId;
            }

            id = R.id.tvQuick;
            TextView tvQuick = rootView.findViewById(id);
            if (tvQuick == null) {
                break missingId;
            }

            id = R.id.tvROI;
            TextView tvROI = rootView.findViewById(id);
            if (tvROI == null) {
                break missingId;
            }

            id = R.id.tvReleaseDetails;
            TextView tvReleaseDetails = rootView.findViewById(id);
            if (tvReleaseDetails == null) {
                break missingId;
            }

            id = R.id.tvReleaseTime;
            TextView tvReleaseTime = rootView.findViewById(id);
            if (tvReleaseTime == null) {
                break missingId;
            }

            id = R.id.tv_spinner_sort;
            LinearLayout tvSpinnerSort = rootView.findViewById(id);
            if (tvSpinnerSort == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException rather than the missing-view
            // exception.
            return new ItemPushwillMonitoringBinding((LinearLayout) rootView, butA, butB, butD,
                    ivItemSearchLivePhoto, tvItemCarrying, tvItemSearchLiveGoodsNum,
                    tvItemSearchLiveMaxLookNum, tvItemSearchLiveSales2, tvItemSearchLiveStartTime,
                    tvName, tvPushMush, tvQuick, tvROI, tvReleaseDetails, tvReleaseTime,
                    tvSpinnerSort, tvTitle);
        }
        // Turns the failed numeric id into its full resource name; for example, if tvROI is
        // absent, id still holds R.id.tvROI and the message ends in id/tvROI. Only the first
        // missing view in lookup order is reported, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time instead of later, when a null field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
