/*
 * Wraps the dialog_center_dele_rolu layout, a RelativeLayout holding a title, a tvcancel and a
 * tvconfirm text view, in a binding with one final field per view. Whichever inflate overload is
 * used, the tree ends in bind. bind resolves the three ids in order and throws on the first one
 * missing, so callers get either a complete binding or an exception.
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

public final class DialogCenterDeleRoluBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCommonDialogTitle;

    @NonNull
    public final TextView tvcancel;

    @NonNull
    public final TextView tvconfirm;

    private DialogCenterDeleRoluBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCommonDialogTitle, @NonNull TextView tvcancel,
            @NonNull TextView tvconfirm) {
        this.rootView = rootView;
        this.tvCommonDialogTitle = tvCommonDialogTitle;
        this.tvcancel = tvcancel;
        this.tvconfirm = tvconfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCenterDeleRoluBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, leaving the caller to add getRoot()
        // to a container or window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenterDeleRoluBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned view is the new root and not the parent.
        View root = inflater.inflate(R.layout.dialog_center_dele_rolu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenterDeleRoluBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_common_dialog_title;
            TextView tvCommonDialogTitle = rootView.findViewById(id);
            if (tvCommonDialogTitle == null) {
                break missingId;
            }

            // Reached only when the title was found; a missing tvcancel leaves id at R.id.tvcancel
            // for the message below.
            id = R.id.tvcancel;
            TextView tvcancel = rootView.findViewById(id);
            if (tvcancel == null) {
                break missingId;
            }

            id = R.id.tvconfirm;
            TextView tvconfirm = rootView.findViewById(id);
            if (tvconfirm == null) {
                break missingId;
            }

            return new DialogCenterDeleRoluBinding((RelativeLayout) rootView, tvCommonDialogTitle,
                    tvcancel, tvconfirm);
        }
        // Runs only after a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
