/*
 * Binds the item_collar_cname layout, whose root is a LinearLayout. bind looks up six children in
 * a fixed order (llCanme, tvCanmeNuber, tvName, tvName1, tvName2, tvNumber) and stops at the first
 * one missing, throwing a NullPointerException with that id's resource name. The root itself is
 * exposed twice, as rootView and as llCollar, so code holding either field is touching the same
 * view. inflate only builds the tree and delegates to bind.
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

public final class ItemCollarCnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCanme;

  /**
   * Same object as rootView: bind casts the root into it, so it is never a separate child view.
   */
  @NonNull
  public final LinearLayout llCollar;

  @NonNull
  public final TextView tvCanmeNuber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNumber;

  private ItemCollarCnameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCanme,
      @NonNull LinearLayout llCollar, @NonNull TextView tvCanmeNuber, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.llCanme = llCanme;
    this.llCollar = llCollar;
    this.tvCanmeNuber = tvCanmeNuber;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollarCnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollarCnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_collar_cname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollarCnameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The lookups stop at the first miss, so if llCanme and tvName were both absent, only
      // llCanme would be reported.
      LinearLayout llCanme = rootView.findViewById(R.id.llCanme);
      if (llCanme == null) {
        id = R.id.llCanme;
        break missingId;
      }

      // No null check is needed because the root is never null at this point. If the root is not a
      // LinearLayout, this throws ClassCastException, but only after llCanme was found.
      LinearLayout llCollar = (LinearLayout) rootView;

      TextView tvCanmeNuber = rootView.findViewById(R.id.tvCanmeNuber);
      if (tvCanmeNuber == null) {
        id = R.id.tvCanmeNuber;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvName1 = rootView.findViewById(R.id.tvName1);
      if (tvName1 == null) {
        id = R.id.tvName1;
        break missingId;
      }

      TextView tvName2 = rootView.findViewById(R.id.tvName2);
      if (tvName2 == null) {
        id = R.id.tvName2;
        break missingId;
      }

      TextView tvNumber = rootView.findViewById(R.id.tvNumber);
      if (tvNumber == null) {
        id = R.id.tvNumber;
        break missingId;
      }

      // The root is cast again for rootView. This yields the same instance already held in
      // llCollar.
      return new ItemCollarCnameBinding((LinearLayout) rootView, llCanme, llCollar, tvCanmeNuber,
          tvName, tvName1, tvName2, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
