/*
 * Gives typed access to the nine children of the activity_edit_phone layout under a FrameLayout
 * root. Several IDs use snake_case while their fields use camelCase, so bind maps, for example,
 * R.id.tv_common_dialog_title to tvCommonDialogTitle; others such as etEdit and tvconfirm keep the
 * same spelling. inflate builds the tree and bind resolves the children in a fixed order. The
 * private constructor runs only when all nine are found; otherwise bind throws a
 * NullPointerException for the first absent ID.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ActivityEditPhoneBinding implements ViewBinding {
    /**
     * FrameLayout because bind casts the passed root to that class; getRoot returns this same
     * reference.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etEdit;

    @NonNull
    public final ImageView ivMyLiveBroadcastListSearchClear;

    @NonNull
    public final LinearLayout llMyLiveBroadcastListSearchContainer;

    @NonNull
    public final RelativeLayout refinish;

    @NonNull
    public final TextView tvCommonDialogTitle;

    @NonNull
    public final TextView tvDouyinName;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvNotTrue;

    /**
     * The field name tvconfirm matches its ID R.id.tvconfirm exactly, lowercase c included, and
     * bind looks it up last.
     */
    @NonNull
    public final TextView tvconfirm;

    private ActivityEditPhoneBinding(@NonNull FrameLayout rootView, @NonNull EditText etEdit,
                                     @NonNull ImageView ivMyLiveBroadcastListSearchClear,
                                     @NonNull LinearLayout llMyLiveBroadcastListSearchContainer,
                                     @NonNull RelativeLayout refinish, @NonNull TextView tvCommonDialogTitle,
                                     @NonNull TextView tvDouyinName, @NonNull TextView tvInvite,
                                     @NonNull TextView tvNotTrue, @NonNull TextView tvconfirm) {
        this.rootView = rootView;
        this.etEdit = etEdit;
        this.ivMyLiveBroadcastListSearchClear = ivMyLiveBroadcastListSearchClear;
        this.llMyLiveBroadcastListSearchContainer = llMyLiveBroadcastListSearchContainer;
        this.refinish = refinish;
        this.tvCommonDialogTitle = tvCommonDialogTitle;
        this.tvDouyinName = tvDouyinName;
        this.tvInvite = tvInvite;
        this.tvNotTrue = tvNotTrue;
        this.tvconfirm = tvconfirm;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Layout params come from parent while the inflater is told not to attach; the addView
        // below does that when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from etEdit first to tvconfirm last, and the first null decides the error.
        // Example: if refinish and tvInvite are both missing, id is R.id.refinish when the block
        // ends, because tvInvite is never searched.
        missingId: {
            id = R.id.etEdit;
            EditText etEdit = rootView.findViewById(id);
            if (etEdit != null) {
                id = R.id.iv_my_live_broadcast_list_search_clear;
                ImageView ivMyLiveBroadcastListSearchClear = rootView.findViewById(id);
                if (ivMyLiveBroadcastListSearchClear != null) {
                    id = R.id.ll_my_live_broadcast_list_search_container;
                    LinearLayout llMyLiveBroadcastListSearchContainer = rootView.findViewById(id);
                    if (llMyLiveBroadcastListSearchContainer != null) {
                        id = R.id.refinish;
                        RelativeLayout refinish = rootView.findViewById(id);
                        if (refinish != null) {
                            id = R.id.tv_common_dialog_title;
                            TextView tvCommonDialogTitle = rootView.findViewById(id);
                            if (tvCommonDialogTitle != null) {
                                id = R.id.tvDouyinName;
                                TextView tvDouyinName = rootView.findViewById(id);
                                if (tvDouyinName != null) {
                                    id = R.id.tvInvite;
                                    TextView tvInvite = rootView.findViewById(id);
                                    if (tvInvite != null) {
                                        id = R.id.tvNotTrue;
                                        TextView tvNotTrue = rootView.findViewById(id);
                                        if (tvNotTrue != null) {
                                            id = R.id.tvconfirm;
                                            TextView tvconfirm = rootView.findViewById(id);
                                            if (tvconfirm != null) {
                                                // A root that is not a FrameLayout fails here with
                                                // ClassCastException.
                                                return new ActivityEditPhoneBinding((FrameLayout) rootView, etEdit,
                                                        ivMyLiveBroadcastListSearchClear,
                                                        llMyLiveBroadcastListSearchContainer, refinish, tvCommonDialogTitle,
                                                        tvDouyinName, tvInvite, tvNotTrue, tvconfirm);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName reports the ID's resource name rather than the field name, e.g.
        // iv_my_live_broadcast_list_search_clear instead of ivMyLiveBroadcastListSearchClear.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
