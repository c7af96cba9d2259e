/*
 * Binds the scroll_left layout, a FrameLayout root that also serves as its item field, plus three
 * required child views. The two plain View fields are typed only as View, so any view class is
 * accepted for those IDs. The binding is created through inflate or by passing an existing root to
 * bind.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ScrollLeftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView; both come from one cast of the root in bind.
     */
    @NonNull
    public final FrameLayout item;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final View vItemClassifyLeft;

    @NonNull
    public final View vItemClassifyLeftIndicator;

    private ScrollLeftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout item,
            @NonNull TextView leftText, @NonNull View vItemClassifyLeft,
            @NonNull View vItemClassifyLeftIndicator) {
        this.rootView = rootView;
        this.item = item;
        this.leftText = leftText;
        this.vItemClassifyLeft = vItemClassifyLeft;
        this.vItemClassifyLeftIndicator = vItemClassifyLeftIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scroll_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollLeftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // item is taken from the root itself rather than looked up, so it cannot be null here.
            // It is set before id is first assigned, and a root that is not a FrameLayout throws
            // ClassCastException before any lookup.
            FrameLayout item = (FrameLayout) rootView;

            id = R.id.left_text;
            TextView leftText = rootView.findViewById(id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.v_item_classify_left;
            // Because the expected type is View, this check fails only when the ID is absent,
            // never because the view is of an unexpected class.
            View vItemClassifyLeft = rootView.findViewById(id);
            if (vItemClassifyLeft == null) {
                break missingId;
            }

            id = R.id.v_item_classify_left_indicator;
            View vItemClassifyLeftIndicator = rootView.findViewById(id);
            if (vItemClassifyLeftIndicator == null) {
                break missingId;
            }

            return new ScrollLeftBinding((FrameLayout) rootView, item, leftText, vItemClassifyLeft,
                    vItemClassifyLeftIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
