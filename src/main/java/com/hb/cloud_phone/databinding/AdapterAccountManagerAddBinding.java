/*
 * Wraps the adapter_account_manager_add layout and exposes only its ConstraintLayout root. bind
 * resolves no children, so any view passes as long as it is non-null and is a ConstraintLayout.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hb.cloud_phone.R;

public final class AdapterAccountManagerAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdapterAccountManagerAddBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAccountManagerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAccountManagerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.adapter_account_manager_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAccountManagerAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here rather than the NullPointerException
    // used for a null root.
    return new AdapterAccountManagerAddBinding((ConstraintLayout) rootView);
  }
}
