/*
 * Holds typed references to the views of the dialog_center_bind_tuan layout so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated tree to bind. Both paths end in bind, which resolves all
 * nine child ids and then calls the private constructor. A returned instance therefore has every
 * field set, and an absent id stops construction with an exception instead of leaving a null
 * field.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogCenterBindTuanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etMyLiveBroadcastListSearchEdit;

    @NonNull
    public final ImageView ivMyLiveBroadcastListSearchClear;

    @NonNull
    public final LinearLayout llMyLiveBroadcastListSearchContainer;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCommonDialogTitle;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvNotTrue;

    @NonNull
    public final TextView tvconfirm;

    private DialogCenterBindTuanBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etMyLiveBroadcastListSearchEdit,
            @NonNull ImageView ivMyLiveBroadcastListSearchClear,
            @NonNull LinearLayout llMyLiveBroadcastListSearchContainer, @NonNull TextView tvCode,
            @NonNull TextView tvCommonDialogTitle, @NonNull TextView tvInvite,
            @NonNull TextView tvLink, @NonNull TextView tvNotTrue, @NonNull TextView tvconfirm) {
        // Private, so the only way in is bind, which has already checked every argument for null.
        this.rootView = rootView;
        this.etMyLiveBroadcastListSearchEdit = etMyLiveBroadcastListSearchEdit;
        this.ivMyLiveBroadcastListSearchClear = ivMyLiveBroadcastListSearchClear;
        this.llMyLiveBroadcastListSearchContainer = llMyLiveBroadcastListSearchContainer;
        this.tvCode = tvCode;
        this.tvCommonDialogTitle = tvCommonDialogTitle;
        this.tvInvite = tvInvite;
        this.tvLink = tvLink;
        this.tvNotTrue = tvNotTrue;
        this.tvconfirm = tvconfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCenterBindTuanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenterBindTuanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false because inflating with attach true would return the parent
        // rather than the new root, and bind needs the root; the parent, if given, only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.dialog_center_bind_tuan, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenterBindTuanBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each id is written to id before its lookup, so when a break happens id names the
            // view that was not found; checks run in this fixed order and stop at the first miss.
            id = R.id.et_my_live_broadcast_list_search_edit;
            EditText etMyLiveBroadcastListSearchEdit = rootView.findViewById(id);
            if (etMyLiveBroadcastListSearchEdit == null) {
                break missingId;
            }

            id = R.id.iv_my_live_broadcast_list_search_clear;
            ImageView ivMyLiveBroadcastListSearchClear = rootView.findViewById(id);
            if (ivMyLiveBroadcastListSearchClear == null) {
                break missingId;
            }

            id = R.id.ll_my_live_broadcast_list_search_container;
            LinearLayout llMyLiveBroadcastListSearchContainer = rootView.findViewById(id);
            if (llMyLiveBroadcastListSearchContainer == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_common_dialog_title;
            TextView tvCommonDialogTitle = rootView.findViewById(id);
            if (tvCommonDialogTitle == null) {
                break missingId;
            }

            id = R.id.tvInvite;
            TextView tvInvite = rootView.findViewById(id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tvLink;
            TextView tvLink = rootView.findViewById(id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tvNotTrue;
            TextView tvNotTrue = rootView.findViewById(id);
            if (tvNotTrue == null) {
                break missingId;
            }

            id = R.id.tvconfirm;
            TextView tvconfirm = rootView.findViewById(id);
            if (tvconfirm == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; a different root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new DialogCenterBindTuanBinding((RelativeLayout) rootView,
                    etMyLiveBroadcastListSearchEdit, ivMyLiveBroadcastListSearchClear,
                    llMyLiveBroadcastListSearchContainer, tvCode, tvCommonDialogTitle, tvInvite,
                    tvLink, tvNotTrue, tvconfirm);
        }
        // Reached only by a break. For example, if the first three views exist but tvCode does
        // not, id still holds R.id.tvCode and the message ends with that resource's name in
        // package:type/entry form, id/tvCode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
