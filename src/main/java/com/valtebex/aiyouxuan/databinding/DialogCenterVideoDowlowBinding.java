/*
 * Binds the dialog_center_video_dowlow layout, a RelativeLayout root with one ProgressBar exposed
 * as tvPro. Both inflate overloads pass the inflated root to bind, which throws a
 * NullPointerException naming tvPro when that view is absent.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogCenterVideoDowlowBinding implements ViewBinding {


    /**
     * Declared as a ProgressBar despite its tv prefix, so the view at R.id.tvPro must be a
     * ProgressBar or the assignment in bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    
    public final ProgressBar tvPro;


    private final android.widget.RelativeLayout rootView;

    private DialogCenterVideoDowlowBinding(
        @androidx.annotation.NonNull android.widget.RelativeLayout rootView,
        @androidx.annotation.NonNull ProgressBar tvPro
    ) {
        this.rootView = rootView;
      this.tvPro = tvPro;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return this.rootView ;
    }

    @androidx.annotation.NonNull
    public static DialogCenterVideoDowlowBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater
    ) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogCenterVideoDowlowBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching and joins the parent below only when attachToParent is true,
        // so a null parent with true fails there.
        View root = layoutInflater.inflate(R.layout.dialog_center_video_dowlow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogCenterVideoDowlowBinding bind(
        @androidx.annotation.NonNull android.view.View rootView
    ) {


        int id;
        missingId: {

id = R.id.tvPro;
          ProgressBar tvPro = rootView.findViewById(id);
          if (tvPro == null) {
            break missingId;
          }

          // The cast requires a RelativeLayout root.
          return new DialogCenterVideoDowlowBinding((android.widget.RelativeLayout) rootView, tvPro);
        }
        // Only tvPro can be reported, because it is the only id looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
