/*
 * Binds the dialog_service_switch layout, a LinearLayout root with one ListView exposed as
 * lvService. Both inflate overloads pass the inflated root to bind, which throws a
 * NullPointerException naming lvService when that view is absent.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogServiceSwitchBinding implements ViewBinding {


    @androidx.annotation.NonNull
    
    public final ListView lvService;


    private final android.widget.LinearLayout rootView;

    private DialogServiceSwitchBinding(
        @androidx.annotation.NonNull android.widget.LinearLayout rootView,
        @androidx.annotation.NonNull ListView lvService
    ) {
        this.rootView = rootView;
      this.lvService = lvService;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return this.rootView ;
    }

    @androidx.annotation.NonNull
    public static DialogServiceSwitchBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater
    ) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogServiceSwitchBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater layoutInflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching, so the parent only supplies layout parameters.
        View root = layoutInflater.inflate(R.layout.dialog_service_switch, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, because this runs whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogServiceSwitchBinding bind(
        @androidx.annotation.NonNull android.view.View rootView
    ) {


        int id;
        missingId: {

id = R.id.lvService;
          ListView lvService = rootView.findViewById(id);
          if (lvService == null) {
            break missingId;
          }

          // The cast requires a LinearLayout root, and any other type throws ClassCastException.
          return new DialogServiceSwitchBinding((android.widget.LinearLayout) rootView, lvService);
        }
        // Only lvService can be reported here, because it is the only id looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
