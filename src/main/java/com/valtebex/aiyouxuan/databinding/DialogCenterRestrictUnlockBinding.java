/*
 * Binds the dialog_center_restrict_unlock layout, whose FrameLayout root also serves as
 * dialogCenterRestrictUnlockContainer, and exposes its gif_loading GifImageView as gifLoading.
 * Both inflate overloads end in bind, which needs only that one child to be present.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogCenterRestrictUnlockBinding implements ViewBinding {


    /**
     * Same object as the root view: bind passes rootView for both constructor arguments, so this
     * field and getRoot() return the same FrameLayout.
     */
    @androidx.annotation.NonNull
    
    public final FrameLayout dialogCenterRestrictUnlockContainer;
    /**
     * Looked up by the resource id gif_loading; the Java name is the camel-case form, so search
     * the layout file by the underscore name.
     */
    @androidx.annotation.NonNull
    public final pl.droidsonroids.gif.GifImageView gifLoading;


    private final FrameLayout rootView;

    private DialogCenterRestrictUnlockBinding(
        @androidx.annotation.NonNull FrameLayout rootView,
        @androidx.annotation.NonNull FrameLayout dialogCenterRestrictUnlockContainer,
        @androidx.annotation.NonNull pl.droidsonroids.gif.GifImageView gifLoading
    ) {
        this.rootView = rootView;
      this.dialogCenterRestrictUnlockContainer = dialogCenterRestrictUnlockContainer;
      this.gifLoading = gifLoading;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return this.rootView ;
    }

    @androidx.annotation.NonNull
    public static DialogCenterRestrictUnlockBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater
    ) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogCenterRestrictUnlockBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies layout parameters here; it is joined only when attachToParent
        // is true, and a null parent then throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.dialog_center_restrict_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogCenterRestrictUnlockBinding bind(
        @androidx.annotation.NonNull android.view.View rootView
    ) {


        int id;
        // id is assigned only once in this block, so the throw below can only ever report
        // gif_loading.
        missingId: {

          id = R.id.gif_loading;
          pl.droidsonroids.gif.GifImageView gifLoading = rootView.findViewById(id);
          if (gifLoading == null) {
            break missingId;
          }

          // Both casts assume the root is a FrameLayout, and any other root type throws
          // ClassCastException.
          return new DialogCenterRestrictUnlockBinding((FrameLayout) rootView,
              (FrameLayout) rootView,
              gifLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
