/*
 * Holds typed references to the views of search_titok_result_layout: a close icon, an
 * AtMostRecyclerView and a TextView under a LinearLayout root. bind looks them up in that order
 * and throws naming the first one that is absent. inflate builds the layout, optionally adds it to
 * a parent, and passes the root to bind.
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
import com.valtebex.aiyouxuan.common.utils.AtMostRecyclerView;

/**
 * Binding for search_titok_result_layout: the search-result bottom sheet.
 */
public final class SearchTitokResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AtMostRecyclerView rvDouyinList;

  @NonNull
  public final TextView tvtiii;

  private SearchTitokResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull AtMostRecyclerView rvDouyinList,
      @NonNull TextView tvtiii) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDouyinList = rvDouyinList;
    this.tvtiii = tvtiii;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTitokResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitokResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_titok_result_layout, parent, false);
    // Needs a non-null parent when attachToParent is true; the root is added by hand so that bind
    // receives it rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitokResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvDouyinList;
      // The declared type AtMostRecyclerView fixes findViewById's result type, so a view of
      // another class under this ID throws ClassCastException rather than the missing-view error.
      AtMostRecyclerView rvDouyinList = rootView.findViewById(id);
      if (rvDouyinList == null) {
        break missingId;
      }

      id = R.id.tvtiii;
      TextView tvtiii = rootView.findViewById(id);
      if (tvtiii == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must be a LinearLayout for
      // the cast to succeed.
      return new SearchTitokResultLayoutBinding((LinearLayout) rootView, ivClose, rvDouyinList,
          tvtiii);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
