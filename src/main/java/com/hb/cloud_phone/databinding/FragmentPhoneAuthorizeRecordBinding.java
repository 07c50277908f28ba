/*
 * Binds the fragment_phone_authorize_record layout: a ConstraintLayout root with a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and five TextViews. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up each of the eight children by id in a fixed
 * order and throws on the first missing one with its resource name; otherwise it constructs the
 * binding. The fields are final and fixed to that one inflated tree.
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

public final class FragmentPhoneAuthorizeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout and bound from R.id.cl_buttom_menu. The element with that id must be a
   * LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clButtomMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddDuration;

  @NonNull
  public final TextView tvDudectDuration;

  @NonNull
  public final TextView tvRevokeAuthorize;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelected;

  /**
   * Stores the nine references without checking them. bind is the path that confirms each is
   * non-null and found under the same root.
   */
  public FragmentPhoneAuthorizeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clButtomMenu, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAddDuration,
      @NonNull TextView tvDudectDuration, @NonNull TextView tvRevokeAuthorize,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.clButtomMenu = clButtomMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddDuration = tvAddDuration;
    this.tvDudectDuration = tvDudectDuration;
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
  public static FragmentPhoneAuthorizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneAuthorizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater, so the call returns the layout
    // root instead of parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_phone_authorize_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneAuthorizeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id left at the searched id. The checks run from
    // cl_buttom_menu to tv_selected, so when several views are missing, the first in that order is
    // reported.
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

      id = R.id.tv_add_duration;
      TextView tvAddDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDuration == null) {
        break missingId;
      }

      id = R.id.tv_dudect_duration;
      TextView tvDudectDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDudectDuration == null) {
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

      // Reached only after all eight lookups succeed; the root cast can still throw if the top
      // element is not a ConstraintLayout.
      return new FragmentPhoneAuthorizeRecordBinding((ConstraintLayout) rootView, clButtomMenu,
          recyclerView, refreshLayout, tvAddDuration, tvDudectDuration, tvRevokeAuthorize,
          tvSelectAll, tvSelected);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
