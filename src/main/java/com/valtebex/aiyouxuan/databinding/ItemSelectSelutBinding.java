/*
 * Binds the item_select_selut layout into final view fields: the FrameLayout root, which bind also
 * exposes as frSelectDouyin, plus four children found by id. inflate builds the view tree and
 * hands it to bind; bind can also be called on a tree inflated elsewhere.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ItemSelectSelutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frSelectDouyin;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivItemMyLiveBroadcastHead;

    @NonNull
    public final LinearLayout llItemMyLiveBroadcastUser;

    @NonNull
    public final TextView tvName;

    private ItemSelectSelutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frSelectDouyin, @NonNull ImageView ivClear,
            @NonNull ImageView ivItemMyLiveBroadcastHead,
            @NonNull LinearLayout llItemMyLiveBroadcastUser, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.frSelectDouyin = frSelectDouyin;
        this.ivClear = ivClear;
        this.ivItemMyLiveBroadcastHead = ivItemMyLiveBroadcastHead;
        this.llItemMyLiveBroadcastUser = llItemMyLiveBroadcastUser;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectSelutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation; attaching is a separate addView
     * call, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemSelectSelutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_selut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectSelutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as frSelectDouyin without a lookup; it is cast before ivClear is
            // searched, so a root of the wrong type fails with ClassCastException instead of the
            // missing-view message.
            FrameLayout frSelectDouyin = (FrameLayout) rootView;
            // Lookups run ivClear, head image, user row, then tvName; the first missing one stops
            // the chain.
            id = R.id.ivClear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_item_my_live_broadcast_head;
            ImageView ivItemMyLiveBroadcastHead = rootView.findViewById(id);
            if (ivItemMyLiveBroadcastHead == null) {
                break missingId;
            }

            id = R.id.ll_item_my_live_broadcast_user;
            LinearLayout llItemMyLiveBroadcastUser = rootView.findViewById(id);
            if (llItemMyLiveBroadcastUser == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null, so the constructor never
            // receives a null view.
            return new ItemSelectSelutBinding((FrameLayout) rootView, frSelectDouyin, ivClear,
                    ivItemMyLiveBroadcastHead, llItemMyLiveBroadcastUser, tvName);
        }
        // id still holds the last attempted id, so getResourceName names the exact view absent
        // from the layout, for example id/ivClear if the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
