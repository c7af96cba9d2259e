/*
 * Binds the nine named children of the activity_common_html layout, under a ConstraintLayout root,
 * to typed final fields. inflate creates the tree and bind resolves each child by ID in
 * declaration order before the private constructor stores them. The fields never change
 * afterwards. The type of each field follows the lookup rather than its name, and a missing child
 * ends construction with a NullPointerException naming the first absent ID.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityCommonHtmlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flX5Container;

    /**
     * Typed as RelativeLayout even though both the field and its ID are called frameLayout.
     */
    @NonNull
    public final RelativeLayout frameLayout;

    /**
     * GifImageView comes from the pl.droidsonroids.gif library, so the layout must declare that
     * class for this ID or the assignment after findViewById throws ClassCastException.
     */
    @NonNull
    public final GifImageView givHtmlLoading;

    @NonNull
    public final ImageView ivHtmlBack;

    @NonNull
    public final TextView tvHtmlBack;

    /**
     * Stored as ImageView, as is tvHtmlShare below, so TextView calls such as setText are not
     * available on it despite the tv prefix.
     */
    @NonNull
    public final ImageView tvHtmlFollow;

    @NonNull
    public final ImageView tvHtmlShare;

    @NonNull
    public final TextView tvHtmlSubmit;

    @NonNull
    public final TextView tvHtmlTitle;

    private ActivityCommonHtmlBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flX5Container,
                                      @NonNull RelativeLayout frameLayout, @NonNull GifImageView givHtmlLoading,
                                      @NonNull ImageView ivHtmlBack, @NonNull TextView tvHtmlBack,
                                      @NonNull ImageView tvHtmlFollow, @NonNull ImageView tvHtmlShare,
                                      @NonNull TextView tvHtmlSubmit, @NonNull TextView tvHtmlTitle) {
        this.rootView = rootView;
        this.flX5Container = flX5Container;
        this.frameLayout = frameLayout;
        this.givHtmlLoading = givHtmlLoading;
        this.ivHtmlBack = ivHtmlBack;
        this.tvHtmlBack = tvHtmlBack;
        this.tvHtmlFollow = tvHtmlFollow;
        this.tvHtmlShare = tvHtmlShare;
        this.tvHtmlSubmit = tvHtmlSubmit;
        this.tvHtmlTitle = tvHtmlTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent only supplies layout params here; the explicit addView below does the attaching
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_common_html, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonHtmlBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups nest one inside the next, each guarded by a null check, and the first null
        // ends the block with id holding that view's ID. Example: with flX5Container, frameLayout
        // and givHtmlLoading found but ivHtmlBack missing, id is R.id.ivHtmlBack and none of the
        // later views are searched.
        missingId: {
            id = R.id.flX5Container;
            FrameLayout flX5Container = rootView.findViewById(id);
            if (flX5Container != null) {
                id = R.id.frameLayout;
                RelativeLayout frameLayout = rootView.findViewById(id);
                if (frameLayout != null) {
                    id = R.id.givHtmlLoading;
                    GifImageView givHtmlLoading = rootView.findViewById(id);
                    if (givHtmlLoading != null) {
                        id = R.id.ivHtmlBack;
                        ImageView ivHtmlBack = rootView.findViewById(id);
                        if (ivHtmlBack != null) {
                            id = R.id.tvHtmlBack;
                            TextView tvHtmlBack = rootView.findViewById(id);
                            if (tvHtmlBack != null) {
                                id = R.id.tvHtmlFollow;
                                ImageView tvHtmlFollow = rootView.findViewById(id);
                                if (tvHtmlFollow != null) {
                                    id = R.id.tvHtmlShare;
                                    ImageView tvHtmlShare = rootView.findViewById(id);
                                    if (tvHtmlShare != null) {
                                        id = R.id.tvHtmlSubmit;
                                        TextView tvHtmlSubmit = rootView.findViewById(id);
                                        if (tvHtmlSubmit != null) {
                                            id = R.id.tvHtmlTitle;
                                            TextView tvHtmlTitle = rootView.findViewById(id);
                                            if (tvHtmlTitle != null) {
                                                // Requires the root to be a ConstraintLayout; any
                                                // other class throws ClassCastException here.
                                                return new ActivityCommonHtmlBinding((ConstraintLayout) rootView,
                                                        flX5Container, frameLayout, givHtmlLoading, ivHtmlBack,
                                                        tvHtmlBack, tvHtmlFollow, tvHtmlShare, tvHtmlSubmit, tvHtmlTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the ID left in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
