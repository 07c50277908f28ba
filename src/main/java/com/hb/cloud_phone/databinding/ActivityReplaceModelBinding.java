/*
 * Binds the activity_replace_model layout, covering a ConstraintLayout root and eleven children:
 * TextViews, two AppCompatSpinner widgets, an ImageView, a TitleBar and an ExpandableTextView.
 * Several fields are named differently from the IDs they are found by, and the bind method is the
 * only place that ties each field to its ID. Creation always runs inflate, then bind, then the
 * constructor. bind either returns a binding with every field set or throws, naming the first
 * missing ID.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.weight.ExpandableTextView;
import com.hjq.bar.TitleBar;

public final class ActivityReplaceModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView androidIdView;

  @NonNull
  public final TextView btnReplace;

  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final TextView imeiCode;

  @NonNull
  public final ImageView modelImage;

  @NonNull
  public final TextView numSelect;

  @NonNull
  public final AppCompatSpinner phoneBrandSpinner;

  @NonNull
  public final AppCompatSpinner phoneModelSpinner;

  @NonNull
  public final TextView snView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView wifiMac;

  /**
   * The constructor trusts its arguments. Only bind checks that each one was found.
   */
  public ActivityReplaceModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView androidIdView, @NonNull TextView btnReplace,
      @NonNull ExpandableTextView expandableTextView, @NonNull TextView imeiCode,
      @NonNull ImageView modelImage, @NonNull TextView numSelect,
      @NonNull AppCompatSpinner phoneBrandSpinner, @NonNull AppCompatSpinner phoneModelSpinner,
      @NonNull TextView snView, @NonNull TitleBar titleBar, @NonNull TextView wifiMac) {
    this.rootView = rootView;
    this.androidIdView = androidIdView;
    this.btnReplace = btnReplace;
    this.expandableTextView = expandableTextView;
    this.imeiCode = imeiCode;
    this.modelImage = modelImage;
    this.numSelect = numSelect;
    this.phoneBrandSpinner = phoneBrandSpinner;
    this.phoneModelSpinner = phoneModelSpinner;
    this.snView = snView;
    this.titleBar = titleBar;
    this.wifiMac = wifiMac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_* attributes are not turned into LayoutParams until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static ActivityReplaceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so this call returns the layout root and not parent. Attaching
    // happens in the next step when asked.
    View root = inflater.inflate(R.layout.activity_replace_model, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceModelBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it holds the ID that produced null.
    int id;
    missingId: {
      // Field androidIdView is found by ID android_id, so renaming either side alone leaves a
      // mismatch that the compiler does not catch.
      id = R.id.android_id;
      TextView androidIdView = ViewBindings.findChildViewById(rootView, id);
      if (androidIdView == null) {
        break missingId;
      }

      id = R.id.btn_replace;
      TextView btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      // The ID etv supplies expandableTextView. A view with this ID but another class fails at
      // this assignment with a ClassCastException.
      id = R.id.etv;
      ExpandableTextView expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.imei_code;
      TextView imeiCode = ViewBindings.findChildViewById(rootView, id);
      if (imeiCode == null) {
        break missingId;
      }

      // modelImage comes from ID iv_model, and the two spinners below come from phone_brand and
      // phone_model.
      id = R.id.iv_model;
      ImageView modelImage = ViewBindings.findChildViewById(rootView, id);
      if (modelImage == null) {
        break missingId;
      }

      id = R.id.num_select;
      TextView numSelect = ViewBindings.findChildViewById(rootView, id);
      if (numSelect == null) {
        break missingId;
      }

      id = R.id.phone_brand;
      AppCompatSpinner phoneBrandSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneBrandSpinner == null) {
        break missingId;
      }

      id = R.id.phone_model;
      AppCompatSpinner phoneModelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneModelSpinner == null) {
        break missingId;
      }

      // snView is found by ID sn.
      id = R.id.sn;
      TextView snView = ViewBindings.findChildViewById(rootView, id);
      if (snView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wifi_mac;
      TextView wifiMac = ViewBindings.findChildViewById(rootView, id);
      if (wifiMac == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed, in the fixed order above. The cast requires
      // a ConstraintLayout root.
      return new ActivityReplaceModelBinding((ConstraintLayout) rootView, androidIdView,
          btnReplace, expandableTextView, imeiCode, modelImage, numSelect, phoneBrandSpinner,
          phoneModelSpinner, snView, titleBar, wifiMac);
    }
    // Gives the name of the failed ID, for example one ending in id/wifi_mac when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
