/*
 * Binds one adapter_device_renew_item row: a ConstraintLayout root with a nested bgLayout, two
 * ImageViews and four TextViews. inflate creates the root and passes it to bind, which resolves
 * the seven children in a fixed order and builds the binding only when all are present. Field
 * names differ from the ids; for example, descText is looked up by tvDeviceDesc and nameText by
 * tvDeviceName.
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

public final class AdapterDeviceRenewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout with id bgLayout, separate from rootView, which is the layout's top
   * view.
   */
  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  public AdapterDeviceRenewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull ImageView selectIcon,
      @NonNull ImageView vipIcon, @NonNull TextView descText, @NonNull TextView nameText,
      @NonNull TextView statusText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.selectIcon = selectIcon;
    this.vipIcon = vipIcon;
    this.descText = descText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceRenewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceRenewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_device_renew_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. With a null parent it throws NullPointerException,
      // so a caller that asks for attachment must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceRenewItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before every lookup, so after a break it still names the lookup that failed.
    // If ivVip is missing, for instance, bgLayout and ivSelect pass and the error names ivVip.
    missingId: {
      id = R.id.bgLayout;
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.tvDeviceDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views, so every field of the new binding is
      // non-null, as its annotation states.
      return new AdapterDeviceRenewItemBinding((ConstraintLayout) rootView, bgLayout, selectIcon,
          vipIcon, descText, nameText, statusText, timeText);
    }
    // getResourceName returns the full package:type/name form, so the message identifies the exact
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
