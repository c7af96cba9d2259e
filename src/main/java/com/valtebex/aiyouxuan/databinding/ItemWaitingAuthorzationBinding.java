/*
 * Binds the item_waiting_authorzation layout: one ImageView found by the id imDouYinCode, and the
 * LinearLayout root, which is stored both as rootView and as llWating. inflate and bind follow the
 * usual path, with bind throwing when imDouYinCode is absent.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ItemWaitingAuthorzationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imDouYinCode;

    /**
     * Same object that getRoot returns; bind fills it from the root by a cast, not an id lookup.
     */
    @NonNull
    public final LinearLayout llWating;

    private ItemWaitingAuthorzationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imDouYinCode, @NonNull LinearLayout llWating) {
        this.rootView = rootView;
        this.imDouYinCode = imDouYinCode;
        this.llWating = llWating;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaitingAuthorzationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaitingAuthorzationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_waiting_authorzation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaitingAuthorzationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imDouYinCode;
            ImageView imDouYinCode = rootView.findViewById(id);
            if (imDouYinCode == null) {
                break missingId;
            }

            // No id is recorded for this step, since the cast cannot fail for lack of a view; a
            // root of another type fails here with ClassCastException after imDouYinCode has
            // already been found.
            LinearLayout llWating = (LinearLayout) rootView;

            return new ItemWaitingAuthorzationBinding((LinearLayout) rootView, imDouYinCode,
                    llWating);
        }
        // Only the imDouYinCode lookup can break out of the block, so id always names that view
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
