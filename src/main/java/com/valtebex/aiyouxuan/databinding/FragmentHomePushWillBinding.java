/*
 * Holds typed references to the views of the fragment_home_push_will layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id, wraps the one included sub-layout in its own binding, and
 * passes everything to the private constructor. After that the object never changes, and callers
 * read its final fields or getRoot. If any required id is absent from the tree, bind throws
 * instead of returning a partly filled binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valtebex.aiyouxuan.R;

/**
 * The constructor is private, so instances come only from bind, and bind has null-checked every
 * field before building one.
 */
public final class FragmentHomePushWillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under R.id.emptyRankNoAuthority rather than holding the raw View, so its
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final EmptyRankNoCollarMaterialBinding emptyRankNoAuthority;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView tvAuthorization;

  @NonNull
  public final TextView tvHomeHotProductRank;

  @NonNull
  public final TextView tvHomeLiveRank;

  @NonNull
  public final ViewPager2 vp2HomeLiveRankViewpager;

  private FragmentHomePushWillBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRankNoCollarMaterialBinding emptyRankNoAuthority,
      @NonNull LinearLayout linearTop, @NonNull TextView tvAuthorization,
      @NonNull TextView tvHomeHotProductRank, @NonNull TextView tvHomeLiveRank,
      @NonNull ViewPager2 vp2HomeLiveRankViewpager) {
    this.rootView = rootView;
    this.emptyRankNoAuthority = emptyRankNoAuthority;
    this.linearTop = linearTop;
    this.tvAuthorization = tvAuthorization;
    this.tvHomeHotProductRank = tvHomeHotProductRank;
    this.tvHomeLiveRank = tvHomeLiveRank;
    this.vp2HomeLiveRankViewpager = vp2HomeLiveRankViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was handed to bind; on the inflate paths this is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentHomePushWillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePushWillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build LayoutParams for the
    // parent's type. It still returns the layout root rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_push_will, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePushWillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first failure. If linearTop is absent, id still
    // holds R.id.linearTop at the break, and the three TextViews and the ViewPager2 are never
    // searched.
    missingId: {
      id = R.id.emptyRankNoAuthority;
      // findViewById searches rootView itself and all its descendants, so a matching id on the
      // root would also be returned.
      View emptyRankNoAuthority = rootView.findViewById(id);
      if (emptyRankNoAuthority == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups
      // run.
      EmptyRankNoCollarMaterialBinding binding_emptyRankNoAuthority = EmptyRankNoCollarMaterialBinding.bind(emptyRankNoAuthority);

      id = R.id.linearTop;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.tvAuthorization;
      TextView tvAuthorization = rootView.findViewById(id);
      if (tvAuthorization == null) {
        break missingId;
      }

      id = R.id.tv_home_hot_product_rank;
      TextView tvHomeHotProductRank = rootView.findViewById(id);
      if (tvHomeHotProductRank == null) {
        break missingId;
      }

      id = R.id.tv_home_live_rank;
      TextView tvHomeLiveRank = rootView.findViewById(id);
      if (tvHomeLiveRank == null) {
        break missingId;
      }

      id = R.id.vp2_home_live_rank_viewpager;
      ViewPager2 vp2HomeLiveRankViewpager = rootView.findViewById(id);
      if (vp2HomeLiveRankViewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentHomePushWillBinding((LinearLayout) rootView,
          binding_emptyRankNoAuthority, linearTop, tvAuthorization, tvHomeHotProductRank,
          tvHomeLiveRank, vp2HomeLiveRankViewpager);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing id
    // rather than showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
