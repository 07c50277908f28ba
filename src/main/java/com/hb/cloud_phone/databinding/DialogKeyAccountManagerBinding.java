/*
 * Gives typed access to the views of the dialog_key_account_manager layout. Both inflate methods
 * end in bind, and bind can also take a root that was inflated elsewhere. bind looks up eight
 * child views by id and builds the binding only when all of them are found; otherwise it throws,
 * so every field of a constructed instance refers to a found view.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hb.cloud_phone.R;

public final class DialogKeyAccountManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from id ivQrCode. Field names here differ from the layout ids, so check bind for the
   * mapping before editing the layout.
   */
  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView qqText;

  public DialogKeyAccountManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qrCodeImage, @NonNull LottieAnimationView loadingAnimation,
      @NonNull LinearLayout qqLayout, @NonNull LinearLayout qrCodeLayout,
      @NonNull TextView descText, @NonNull TextView emailText, @NonNull TextView nameText,
      @NonNull TextView qqText) {
    this.rootView = rootView;
    this.qrCodeImage = qrCodeImage;
    this.loadingAnimation = loadingAnimation;
    this.qqLayout = qqLayout;
    this.qrCodeLayout = qrCodeLayout;
    this.descText = descText;
    this.emailText = emailText;
    this.nameText = nameText;
    this.qqText = qqText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that its layout params apply to the root. Attaching is always
    // passed as false here and is done by the next step instead.
    View root = inflater.inflate(R.layout.dialog_key_account_manager, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyAccountManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // The checks run in the order written, and that order decides which id the error reports.
    missingId: {
      id = R.id.ivQrCode;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.qqLayout;
      LinearLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeLayout;
      LinearLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView qqText = ViewBindings.findChildViewById(rootView, id);
      if (qqText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException unless the
      // layout root is a LinearLayout.
      return new DialogKeyAccountManagerBinding((LinearLayout) rootView, qrCodeImage,
          loadingAnimation, qqLayout, qrCodeLayout, descText, emailText, nameText, qqText);
    }
    // Example: if ivQrCode and lottie_loading are found but qqLayout is not, id holds
    // R.id.qqLayout here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
