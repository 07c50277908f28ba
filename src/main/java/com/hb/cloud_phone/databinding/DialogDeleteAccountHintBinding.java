/*
 * Gives typed access to the dialog_delete_account_hint layout: a title, a content text, and cancel
 * and complete AppCompatTextViews under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind resolves the four children by id and returns the binding, or throws a
 * NullPointerException naming the first id it fails to find.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class DialogDeleteAccountHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView completeText;

  @NonNull
  public final TextView contentText;

  public DialogDeleteAccountHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull AppCompatTextView cancelText,
      @NonNull AppCompatTextView completeText, @NonNull TextView contentText) {
    this.rootView = rootView;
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
  public static DialogDeleteAccountHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation: the inflater sees parent only for layout params, and
    // addView runs only for a true flag, so parent may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_account_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is title, tvCancel, tvComplete, tvContent, and id is updated before each. After
    // a break, id identifies the first absent view, giving a message ending in id/tvComplete when
    // only that view is missing.
    missingId: {
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      AppCompatTextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout.
      return new DialogDeleteAccountHintBinding((ConstraintLayout) rootView, titleText, cancelText,
          completeText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
