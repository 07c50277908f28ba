/*
 * Binds the popup_style_item layout, a LinearLayout root holding three TextViews (title, content
 * and a submit button) and an inner LinearLayout. Both inflate overloads send the inflated root to
 * bind. bind looks the children up in the order btn_submit, content_tv, lineardialog10, title_tv,
 * and throws at the first one it cannot find, naming that id.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class PopupStyleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView contentTv;

  /**
   * An inner layout found under the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout linearDialog;

  @NonNull
  public final TextView titleTv;

  public PopupStyleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView contentTv, @NonNull LinearLayout linearDialog, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentTv = contentTv;
    this.linearDialog = linearDialog;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the caller's flag decides whether addView runs
    // afterwards.
    View root = inflater.inflate(R.layout.popup_style_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStyleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order is alphabetical by id, not top to bottom on screen, so the reported id is
    // the first missing one in that order.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The field linearDialog is found through the id lineardialog10. The two names differ, so
      // the layout must keep that exact id for this lookup to succeed.
      id = R.id.lineardialog10;
      LinearLayout linearDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearDialog == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All four children were found when control gets here; the root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new PopupStyleItemBinding((LinearLayout) rootView, btnSubmit, contentTv, linearDialog,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
