/*
 * Binding for dialog_cloud_restart that exposes no child views, only the root ConstraintLayout.
 * bind does no lookups; it rejects a null root explicitly and otherwise casts it.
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

public final class DialogCloudRestartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogCloudRestartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudRestartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cloud_restart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudRestartBinding bind(@NonNull View rootView) {
    // Nothing else here dereferences rootView before the cast, and casting null succeeds, so
    // without this check a null would yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCloudRestartBinding((ConstraintLayout) rootView);
  }
}
