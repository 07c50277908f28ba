/*
 * Binds the app-update dialog layout, whose root must be a ConstraintLayout, to eight typed child
 * references: an image, a plain View found under id line, five TextViews and a LinearLayout.
 * inflate produces the view tree, and bind resolves the children in a fixed order, throwing on the
 * first one that is absent. A successful return therefore means every field is non-null. A caller
 * that already holds a view inflated from dialog_update_app can skip inflate and call bind
 * directly.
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

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView topImage;

  /**
   * Typed only as View, so any widget carrying id line satisfies the lookup, but callers get no
   * subtype-specific methods through this field.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView versionText;

  /**
   * Found under id updateLayout. It is a LinearLayout, so any child views added to it follow that
   * class's linear arrangement.
   */
  @NonNull
  public final LinearLayout updateContainer;

  public DialogUpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topImage,
      @NonNull View dividerView, @NonNull TextView cancelText, @NonNull TextView contentText,
      @NonNull TextView titleText, @NonNull TextView updateText, @NonNull TextView versionText,
      @NonNull LinearLayout updateContainer) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.dividerView = dividerView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.updateText = updateText;
    this.versionText = versionText;
    this.updateContainer = updateContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived LayoutParams, and the caller must attach
    // the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than parent;
    // bind depends on receiving that root.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    // For example, if ivTop and line exist but tvCancel does not, id is R.id.tvCancel at the
    // break, and the five remaining lookups are skipped.
    missingId: {
      id = R.id.ivTop;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.line;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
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

      id = R.id.tvUpdate;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.updateLayout;
      LinearLayout updateContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateContainer == null) {
        break missingId;
      }

      // The constructor receives the root cast to ConstraintLayout; a layout whose root is some
      // other type throws ClassCastException here.
      return new DialogUpdateAppBinding((ConstraintLayout) rootView, topImage, dividerView,
          cancelText, contentText, titleText, updateText, versionText, updateContainer);
    }
    // The numeric id left by the break is turned into its resource name so that the exception text
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
