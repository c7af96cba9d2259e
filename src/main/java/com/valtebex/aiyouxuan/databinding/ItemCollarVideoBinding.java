/*
 * Wraps an inflated item_collar_video layout and keeps typed references to its root RelativeLayout
 * and eleven child views, so callers never repeat the lookups. Creation runs one way: either
 * inflate overload inflates the layout resource and hands its root to bind. bind finds every child
 * by id, refuses to build a partial object, and passes the results to the private constructor.
 * After that no field changes, and getRoot returns the same root view that bind received.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class ItemCollarVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsDownload;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideoCheck;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RelativeLayout reVideoCheck;

  @NonNull
  public final RelativeLayout reVideoPlay;

  @NonNull
  public final RelativeLayout relatVideoSteta;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadNumber;

  @NonNull
  public final TextView tvItemSearchLiveStartTime;

  @NonNull
  public final TextView tvPhysical;

  /**
   * Called only from bind, so every instance holds views that were already checked to be non-null.
   */
  private ItemCollarVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIsDownload,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivVideoCheck, @NonNull ImageView ivVideoPlay,
      @NonNull RelativeLayout reVideoCheck, @NonNull RelativeLayout reVideoPlay,
      @NonNull RelativeLayout relatVideoSteta, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadNumber, @NonNull TextView tvItemSearchLiveStartTime,
      @NonNull TextView tvPhysical) {
    this.rootView = rootView;
    this.ivIsDownload = ivIsDownload;
    this.ivPhoto = ivPhoto;
    this.ivVideoCheck = ivVideoCheck;
    this.ivVideoPlay = ivVideoPlay;
    this.reVideoCheck = reVideoCheck;
    this.reVideoPlay = reVideoPlay;
    this.relatVideoSteta = relatVideoSteta;
    this.tvDownload = tvDownload;
    this.tvDownloadNumber = tvDownloadNumber;
    this.tvItemSearchLiveStartTime = tvItemSearchLiveStartTime;
    this.tvPhysical = tvPhysical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * the view comes back unattached.
   */
  @NonNull
  public static ItemCollarVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind must search
    // from; with true it would return the parent instead, though passing the parent still lets
    // matching layout parameters be built.
    View root = inflater.inflate(R.layout.item_collar_video, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // new root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate, but that root must be a RelativeLayout,
   * or the cast in the return throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ItemCollarVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the id whose lookup just failed.
    missingId: {
      id = R.id.ivIsDownload;
      // findViewById is generic, so a view under this id that is not an ImageView fails here with
      // ClassCastException instead of yielding null.
      ImageView ivIsDownload = rootView.findViewById(id);
      if (ivIsDownload == null) {
        break missingId;
      }

      // Example: if ivIsDownload is found but this returns null, id is R.id.ivPhoto when the break
      // runs, so the exception names ivPhoto and the nine later lookups are never tried.
      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivVideoCheck;
      ImageView ivVideoCheck = rootView.findViewById(id);
      if (ivVideoCheck == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.reVideoCheck;
      RelativeLayout reVideoCheck = rootView.findViewById(id);
      if (reVideoCheck == null) {
        break missingId;
      }

      id = R.id.reVideoPlay;
      RelativeLayout reVideoPlay = rootView.findViewById(id);
      if (reVideoPlay == null) {
        break missingId;
      }

      id = R.id.relatVideoSteta;
      RelativeLayout relatVideoSteta = rootView.findViewById(id);
      if (relatVideoSteta == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvDownloadNumber;
      TextView tvDownloadNumber = rootView.findViewById(id);
      if (tvDownloadNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_search_live_start_time;
      TextView tvItemSearchLiveStartTime = rootView.findViewById(id);
      if (tvItemSearchLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tvPhysical;
      TextView tvPhysical = rootView.findViewById(id);
      if (tvPhysical == null) {
        break missingId;
      }

      return new ItemCollarVideoBinding((RelativeLayout) rootView, ivIsDownload, ivPhoto,
          ivVideoCheck, ivVideoPlay, reVideoCheck, reVideoPlay, relatVideoSteta, tvDownload,
          tvDownloadNumber, tvItemSearchLiveStartTime, tvPhysical);
    }
    // getResourceName turns the integer id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
