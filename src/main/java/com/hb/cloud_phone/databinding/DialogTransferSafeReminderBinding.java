/*
 * Holds typed references to the views of the transfer safe-reminder dialog layout, so callers
 * avoid repeated id lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind resolves eleven required children by id and passes them, with the root, to the constructor.
 * bind can also be called directly on a view already inflated from the same layout. Every field is
 * final and set once, so an instance stays tied to one view tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class DialogTransferSafeReminderBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a ConstraintLayout, and getRoot returns
   * this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView deviceNumText;

  @NonNull
  public final AppCompatTextView receiverAccountText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView wayText;

  /**
   * Stores the views exactly as given, with no lookup or null check; only bind guarantees that
   * every view is non-null and belongs to the same root.
   */
  public DialogTransferSafeReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView checkIcon, @NonNull TextView privacyPolicyText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView cancelText,
      @NonNull AppCompatTextView confirmText, @NonNull AppCompatTextView deviceNumText,
      @NonNull AppCompatTextView receiverAccountText, @NonNull AppCompatTextView tipText,
      @NonNull AppCompatTextView wayText) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.contentLayout = contentLayout;
    this.checkIcon = checkIcon;
    this.privacyPolicyText = privacyPolicyText;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.deviceNumText = deviceNumText;
    this.receiverAccountText = receiverAccountText;
    this.tipText = tipText;
    this.wayText = wayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferSafeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no parent LayoutParams, and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferSafeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root rather
    // than parent, which is what bind expects. A non-null parent still supplies LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.dialog_transfer_safe_reminder, parent, false);
    // Attaching is done here instead of by the inflater, so passing attachToParent as true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferSafeReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed. For
    // example, if agreement_ll is found but cl_content is not, id is R.id.cl_content and the nine
    // later lookups never run.
    missingId: {
      id = R.id.agreement_ll;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_transfer_cancel;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_transfer_confirm;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_transfer_device_num;
      AppCompatTextView deviceNumText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNumText == null) {
        break missingId;
      }

      id = R.id.tv_transfer_recevier_account;
      AppCompatTextView receiverAccountText = ViewBindings.findChildViewById(rootView, id);
      if (receiverAccountText == null) {
        break missingId;
      }

      id = R.id.tv_transfer_tip;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_transfer_way;
      AppCompatTextView wayText = ViewBindings.findChildViewById(rootView, id);
      if (wayText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if all
      // eleven children were found.
      return new DialogTransferSafeReminderBinding((ConstraintLayout) rootView, agreementLayout,
          contentLayout, checkIcon, privacyPolicyText, titleText, cancelText, confirmText,
          deviceNumText, receiverAccountText, tipText, wayText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
