/*
 * Gives typed access to the views of the dialog_phone_detail_setting_reset_hint layout: a bottom
 * layout and four texts for the title, hint, cancel and complete. Callers either go through
 * inflate, which calls bind, or bind a root they inflated themselves. bind looks up the five
 * children by id and throws, naming the first one absent, so a built instance never holds an
 * absent view.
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

public final class DialogPhoneDetailSettingResetHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id btmLayout, a ConstraintLayout nested inside the root.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView completeText;

  /**
   * Filled from id tvPhoneHint.
   */
  @NonNull
  public final TextView phoneHintText;

  @NonNull
  public final TextView titleText;

  public DialogPhoneDetailSettingResetHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView cancelText,
      @NonNull TextView completeText, @NonNull TextView phoneHintText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelText = cancelText;
    this.completeText = completeText;
    this.phoneHintText = phoneHintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneDetailSettingResetHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneDetailSettingResetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params. If attachToParent is true, the parent must be
    // non-null, because addView below is called on it.
    View root = inflater.inflate(R.layout.dialog_phone_detail_setting_reset_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneDetailSettingResetHintBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btmLayout, tvCancel, tvComplete, tvPhoneHint, tvTitle. For example,
    // if the first three are found and tvPhoneHint is not, id is R.id.tvPhoneHint when the block
    // is left.
    missingId: {
      id = R.id.btmLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tvPhoneHint;
      TextView phoneHintText = ViewBindings.findChildViewById(rootView, id);
      if (phoneHintText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogPhoneDetailSettingResetHintBinding((ConstraintLayout) rootView,
          bottomLayout, cancelText, completeText, phoneHintText, titleText);
    }
    // The int id is turned into its resource name so that the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
