/*
 * Gives typed access to the two children of the activity_binding_weixin layout, a Button and a
 * back ImageView, under a LinearLayout root. Inflating goes through bind, which finds both
 * children by ID and builds the instance, or throws a NullPointerException naming whichever was
 * missing first.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ActivityBindingWeixinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBindingWeiXinNext;

    @NonNull
    public final ImageView ivBindingWeiXinBack;

    private ActivityBindingWeixinBinding(@NonNull LinearLayout rootView, @NonNull Button btnBindingWeiXinNext,
                                         @NonNull ImageView ivBindingWeiXinBack) {
        this.rootView = rootView;
        this.btnBindingWeiXinNext = btnBindingWeiXinNext;
        this.ivBindingWeiXinBack = ivBindingWeiXinBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindingWeixinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindingWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Layout params come from parent, but the root is added to parent only when attachToParent
        // is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_binding_weixin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindingWeixinBinding bind(@NonNull View rootView) {
        int id;
        // btnBindingWeiXinNext is checked first, so if both views are absent the error names that
        // one; if only the back image is missing, id has already moved on to
        // R.id.ivBindingWeiXinBack.
        missingId: {
            id = R.id.btnBindingWeiXinNext;
            Button btnBindingWeiXinNext = rootView.findViewById(id);
            if (btnBindingWeiXinNext != null) {
                id = R.id.ivBindingWeiXinBack;
                ImageView ivBindingWeiXinBack = rootView.findViewById(id);
                if (ivBindingWeiXinBack != null) {
                    return new ActivityBindingWeixinBinding((LinearLayout) rootView, btnBindingWeiXinNext,
                            ivBindingWeiXinBack);
                }
            }
        }
        // Reached only when a lookup returned null; the name resolved from id goes into the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
