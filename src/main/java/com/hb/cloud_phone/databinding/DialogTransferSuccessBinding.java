/*
 * Gives typed access to the transfer-success dialog layout: inflate builds the view tree and
 * passes its root to bind, which resolves five required children and hands them with the root to
 * the constructor. It shares ids such as tv_title, cl_content and tv_transfer_tip with the
 * safe-reminder layout. Each lookup searches only beneath the root it is given, so the shared
 * names do not collide.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class DialogTransferSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView backHomeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView transferNoText;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Assigns the views without checking them; instances obtained through bind have all six fields
   * non-null.
   */
  public DialogTransferSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView backHomeText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView transferNoText,
      @NonNull AppCompatTextView tipText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.backHomeText = backHomeText;
    this.titleText = titleText;
    this.transferNoText = transferNoText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root itself; parent, if present, is used
    // only for LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_transfer_success, parent, false);
    // addView on a null parent would throw, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    // Example: in a layout that lacks tv_transfer_No, three lookups succeed, the fourth breaks
    // here with id set to R.id.tv_transfer_No, and tv_transfer_tip is never checked.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_back_to_home;
      AppCompatTextView backHomeText = ViewBindings.findChildViewById(rootView, id);
      if (backHomeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_transfer_No;
      AppCompatTextView transferNoText = ViewBindings.findChildViewById(rootView, id);
      if (transferNoText == null) {
        break missingId;
      }

      id = R.id.tv_transfer_tip;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails this cast after
      // every child lookup has passed.
      return new DialogTransferSuccessBinding((ConstraintLayout) rootView, contentLayout,
          backHomeText, titleText, transferNoText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
