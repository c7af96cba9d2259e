/*
 * Binds the dialog_center_sq_dyh layout, a RelativeLayout root holding a SubsamplingScaleImageView
 * ivSucai and a nested RelativeLayout reStartUrl. Both inflate overloads pass the inflated root to
 * bind. bind resolves ivSucai and then reStartUrl, and constructs the binding only when both
 * exist.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogCenterSqDyhBinding implements ViewBinding {


    @androidx.annotation.NonNull
    
    public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView ivSucai;
    /**
     * A child RelativeLayout found by id, separate from rootView even though both have the same
     * type.
     */
    @androidx.annotation.NonNull
    
    public final android.widget.RelativeLayout reStartUrl;


    private final android.widget.RelativeLayout rootView;

    private DialogCenterSqDyhBinding(
        @androidx.annotation.NonNull android.widget.RelativeLayout rootView,
        @androidx.annotation.NonNull com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView ivSucai,
        @androidx.annotation.NonNull android.widget.RelativeLayout reStartUrl
    ) {
        this.rootView = rootView;
      this.ivSucai = ivSucai;
      this.reStartUrl = reStartUrl;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return this.rootView ;
    }

    @androidx.annotation.NonNull
    public static DialogCenterSqDyhBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater
    ) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogCenterSqDyhBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching, so the parent only supplies layout parameters. It is joined
        // below when attachToParent is true and must then be non-null.
        View root = layoutInflater.inflate(R.layout.dialog_center_sq_dyh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogCenterSqDyhBinding bind(
        @androidx.annotation.NonNull android.view.View rootView
    ) {


        int id;
        // If ivSucai is missing, the break happens before reStartUrl is searched, so the error
        // names ivSucai even when both views are absent.
        missingId: {
id = R.id.ivSucai;
          com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView ivSucai = rootView.findViewById(id);
          if (ivSucai == null) {
            break missingId;
          }

id = R.id.reStartUrl;
          android.widget.RelativeLayout reStartUrl = rootView.findViewById(id);
          if (reStartUrl == null) {
            break missingId;
          }

          // The cast requires the layout root to be a RelativeLayout, and any other type throws
          // ClassCastException.
          return new DialogCenterSqDyhBinding((android.widget.RelativeLayout) rootView, ivSucai, reStartUrl);
        }
        // Builds the exception message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
