/*
 * Wraps the dialog_use_type_layout view tree so its seven child views can be read as typed,
 * non-null fields. Either inflate overload builds the tree and hands it to bind, which looks up
 * each child by ID; the private constructor only receives views that bind has already found. A
 * binding holds view references only and keeps no other state.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class DialogUseTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frLeader;

  @NonNull
  public final FrameLayout frMe;

  @NonNull
  public final RelativeLayout reLeader;

  @NonNull
  public final RelativeLayout reMe;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvconfirm;

  /**
   * Private, so every instance comes through bind, which ensures none of these arguments is null.
   */
  private DialogUseTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frLeader, @NonNull FrameLayout frMe, @NonNull RelativeLayout reLeader,
      @NonNull RelativeLayout reMe, @NonNull TextView tvLeader, @NonNull TextView tvMe,
      @NonNull TextView tvconfirm) {
    this.rootView = rootView;
    this.frLeader = frLeader;
    this.frMe = frMe;
    this.reLeader = reLeader;
    this.reMe = reMe;
    this.tvLeader = tvLeader;
    this.tvMe = tvMe;
    this.tvconfirm = tvconfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps one path for both cases, while the parent
    // still supplies the root's layout params. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_use_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseTypeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it below.
    int id;
    // Lookups run in a fixed order and stop at the first absent ID, so if frLeader and tvMe are
    // both missing the error names only frLeader.
    missingId: {
      id = R.id.frLeader;
      FrameLayout frLeader = rootView.findViewById(id);
      if (frLeader == null) {
        break missingId;
      }

      id = R.id.frMe;
      FrameLayout frMe = rootView.findViewById(id);
      if (frMe == null) {
        break missingId;
      }

      id = R.id.reLeader;
      RelativeLayout reLeader = rootView.findViewById(id);
      if (reLeader == null) {
        break missingId;
      }

      id = R.id.reMe;
      RelativeLayout reMe = rootView.findViewById(id);
      if (reMe == null) {
        break missingId;
      }

      id = R.id.tvLeader;
      TextView tvLeader = rootView.findViewById(id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tvconfirm;
      TextView tvconfirm = rootView.findViewById(id);
      if (tvconfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogUseTypeLayoutBinding((RelativeLayout) rootView, frLeader, frMe, reLeader,
          reMe, tvLeader, tvMe, tvconfirm);
    }
    // getResourceName gives the package:type/entry form, e.g. "com.valtebex.aiyouxuan:id/frMe".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers can rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
