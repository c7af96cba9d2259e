/*
 * Binds empty_collar_video_no_content, whose LinearLayout root holds an image and a text view.
 * inflate builds the tree and calls bind, which looks up the two children by ID and treats the
 * root itself as llEmptyRankNoContent. If either child is absent, bind throws instead of
 * returning.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class EmptyCollarVideoNoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyRankNoContent;

  /**
   * Always the same object as rootView; bind assigns it from the root without a search.
   */
  @NonNull
  public final LinearLayout llEmptyRankNoContent;

  @NonNull
  public final TextView tvEmptyRankNoContent;

  private EmptyCollarVideoNoContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyRankNoContent, @NonNull LinearLayout llEmptyRankNoContent,
      @NonNull TextView tvEmptyRankNoContent) {
    this.rootView = rootView;
    this.ivEmptyRankNoContent = ivEmptyRankNoContent;
    this.llEmptyRankNoContent = llEmptyRankNoContent;
    this.tvEmptyRankNoContent = tvEmptyRankNoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCollarVideoNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCollarVideoNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when asked, and then
    // parent cannot be null.
    View root = inflater.inflate(R.layout.empty_collar_video_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCollarVideoNoContentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it below.
    int id;
    // Only two IDs are searched; if the image is missing, the text view is never looked up and the
    // image's ID is reported.
    missingId: {
      id = R.id.iv_empty_rank_no_content;
      ImageView ivEmptyRankNoContent = rootView.findViewById(id);
      if (ivEmptyRankNoContent == null) {
        break missingId;
      }

      // Cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llEmptyRankNoContent = (LinearLayout) rootView;

      id = R.id.tv_empty_rank_no_content;
      TextView tvEmptyRankNoContent = rootView.findViewById(id);
      if (tvEmptyRankNoContent == null) {
        break missingId;
      }

      return new EmptyCollarVideoNoContentBinding((LinearLayout) rootView, ivEmptyRankNoContent,
          llEmptyRankNoContent, tvEmptyRankNoContent);
    }
    // The name reads like "com.valtebex.aiyouxuan:id/tv_empty_rank_no_content".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name so the absent view can be located in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
