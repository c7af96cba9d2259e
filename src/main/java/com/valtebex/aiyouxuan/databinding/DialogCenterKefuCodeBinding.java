/*
 * Exposes the two images and two text views of the dialog_center_kefu_code layout as final fields
 * of one object. Construction happens only through bind, reached directly or from either inflate
 * overload. bind checks imDouYinCode, imGb, tv_common_dialog_title and tvSave in that order and
 * throws naming the first absent one, so a returned binding has all four views.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogCenterKefuCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imDouYinCode;

    @NonNull
    public final ImageView imGb;

    @NonNull
    public final TextView tvCommonDialogTitle;

    @NonNull
    public final TextView tvSave;

    private DialogCenterKefuCodeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imDouYinCode, @NonNull ImageView imGb,
            @NonNull TextView tvCommonDialogTitle, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.imDouYinCode = imDouYinCode;
        this.imGb = imGb;
        this.tvCommonDialogTitle = tvCommonDialogTitle;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root instance on every call.
        return rootView;
    }

    @NonNull
    public static DialogCenterKefuCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenterKefuCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach true would return the parent, so attaching is done separately and
        // bind always receives the inflated root.
        View root = inflater.inflate(R.layout.dialog_center_kefu_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenterKefuCodeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is updated before each lookup; the value it holds at a break is what the
            // exception reports.
            id = R.id.imDouYinCode;
            ImageView imDouYinCode = rootView.findViewById(id);
            if (imDouYinCode == null) {
                break missingId;
            }

            id = R.id.imGb;
            ImageView imGb = rootView.findViewById(id);
            if (imGb == null) {
                break missingId;
            }

            id = R.id.tv_common_dialog_title;
            TextView tvCommonDialogTitle = rootView.findViewById(id);
            if (tvCommonDialogTitle == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            return new DialogCenterKefuCodeBinding((RelativeLayout) rootView, imDouYinCode, imGb,
                    tvCommonDialogTitle, tvSave);
        }
        // For example, a layout with only the two images and the title leaves id at R.id.tvSave,
        // and the message ends in id/tvSave.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
