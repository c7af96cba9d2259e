/*
 * Gives direct typed access to the six required views of the fragment_single_warning layout: two
 * AIntmountView fields, two Switch toggles and two TextViews. Both inflate overloads funnel into
 * bind. bind finds each view by id in a fixed order and fails fast with a NullPointerException
 * naming the first id it cannot find. The private constructor just records the references, so a
 * returned instance has all six set, and getRoot returns the LinearLayout that bind received.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;
import com.valtebex.aiyouxuan.widget.AIntmountView;

public final class FragmentSingleWarningBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so this layout's top-level element must be one or
   * construction fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AIntmountView amountMagnitude;

  @NonNull
  public final AIntmountView amountView;

  @NonNull
  public final Switch swOpenFollowLeader;

  @NonNull
  public final Switch swOpenNotice;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvUpdateSetting;

  private FragmentSingleWarningBinding(@NonNull LinearLayout rootView,
      @NonNull AIntmountView amountMagnitude, @NonNull AIntmountView amountView,
      @NonNull Switch swOpenFollowLeader, @NonNull Switch swOpenNotice,
      @NonNull TextView tvSummary, @NonNull TextView tvUpdateSetting) {
    this.rootView = rootView;
    this.amountMagnitude = amountMagnitude;
    this.amountView = amountView;
    this.swOpenFollowLeader = swOpenFollowLeader;
    this.swOpenNotice = swOpenNotice;
    this.tvSummary = tvSummary;
    this.tvUpdateSetting = tvUpdateSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attachToRoot is false. The explicit addView below
    // attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_single_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleWarningBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return, and id still holds the id whose lookup
    // returned null. Example: if swOpenNotice is missing, the block exits right after id is set to
    // R.id.swOpenNotice, and the exception names that id.
    missingId: {
      id = R.id.amountMagnitude;
      AIntmountView amountMagnitude = rootView.findViewById(id);
      if (amountMagnitude == null) {
        break missingId;
      }

      id = R.id.amount_view;
      AIntmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.swOpenFollowLeader;
      Switch swOpenFollowLeader = rootView.findViewById(id);
      if (swOpenFollowLeader == null) {
        break missingId;
      }

      id = R.id.swOpenNotice;
      Switch swOpenNotice = rootView.findViewById(id);
      if (swOpenNotice == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvUpdateSetting;
      TextView tvUpdateSetting = rootView.findViewById(id);
      if (tvUpdateSetting == null) {
        break missingId;
      }

      return new FragmentSingleWarningBinding((LinearLayout) rootView, amountMagnitude, amountView,
          swOpenFollowLeader, swOpenNotice, tvSummary, tvUpdateSetting);
    }
    // Reached only through a break, so the lookup that failed is the one this message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
