/*
 * Wraps the no_foot layout and exposes only its ConstraintLayout root, since no children are
 * looked up. Inflating through either overload leads to bind, which null-checks the root and casts
 * it.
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

public final class NoFootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public NoFootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's own root, and the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.no_foot, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFootBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is "rootView", instead of passing null
    // into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException.
    return new NoFootBinding((ConstraintLayout) rootView);
  }
}
