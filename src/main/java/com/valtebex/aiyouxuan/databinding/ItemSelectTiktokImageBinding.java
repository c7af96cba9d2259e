/*
 * Wraps the item_select_tiktok_image layout, a LinearLayout root holding one ImageView with the id
 * ivHead; inflate creates the tree, and bind checks for ivHead and stores both views.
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

public final class ItemSelectTiktokImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    private ItemSelectTiktokImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivHead) {
        this.rootView = rootView;
        this.ivHead = ivHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectTiktokImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectTiktokImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the binding's root is always the layout itself; when
        // attachToParent is true the root is added to parent, which then must not be null.
        View root = inflater.inflate(R.layout.item_select_tiktok_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectTiktokImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivHead;
            // findViewById searches the root and all its descendants, so any view in the tree with
            // this id satisfies the check.
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            return new ItemSelectTiktokImageBinding((LinearLayout) rootView, ivHead);
        }
        // Only ivHead can be missing here, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
