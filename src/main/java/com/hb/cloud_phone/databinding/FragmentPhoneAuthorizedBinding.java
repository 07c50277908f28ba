/*
 * Binds the fragment_phone_authorized layout and exposes its ConstraintLayout root plus six
 * children: a LinearLayout, a RecyclerView, a SmartRefreshLayout and three TextViews. The inflate
 * overloads inflate that layout and call bind. bind resolves each child by id in the order of the
 * fields and throws on the first one not found; the constructor just stores what bind found.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPhoneAuthorizedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.cl_buttom_menu, the same id the authorize-record binding uses, and likewise
   * requires that element to be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout clButtomMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRevokeAuthorize;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelected;

  public FragmentPhoneAuthorizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clButtomMenu, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvRevokeAuthorize,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.clButtomMenu = clButtomMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRevokeAuthorize = tvRevokeAuthorize;
    this.tvSelectAll = tvSelectAll;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneAuthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The view is added to it afterwards
    // when attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_phone_authorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneAuthorizedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out with id still set to the searched id, which the code below turns
    // into the error; the success return sits inside the block.
    missingId: {
      id = R.id.cl_buttom_menu;
      LinearLayout clButtomMenu = ViewBindings.findChildViewById(rootView, id);
      if (clButtomMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_revoke_authorize;
      TextView tvRevokeAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPhoneAuthorizedBinding((ConstraintLayout) rootView, clButtomMenu,
          recyclerView, refreshLayout, tvRevokeAuthorize, tvSelectAll, tvSelected);
    }
    // The message uses the full resource name of the first id not found, for example the
    // tv_selected entry when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
