/*
 * Gives typed access to the views of the dialog_mobile_network_to_phone layout: a bottom layout, a
 * selection layout and four texts. inflate creates the tree and hands it to bind. bind resolves
 * the six children by id, stops at the first one that is absent and throws with its resource name,
 * so no instance exists with an absent view.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class DialogMobileNetworkToPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id btmLayout, a ConstraintLayout nested under the root.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView contentText;

  /**
   * Takes the views as given, without checks; bind is the path that ensures each one was found.
   */
  public DialogMobileNetworkToPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout selectLayout,
      @NonNull TextView titleText, @NonNull TextView cancelText, @NonNull TextView completeText,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.selectLayout = selectLayout;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.completeText = completeText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobileNetworkToPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobileNetworkToPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because the inflater never attaches. addView below
    // attaches when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mobile_network_to_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobileNetworkToPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code, with id still set
    // to that lookup's id.
    missingId: {
      id = R.id.btmLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      // All six views were found. The cast to ConstraintLayout throws if the layout root is
      // another view type.
      return new DialogMobileNetworkToPhoneBinding((ConstraintLayout) rootView, bottomLayout,
          selectLayout, titleText, cancelText, completeText, contentText);
    }
    // getResourceName turns the int id into its readable resource name, so the error names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
