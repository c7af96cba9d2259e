/*
 * Binds the item_collar_under_download_video layout, a RelativeLayout root with fifteen required
 * children: layouts, images, text views and one BarPercentView. inflate builds the tree and passes
 * its root to bind. bind looks each child up in field order and returns a holder only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id. Fields are
 * final and set once in the private constructor, so a binding never swaps views after it is
 * created.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.valtebex.aiyouxuan.widget.BarPercentView;

public final class ItemCollarUnderDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout feim;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideoCheck;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Typed as the project's own BarPercentView, so the view with id process in the layout must be
   * of that class. A plain View there would fail the typed lookup with ClassCastException.
   */
  @NonNull
  public final BarPercentView process;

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
  public final TextView tvPersinSize;

  @NonNull
  public final TextView tvPhysical;

  @NonNull
  public final TextView tvVideoSteta;

  @NonNull
  public final TextView tvZongSize;

  /**
   * Only bind calls this private constructor, so every instance holds the root plus fifteen
   * children that have all been checked as non-null.
   */
  private ItemCollarUnderDownloadVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout feim, @NonNull ImageView ivPhoto, @NonNull ImageView ivVideoCheck,
      @NonNull ImageView ivVideoPlay, @NonNull BarPercentView process,
      @NonNull RelativeLayout reVideoCheck, @NonNull RelativeLayout reVideoPlay,
      @NonNull RelativeLayout relatVideoSteta, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadNumber, @NonNull TextView tvItemSearchLiveStartTime,
      @NonNull TextView tvPersinSize, @NonNull TextView tvPhysical, @NonNull TextView tvVideoSteta,
      @NonNull TextView tvZongSize) {
    this.rootView = rootView;
    this.feim = feim;
    this.ivPhoto = ivPhoto;
    this.ivVideoCheck = ivVideoCheck;
    this.ivVideoPlay = ivVideoPlay;
    this.process = process;
    this.reVideoCheck = reVideoCheck;
    this.reVideoPlay = reVideoPlay;
    this.relatVideoSteta = relatVideoSteta;
    this.tvDownload = tvDownload;
    this.tvDownloadNumber = tvDownloadNumber;
    this.tvItemSearchLiveStartTime = tvItemSearchLiveStartTime;
    this.tvPersinSize = tvPersinSize;
    this.tvPhysical = tvPhysical;
    this.tvVideoSteta = tvVideoSteta;
    this.tvZongSize = tvZongSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollarUnderDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollarUnderDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens after inflating, so bind always
    // receives the layout's own root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collar_under_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollarUnderDownloadVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each lookup records its id just before breaking out, so the id reported is always the first
    // child that is missing in the order below.
    missingId: {
      FrameLayout feim = rootView.findViewById(R.id.feim);
      if (feim == null) {
        id = R.id.feim;
        break missingId;
      }

      ImageView ivPhoto = rootView.findViewById(R.id.ivPhoto);
      if (ivPhoto == null) {
        id = R.id.ivPhoto;
        break missingId;
      }

      ImageView ivVideoCheck = rootView.findViewById(R.id.ivVideoCheck);
      if (ivVideoCheck == null) {
        id = R.id.ivVideoCheck;
        break missingId;
      }

      ImageView ivVideoPlay = rootView.findViewById(R.id.ivVideoPlay);
      if (ivVideoPlay == null) {
        id = R.id.ivVideoPlay;
        break missingId;
      }

      // findViewById infers the target type from the variable, so a view with id process of
      // another class fails here with ClassCastException instead of returning null.
      BarPercentView process = rootView.findViewById(R.id.process);
      if (process == null) {
        id = R.id.process;
        break missingId;
      }

      RelativeLayout reVideoCheck = rootView.findViewById(R.id.reVideoCheck);
      if (reVideoCheck == null) {
        id = R.id.reVideoCheck;
        break missingId;
      }

      RelativeLayout reVideoPlay = rootView.findViewById(R.id.reVideoPlay);
      if (reVideoPlay == null) {
        id = R.id.reVideoPlay;
        break missingId;
      }

      RelativeLayout relatVideoSteta = rootView.findViewById(R.id.relatVideoSteta);
      if (relatVideoSteta == null) {
        id = R.id.relatVideoSteta;
        break missingId;
      }

      TextView tvDownload = rootView.findViewById(R.id.tvDownload);
      if (tvDownload == null) {
        id = R.id.tvDownload;
        break missingId;
      }

      TextView tvDownloadNumber = rootView.findViewById(R.id.tvDownloadNumber);
      if (tvDownloadNumber == null) {
        id = R.id.tvDownloadNumber;
        break missingId;
      }

      // The only snake_case id in this layout. The camelCase field tvItemSearchLiveStartTime comes
      // from it, so renaming the id changes the field name.
      TextView tvItemSearchLiveStartTime = rootView.findViewById(R.id.tv_item_search_live_start_time);
      if (tvItemSearchLiveStartTime == null) {
        id = R.id.tv_item_search_live_start_time;
        break missingId;
      }

      TextView tvPersinSize = rootView.findViewById(R.id.tvPersinSize);
      if (tvPersinSize == null) {
        id = R.id.tvPersinSize;
        break missingId;
      }

      TextView tvPhysical = rootView.findViewById(R.id.tvPhysical);
      if (tvPhysical == null) {
        id = R.id.tvPhysical;
        break missingId;
      }

      TextView tvVideoSteta = rootView.findViewById(R.id.tvVideoSteta);
      if (tvVideoSteta == null) {
        id = R.id.tvVideoSteta;
        break missingId;
      }

      TextView tvZongSize = rootView.findViewById(R.id.tvZongSize);
      if (tvZongSize == null) {
        id = R.id.tvZongSize;
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. A root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ItemCollarUnderDownloadVideoBinding((RelativeLayout) rootView, feim, ivPhoto,
          ivVideoCheck, ivVideoPlay, process, reVideoCheck, reVideoPlay, relatVideoSteta,
          tvDownload, tvDownloadNumber, tvItemSearchLiveStartTime, tvPersinSize, tvPhysical,
          tvVideoSteta, tvZongSize);
    }
    // For example, if tvZongSize is the only missing view, every earlier check passes, id holds
    // R.id.tvZongSize, and the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
