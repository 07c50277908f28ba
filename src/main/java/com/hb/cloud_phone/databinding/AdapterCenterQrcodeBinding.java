/*
 * Binds the adapter_center_qrcode layout with the same ids, field types and lookup order as
 * AdapterBottomQrcodeBinding, differing only in the layout resource it inflates. Two ImageViews, a
 * CircleImageView and a TextView are resolved by bind, which both inflate overloads call.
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
import com.hb.common.view.CircleImageView;

public final class AdapterCenterQrcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView mobile;

  public AdapterCenterQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull CircleImageView icon, @NonNull ImageView qrcode,
      @NonNull TextView mobile) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.icon = icon;
    this.qrcode = qrcode;
    this.mobile = mobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCenterQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCenterQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_center_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCenterQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id on the first missing view, checked in
    // the order iv_bg, ivIcon, iv_qrcode, tv_mobile.
    missingId: {
      id = R.id.iv_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // ivIcon must be a CircleImageView or a subclass, because the found view is cast to that
      // type on assignment.
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new AdapterCenterQrcodeBinding((ConstraintLayout) rootView, bgImage, icon, qrcode,
          mobile);
    }
    // getResourceName turns the stored id into its full resource name, so the message names the
    // missing element rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
