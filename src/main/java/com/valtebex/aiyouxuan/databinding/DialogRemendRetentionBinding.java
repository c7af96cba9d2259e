/*
 * Binds the dialog_remend_retention layout, a LinearLayout root, to four TextViews whose fields
 * are camel-case forms of the tv_dialog_agreement_ resource ids. Both inflate overloads end in
 * bind, which resolves cancel, confirm, content and title in that order. bind constructs the
 * binding only if all four exist and otherwise throws an exception naming the first missing one.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogRemendRetentionBinding implements ViewBinding {


    /**
     * Resolved from R.id.tv_dialog_agreement_cancel; because the field names drop the underscores,
     * search the layout by the underscore id.
     */
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvDialogAgreementCancel;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvDialogAgreementConfirm;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvDialogAgreementContent;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvDialogAgreementTitle;


    /**
     * Private root, returned narrowed to LinearLayout by getRoot.
     */
    private final android.widget.LinearLayout rootView;

    private DialogRemendRetentionBinding(
        @androidx.annotation.NonNull android.widget.LinearLayout rootView,
        @androidx.annotation.NonNull android.widget.TextView tvDialogAgreementCancel,
        @androidx.annotation.NonNull android.widget.TextView tvDialogAgreementConfirm,
        @androidx.annotation.NonNull android.widget.TextView tvDialogAgreementContent,
        @androidx.annotation.NonNull android.widget.TextView tvDialogAgreementTitle
    ) {
        this.rootView = rootView;
      this.tvDialogAgreementCancel = tvDialogAgreementCancel;
      this.tvDialogAgreementConfirm = tvDialogAgreementConfirm;
      this.tvDialogAgreementContent = tvDialogAgreementContent;
      this.tvDialogAgreementTitle = tvDialogAgreementTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return this.rootView ;
    }

    @androidx.annotation.NonNull
    public static DialogRemendRetentionBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater
    ) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogRemendRetentionBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only shapes layout parameters here; the inflater never attaches it.
        View root = layoutInflater.inflate(R.layout.dialog_remend_retention, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogRemendRetentionBinding bind(
        @androidx.annotation.NonNull android.view.View rootView
    ) {


        int id;
        // If cancel and confirm are found but content is missing, id stays at
        // R.id.tv_dialog_agreement_content, title is never looked up, and the message names the
        // content view.
        missingId: {
id = R.id.tv_dialog_agreement_cancel;
          android.widget.TextView tvDialogAgreementCancel = rootView.findViewById(id);
          if (tvDialogAgreementCancel == null) {
            break missingId;
          }

id = R.id.tv_dialog_agreement_confirm;
          android.widget.TextView tvDialogAgreementConfirm = rootView.findViewById(id);
          if (tvDialogAgreementConfirm == null) {
            break missingId;
          }

id = R.id.tv_dialog_agreement_content;
          android.widget.TextView tvDialogAgreementContent = rootView.findViewById(id);
          if (tvDialogAgreementContent == null) {
            break missingId;
          }

id = R.id.tv_dialog_agreement_title;
          android.widget.TextView tvDialogAgreementTitle = rootView.findViewById(id);
          if (tvDialogAgreementTitle == null) {
            break missingId;
          }

          // The cast requires a LinearLayout root.
          return new DialogRemendRetentionBinding((android.widget.LinearLayout) rootView,
              tvDialogAgreementCancel, tvDialogAgreementConfirm, tvDialogAgreementContent,
              tvDialogAgreementTitle);
        }
        // getResourceName gives the package-qualified name of the failing id, which goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
