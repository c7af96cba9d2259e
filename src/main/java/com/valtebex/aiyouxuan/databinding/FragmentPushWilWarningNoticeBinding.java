/*
 * Holds typed references to the views of the fragment_push_wil_warning_notice layout, rooted in a
 * FrameLayout. inflate creates the tree and passes it to bind. bind finds five widgets by id in
 * order and builds the instance only if none is missing; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valtebex.aiyouxuan.R;

public final class FragmentPushWilWarningNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final ViewPager2 vp2HomeLiveRankViewpager;

  private FragmentPushWilWarningNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearTop, @NonNull TextView tvLoss, @NonNull TextView tvNotification,
      @NonNull TextView tvSingle, @NonNull ViewPager2 vp2HomeLiveRankViewpager) {
    this.rootView = rootView;
    this.linearTop = linearTop;
    this.tvLoss = tvLoss;
    this.tvNotification = tvNotification;
    this.tvSingle = tvSingle;
    this.vp2HomeLiveRankViewpager = vp2HomeLiveRankViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushWilWarningNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushWilWarningNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_push_wil_warning_notice, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushWilWarningNoticeBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    // With no included sub-layouts, every check leaves through break. The first absent id is the
    // only one reported, for example R.id.tvSingle when the three ids before it exist.
    missingId: {
      id = R.id.linearTop;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.tvLoss;
      TextView tvLoss = rootView.findViewById(id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvSingle;
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.vp2_home_live_rank_viewpager;
      ViewPager2 vp2HomeLiveRankViewpager = rootView.findViewById(id);
      if (vp2HomeLiveRankViewpager == null) {
        break missingId;
      }

      return new FragmentPushWilWarningNoticeBinding((FrameLayout) rootView, linearTop, tvLoss,
          tvNotification, tvSingle, vp2HomeLiveRankViewpager);
    }
    // getResourceName turns the stored id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
