/*
 * Binds the adapter_select_change_device_reason layout, exposing its selection icon, divider view
 * and name text under a ConstraintLayout root. The inflate overloads build the tree and pass it to
 * bind, which must find all three children by ID before the constructor runs.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class AdapterSelectChangeDeviceReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  public AdapterSelectChangeDeviceReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectChangeDeviceReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectChangeDeviceReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only provides layout parameters, and the next
    // step attaches the row, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_change_device_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectChangeDeviceReasonBinding bind(@NonNull View rootView) {
    int id;
    // Checks ivSelected, line, then tvName; the first one that is absent breaks out with id still
    // set to it, so a layout lacking only tvName reports tvName.
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a ConstraintLayout.
      return new AdapterSelectChangeDeviceReasonBinding((ConstraintLayout) rootView, ivSelected,
          line, tvName);
    }
    // Builds the message from the missing view's resource name and throws NullPointerException
    // rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
