/*
 * Binds the adapter_select_one_device layout, whose six text views sit in a ConstraintLayout root.
 * The root is stored twice, as rootView and as layout, and both point at the same object. inflate
 * builds the tree and defers to bind. bind casts the root first, then finds each text view by ID
 * and throws if any is absent.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class AdapterSelectOneDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not found by ID: bind assigns the root here, so changes made through layout also change the
   * view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvAndroidSysVersion;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHs;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvSelectPhone;

  @NonNull
  public final TextView tvTotalStorage;

  public AdapterSelectOneDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvAndroidSysVersion,
      @NonNull TextView tvDeviceName, @NonNull TextView tvHs, @NonNull TextView tvMemory,
      @NonNull TextView tvSelectPhone, @NonNull TextView tvTotalStorage) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvAndroidSysVersion = tvAndroidSysVersion;
    this.tvDeviceName = tvDeviceName;
    this.tvHs = tvHs;
    this.tvMemory = tvMemory;
    this.tvSelectPhone = tvSelectPhone;
    this.tvTotalStorage = tvTotalStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectOneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectOneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the layout parameters without adding the
    // row; the check below adds it only on request and needs parent non-null then.
    View root = inflater.inflate(R.layout.adapter_select_one_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectOneDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before a missing child could be reported.
    missingId: {
      // The root view itself serves as the layout field.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Six lookups follow in order. For example, with tv_hs missing, the Android version and
      // device name views are found, id is left at R.id.tv_hs, and tv_memory and the views after
      // it are never looked up.
      id = R.id.tv_android_sys_version;
      TextView tvAndroidSysVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidSysVersion == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_hs;
      TextView tvHs = ViewBindings.findChildViewById(rootView, id);
      if (tvHs == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_select_phone;
      TextView tvSelectPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhone == null) {
        break missingId;
      }

      id = R.id.tv_total_storage;
      TextView tvTotalStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStorage == null) {
        break missingId;
      }

      return new AdapterSelectOneDeviceBinding((ConstraintLayout) rootView, layout,
          tvAndroidSysVersion, tvDeviceName, tvHs, tvMemory, tvSelectPhone, tvTotalStorage);
    }
    // Only the first missing ID ends up in the message, given as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
