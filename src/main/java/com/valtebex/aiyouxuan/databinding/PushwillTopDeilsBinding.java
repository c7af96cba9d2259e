/*
 * Binds the pushwill_top_deils layout, which has eight required TextViews under a LinearLayout
 * root. Calls always flow from inflate, or from direct use of bind, into bind. There each ID is
 * resolved in turn before the private constructor stores the results. The binding offers no
 * setters, so callers write text straight into the public TextView fields.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class PushwillTopDeilsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All eight child fields are plain TextView, so a view with one of these IDs but of a
     * non-TextView class causes a ClassCastException during bind.
     */
    @NonNull
    public final TextView tvTopAmountPaid;

    @NonNull
    public final TextView tvTopExpected;

    @NonNull
    public final TextView tvTopMaximum;

    @NonNull
    public final TextView tvTopOptimization;

    @NonNull
    public final TextView tvTopOrderTime;

    @NonNull
    public final TextView tvTopOrientationDetail;

    @NonNull
    public final TextView tvTopTarget;

    @NonNull
    public final TextView tvTopinvestmentPaid;

    /**
     * Parameter order must match the argument order in bind, because all eight parameters share
     * one type and a swap would compile without error.
     */
    private PushwillTopDeilsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTopAmountPaid, @NonNull TextView tvTopExpected,
            @NonNull TextView tvTopMaximum, @NonNull TextView tvTopOptimization,
            @NonNull TextView tvTopOrderTime, @NonNull TextView tvTopOrientationDetail,
            @NonNull TextView tvTopTarget, @NonNull TextView tvTopinvestmentPaid) {
        this.rootView = rootView;
        this.tvTopAmountPaid = tvTopAmountPaid;
        this.tvTopExpected = tvTopExpected;
        this.tvTopMaximum = tvTopMaximum;
        this.tvTopOptimization = tvTopOptimization;
        this.tvTopOrderTime = tvTopOrderTime;
        this.tvTopOrientationDetail = tvTopOrientationDetail;
        this.tvTopTarget = tvTopTarget;
        this.tvTopinvestmentPaid = tvTopinvestmentPaid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushwillTopDeilsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushwillTopDeilsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with the parent's layout params but is not attached. When
        // attachToParent is true, the explicit addView that follows needs parent to be non-null.
        View root = inflater.inflate(R.layout.pushwill_top_deils, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushwillTopDeilsBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups run in declaration order, and each first sets id so that a break can
        // report the failing view. For example, if tvTopTarget and tvTopinvestmentPaid were both
        // missing, only tvTopTarget would appear in the exception.
        missingId: {
            id = R.id.tvTopAmountPaid;
            TextView tvTopAmountPaid = rootView.findViewById(id);
            if (tvTopAmountPaid == null) {
                break missingId;
            }

            id = R.id.tvTopExpected;
            TextView tvTopExpected = rootView.findViewById(id);
            if (tvTopExpected == null) {
                break missingId;
            }

            id = R.id.tvTopMaximum;
            TextView tvTopMaximum = rootView.findViewById(id);
            if (tvTopMaximum == null) {
                break missingId;
            }

            id = R.id.tvTopOptimization;
            TextView tvTopOptimization = rootView.findViewById(id);
            if (tvTopOptimization == null) {
                break missingId;
            }

            id = R.id.tvTopOrderTime;
            TextView tvTopOrderTime = rootView.findViewById(id);
            if (tvTopOrderTime == null) {
                break missingId;
            }

            id = R.id.tvTopOrientationDetail;
            TextView tvTopOrientationDetail = rootView.findViewById(id);
            if (tvTopOrientationDetail == null) {
                break missingId;
            }

            id = R.id.tvTopTarget;
            TextView tvTopTarget = rootView.findViewById(id);
            if (tvTopTarget == null) {
                break missingId;
            }

            id = R.id.tvTopinvestmentPaid;
            TextView tvTopinvestmentPaid = rootView.findViewById(id);
            if (tvTopinvestmentPaid == null) {
                break missingId;
            }

            return new PushwillTopDeilsBinding((LinearLayout) rootView, tvTopAmountPaid,
                    tvTopExpected, tvTopMaximum, tvTopOptimization, tvTopOrderTime,
                    tvTopOrientationDetail, tvTopTarget, tvTopinvestmentPaid);
        }
        // Resolving the integer ID to its full resource name makes the message readable, e.g.
        // ending in ":id/tvTopOrderTime" when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
