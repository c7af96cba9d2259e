/*
 * Binds the pushwil_lib_view_spinner layout, giving typed access to its text view and image view
 * under a LinearLayout root. Both inflate overloads go through bind, which throws rather than
 * return a binding with a missing view.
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

public final class PushwilLibViewSpinnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView spinnerContent;

    @NonNull
    public final ImageView spinnerIm;

    private PushwilLibViewSpinnerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView spinnerContent, @NonNull ImageView spinnerIm) {
        this.rootView = rootView;
        this.spinnerContent = spinnerContent;
        this.spinnerIm = spinnerIm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushwilLibViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushwilLibViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot is false; attaching happens next,
        // and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.pushwil_lib_view_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushwilLibViewSpinnerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.spinner_content;
            TextView spinnerContent = rootView.findViewById(id);
            if (spinnerContent == null) {
                break missingId;
            }

            id = R.id.spinnerIm;
            ImageView spinnerIm = rootView.findViewById(id);
            if (spinnerIm == null) {
                break missingId;
            }

            return new PushwilLibViewSpinnerBinding((LinearLayout) rootView, spinnerContent,
                    spinnerIm);
        }
        // id still holds whichever of the two lookups failed. If spinnerIm is absent, the message
        // names ":id/spinnerIm" after the package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
