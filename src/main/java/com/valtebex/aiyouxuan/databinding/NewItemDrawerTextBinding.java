/*
 * Binds the text drawer item layout, a LinearLayout root with two EditText fields, a LinearLayout,
 * a RecyclerView and a title view, to typed fields. Either inflate overload feeds the inflated
 * root into bind, which checks edMax, edMin, linearItemEdit, the RecyclerView and the title in
 * that order. The first failed lookup ends the checks and becomes a NullPointerException carrying
 * that view's resource name. When all five resolve, the holder is built with the root cast to
 * LinearLayout.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

public final class NewItemDrawerTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMax;

  @NonNull
  public final EditText edMin;

  @NonNull
  public final LinearLayout linearItemEdit;

  @NonNull
  public final RecyclerView rlItemDrawerSendContent;

  @NonNull
  public final TextView tvItemDrawerTitle;

  private NewItemDrawerTextBinding(@NonNull LinearLayout rootView, @NonNull EditText edMax,
      @NonNull EditText edMin, @NonNull LinearLayout linearItemEdit,
      @NonNull RecyclerView rlItemDrawerSendContent, @NonNull TextView tvItemDrawerTitle) {
    this.rootView = rootView;
    this.edMax = edMax;
    this.edMin = edMin;
    this.linearItemEdit = linearItemEdit;
    this.rlItemDrawerSendContent = rlItemDrawerSendContent;
    this.tvItemDrawerTitle = tvItemDrawerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemDrawerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemDrawerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, comes back from this call, and bind relies on that. With
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.new_item_drawer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemDrawerTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edMax;
      // edMax is looked up before edMin, so a layout missing both reports edMax.
      EditText edMax = rootView.findViewById(id);
      if (edMax == null) {
        break missingId;
      }

      id = R.id.edMin;
      EditText edMin = rootView.findViewById(id);
      if (edMin == null) {
        break missingId;
      }

      id = R.id.linearItemEdit;
      LinearLayout linearItemEdit = rootView.findViewById(id);
      if (linearItemEdit == null) {
        break missingId;
      }

      id = R.id.rl_item_drawer_send_content;
      RecyclerView rlItemDrawerSendContent = rootView.findViewById(id);
      if (rlItemDrawerSendContent == null) {
        break missingId;
      }

      id = R.id.tv_item_drawer_title;
      TextView tvItemDrawerTitle = rootView.findViewById(id);
      if (tvItemDrawerTitle == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null, as the @NonNull fields
      // require. A root that is not a LinearLayout still throws on the cast.
      return new NewItemDrawerTextBinding((LinearLayout) rootView, edMax, edMin, linearItemEdit,
          rlItemDrawerSendContent, tvItemDrawerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
