/*
 * Binds the two text views of the dialog_center_bind_tuan_tishi layout to fields so callers can
 * use them directly. Both inflate methods funnel into bind, which checks tv_common_dialog_title
 * and then tvconfirm. It calls the private constructor only when both are present, so a returned
 * instance never holds a null view.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogCenterBindTuanTishiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCommonDialogTitle;

    @NonNull
    public final TextView tvconfirm;

    private DialogCenterBindTuanTishiBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCommonDialogTitle, @NonNull TextView tvconfirm) {
        this.rootView = rootView;
        this.tvCommonDialogTitle = tvCommonDialogTitle;
        this.tvconfirm = tvconfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCenterBindTuanTishiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenterBindTuanTishiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root from the parent's
        // layout params while still returning the new root instead of the parent.
        View root = inflater.inflate(R.layout.dialog_center_bind_tuan_tishi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenterBindTuanTishiBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The title is checked first, so if both views are absent the exception names
            // tv_common_dialog_title, not tvconfirm.
            id = R.id.tv_common_dialog_title;
            TextView tvCommonDialogTitle = rootView.findViewById(id);
            if (tvCommonDialogTitle == null) {
                break missingId;
            }

            id = R.id.tvconfirm;
            TextView tvconfirm = rootView.findViewById(id);
            if (tvconfirm == null) {
                break missingId;
            }

            return new DialogCenterBindTuanTishiBinding((RelativeLayout) rootView,
                    tvCommonDialogTitle, tvconfirm);
        }
        // Maps the numeric id held at the break to a package:type/entry name, so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
