package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

/**
 * Parses and creates accessors for the layout resource {@code fragment_exchange_history}.
 */
public final class FragmentExchangeHistoryBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRenew;

  public FragmentExchangeHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd, @NonNull ImageView ivRenew) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivRenew = ivRenew;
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
  public static FragmentExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_history, parent, false);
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
  public static FragmentExchangeHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivRenew;
      ImageView ivRenew = ViewBindings.findChildViewById(rootView, id);
      if (ivRenew == null) {
        break missingId;
      }

      return new FragmentExchangeHistoryBinding((ConstraintLayout) rootView, ivAdd, ivRenew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
