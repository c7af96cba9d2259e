/*
 * Wraps the views of the activity_adjust_store layout so callers reach each child through a typed
 * final field instead of repeated lookups. Either inflate overload creates the view tree and
 * passes it to bind, which looks up the eight children by ID in a fixed order and only then builds
 * the object through the private constructor. bind can also be called on a tree inflated
 * elsewhere. The references are set once and never change, and a missing child stops construction
 * with a NullPointerException naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.valtebex.aiyouxuan.widget.PileLayout;

public final class ActivityAdjustStoreBinding implements ViewBinding {
    /**
     * The top view of the layout, typed as RelativeLayout because bind casts the passed root to
     * that class; getRoot hands back this same reference.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSettingBack;

    @NonNull
    public final LinearLayout llYes;

    @NonNull
    public final PileLayout pileImageHead;

    @NonNull
    public final RecyclerView rvNotClassify;

    @NonNull
    public final RecyclerView rvYesClassify;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvSelected;

    @NonNull
    public final TextView tvSet;

    private ActivityAdjustStoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSettingBack,
                                       @NonNull LinearLayout llYes, @NonNull PileLayout pileImageHead,
                                       @NonNull RecyclerView rvNotClassify, @NonNull RecyclerView rvYesClassify,
                                       @NonNull TextView tvComplete, @NonNull TextView tvSelected,
                                       @NonNull TextView tvSet) {
        this.rootView = rootView;
        this.ivSettingBack = ivSettingBack;
        this.llYes = llYes;
        this.pileImageHead = pileImageHead;
        this.rvNotClassify = rvNotClassify;
        this.rvYesClassify = rvYesClassify;
        this.tvComplete = tvComplete;
        this.tvSelected = tvSelected;
        this.tvSet = tvSet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdjustStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdjustStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing parent supplies layout params for the root while false keeps the inflater from
        // attaching it; attaching happens below, so the value handed to bind is always the
        // layout's own root. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_adjust_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdjustStoreBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so when a search returns null and
        // control falls out of the nested ifs, id still names that view. Example: if ivSettingBack
        // and llYes exist but pileImageHead does not, id holds R.id.pileImageHead when the block
        // ends and the later views are never searched.
        missingId: {
            id = R.id.ivSettingBack;
            ImageView ivSettingBack = rootView.findViewById(id);
            if (ivSettingBack != null) {
                id = R.id.llYes;
                LinearLayout llYes = rootView.findViewById(id);
                if (llYes != null) {
                    id = R.id.pileImageHead;
                    PileLayout pileImageHead = rootView.findViewById(id);
                    if (pileImageHead != null) {
                        id = R.id.rvNotClassify;
                        RecyclerView rvNotClassify = rootView.findViewById(id);
                        if (rvNotClassify != null) {
                            id = R.id.rvYesClassify;
                            RecyclerView rvYesClassify = rootView.findViewById(id);
                            if (rvYesClassify != null) {
                                id = R.id.tvComplete;
                                TextView tvComplete = rootView.findViewById(id);
                                if (tvComplete != null) {
                                    id = R.id.tvSelected;
                                    TextView tvSelected = rootView.findViewById(id);
                                    if (tvSelected != null) {
                                        id = R.id.tvSet;
                                        TextView tvSet = rootView.findViewById(id);
                                        if (tvSet != null) {
                                            // The cast throws ClassCastException if the root
                                            // passed in is not a RelativeLayout.
                                            return new ActivityAdjustStoreBinding((RelativeLayout) rootView, ivSettingBack,
                                                    llYes, pileImageHead, rvNotClassify, rvYesClassify, tvComplete,
                                                    tvSelected, tvSet);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
