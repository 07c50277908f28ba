/*
 * Binds the popup_campaign layout: a ConstraintLayout root holding three required ImageViews for
 * an ad image, an agree control and a close control. The inflate overloads inflate the layout and
 * hand the root to bind. bind finds the three children in the order ivAds, ivAgree, ivClose, and
 * either returns the filled binding or throws, naming the first child it could not find.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class PopupCampaignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivClose;

  /**
   * Keeps the references exactly as passed; only bind checks them for null.
   */
  public PopupCampaignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAds,
      @NonNull ImageView ivAgree, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAds = ivAds;
    this.ivAgree = ivAgree;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; the inflated root is attached afterwards, and
    // only on request.
    View root = inflater.inflate(R.layout.popup_campaign, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stops at the first absent view, so if ivAds is missing, ivAgree and ivClose are never
    // searched.
    missingId: {
      // The ids mix naming styles: iv_ads and iv_close use underscores while ivAgree does not. The
      // field names do not show the exact id to keep in the layout.
      id = R.id.iv_ads;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a wrong root type still
      // surfaces as ClassCastException.
      return new PopupCampaignBinding((ConstraintLayout) rootView, ivAds, ivAgree, ivClose);
    }
    // Builds the reported name from the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
