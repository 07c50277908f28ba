/*
 * Binds the popup_main_ads layout, whose ConstraintLayout root holds two required ImageViews: one
 * for the ad and one for closing. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up iv_ads and then iv_close, and throws with the first missing id's resource
 * name if either is absent.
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

public final class PopupMainAdsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivClose;

  public PopupMainAdsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAds,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAds = ivAds;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMainAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMainAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step, so the popup's own
    // root is what gets bound.
    View root = inflater.inflate(R.layout.popup_main_ads, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMainAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id uses underscores even though the field is ivAds, and the same applies to iv_close
      // below.
      id = R.id.iv_ads;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Both children were found when control reaches this line; the root cast still throws if the
      // root is not a ConstraintLayout.
      return new PopupMainAdsBinding((ConstraintLayout) rootView, ivAds, ivClose);
    }
    // Resolves the failed id into a name such as one ending in id/iv_close, so the exception
    // message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
