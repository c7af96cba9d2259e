/*
 * Holds final references to the two buttons, two images and one text view of the
 * dialog_center_logout_notification layout under a LinearLayout root. Either inflate overload
 * inflates the layout and passes the tree to bind, which can also be called on a tree inflated
 * elsewhere. bind resolves the five ids in a fixed order and builds the binding only when every
 * one is found. Otherwise it throws a NullPointerException naming the first missing id. The two
 * action views are typed as Button here rather than TextView.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogCenterLogoutNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogLogoutNotificationCancel;

    @NonNull
    public final Button btnDialogLogoutNotificationConfirm;

    @NonNull
    public final ImageView ivDialogDouchacha;

    @NonNull
    public final ImageView ivLogoutNotificationClose;

    @NonNull
    public final TextView tvTitele;

    /**
     * Private, so every instance comes from bind with all five views already checked.
     */
    private DialogCenterLogoutNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDialogLogoutNotificationCancel,
            @NonNull Button btnDialogLogoutNotificationConfirm,
            @NonNull ImageView ivDialogDouchacha, @NonNull ImageView ivLogoutNotificationClose,
            @NonNull TextView tvTitele) {
        this.rootView = rootView;
        this.btnDialogLogoutNotificationCancel = btnDialogLogoutNotificationCancel;
        this.btnDialogLogoutNotificationConfirm = btnDialogLogoutNotificationConfirm;
        this.ivDialogDouchacha = ivDialogDouchacha;
        this.ivLogoutNotificationClose = ivLogoutNotificationClose;
        this.tvTitele = tvTitele;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCenterLogoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenterLogoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach false keeps the return value the inflated root; the parent, if any, only
        // shapes its layout params here.
        View root = inflater.inflate(R.layout.dialog_center_logout_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenterLogoutNotificationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_dialog_logout_notification_cancel;
            // The assignment casts the found view to Button, so an id bound to another view type
            // in the layout fails here with ClassCastException rather than the missing-view
            // exception.
            Button btnDialogLogoutNotificationCancel = rootView.findViewById(id);
            if (btnDialogLogoutNotificationCancel == null) {
                break missingId;
            }

            id = R.id.btn_dialog_logout_notification_confirm;
            Button btnDialogLogoutNotificationConfirm = rootView.findViewById(id);
            if (btnDialogLogoutNotificationConfirm == null) {
                break missingId;
            }

            id = R.id.iv_dialog_douchacha;
            ImageView ivDialogDouchacha = rootView.findViewById(id);
            if (ivDialogDouchacha == null) {
                break missingId;
            }

            id = R.id.iv_logout_notification_close;
            ImageView ivLogoutNotificationClose = rootView.findViewById(id);
            if (ivLogoutNotificationClose == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all five ids resolved.
            id = R.id.tvTitele;
            TextView tvTitele = rootView.findViewById(id);
            if (tvTitele == null) {
                break missingId;
            }

            return new DialogCenterLogoutNotificationBinding((LinearLayout) rootView,
                    btnDialogLogoutNotificationCancel, btnDialogLogoutNotificationConfirm,
                    ivDialogDouchacha, ivLogoutNotificationClose, tvTitele);
        }
        // For example, if both buttons exist but iv_dialog_douchacha does not, id holds
        // R.id.iv_dialog_douchacha and the two remaining lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
