/*
 * Binds one adapter_exchange_record row: a ConstraintLayout root holding an ImageView, a plain
 * View, a ShadowLayout and twelve TextViews, all required. Creation always goes through bind. The
 * inflate overloads produce the root view and optionally attach it, then bind resolves the fifteen
 * children one by one and builds the binding only when every lookup succeeds. Every field is
 * final, so a binding stays tied to the views of the row it was built for.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hb.common.view.shadow.ShadowLayout;

public final class AdapterExchangeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View because bind only requires some view with id line; a widget of any class
   * with that id satisfies it.
   */
  @NonNull
  public final View divider;

  /**
   * The child with id shadow must be a ShadowLayout; a view of another class under that id throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView effectiveDaysText;

  @NonNull
  public final TextView effectiveDaysTitle;

  @NonNull
  public final TextView exchangeCodeText;

  /**
   * Several fields pair a value view with a title view, such as exchangeCodeNumberText and
   * exchangeCodeNumberTitle. Each half of a pair is its own required id, here tvExchangeCodeNumber
   * and tvExchangeCodeNumberTitle.
   */
  @NonNull
  public final TextView exchangeCodeNumberText;

  @NonNull
  public final TextView exchangeCodeNumberTitle;

  @NonNull
  public final TextView exchangeCodeNumberType;

  @NonNull
  public final TextView exchangeCodeTitle;

  @NonNull
  public final TextView exchangeTypeValue;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the views exactly as passed and does no lookups or checks, so a caller other than bind
   * must supply the right views itself.
   */
  public AdapterExchangeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View divider, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView effectiveDaysText, @NonNull TextView effectiveDaysTitle,
      @NonNull TextView exchangeCodeText, @NonNull TextView exchangeCodeNumberText,
      @NonNull TextView exchangeCodeNumberTitle, @NonNull TextView exchangeCodeNumberType,
      @NonNull TextView exchangeCodeTitle, @NonNull TextView exchangeTypeValue,
      @NonNull TextView phoneNumberText, @NonNull TextView phoneNumberTitle,
      @NonNull TextView statusText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    this.shadowLayout = shadowLayout;
    this.effectiveDaysText = effectiveDaysText;
    this.effectiveDaysTitle = effectiveDaysTitle;
    this.exchangeCodeText = exchangeCodeText;
    this.exchangeCodeNumberText = exchangeCodeNumberText;
    this.exchangeCodeNumberTitle = exchangeCodeNumberTitle;
    this.exchangeCodeNumberType = exchangeCodeNumberType;
    this.exchangeCodeTitle = exchangeCodeTitle;
    this.exchangeTypeValue = exchangeTypeValue;
    this.phoneNumberText = phoneNumberText;
    this.phoneNumberTitle = phoneNumberTitle;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens in the next
    // step, and only when requested.
    View root = inflater.inflate(R.layout.adapter_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExchangeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent child. id is set before each
    // lookup, so on a break it names that child. If tvPhoneNumber and tvTime were both missing,
    // the message would name tvPhoneNumber, because it is checked first.
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The id line is looked up like the others, so the divider view must also exist for bind to
      // succeed.
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shadow;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvEffectiveDays;
      TextView effectiveDaysText = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDaysText == null) {
        break missingId;
      }

      id = R.id.tvEffectiveDaysTitle;
      TextView effectiveDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDaysTitle == null) {
        break missingId;
      }

      id = R.id.tvExchangeCode;
      TextView exchangeCodeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCodeText == null) {
        break missingId;
      }

      id = R.id.tvExchangeCodeNumber;
      TextView exchangeCodeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCodeNumberText == null) {
        break missingId;
      }

      id = R.id.tvExchangeCodeNumberTitle;
      TextView exchangeCodeNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCodeNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvExchangeCodeNumberType;
      TextView exchangeCodeNumberType = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCodeNumberType == null) {
        break missingId;
      }

      id = R.id.tvExchangeCodeTitle;
      TextView exchangeCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvExchangeTypeValue;
      TextView exchangeTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTypeValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      TextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // All fifteen children have been found by this point, so the constructor receives only
      // non-null views, passed in the order of its parameters.
      return new AdapterExchangeRecordBinding((ConstraintLayout) rootView, icon, divider,
          shadowLayout, effectiveDaysText, effectiveDaysTitle, exchangeCodeText,
          exchangeCodeNumberText, exchangeCodeNumberTitle, exchangeCodeNumberType,
          exchangeCodeTitle, exchangeTypeValue, phoneNumberText, phoneNumberTitle, statusText,
          timeText);
    }
    // Reached from any of the fifteen breaks; the resource name of the id left in id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
