/*
 * Holds the views of one adapter_amount item under a ConstraintLayout root: a LinearLayout, a
 * nested ConstraintLayout, two plain Views and six TextViews. Both inflate overloads end in bind,
 * which looks up the ten children in declaration order and builds the binding only if every one is
 * found. The first missing ID stops the search and is named in the thrown exception. Fields are
 * final and set once in the constructor, so a binding keeps pointing at the same views.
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

public final class AdapterAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ConstraintLayout bgLayout;

  /**
   * Typed only as View, so the layout may use any widget for this ID.
   */
  @NonNull
  public final View originalPriceLayout;

  /**
   * Also a plain View; unlike the TextView fields, it accepts whatever view carries tv_line.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView unitTv;

  public AdapterAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull ConstraintLayout bgLayout,
      @NonNull View originalPriceLayout, @NonNull View tvLine, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvVipName, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.bgLayout = bgLayout;
    this.originalPriceLayout = originalPriceLayout;
    this.tvLine = tvLine;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
    this.tvVipName = tvVipName;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means a non-null parent only contributes layout params and the addView
    // below does any attaching; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID so a break carries it to the message. If amountLayout
      // through tvTitle are found but tvUnitPrice is missing, the search stops there and tvVipName
      // and unit_tv are never looked up.
      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      // A view with this ID that is not a ConstraintLayout throws ClassCastException at this
      // assignment rather than taking the missing-ID path.
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.originalPriceLayout;
      View originalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdapterAmountBinding((ConstraintLayout) rootView, amountLayout, bgLayout,
          originalPriceLayout, tvLine, tvOriginalPrice, tvPrice, tvTitle, tvUnitPrice, tvVipName,
          unitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
