/*
 * Wraps the layout_select_replace_device_header layout and exposes only its LinearLayout root,
 * since no child views are bound. Both inflate overloads end in bind, which rejects a null root
 * and casts a non-null one.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hb.cloud_phone.R;

public final class LayoutSelectReplaceDeviceHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSelectReplaceDeviceHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectReplaceDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectReplaceDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so the returned
    // root is the header itself.
    View root = inflater.inflate(R.layout.layout_select_replace_device_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectReplaceDeviceHeaderBinding bind(@NonNull View rootView) {
    // A null root fails at this point with the message "rootView", before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view type other than LinearLayout.
    return new LayoutSelectReplaceDeviceHeaderBinding((LinearLayout) rootView);
  }
}
