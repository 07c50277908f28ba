/*
 * Exposes the views of the dialog_cloud_phone_expire_hint layout: a button layout, cancel and
 * complete texts, a title and content text, a noHintLayout row and a noHintCheckBox ImageView.
 * inflate creates the tree and calls bind. bind resolves seven children by id, in constructor
 * order, and aborts with a NullPointerException naming the first id it cannot find. The root view
 * is not searched for by id; it is cast to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class DialogCloudPhoneExpireHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ImageView noHintCheckBox;

  @NonNull
  public final LinearLayout noHintLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public DialogCloudPhoneExpireHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull ImageView noHintCheckBox,
      @NonNull LinearLayout noHintLayout, @NonNull TextView cancelText,
      @NonNull TextView completeText, @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.noHintCheckBox = noHintCheckBox;
    this.noHintLayout = noHintLayout;
    this.cancelText = cancelText;
    this.completeText = completeText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudPhoneExpireHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudPhoneExpireHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view; the explicit addView below does it
    // instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cloud_phone_expire_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudPhoneExpireHintBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned just before every findChildViewById call, the code after this block
    // can build its message from whichever lookup broke out. If tvCancel and tvTitle were both
    // absent, only tvCancel would be reported, since it is checked first.
    missingId: {
      id = R.id.btnLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cbNoHintToday;
      // findChildViewById infers its return type from the variable, so a view with this id that is
      // not an ImageView fails with ClassCastException rather than reaching the missing-view
      // error.
      ImageView noHintCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noHintCheckBox == null) {
        break missingId;
      }

      id = R.id.noHintLayout;
      LinearLayout noHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHintLayout == null) {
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

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogCloudPhoneExpireHintBinding((ConstraintLayout) rootView, buttonLayout,
          noHintCheckBox, noHintLayout, cancelText, completeText, contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
