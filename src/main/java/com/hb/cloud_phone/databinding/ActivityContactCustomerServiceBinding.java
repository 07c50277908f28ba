/*
 * Binds the contact-customer-service layout, whose root is a RelativeLayout holding one required
 * child, parentRelative. inflate builds R.layout.activity_contact_customer_service and passes its
 * root to bind, which throws if that child is absent.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class ActivityContactCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found among the root's descendants by id, so it is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout parentRelative;

  public ActivityContactCustomerServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentRelative) {
    this.rootView = rootView;
    this.parentRelative = parentRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_contact_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this id is absent the block is left and the exception names parentRelative.
      id = R.id.parentRelative;
      RelativeLayout parentRelative = ViewBindings.findChildViewById(rootView, id);
      if (parentRelative == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityContactCustomerServiceBinding((RelativeLayout) rootView,
          parentRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
