/*
 * Binds the pushwill_selectdouyin_dialog_bottom layout, a LinearLayout root with one required
 * TextView. The instance can come from inflate or from bind on an existing root.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class PushwillSelectdouyinDialogBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAddDouyinNumber;

    private PushwillSelectdouyinDialogBottomBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAddDouyinNumber) {
        this.rootView = rootView;
        this.tvAddDouyinNumber = tvAddDouyinNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushwillSelectdouyinDialogBottomBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushwillSelectdouyinDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root params suited to
        // that parent without adding it. When attachToParent is true, the next lines add it, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.pushwill_selectdouyin_dialog_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushwillSelectdouyinDialogBottomBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, any break here always reports that single TextView's ID. A root
        // that is not a LinearLayout fails with ClassCastException on the return line instead.
        missingId: {
            id = R.id.tvAddDouyinNumber;
            TextView tvAddDouyinNumber = rootView.findViewById(id);
            if (tvAddDouyinNumber == null) {
                break missingId;
            }

            return new PushwillSelectdouyinDialogBottomBinding((LinearLayout) rootView, tvAddDouyinNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
