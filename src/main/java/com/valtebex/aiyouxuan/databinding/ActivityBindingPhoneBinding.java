/*
 * Holds typed references to the five children of the activity_binding_phone layout under a
 * LinearLayout root. The inflate overloads build the tree from the layout and pass it to bind.
 * bind finds each child by ID in declaration order and calls the private constructor only when all
 * five are present; otherwise no instance is made and a NullPointerException names the first
 * missing ID.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ActivityBindingPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBindingPhoneNext;

    @NonNull
    public final EditText etBindingPhoneCode;

    /**
     * Despite its et prefix this is looked up and stored as a TextView, so EditText-only methods
     * are not available through this field.
     */
    @NonNull
    public final TextView etBindingPhoneGetCode;

    @NonNull
    public final EditText etBindingPhonePhone;

    @NonNull
    public final ImageView ivBindingPhoneBack;

    private ActivityBindingPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBindingPhoneNext,
                                        @NonNull EditText etBindingPhoneCode, @NonNull TextView etBindingPhoneGetCode,
                                        @NonNull EditText etBindingPhonePhone, @NonNull ImageView ivBindingPhoneBack) {
        this.rootView = rootView;
        this.btnBindingPhoneNext = btnBindingPhoneNext;
        this.etBindingPhoneCode = etBindingPhoneCode;
        this.etBindingPhoneGetCode = etBindingPhoneGetCode;
        this.etBindingPhonePhone = etBindingPhonePhone;
        this.ivBindingPhoneBack = ivBindingPhoneBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater itself never attaches the root; when attachToParent is true the code adds
        // it to parent here, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order and stop at the first null, with id keeping the ID last
        // searched. Example: with etBindingPhoneCode absent, the message names etBindingPhoneCode
        // even if later views such as ivBindingPhoneBack are missing too, since they are never
        // searched.
        missingId: {
            id = R.id.btnBindingPhoneNext;
            Button btnBindingPhoneNext = rootView.findViewById(id);
            if (btnBindingPhoneNext != null) {
                id = R.id.etBindingPhoneCode;
                EditText etBindingPhoneCode = rootView.findViewById(id);
                if (etBindingPhoneCode != null) {
                    id = R.id.etBindingPhoneGetCode;
                    TextView etBindingPhoneGetCode = rootView.findViewById(id);
                    if (etBindingPhoneGetCode != null) {
                        id = R.id.etBindingPhonePhone;
                        EditText etBindingPhonePhone = rootView.findViewById(id);
                        if (etBindingPhonePhone != null) {
                            id = R.id.ivBindingPhoneBack;
                            ImageView ivBindingPhoneBack = rootView.findViewById(id);
                            if (ivBindingPhoneBack != null) {
                                // Cast to LinearLayout; a root of any other class fails here with
                                // ClassCastException.
                                return new ActivityBindingPhoneBinding((LinearLayout) rootView, btnBindingPhoneNext,
                                        etBindingPhoneCode, etBindingPhoneGetCode, etBindingPhonePhone, ivBindingPhoneBack);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
