/*
 * Gives typed, final access to the views of the fragment_home_authorization layout, so callers do
 * not need their own lookups. inflate builds the layout from an inflater and hands its root to
 * bind. bind finds each required view by ID in a fixed order and wraps the included
 * waiting-authorization layout in its own binding. It then passes everything to the private
 * constructor. If any lookup fails, bind throws instead of returning a partial object, so every
 * public field of a returned instance is non-null. The instance holds only these references and
 * keeps no other state.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valtebex.aiyouxuan.R;

public final class FragmentHomeAuthorizationBinding implements ViewBinding {
    /**
     * Holds the same view that bind received, cast to LinearLayout. The cast runs only after all
     * lookups succeed, so a root of any other type fails with ClassCastException at that point.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etMyLiveBroadcastListSearchEdit;//输入框

    @NonNull
    public final FrameLayout frRedPoint;//红点

    /**
     * Holds a binding rather than a raw View. bind looks up the include's root by
     * R.id.inWatingJoin and passes it to ItemWaitingAuthorzationBinding.bind, so the included
     * layout's own children are reached through this object.
     */
    @NonNull
    public final ItemWaitingAuthorzationBinding inWatingJoin;//等待授权

    @NonNull
    public final ImageView ivAddDouyin;//抖音加号

    @NonNull
    public final ImageView ivMyLiveBroadcastListSearchClear;//清除关键字

    @NonNull
    public final LinearLayout linearTop;

    @NonNull
    public final LinearLayout llHaveJoin;

    @NonNull
    public final LinearLayout llNotice;//通知信息

    @NonNull
    public final LinearLayout llRegulation;//规定信息

    @NonNull
    public final LinearLayout llSearchContainer;

    @NonNull
    public final LinearLayout llsdff;

    @NonNull
    public final RecyclerView rvMyAuthorzaTiktok;

    @NonNull
    public final RecyclerView rvMyLiveBroadcastListRecyclerView;

    @NonNull
    public final TextView tvGgtz;

    @NonNull
    public final TextView tvHomeHotProductRank;//热门信息

    @NonNull
    public final TextView tvHomeLiveRank;//实时信息

    @NonNull
    public final TextView tvNotice;//通知标题

    @NonNull
    public final TextView tvRegulation;//规定标题

    /**
     * Declared as plain View, so subclass methods need a cast by the caller.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ViewPager2 vp2HomeLiveRankViewpager;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The references are stored as given, and the parameter order matches the lookup order in
     * bind.
     */
    private FragmentHomeAuthorizationBinding(@NonNull LinearLayout rootView,
                                             @NonNull EditText etMyLiveBroadcastListSearchEdit, @NonNull FrameLayout frRedPoint,
                                             @NonNull ItemWaitingAuthorzationBinding inWatingJoin, @NonNull ImageView ivAddDouyin,
                                             @NonNull ImageView ivMyLiveBroadcastListSearchClear, @NonNull LinearLayout linearTop,
                                             @NonNull LinearLayout llHaveJoin, @NonNull LinearLayout llNotice,
                                             @NonNull LinearLayout llRegulation, @NonNull LinearLayout llSearchContainer,
                                             @NonNull LinearLayout llsdff, @NonNull RecyclerView rvMyAuthorzaTiktok,
                                             @NonNull RecyclerView rvMyLiveBroadcastListRecyclerView, @NonNull TextView tvGgtz,
                                             @NonNull TextView tvHomeHotProductRank, @NonNull TextView tvHomeLiveRank,
                                             @NonNull TextView tvNotice, @NonNull TextView tvRegulation, @NonNull View view,
                                             @NonNull ViewPager2 vp2HomeLiveRankViewpager) {
        this.rootView = rootView;
        this.etMyLiveBroadcastListSearchEdit = etMyLiveBroadcastListSearchEdit;
        this.frRedPoint = frRedPoint;
        this.inWatingJoin = inWatingJoin;
        this.ivAddDouyin = ivAddDouyin;
        this.ivMyLiveBroadcastListSearchClear = ivMyLiveBroadcastListSearchClear;
        this.linearTop = linearTop;
        this.llHaveJoin = llHaveJoin;
        this.llNotice = llNotice;
        this.llRegulation = llRegulation;
        this.llSearchContainer = llSearchContainer;
        this.llsdff = llsdff;
        this.rvMyAuthorzaTiktok = rvMyAuthorzaTiktok;
        this.rvMyLiveBroadcastListRecyclerView = rvMyLiveBroadcastListRecyclerView;
        this.tvGgtz = tvGgtz;
        this.tvHomeHotProductRank = tvHomeHotProductRank;
        this.tvHomeLiveRank = tvHomeLiveRank;
        this.tvNotice = tvNotice;
        this.tvRegulation = tvRegulation;
        this.view = view;
        this.vp2HomeLiveRankViewpager = vp2HomeLiveRankViewpager;
    }

    /**
     * Returns the exact view passed to bind; no view is created or looked up here.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until
     * some container adds the view.
     */
    @NonNull
    public static FragmentHomeAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because true leads to parent.addView.
     */
    @NonNull
    public static FragmentHomeAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. LayoutInflater then uses parent only to build
        // LayoutParams and returns the layout's own root; asking it to attach would return parent
        // instead, and bind would search from the wrong view.
        View root = inflater.inflate(R.layout.fragment_home_authorization, parent, false);
        // Attaching by hand here keeps root pointing at the layout root while still adding it to
        // parent when requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 20 required views under rootView in a fixed order, from the search EditText to
     * the ViewPager2. findViewById checks rootView and its descendants. Each step stores the ID in
     * id before searching, so a null result breaks out with id naming that view. For example, if
     * R.id.llNotice is absent, the seven earlier lookups succeed, id holds R.id.llNotice, the
     * thrown message ends with that ID's name, and the later views are never searched.
     */
    @NonNull
    public static FragmentHomeAuthorizationBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any break skips the constructor call and falls through to the throw, so
        // reaching the return means every lookup succeeded.
        missingId:
        {
            id = R.id.et_my_live_broadcast_list_search_edit;
            EditText etMyLiveBroadcastListSearchEdit = rootView.findViewById(id);
            if (etMyLiveBroadcastListSearchEdit == null) {
                break missingId;
            }

            id = R.id.frRedPoint;
            FrameLayout frRedPoint = rootView.findViewById(id);
            if (frRedPoint == null) {
                break missingId;
            }

            id = R.id.inWatingJoin;
            // Fetches the include as a generic View, since its concrete type is whatever root the
            // included layout declares.
            View inWatingJoin = rootView.findViewById(id);
            if (inWatingJoin == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the nested bind has already processed the
            // include even if a later view turns out to be missing and bind throws.
            ItemWaitingAuthorzationBinding binding1 = ItemWaitingAuthorzationBinding.bind(inWatingJoin);

            id = R.id.ivAddDouyin;
            ImageView ivAddDouyin = rootView.findViewById(id);
            if (ivAddDouyin == null) {
                break missingId;
            }

            id = R.id.iv_my_live_broadcast_list_search_clear;
            ImageView ivMyLiveBroadcastListSearchClear = rootView.findViewById(id);
            if (ivMyLiveBroadcastListSearchClear == null) {
                break missingId;
            }

            id = R.id.linearTop;
            LinearLayout linearTop = rootView.findViewById(id);
            if (linearTop == null) {
                break missingId;
            }

            id = R.id.llHaveJoin;
            LinearLayout llHaveJoin = rootView.findViewById(id);
            if (llHaveJoin == null) {
                break missingId;
            }

            id = R.id.llNotice;
            LinearLayout llNotice = rootView.findViewById(id);
            if (llNotice == null) {
                break missingId;
            }

            id = R.id.llRegulation;
            LinearLayout llRegulation = rootView.findViewById(id);
            if (llRegulation == null) {
                break missingId;
            }

            id = R.id.llSearchContainer;
            LinearLayout llSearchContainer = rootView.findViewById(id);
            if (llSearchContainer == null) {
                break missingId;
            }

            id = R.id.llsdff;
            LinearLayout llsdff = rootView.findViewById(id);
            if (llsdff == null) {
                break missingId;
            }

            id = R.id.rvMyAuthorzaTiktok;
            RecyclerView rvMyAuthorzaTiktok = rootView.findViewById(id);
            if (rvMyAuthorzaTiktok == null) {
                break missingId;
            }

            id = R.id.rv_my_live_broadcast_list_recyclerView;
            RecyclerView rvMyLiveBroadcastListRecyclerView = rootView.findViewById(id);
            if (rvMyLiveBroadcastListRecyclerView == null) {
                break missingId;
            }

            id = R.id.tvGgtz;
            TextView tvGgtz = rootView.findViewById(id);
            if (tvGgtz == null) {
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

            id = R.id.tvNotice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvRegulation;
            TextView tvRegulation = rootView.findViewById(id);
            if (tvRegulation == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.vp2_home_live_rank_viewpager;
            ViewPager2 vp2HomeLiveRankViewpager = rootView.findViewById(id);
            if (vp2HomeLiveRankViewpager == null) {
                break missingId;
            }

            // Casting rootView here means a non-LinearLayout root is detected only after all 20
            // lookups pass.
            return new FragmentHomeAuthorizationBinding((LinearLayout) rootView, etMyLiveBroadcastListSearchEdit,
                    frRedPoint, binding1, ivAddDouyin, ivMyLiveBroadcastListSearchClear, linearTop, llHaveJoin,
                    llNotice, llRegulation, llSearchContainer, llsdff, rvMyAuthorzaTiktok,
                    rvMyLiveBroadcastListRecyclerView, tvGgtz, tvHomeHotProductRank, tvHomeLiveRank, tvNotice,
                    tvRegulation, view, vp2HomeLiveRankViewpager);
        }
        // getResourceName converts the int ID into its package:type/entry form, for example
        // com.valtebex.aiyouxuan:id/llNotice, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so the caller gets an exception and never a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
