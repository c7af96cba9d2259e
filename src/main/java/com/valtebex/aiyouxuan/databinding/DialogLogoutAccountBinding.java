/*
 * Binds the dialog_logout_account layout, a LinearLayout root, to seven child views: the EditTexts
 * edReason and etVerificationCode, the TextViews etPhone, etVerificationGetCode, tvDialogCancel
 * and tvDialogConfirm, and the ImageView ivSubAccountDialogClose. Both inflate overloads end in
 * bind, which resolves the children in declaration order. The binding is constructed only when
 * every child is found, so callers can read all the fields without null checks.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogLogoutAccountBinding implements ViewBinding {


    @androidx.annotation.NonNull
    
    public final android.widget.EditText edReason;
    /**
     * Typed as TextView even though its name starts with et. Any TextView at this id satisfies
     * bind, including an EditText, because EditText extends TextView.
     */
    @androidx.annotation.NonNull
    
    public final android.widget.TextView etPhone;
    @androidx.annotation.NonNull
    
    public final android.widget.EditText etVerificationCode;
    /**
     * Also typed as TextView, so code that uses this field sees only TextView methods.
     */
    @androidx.annotation.NonNull
    
    public final android.widget.TextView etVerificationGetCode;
    @androidx.annotation.NonNull
    
    public final android.widget.ImageView ivSubAccountDialogClose;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvDialogCancel;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvDialogConfirm;


    /**
     * Returned by getRoot narrowed to LinearLayout.
     */
    private final android.widget.LinearLayout rootView;

    private DialogLogoutAccountBinding(
        @androidx.annotation.NonNull android.widget.LinearLayout rootView,
        @androidx.annotation.NonNull android.widget.EditText edReason,
        @androidx.annotation.NonNull android.widget.TextView etPhone,
        @androidx.annotation.NonNull android.widget.EditText etVerificationCode,
        @androidx.annotation.NonNull android.widget.TextView etVerificationGetCode,
        @androidx.annotation.NonNull android.widget.ImageView ivSubAccountDialogClose,
        @androidx.annotation.NonNull android.widget.TextView tvDialogCancel,
        @androidx.annotation.NonNull android.widget.TextView tvDialogConfirm
    ) {
        this.rootView = rootView;
      this.edReason = edReason;
      this.etPhone = etPhone;
      this.etVerificationCode = etVerificationCode;
      this.etVerificationGetCode = etVerificationGetCode;
      this.ivSubAccountDialogClose = ivSubAccountDialogClose;
      this.tvDialogCancel = tvDialogCancel;
      this.tvDialogConfirm = tvDialogConfirm;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return this.rootView ;
    }

    @androidx.annotation.NonNull
    public static DialogLogoutAccountBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater
    ) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogLogoutAccountBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only so the root gets matching layout parameters; the inflater
        // never attaches it.
        View root = layoutInflater.inflate(R.layout.dialog_logout_account, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogLogoutAccountBinding bind(
        @androidx.annotation.NonNull android.view.View rootView
    ) {


        int id;
        // The first of the seven lookups that returns null ends the block. For example, a layout
        // without etVerificationCode leaves id at R.id.etVerificationCode, and the four later
        // views are never searched.
        missingId: {
id = R.id.edReason;
          // findViewById searches the root and all its descendants, so these views may sit at any
          // depth under the LinearLayout.
          android.widget.EditText edReason = rootView.findViewById(id);
          if (edReason == null) {
            break missingId;
          }

id = R.id.etPhone;
          android.widget.TextView etPhone = rootView.findViewById(id);
          if (etPhone == null) {
            break missingId;
          }

id = R.id.etVerificationCode;
          android.widget.EditText etVerificationCode = rootView.findViewById(id);
          if (etVerificationCode == null) {
            break missingId;
          }

id = R.id.etVerificationGetCode;
          android.widget.TextView etVerificationGetCode = rootView.findViewById(id);
          if (etVerificationGetCode == null) {
            break missingId;
          }

id = R.id.ivSubAccountDialogClose;
          android.widget.ImageView ivSubAccountDialogClose = rootView.findViewById(id);
          if (ivSubAccountDialogClose == null) {
            break missingId;
          }

id = R.id.tvDialogCancel;
          android.widget.TextView tvDialogCancel = rootView.findViewById(id);
          if (tvDialogCancel == null) {
            break missingId;
          }

id = R.id.tvDialogConfirm;
          android.widget.TextView tvDialogConfirm = rootView.findViewById(id);
          if (tvDialogConfirm == null) {
            break missingId;
          }

          // The cast requires the layout root to be a LinearLayout, and any other type throws
          // ClassCastException.
          return new DialogLogoutAccountBinding((android.widget.LinearLayout) rootView, edReason,
              etPhone, etVerificationCode, etVerificationGetCode, ivSubAccountDialogClose, tvDialogCancel,
              tvDialogConfirm);
        }
        // Reached only through a break; the resource name of the failing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
