/*
 * Binds the cancel and confirm text views of the dialog_center_logout layout, whose root is a
 * LinearLayout. Both inflate overloads pass the new tree to bind. bind looks up tv_logout_cancel
 * then tv_logout_confirm and builds the binding only if both exist; otherwise it throws naming the
 * first missing id.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogCenterLogoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLogoutCancel;

    @NonNull
    public final TextView tvLogoutConfirm;

    private DialogCenterLogoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvLogoutCancel, @NonNull TextView tvLogoutConfirm) {
        this.rootView = rootView;
        this.tvLogoutCancel = tvLogoutCancel;
        this.tvLogoutConfirm = tvLogoutConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCenterLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenterLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_center_logout, parent, false);
        // Requires a non-null parent when true; the root is attached before bind runs, so the
        // lookups see the same tree either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenterLogoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_logout_cancel;
            TextView tvLogoutCancel = rootView.findViewById(id);
            if (tvLogoutCancel == null) {
                break missingId;
            }

            // Checked only after cancel was found; if both are missing, the error reports
            // tv_logout_cancel.
            id = R.id.tv_logout_confirm;
            TextView tvLogoutConfirm = rootView.findViewById(id);
            if (tvLogoutConfirm == null) {
                break missingId;
            }

            return new DialogCenterLogoutBinding((LinearLayout) rootView, tvLogoutCancel,
                    tvLogoutConfirm);
        }
        // Turns the id left by the break into its resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
