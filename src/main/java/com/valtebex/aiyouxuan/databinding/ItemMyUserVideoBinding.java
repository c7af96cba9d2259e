/*
 * Binds the item_my_user_video layout, a RelativeLayout root with one ImageView and five
 * TextViews, all required. inflate builds the tree and passes it to bind, which looks up the six
 * ids in a fixed order and throws naming the first absent one. When all are found, it returns a
 * binding holding them. The root and views are fixed at construction, so one binding serves one
 * inflated tree.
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

public final class ItemMyUserVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStorage;

  /**
   * Five arguments share the TextView type, so the order here and at the call in bind must match,
   * or fields bind to the wrong views without any compile error.
   */
  private ItemMyUserVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvCode, @NonNull TextView tvCopy, @NonNull TextView tvLink,
      @NonNull TextView tvName, @NonNull TextView tvStorage) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvStorage = tvStorage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; with true, inflate would return
    // parent instead. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_user_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyUserVideoBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = rootView.findViewById(id);
      if (tvStorage == null) {
        break missingId;
      }

      return new ItemMyUserVideoBinding((RelativeLayout) rootView, ivHead, tvCode, tvCopy, tvLink,
          tvName, tvStorage);
    }
    // Reached only through a break; getResourceName converts the int id into its readable resource
    // name, for example the tvCopy entry, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
