/*
 * Binds the app_setting_item layout: a SwitchButton and a text view under a ConstraintLayout root.
 * inflate builds the tree, and bind finds both children by ID and throws with the name of the
 * first one it cannot find.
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
import com.hb.cloud_phone.weight.view.SwitchButton;

public final class AppSettingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton ivSwitch;

  @NonNull
  public final TextView tvLeft;

  public AppSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton ivSwitch, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the next step adds the
    // root, so parent must be non-null.
    View root = inflater.inflate(R.layout.app_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSwitch;
      // The found view is cast to SwitchButton on assignment; a view of another type with this ID
      // throws ClassCastException.
      SwitchButton ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new AppSettingItemBinding((ConstraintLayout) rootView, ivSwitch, tvLeft);
    }
    // If ivSwitch is missing, id is R.id.ivSwitch and tvLeft is never looked up; the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
