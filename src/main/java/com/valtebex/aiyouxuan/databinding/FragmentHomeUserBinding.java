/*
 * Binds the fragment_home_user layout, whose root is a SwipeRefreshLayout, to a set of typed
 * fields. inflate creates the tree and delegates to bind, which looks up sixteen children by id in
 * a fixed order. The seventeenth view, the refresh layout, is the root itself cast to its type
 * rather than a lookup. All references are set once in the private constructor and stay fixed for
 * the binding's lifetime. The first id not found ends the lookups and raises a
 * NullPointerException naming that id.
 */
package com.valtebex.aiyouxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valtebex.aiyouxuan.R;

/**
 * Only bind can create an instance, and only after every lookup has succeeded, so a caller never
 * sees a null field.
 */
public final class FragmentHomeUserBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final FrameLayout flKeFu;

  @NonNull
  public final ImageView iconTips;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llDouyin;

  @NonNull
  public final FrameLayout llMaterialVideo;

  @NonNull
  public final RelativeLayout llSetting;

  @NonNull
  public final LinearLayout llTuan;

  @NonNull
  public final LinearLayout llUserTop;

  @NonNull
  public final RelativeLayout relatVideoMaterial;

  @NonNull
  public final RelativeLayout relatWindowMager;

  /**
   * This field refers to the same object as rootView, which getRoot also returns. The two are
   * interchangeable, and bind takes this one from the root instead of searching by id.
   */
  @NonNull
  public final SwipeRefreshLayout swUserRefresh;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvChangeBind;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final FrameLayout updateNoneRedPoint;

  private FragmentHomeUserBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView btnLogout,
      @NonNull FrameLayout flKeFu, @NonNull ImageView iconTips, @NonNull ImageView ivUserHead,
      @NonNull LinearLayout llDouyin, @NonNull FrameLayout llMaterialVideo,
      @NonNull RelativeLayout llSetting, @NonNull LinearLayout llTuan,
      @NonNull LinearLayout llUserTop, @NonNull RelativeLayout relatVideoMaterial,
      @NonNull RelativeLayout relatWindowMager, @NonNull SwipeRefreshLayout swUserRefresh,
      @NonNull TextView tvBind, @NonNull TextView tvChangeBind, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull FrameLayout updateNoneRedPoint) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.flKeFu = flKeFu;
    this.iconTips = iconTips;
    this.ivUserHead = ivUserHead;
    this.llDouyin = llDouyin;
    this.llMaterialVideo = llMaterialVideo;
    this.llSetting = llSetting;
    this.llTuan = llTuan;
    this.llUserTop = llUserTop;
    this.relatVideoMaterial = relatVideoMaterial;
    this.relatWindowMager = relatWindowMager;
    this.swUserRefresh = swUserRefresh;
    this.tvBind = tvBind;
    this.tvChangeBind = tvChangeBind;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.updateNoneRedPoint = updateNoneRedPoint;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Gives back the SwipeRefreshLayout that bind received, which is the inflated root on the
    // inflate paths.
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is neither attached nor given LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only shapes the root's
    // LayoutParams, and the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_home_user, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers that attach must supply
    // one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each lookup assigns id before searching, so on a break id names the view that was missing.
    // For example, if llSetting is absent, the exception names llSetting, and llTuan onward are
    // never looked up.
    missingId: {
      id = R.id.btnLogout;
      // findViewById is generic, so the cast to the field's type happens at this assignment. A
      // view that has the id but a different class throws ClassCastException rather than taking
      // the break.
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.flKeFu;
      FrameLayout flKeFu = rootView.findViewById(id);
      if (flKeFu == null) {
        break missingId;
      }

      id = R.id.iconTips;
      ImageView iconTips = rootView.findViewById(id);
      if (iconTips == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llDouyin;
      LinearLayout llDouyin = rootView.findViewById(id);
      if (llDouyin == null) {
        break missingId;
      }

      id = R.id.llMaterialVideo;
      FrameLayout llMaterialVideo = rootView.findViewById(id);
      if (llMaterialVideo == null) {
        break missingId;
      }

      id = R.id.llSetting;
      RelativeLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llTuan;
      LinearLayout llTuan = rootView.findViewById(id);
      if (llTuan == null) {
        break missingId;
      }

      id = R.id.ll_user_top;
      LinearLayout llUserTop = rootView.findViewById(id);
      if (llUserTop == null) {
        break missingId;
      }

      id = R.id.relatVideoMaterial;
      RelativeLayout relatVideoMaterial = rootView.findViewById(id);
      if (relatVideoMaterial == null) {
        break missingId;
      }

      id = R.id.relatWindowMager;
      RelativeLayout relatWindowMager = rootView.findViewById(id);
      if (relatWindowMager == null) {
        break missingId;
      }

      // No id lookup or null check is needed, because the root is the refresh layout; this cast
      // fails only if the layout root has some other type.
      SwipeRefreshLayout swUserRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvBind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvChangeBind;
      TextView tvChangeBind = rootView.findViewById(id);
      if (tvChangeBind == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.update_none_red_point;
      FrameLayout updateNoneRedPoint = rootView.findViewById(id);
      if (updateNoneRedPoint == null) {
        break missingId;
      }

      // The same root is cast again for the rootView field, so rootView and swUserRefresh always
      // hold one and the same object.
      return new FragmentHomeUserBinding((SwipeRefreshLayout) rootView, btnLogout, flKeFu, iconTips,
          ivUserHead, llDouyin, llMaterialVideo, llSetting, llTuan, llUserTop, relatVideoMaterial,
          relatWindowMager, swUserRefresh, tvBind, tvChangeBind, tvName, tvTime, tvUserId,
          tvUserName, updateNoneRedPoint);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
