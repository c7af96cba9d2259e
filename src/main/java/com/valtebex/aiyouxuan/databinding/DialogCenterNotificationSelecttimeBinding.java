/*
 * Holds typed references to the views of the dialog_center_notification_selecttime layout, a
 * LinearLayout root with eight TextViews. The one-argument inflate delegates to the three-argument
 * inflate, which inflates the layout and passes its root to bind. bind looks up each child by id
 * and calls the private constructor only after all of them are found, so every instance has all
 * eight fields set. Callers show getRoot() and read the public final fields; nothing is reassigned
 * after construction.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogCenterNotificationSelecttimeBinding implements ViewBinding {


    @androidx.annotation.NonNull
    
    public final android.widget.TextView tv60Day;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tv90Day;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvEndTiem;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvLastMonth;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvStartTime;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvThisMonth;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvcancel;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvconfirm;


    /**
     * Kept private and exposed through getRoot, so callers receive it typed as LinearLayout rather
     * than as a plain View.
     */
    private final android.widget.LinearLayout rootView;

    private DialogCenterNotificationSelecttimeBinding(
        @androidx.annotation.NonNull android.widget.LinearLayout rootView,
        @androidx.annotation.NonNull android.widget.TextView tv60Day,
        @androidx.annotation.NonNull android.widget.TextView tv90Day,
        @androidx.annotation.NonNull android.widget.TextView tvEndTiem,
        @androidx.annotation.NonNull android.widget.TextView tvLastMonth,
        @androidx.annotation.NonNull android.widget.TextView tvStartTime,
        @androidx.annotation.NonNull android.widget.TextView tvThisMonth,
        @androidx.annotation.NonNull android.widget.TextView tvcancel,
        @androidx.annotation.NonNull android.widget.TextView tvconfirm
    ) {
        this.rootView = rootView;
      this.tv60Day = tv60Day;
      this.tv90Day = tv90Day;
      this.tvEndTiem = tvEndTiem;
      this.tvLastMonth = tvLastMonth;
      this.tvStartTime = tvStartTime;
      this.tvThisMonth = tvThisMonth;
      this.tvcancel = tvcancel;
      this.tvconfirm = tvconfirm;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return this.rootView ;
    }

    @androidx.annotation.NonNull
    public static DialogCenterNotificationSelecttimeBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater
    ) {
        // Inflates with no parent and without attaching, so the layout root's own layout
        // parameters are not resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogCenterNotificationSelecttimeBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // is still passed so the root gets layout parameters built for that parent's type, and
        // attaching happens separately below.
        View root = layoutInflater.inflate(R.layout.dialog_center_notification_selecttime, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and a null parent here throws
            // NullPointerException, so a parent is required whenever attaching is requested.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogCenterNotificationSelecttimeBinding bind(
        @androidx.annotation.NonNull android.view.View rootView
    ) {


        // Holds the id of the view being looked up, so after a break it is the id of the first
        // missing view.
        int id;
        // Lookups run in declaration order, and the first null result breaks out of this block and
        // skips the remaining lookups. For example, if tv60Day is found but tv90Day is not, id
        // stays at R.id.tv90Day and the error below names only that view.
        missingId: {
id = R.id.tv60Day;
          android.widget.TextView tv60Day = rootView.findViewById(id);
          if (tv60Day == null) {
            break missingId;
          }

id = R.id.tv90Day;
          android.widget.TextView tv90Day = rootView.findViewById(id);
          if (tv90Day == null) {
            break missingId;
          }

id = R.id.tvEndTiem;
          android.widget.TextView tvEndTiem = rootView.findViewById(id);
          if (tvEndTiem == null) {
            break missingId;
          }

id = R.id.tvLastMonth;
          android.widget.TextView tvLastMonth = rootView.findViewById(id);
          if (tvLastMonth == null) {
            break missingId;
          }

id = R.id.tvStartTime;
          android.widget.TextView tvStartTime = rootView.findViewById(id);
          if (tvStartTime == null) {
            break missingId;
          }

id = R.id.tvThisMonth;
          android.widget.TextView tvThisMonth = rootView.findViewById(id);
          if (tvThisMonth == null) {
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

          // The cast assumes the layout root is a LinearLayout, so passing bind a root of another
          // type throws ClassCastException here.
          return new DialogCenterNotificationSelecttimeBinding((android.widget.LinearLayout) rootView, tv60Day, tv90Day,
              tvEndTiem, tvLastMonth, tvStartTime, tvThisMonth, tvcancel, tvconfirm);
        }
        // Reached only through a break above; it turns the numeric id into its resource name so
        // the exception message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
