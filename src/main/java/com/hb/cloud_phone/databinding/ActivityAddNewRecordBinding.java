/*
 * Connects the activity_add_new_record layout to typed fields for its root ConstraintLayout and
 * ten children: a CaptchaView, a nested ConstraintLayout, two EditTexts, one ImageView, a TitleBar
 * and four TextViews. Both inflate overloads finish by calling bind. bind resolves the children
 * one at a time in a fixed order and throws a NullPointerException naming the first missing id, so
 * no returned binding holds a null view.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.weight.CaptchaView;
import com.hjq.bar.TitleBar;

public final class ActivityAddNewRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind casts the view with the captchaView id to CaptchaView on assignment, so another view
   * class at that id raises ClassCastException.
   */
  @NonNull
  public final CaptchaView captchaView;

  /**
   * A ConstraintLayout nested inside rootView, not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText edExchangeCode;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChangeImage;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views without checks; only bind makes sure each one was found first.
   */
  public ActivityAddNewRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptchaView captchaView, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText edExchangeCode, @NonNull EditText editCode, @NonNull ImageView ivTopBg,
      @NonNull TitleBar titleBar, @NonNull TextView tvChangeImage, @NonNull TextView tvExchange,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.captchaView = captchaView;
    this.contentLayout = contentLayout;
    this.edExchangeCode = edExchangeCode;
    this.editCode = editCode;
    this.ivTopBg = ivTopBg;
    this.titleBar = titleBar;
    this.tvChangeImage = tvChangeImage;
    this.tvExchange = tvExchange;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the parent, if any, only shapes layout
    // params, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_new_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first assigns id, so a break leaves id on the view that was not found. Example:
    // if tvSelect and tvTitle are both absent, tvSelect is checked first and is the one reported.
    missingId: {
      id = R.id.captchaView;
      CaptchaView captchaView = ViewBindings.findChildViewById(rootView, id);
      if (captchaView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edExchangeCode;
      EditText edExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (edExchangeCode == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // The layout id is title_bar although the field is titleBar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChangeImage;
      TextView tvChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeImage == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new ActivityAddNewRecordBinding((ConstraintLayout) rootView, captchaView, contentLayout,
          edExchangeCode, editCode, ivTopBg, titleBar, tvChangeImage, tvExchange, tvSelect, tvTitle);
    }
    // getResourceName yields the package:type/entry name, so the message ends with id/ and the
    // missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
