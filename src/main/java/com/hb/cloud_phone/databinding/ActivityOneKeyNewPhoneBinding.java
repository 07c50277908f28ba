/*
 * Binds the activity_one_key_new_phone layout to eleven final view references under a
 * ConstraintLayout root: TextViews, an ExpandableTextView, an ImageView, two AppCompatSpinners and
 * a TitleBar. inflate creates the view tree from the resource and passes its root to bind, and
 * bind can also be given a root inflated elsewhere. bind resolves all eleven children by id in a
 * fixed order and only then constructs the instance. So no field is ever null, and a layout
 * missing any child throws instead of yielding a partial binding.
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

public final class ActivityOneKeyNewPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView androidId;

  @NonNull
  public final TextView btnReplace;

  @NonNull
  public final ExpandableTextView etv;

  @NonNull
  public final TextView imeiCode;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final TextView numSelect;

  @NonNull
  public final AppCompatSpinner phoneBrand;

  @NonNull
  public final AppCompatSpinner phoneModel;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView wifiMac;

  /**
   * Stores the views in the order bind passes them. The arguments are not checked, so building an
   * instance directly skips the guarantee that bind gives.
   */
  public ActivityOneKeyNewPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView androidId, @NonNull TextView btnReplace, @NonNull ExpandableTextView etv,
      @NonNull TextView imeiCode, @NonNull ImageView ivModel, @NonNull TextView numSelect,
      @NonNull AppCompatSpinner phoneBrand, @NonNull AppCompatSpinner phoneModel,
      @NonNull TextView sn, @NonNull TitleBar titleBar, @NonNull TextView wifiMac) {
    this.rootView = rootView;
    this.androidId = androidId;
    this.btnReplace = btnReplace;
    this.etv = etv;
    this.imeiCode = imeiCode;
    this.ivModel = ivModel;
    this.numSelect = numSelect;
    this.phoneBrand = phoneBrand;
    this.phoneModel = phoneModel;
    this.sn = sn;
    this.titleBar = titleBar;
    this.wifiMac = wifiMac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent. The
    // parent, if any, only supplies LayoutParams, and attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_one_key_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyNewPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order from android_id to wifi_mac and stop at the first miss, leaving
    // that miss in id; a layout lacking both imei_code and sn reports imei_code. Each snake_case
    // id fills the camelCase field of the same words, such as R.id.phone_brand into phoneBrand.
    missingId: {
      id = R.id.android_id;
      TextView androidId = ViewBindings.findChildViewById(rootView, id);
      if (androidId == null) {
        break missingId;
      }

      id = R.id.btn_replace;
      TextView btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.etv;
      ExpandableTextView etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.imei_code;
      TextView imeiCode = ViewBindings.findChildViewById(rootView, id);
      if (imeiCode == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.num_select;
      TextView numSelect = ViewBindings.findChildViewById(rootView, id);
      if (numSelect == null) {
        break missingId;
      }

      id = R.id.phone_brand;
      AppCompatSpinner phoneBrand = ViewBindings.findChildViewById(rootView, id);
      if (phoneBrand == null) {
        break missingId;
      }

      id = R.id.phone_model;
      AppCompatSpinner phoneModel = ViewBindings.findChildViewById(rootView, id);
      if (phoneModel == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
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

      // Reached only after all eleven lookups succeeded; the cast to ConstraintLayout is the only
      // check on the root view itself.
      return new ActivityOneKeyNewPhoneBinding((ConstraintLayout) rootView, androidId, btnReplace,
          etv, imeiCode, ivModel, numSelect, phoneBrand, phoneModel, sn, titleBar, wifiMac);
    }
    // getResourceName turns the int id into its package:type/entry name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
