package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hb.cloud_phone.R;

/**
 * Parses and creates accessors for the layout resource {@code fragment_device_manager}.
 */
public final class FragmentDeviceManagerBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentDeviceManagerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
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
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_manager, parent, false);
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
   */
  @NonNull
  public static FragmentDeviceManagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDeviceManagerBinding((ConstraintLayout) rootView);
  }
}
