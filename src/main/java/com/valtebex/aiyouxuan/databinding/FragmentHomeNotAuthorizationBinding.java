/*
 * Gives typed access to the fragment_home_not_authorization layout: an included no-network state,
 * a top LinearLayout, an AtMostRecyclerView inside a SmartRefreshLayout, and two text views.
 * inflate produces the tree and hands its root to bind. bind looks up the six views in order,
 * wraps the include in EmptyRankNoNetwork2Binding and constructs the binding. The first missing
 * view aborts with an exception naming its ID, so a returned binding always has every field set.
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
import com.valtebex.aiyouxuan.common.utils.AtMostRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeNotAuthorizationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The include is found under R.id.empty_rank_no_network, the same ID name the collar-material
     * layout uses, but here it is wrapped by EmptyRankNoNetwork2Binding.
     */
    @NonNull
    public final EmptyRankNoNetwork2Binding emptyRankNoNetwork;

    @NonNull
    public final LinearLayout linearTop;

    /**
     * Typed as the app's AtMostRecyclerView. If the view under R.id.recycTalent is another class,
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AtMostRecyclerView recycTalent;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final TextView tvCooperative;

    @NonNull
    public final TextView tvSteta;

    /**
     * Private, so only bind creates instances, and only after every argument is non-null.
     */
    private FragmentHomeNotAuthorizationBinding(@NonNull LinearLayout rootView,
                                                @NonNull EmptyRankNoNetwork2Binding emptyRankNoNetwork, @NonNull LinearLayout linearTop,
                                                @NonNull AtMostRecyclerView recycTalent, @NonNull SmartRefreshLayout srlRefresh,
                                                @NonNull TextView tvCooperative, @NonNull TextView tvSteta) {
        this.rootView = rootView;
        this.emptyRankNoNetwork = emptyRankNoNetwork;
        this.linearTop = linearTop;
        this.recycTalent = recycTalent;
        this.srlRefresh = srlRefresh;
        this.tvCooperative = tvCooperative;
        this.tvSteta = tvSteta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeNotAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Inflation never attaches, so bind
     * always receives the layout's own root, and addView attaches it afterwards when asked.
     */
    @NonNull
    public static FragmentHomeNotAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_not_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeNotAuthorizationBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the ID that was just searched. For example, if only
        // R.id.tvSteta is missing, five lookups succeed, id holds R.id.tvSteta, and the throw
        // names it.
        missingId:
        {
            id = R.id.empty_rank_no_network;
            View emptyRankNoNetwork = rootView.findViewById(id);
            if (emptyRankNoNetwork == null) {
                break missingId;
            }
            EmptyRankNoNetwork2Binding binding1 = EmptyRankNoNetwork2Binding.bind(emptyRankNoNetwork);

            id = R.id.linearTop;
            LinearLayout linearTop = rootView.findViewById(id);
            if (linearTop == null) {
                break missingId;
            }

            id = R.id.recycTalent;
            AtMostRecyclerView recycTalent = rootView.findViewById(id);
            if (recycTalent == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = rootView.findViewById(id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.tvCooperative;
            TextView tvCooperative = rootView.findViewById(id);
            if (tvCooperative == null) {
                break missingId;
            }

            id = R.id.tvSteta;
            TextView tvSteta = rootView.findViewById(id);
            if (tvSteta == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, after all six lookups pass.
            return new FragmentHomeNotAuthorizationBinding((LinearLayout) rootView, binding1, linearTop,
                    recycTalent, srlRefresh, tvCooperative, tvSteta);
        }
        // Resolves the failed ID to its resource name so the NullPointerException says which
        // required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
