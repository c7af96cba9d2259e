/*
 * Binds the item_welcome layout, a FrameLayout root with a Button and an ImageView, each found by
 * id. inflate produces the tree and passes it to bind, which checks the button first and the image
 * second before building the instance.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ItemWelcomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnItemWelcome;

    @NonNull
    public final ImageView ivItemWelcome;

    private ItemWelcomeBinding(@NonNull FrameLayout rootView, @NonNull Button btnItemWelcome,
            @NonNull ImageView ivItemWelcome) {
        this.rootView = rootView;
        this.btnItemWelcome = btnItemWelcome;
        this.ivItemWelcome = ivItemWelcome;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false; attaching is done by addView, so the binding always
        // wraps the inflated root, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelcomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_item_welcome;
            Button btnItemWelcome = rootView.findViewById(id);
            if (btnItemWelcome == null) {
                break missingId;
            }

            // Reached only if the button was found; if both views are absent, the error names the
            // button's id, since it is looked up first.
            id = R.id.iv_item_welcome;
            ImageView ivItemWelcome = rootView.findViewById(id);
            if (ivItemWelcome == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only at the end, so a wrong root type surfaces as
            // ClassCastException after both lookups succeed.
            return new ItemWelcomeBinding((FrameLayout) rootView, btnItemWelcome, ivItemWelcome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
