package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Parses and creates accessors for the layout resource {@code fragment_exchange_management}.
 */
public final class FragmentExchangeManagementBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentExchangeManagementBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recordRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recordRecycler = recordRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout resource without a parent and binds the contained views to a new instance.
   */
  @NonNull
  public static FragmentExchangeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource from the LayoutInflater and then binds the contained views to a
   * new instance.
   *
   * @param parent The parent for the inflated resource.
   * @return The binding instance.
   */
  @NonNull
  public static FragmentExchangeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of the given root view to a new instance.
   *
   * @param rootView The root of the inflated resource.
   * @return The binding instance.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static FragmentExchangeManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recordRecycler;
      RecyclerView recordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentExchangeManagementBinding((ConstraintLayout) rootView, recordRecycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
