/*
 * Connects the activity_add_new_exchange layout to typed fields for its root ConstraintLayout and
 * ten children: a CaptchaView, a nested ConstraintLayout, two EditTexts, two ImageViews, a
 * TitleBar and three TextViews. Each inflate overload hands the inflated root to bind. bind looks
 * up each child in a fixed order and throws a NullPointerException carrying the resource name of
 * the first id it cannot find, so every field of a returned binding is non-null.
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

public final class ActivityAddNewExchangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view found under the captchaView id is cast to CaptchaView when assigned in bind, so a
   * different view class there raises ClassCastException.
   */
  @NonNull
  public final CaptchaView captchaView;

  /**
   * A nested ConstraintLayout, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText edExchangeCode;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChangeImage;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are, without any null or type checks; bind is the path that
   * makes sure every argument was found.
   */
  public ActivityAddNewExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptchaView captchaView, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText edExchangeCode, @NonNull EditText editCode, @NonNull ImageView ivCode,
      @NonNull ImageView ivTopBg, @NonNull TitleBar titleBar, @NonNull TextView tvChangeImage,
      @NonNull TextView tvExchange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.captchaView = captchaView;
    this.contentLayout = contentLayout;
    this.edExchangeCode = edExchangeCode;
    this.editCode = editCode;
    this.ivCode = ivCode;
    this.ivTopBg = ivTopBg;
    this.titleBar = titleBar;
    this.tvChangeImage = tvChangeImage;
    this.tvExchange = tvExchange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use the parent for layout params but does not attach; addView follows only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_new_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a break leaves it on the missing view.
    // Example: with ivCode absent, the four lookups before it succeed and the message ends with
    // id/ivCode.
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

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // The layout id here is title_bar while the field is titleBar.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityAddNewExchangeBinding((ConstraintLayout) rootView, captchaView,
          contentLayout, edExchangeCode, editCode, ivCode, ivTopBg, titleBar, tvChangeImage,
          tvExchange, tvTitle);
    }
    // Turns the failing int id into its package:type/entry resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
