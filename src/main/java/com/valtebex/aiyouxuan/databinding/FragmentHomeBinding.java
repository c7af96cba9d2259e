/*
 * Gives typed access to the fragment_home layout: an included empty-state layout, a RecyclerView
 * and a SmartRefreshLayout, all under a LinearLayout root. inflate builds the view tree and passes
 * its root to bind. bind looks up the three views in order, wraps the include in
 * EmptyNoHomeBindTuanBinding and returns a binding whose fields are all non-null. A missing view
 * makes bind throw with that view's resource name.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the include found under R.id.emptyRankNoAuthority, so its inner views are reached
     * through EmptyNoHomeBindTuanBinding rather than separate lookups.
     */
    @NonNull
    public final EmptyNoHomeBindTuanBinding emptyRankNoAuthority;

    @NonNull
    public final RecyclerView rvHomeRecyclerView;

    @NonNull
    public final SmartRefreshLayout srlHomeRefresh;

    private FragmentHomeBinding(@NonNull LinearLayout rootView,
                                @NonNull EmptyNoHomeBindTuanBinding emptyRankNoAuthority,
                                @NonNull RecyclerView rvHomeRecyclerView,
                                @NonNull SmartRefreshLayout srlHomeRefresh) {
        this.rootView = rootView;
        this.emptyRankNoAuthority = emptyRankNoAuthority;
        this.rvHomeRecyclerView = rvHomeRecyclerView;
        this.srlHomeRefresh = srlHomeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the layout's own root, and parent, when given,
        // only supplies LayoutParams. Passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the view that was null.
        // For example, if only R.id.srl_home_refresh is absent, the include and the RecyclerView
        // are found, id keeps that ID, and the throw reports it.
        missingId:
        {
            id = R.id.emptyRankNoAuthority;
            View emptyRankNoAuthority = rootView.findViewById(id);
            if (emptyRankNoAuthority == null) {
                break missingId;
            }
            EmptyNoHomeBindTuanBinding binding1 = EmptyNoHomeBindTuanBinding.bind(emptyRankNoAuthority);

            id = R.id.rv_home_recyclerView;
            RecyclerView rvHomeRecyclerView = rootView.findViewById(id);
            if (rvHomeRecyclerView == null) {
                break missingId;
            }

            id = R.id.srl_home_refresh;
            SmartRefreshLayout srlHomeRefresh = rootView.findViewById(id);
            if (srlHomeRefresh == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three lookups succeed.
            return new FragmentHomeBinding((LinearLayout) rootView, binding1, rvHomeRecyclerView,
                    srlHomeRefresh);
        }
        // Reached only through a break. The resource name makes the NullPointerException message
        // identify which required view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
