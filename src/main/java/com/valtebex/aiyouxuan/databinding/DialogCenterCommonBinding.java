/*
 * Binds the five child views of the dialog_center_common layout, whose root is a LinearLayout, to
 * final fields. inflate builds the tree and passes it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up imGb, then the cancel, confirm, content and title views
 * in that order, and builds the binding only when all five are found.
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

public final class DialogCenterCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imGb;

    @NonNull
    public final TextView tvCommonDialogCancel;

    @NonNull
    public final TextView tvCommonDialogConfirm;

    @NonNull
    public final TextView tvCommonDialogContent;

    @NonNull
    public final TextView tvCommonDialogTitle;

    /**
     * Receives views already proven non-null by bind; the constructor itself checks nothing.
     */
    private DialogCenterCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imGb,
            @NonNull TextView tvCommonDialogCancel, @NonNull TextView tvCommonDialogConfirm,
            @NonNull TextView tvCommonDialogContent, @NonNull TextView tvCommonDialogTitle) {
        this.rootView = rootView;
        this.imGb = imGb;
        this.tvCommonDialogCancel = tvCommonDialogCancel;
        this.tvCommonDialogConfirm = tvCommonDialogConfirm;
        this.tvCommonDialogContent = tvCommonDialogContent;
        this.tvCommonDialogTitle = tvCommonDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCenterCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and no attaching, so the root carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenterCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_center_common, parent, false);
        // When true, parent must be non-null; the root is added only after inflation and before
        // the lookups.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenterCommonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // First lookup; findViewById searches rootView and its descendants, so the views may
            // sit at any depth under the root.
            id = R.id.imGb;
            ImageView imGb = rootView.findViewById(id);
            if (imGb == null) {
                break missingId;
            }

            id = R.id.tv_common_dialog_cancel;
            TextView tvCommonDialogCancel = rootView.findViewById(id);
            if (tvCommonDialogCancel == null) {
                break missingId;
            }

            id = R.id.tv_common_dialog_confirm;
            TextView tvCommonDialogConfirm = rootView.findViewById(id);
            if (tvCommonDialogConfirm == null) {
                break missingId;
            }

            id = R.id.tv_common_dialog_content;
            TextView tvCommonDialogContent = rootView.findViewById(id);
            if (tvCommonDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_common_dialog_title;
            TextView tvCommonDialogTitle = rootView.findViewById(id);
            if (tvCommonDialogTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast even though every child was found.
            return new DialogCenterCommonBinding((LinearLayout) rootView, imGb,
                    tvCommonDialogCancel, tvCommonDialogConfirm, tvCommonDialogContent,
                    tvCommonDialogTitle);
        }
        // For example, when imGb and the cancel view exist but tv_common_dialog_confirm does not,
        // the break leaves id at R.id.tv_common_dialog_confirm and the NullPointerException names
        // it; the content and title lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
