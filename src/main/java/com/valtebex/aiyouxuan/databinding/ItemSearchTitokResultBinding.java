/*
 * Binds the views of the item_search_titok_result layout, whose root is a FrameLayout, into final
 * fields. Both inflate overloads end in bind, which finds four child views by id and treats the
 * root itself as frSelectDouyin, so frSelectDouyin and getRoot return the same object.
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

public final class ItemSearchTitokResultBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frSelectDouyin;

    @NonNull
    public final ImageView ivItemMyLiveBroadcastHead;

    @NonNull
    public final LinearLayout llItemMyLiveBroadcastUser;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSelect;

    private ItemSearchTitokResultBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frSelectDouyin, @NonNull ImageView ivItemMyLiveBroadcastHead,
            @NonNull LinearLayout llItemMyLiveBroadcastUser, @NonNull TextView tvName,
            @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.frSelectDouyin = frSelectDouyin;
        this.ivItemMyLiveBroadcastHead = ivItemMyLiveBroadcastHead;
        this.llItemMyLiveBroadcastUser = llItemMyLiveBroadcastUser;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchTitokResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchTitokResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by addView below, so the returned
        // root is the inflated layout, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_titok_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchTitokResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // frSelectDouyin comes from the root by a cast, not an id lookup, so no id is recorded
            // for it and it can never trigger the missing-view error; a root that is not a
            // FrameLayout throws ClassCastException here, before any lookup.
            FrameLayout frSelectDouyin = (FrameLayout) rootView;
            // Each lookup writes its id first, so a break leaves id naming the view that was not
            // found.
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

            id = R.id.tvSelect;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            return new ItemSearchTitokResultBinding((FrameLayout) rootView, frSelectDouyin,
                    ivItemMyLiveBroadcastHead, llItemMyLiveBroadcastUser, tvName, tvSelect);
        }
        // Example: if tvSelect is absent, the first three lookups pass, id holds R.id.tvSelect at
        // the break, and the message ends in id/tvSelect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
