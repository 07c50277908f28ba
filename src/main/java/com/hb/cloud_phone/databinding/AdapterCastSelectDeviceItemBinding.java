/*
 * Binds adapter_cast_select_device_item: an image (iv) and three text views (tvDeviceID,
 * tvDeviceName, tvStatus), plus the root exposed a second time as itemLayout. Inflate and bind
 * work as in the other bindings here, except that bind casts the root before looking anything up.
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

public final class AdapterCastSelectDeviceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root cast; changes
   * through one field show through the other.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView status;

  public AdapterCastSelectDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView icon, @NonNull TextView deviceId,
      @NonNull TextView deviceName, @NonNull TextView status) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.icon = icon;
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCastSelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCastSelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_cast_select_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCastSelectDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // Because the cast comes first, a root that is not a ConstraintLayout throws
    // ClassCastException before any missing child is reported, unlike the bindings that cast only
    // at the end.
    missingId: {
      // The root layout doubles as the item layout
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // id tracks the current lookup so a break names it; the lookup order is iv, tvDeviceID,
      // tvDeviceName, tvStatus.
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvDeviceID;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // rootView is cast again here, but it is the object already cast as itemLayout, so this cast
      // cannot fail.
      return new AdapterCastSelectDeviceItemBinding((ConstraintLayout) rootView, itemLayout, icon,
          deviceId, deviceName, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
