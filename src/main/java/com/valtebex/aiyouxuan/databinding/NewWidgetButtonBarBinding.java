/*
 * Wraps the new_widget_button_bar layout so callers reach its twenty child views through typed
 * final fields instead of repeated lookups. Callers get an instance in one of two ways: inflate
 * the layout through one of the inflate methods, or pass an already inflated root to bind. Both
 * paths end in bind, which resolves every required ID under the root and hands the results to the
 * private constructor. The finished binding keeps no other state, and its fields never change
 * after construction. If any required view is absent, no instance is returned.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class NewWidgetButtonBarBinding implements ViewBinding {
    /**
     * Holds the same view object that bind received, cast to LinearLayout, so getRoot returns
     * exactly the view the caller inflated or passed in.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonBarCommodity;

    @NonNull
    public final ImageView buttonBarCommodityImg;

    @NonNull
    public final TextView buttonBarCommodityText;

    @NonNull
    public final LinearLayout buttonBarHome;

    @NonNull
    public final ImageView buttonBarHomeImg;

    @NonNull
    public final TextView buttonBarHomeText;

    @NonNull
    public final LinearLayout buttonBarRanking;

    @NonNull
    public final ImageView buttonBarRankingImg;

    @NonNull
    public final TextView buttonBarRankingText;

    @NonNull
    public final LinearLayout buttonBarStreaming;

    @NonNull
    public final ImageView buttonBarStreamingImg;

    @NonNull
    public final TextView buttonBarStreamingText;

    @NonNull
    public final RelativeLayout buttonBarUser;

    @NonNull
    public final ImageView buttonBarUserImg;

    @NonNull
    public final TextView buttonBarUserText;

    @NonNull
    public final ImageView buttonCollarMaterialImg;

    @NonNull
    public final LinearLayout buttonCollarMaterialTanking;

    @NonNull
    public final TextView buttonCollarMaterialText;

    @NonNull
    public final LinearLayout llButtonBarUser;

    @NonNull
    public final FrameLayout updateNoneRedPoint;

    /**
     * Private, so every instance comes through bind, which has already checked each argument for
     * null before this assigns them in order.
     */
    private NewWidgetButtonBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonBarCommodity, @NonNull ImageView buttonBarCommodityImg,
            @NonNull TextView buttonBarCommodityText, @NonNull LinearLayout buttonBarHome,
            @NonNull ImageView buttonBarHomeImg, @NonNull TextView buttonBarHomeText,
            @NonNull LinearLayout buttonBarRanking, @NonNull ImageView buttonBarRankingImg,
            @NonNull TextView buttonBarRankingText, @NonNull LinearLayout buttonBarStreaming,
            @NonNull ImageView buttonBarStreamingImg, @NonNull TextView buttonBarStreamingText,
            @NonNull RelativeLayout buttonBarUser, @NonNull ImageView buttonBarUserImg,
            @NonNull TextView buttonBarUserText, @NonNull ImageView buttonCollarMaterialImg,
            @NonNull LinearLayout buttonCollarMaterialTanking,
            @NonNull TextView buttonCollarMaterialText, @NonNull LinearLayout llButtonBarUser,
            @NonNull FrameLayout updateNoneRedPoint) {
        this.rootView = rootView;
        this.buttonBarCommodity = buttonBarCommodity;
        this.buttonBarCommodityImg = buttonBarCommodityImg;
        this.buttonBarCommodityText = buttonBarCommodityText;
        this.buttonBarHome = buttonBarHome;
        this.buttonBarHomeImg = buttonBarHomeImg;
        this.buttonBarHomeText = buttonBarHomeText;
        this.buttonBarRanking = buttonBarRanking;
        this.buttonBarRankingImg = buttonBarRankingImg;
        this.buttonBarRankingText = buttonBarRankingText;
        this.buttonBarStreaming = buttonBarStreaming;
        this.buttonBarStreamingImg = buttonBarStreamingImg;
        this.buttonBarStreamingText = buttonBarStreamingText;
        this.buttonBarUser = buttonBarUser;
        this.buttonBarUserImg = buttonBarUserImg;
        this.buttonBarUserText = buttonBarUserText;
        this.buttonCollarMaterialImg = buttonCollarMaterialImg;
        this.buttonCollarMaterialTanking = buttonCollarMaterialTanking;
        this.buttonCollarMaterialText = buttonCollarMaterialText;
        this.llButtonBarUser = llButtonBarUser;
        this.updateNoneRedPoint = updateNoneRedPoint;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root has no parent
     * and no layout params from one; the caller must add it to a container.
     */
    @NonNull
    public static NewWidgetButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewWidgetButtonBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent to the inflater but with attachToRoot false, so the root's layout
        // params are built for that parent's type while the view itself stays unattached until the
        // next step.
        View root = inflater.inflate(R.layout.new_widget_button_bar, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly; the null-parent overload always passes false and avoids this.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere, for example by an adapter or a dialog. It works the same
     * whether or not the root is already attached to a parent.
     */
    @NonNull
    public static NewWidgetButtonBarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it. The
        // local id always holds the ID of the lookup that failed, because id is assigned before
        // each findViewById call. When all lookups succeed, the return inside the block means the
        // code after it never runs.
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so when several views are
            // missing, only the first one in this sequence is reported.
            id = R.id.button_bar_commodity;
            LinearLayout buttonBarCommodity = rootView.findViewById(id);
            if (buttonBarCommodity == null) {
                break missingId;
            }

            id = R.id.button_bar_commodity_img;
            ImageView buttonBarCommodityImg = rootView.findViewById(id);
            if (buttonBarCommodityImg == null) {
                break missingId;
            }

            id = R.id.button_bar_commodity_text;
            TextView buttonBarCommodityText = rootView.findViewById(id);
            if (buttonBarCommodityText == null) {
                break missingId;
            }

            id = R.id.button_bar_home;
            LinearLayout buttonBarHome = rootView.findViewById(id);
            if (buttonBarHome == null) {
                break missingId;
            }

            id = R.id.button_bar_home_img;
            ImageView buttonBarHomeImg = rootView.findViewById(id);
            if (buttonBarHomeImg == null) {
                break missingId;
            }

            id = R.id.button_bar_home_text;
            TextView buttonBarHomeText = rootView.findViewById(id);
            if (buttonBarHomeText == null) {
                break missingId;
            }

            id = R.id.button_bar_ranking;
            LinearLayout buttonBarRanking = rootView.findViewById(id);
            if (buttonBarRanking == null) {
                break missingId;
            }

            id = R.id.button_bar_ranking_img;
            ImageView buttonBarRankingImg = rootView.findViewById(id);
            if (buttonBarRankingImg == null) {
                break missingId;
            }

            id = R.id.button_bar_ranking_text;
            TextView buttonBarRankingText = rootView.findViewById(id);
            if (buttonBarRankingText == null) {
                break missingId;
            }

            id = R.id.button_bar_streaming;
            LinearLayout buttonBarStreaming = rootView.findViewById(id);
            if (buttonBarStreaming == null) {
                break missingId;
            }

            id = R.id.button_bar_streaming_img;
            ImageView buttonBarStreamingImg = rootView.findViewById(id);
            if (buttonBarStreamingImg == null) {
                break missingId;
            }

            id = R.id.button_bar_streaming_text;
            TextView buttonBarStreamingText = rootView.findViewById(id);
            if (buttonBarStreamingText == null) {
                break missingId;
            }

            // Unlike the other clickable containers this one is typed RelativeLayout; if the
            // layout gives this ID to a view of another class, the assignment throws
            // ClassCastException instead of reaching the null check.
            id = R.id.button_bar_user;
            RelativeLayout buttonBarUser = rootView.findViewById(id);
            if (buttonBarUser == null) {
                break missingId;
            }

            id = R.id.button_bar_user_img;
            ImageView buttonBarUserImg = rootView.findViewById(id);
            if (buttonBarUserImg == null) {
                break missingId;
            }

            id = R.id.button_bar_user_text;
            TextView buttonBarUserText = rootView.findViewById(id);
            if (buttonBarUserText == null) {
                break missingId;
            }

            id = R.id.buttonCollarMaterialImg;
            ImageView buttonCollarMaterialImg = rootView.findViewById(id);
            if (buttonCollarMaterialImg == null) {
                break missingId;
            }

            id = R.id.buttonCollarMaterialTanking;
            LinearLayout buttonCollarMaterialTanking = rootView.findViewById(id);
            if (buttonCollarMaterialTanking == null) {
                break missingId;
            }

            id = R.id.buttonCollarMaterialText;
            TextView buttonCollarMaterialText = rootView.findViewById(id);
            if (buttonCollarMaterialText == null) {
                break missingId;
            }

            id = R.id.ll_button_bar_user;
            LinearLayout llButtonBarUser = rootView.findViewById(id);
            if (llButtonBarUser == null) {
                break missingId;
            }

            id = R.id.update_none_red_point;
            FrameLayout updateNoneRedPoint = rootView.findViewById(id);
            if (updateNoneRedPoint == null) {
                break missingId;
            }

            // This cast requires the root view itself to be a LinearLayout. A root of any other
            // class throws ClassCastException here, even after every child lookup has succeeded.
            return new NewWidgetButtonBarBinding((LinearLayout) rootView, buttonBarCommodity,
                    buttonBarCommodityImg, buttonBarCommodityText, buttonBarHome, buttonBarHomeImg,
                    buttonBarHomeText, buttonBarRanking, buttonBarRankingImg, buttonBarRankingText,
                    buttonBarStreaming, buttonBarStreamingImg, buttonBarStreamingText, buttonBarUser,
                    buttonBarUserImg, buttonBarUserText, buttonCollarMaterialImg,
                    buttonCollarMaterialTanking, buttonCollarMaterialText, llButtonBarUser,
                    updateNoneRedPoint);
        }
        // getResourceName returns the full resource name for the failed ID. If button_bar_home
        // were absent, the message would end with the app package, then ":id/button_bar_home",
        // which names the missing view directly instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
