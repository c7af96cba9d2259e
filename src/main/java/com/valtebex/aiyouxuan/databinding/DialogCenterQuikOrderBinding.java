/*
 * Binds the dialog_center_quik_order layout, whose root is a RelativeLayout, to typed fields for
 * its tvTitle, tvcancel and tvconfirm TextViews. Both inflate overloads end in bind, which looks
 * the three views up in that order. bind builds the binding only when all three are found and
 * otherwise throws an exception naming the missing view's resource.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogCenterQuikOrderBinding implements ViewBinding {


    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvcancel;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvconfirm;


    /**
     * Private and returned by getRoot, which narrows it to RelativeLayout for callers.
     */
    private final android.widget.RelativeLayout rootView;

    private DialogCenterQuikOrderBinding(
        @androidx.annotation.NonNull android.widget.RelativeLayout rootView,
        @androidx.annotation.NonNull android.widget.TextView tvTitle,
        @androidx.annotation.NonNull android.widget.TextView tvcancel,
        @androidx.annotation.NonNull android.widget.TextView tvconfirm
    ) {
        this.rootView = rootView;
      this.tvTitle = tvTitle;
      this.tvcancel = tvcancel;
      this.tvconfirm = tvconfirm;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return this.rootView ;
    }

    @androidx.annotation.NonNull
    public static DialogCenterQuikOrderBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater
    ) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogCenterQuikOrderBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attach set to false gives the root layout parameters for the
        // parent's type without adding it. Attaching, if requested, happens on the next lines and
        // then needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.dialog_center_quik_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogCenterQuikOrderBinding bind(
        @androidx.annotation.NonNull android.view.View rootView
    ) {


        int id;
        // A failed lookup breaks out with id still holding that view's id; if tvTitle exists but
        // tvcancel does not, the message names tvcancel and tvconfirm is never looked up.
        missingId: {
id = R.id.tvTitle;
          android.widget.TextView tvTitle = rootView.findViewById(id);
          if (tvTitle == null) {
            break missingId;
          }

id = R.id.tvcancel;
          android.widget.TextView tvcancel = rootView.findViewById(id);
          if (tvcancel == null) {
            break missingId;
          }

id = R.id.tvconfirm;
          android.widget.TextView tvconfirm = rootView.findViewById(id);
          if (tvconfirm == null) {
            break missingId;
          }

          // Throws ClassCastException if rootView is not a RelativeLayout.
          return new DialogCenterQuikOrderBinding((android.widget.RelativeLayout) rootView, tvTitle, tvcancel,
              tvconfirm);
        }
        // getResourceName turns the failing id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
