/*
 * Binds the four required child views of the adapter_bottom_qrcode layout, two ImageViews, a
 * CircleImageView and a TextView, to final fields for one item. Callers inflate through either
 * inflate overload or pass an existing root to bind; both paths end in bind, which resolves every
 * id and throws if any is absent.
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

public final class AdapterBottomQrcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * The ivIcon element must be a CircleImageView or a subclass in the layout, since the looked-up
   * view is cast to that type on assignment.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView mobile;

  public AdapterBottomQrcodeBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterBottomQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; a true attachToParent with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adapter_bottom_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view, which
    // the exception then names. Lookups run in the order iv_bg, ivIcon, iv_qrcode, tv_mobile.
    missingId: {
      id = R.id.iv_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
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
      return new AdapterBottomQrcodeBinding((ConstraintLayout) rootView, bgImage, icon, qrcode,
          mobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
