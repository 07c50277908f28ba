/*
 * Binds the dialog_delete_group_hint layout, exposing its ConstraintLayout root and four TextViews
 * for title, content, cancel and complete. Either inflate overload inflates the layout and calls
 * bind. bind checks the children in a fixed order and throws a NullPointerException naming the
 * first id with no matching descendant.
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

public final class DialogDeleteGroupHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView contentText;

  public DialogDeleteGroupHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView cancelText, @NonNull TextView completeText,
      @NonNull TextView contentText) {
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
  public static DialogDeleteGroupHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteGroupHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater only borrows parent's layout params; attaching
    // happens below when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_group_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteGroupHintBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id equal to the lookup that failed, because id is assigned just before
    // each search. If tvCancel and tvContent were both missing, the message would end in
    // id/tvCancel.
    missingId: {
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

      return new DialogDeleteGroupHintBinding((ConstraintLayout) rootView, titleText, cancelText,
          completeText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry form, so the message names the exact
    // layout id, for example one ending in :id/tvContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
