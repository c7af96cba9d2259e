/*
 * Binds the popu_loading layout, whose root FrameLayout is its only named view. Because of that,
 * bind needs no child lookups, and both fields refer to the same object.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class PopuLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout llLayoutLoading;

    private PopuLoadingBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout llLayoutLoading) {
        this.rootView = rootView;
        this.llLayoutLoading = llLayoutLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuLoadingBinding bind(@NonNull View rootView) {
        // This explicit check stands in for the child lookups used elsewhere, so a null root fails
        // with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The named view is the root itself, so llLayoutLoading and rootView are the same
        // FrameLayout; a root of another class throws ClassCastException.
        FrameLayout llLayoutLoading = (FrameLayout) rootView;

        return new PopuLoadingBinding((FrameLayout) rootView, llLayoutLoading);
    }
}
