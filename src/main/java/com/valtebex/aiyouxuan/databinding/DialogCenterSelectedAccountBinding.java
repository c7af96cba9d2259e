/*
 * Binds the dialog_center_selected_account layout, with a RelativeLayout root, to an ImageView
 * ivClose, an AtMostRecyclerView rvDouyinList and a TextView tvTitle. Both inflate overloads end
 * in bind, which resolves the three views in that order. The binding is built only when all three
 * are present, and a missing one produces a NullPointerException naming its resource.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogCenterSelectedAccountBinding implements ViewBinding {


    @androidx.annotation.NonNull
    
    public final android.widget.ImageView ivClose;
    /**
     * Typed as the app's AtMostRecyclerView, so the layout must declare that class at this id for
     * bind to succeed.
     */
    @androidx.annotation.NonNull
    
    public final com.valtebex.aiyouxuan.common.utils.AtMostRecyclerView rvDouyinList;
    @androidx.annotation.NonNull
    
    public final android.widget.TextView tvTitle;


    private final android.widget.RelativeLayout rootView;

    private DialogCenterSelectedAccountBinding(
        @androidx.annotation.NonNull android.widget.RelativeLayout rootView,
        @androidx.annotation.NonNull android.widget.ImageView ivClose,
        @androidx.annotation.NonNull com.valtebex.aiyouxuan.common.utils.AtMostRecyclerView rvDouyinList,
        @androidx.annotation.NonNull android.widget.TextView tvTitle
    ) {
        this.rootView = rootView;
      this.ivClose = ivClose;
      this.rvDouyinList = rvDouyinList;
      this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return this.rootView ;
    }

    @androidx.annotation.NonNull
    public static DialogCenterSelectedAccountBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater
    ) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogCenterSelectedAccountBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching, so the parent only shapes the layout parameters. It is
        // joined on the next lines when attachToParent is true, and it must be non-null in that
        // case.
        View root = layoutInflater.inflate(R.layout.dialog_center_selected_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogCenterSelectedAccountBinding bind(
        @androidx.annotation.NonNull android.view.View rootView
    ) {


        int id;
        // If ivClose is found but rvDouyinList is missing, id stays at R.id.rvDouyinList, tvTitle
        // is never looked up, and the message names rvDouyinList.
        missingId: {
id = R.id.ivClose;
          android.widget.ImageView ivClose = rootView.findViewById(id);
          if (ivClose == null) {
            break missingId;
          }

id = R.id.rvDouyinList;
          // Assigning to this type casts the found view, so a different view class at this id
          // throws ClassCastException instead of breaking out.
          com.valtebex.aiyouxuan.common.utils.AtMostRecyclerView rvDouyinList = rootView.findViewById(id);
          if (rvDouyinList == null) {
            break missingId;
          }

id = R.id.tvTitle;
          android.widget.TextView tvTitle = rootView.findViewById(id);
          if (tvTitle == null) {
            break missingId;
          }

          // The cast requires the root to be a RelativeLayout.
          return new DialogCenterSelectedAccountBinding((android.widget.RelativeLayout) rootView, ivClose,
              rvDouyinList, tvTitle);
        }
        // Turns the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
