/*
 * Gives field access to the four text views of the dialog_center_dele_tiktok layout: content,
 * title, tvcancel and tvconfirm, under a RelativeLayout root. Both inflate overloads produce the
 * view tree and hand it to bind. bind checks the ids in that order and constructs the binding only
 * once all four resolve. The same bind can wrap a tree inflated by other code, as long as its root
 * is a RelativeLayout.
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

public final class DialogCenterDeleTiktokBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCommonDialogContent;

    @NonNull
    public final TextView tvCommonDialogTitle;

    @NonNull
    public final TextView tvcancel;

    @NonNull
    public final TextView tvconfirm;

    /**
     * Stores the views bind has already found; nothing here touches the view tree.
     */
    private DialogCenterDeleTiktokBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCommonDialogContent, @NonNull TextView tvCommonDialogTitle,
            @NonNull TextView tvcancel, @NonNull TextView tvconfirm) {
        this.rootView = rootView;
        this.tvCommonDialogContent = tvCommonDialogContent;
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
    public static DialogCenterDeleTiktokBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenterDeleTiktokBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; it gains the root
        // as a child only through the addView below.
        View root = inflater.inflate(R.layout.dialog_center_dele_tiktok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenterDeleTiktokBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Content is checked before the title here, so with both absent the error names
            // tv_common_dialog_content.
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

            // The RelativeLayout cast comes after the four lookups, so a wrong root type fails
            // with ClassCastException, not the missing-view exception.
            return new DialogCenterDeleTiktokBinding((RelativeLayout) rootView,
                    tvCommonDialogContent, tvCommonDialogTitle, tvcancel, tvconfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
