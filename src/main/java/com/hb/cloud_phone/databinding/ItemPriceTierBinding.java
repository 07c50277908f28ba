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

/**
 * Binding for item_price_tier, one row of the tier price list (PriceTierAdapter): the quantity
 * range, the unit price and the selection mark.
 */
public final class ItemPriceTierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuantityRange;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final View vSelectedIndicator;

  public ItemPriceTierBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuantityRange, @NonNull TextView tvUnitPrice,
      @NonNull View vSelectedIndicator) {
    this.rootView = rootView;
    this.tvQuantityRange = tvQuantityRange;
    this.tvUnitPrice = tvUnitPrice;
    this.vSelectedIndicator = vSelectedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceTierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceTierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvQuantityRange;
      TextView tvQuantityRange = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityRange == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.vSelectedIndicator;
      View vSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedIndicator == null) {
        break missingId;
      }

      return new ItemPriceTierBinding((ConstraintLayout) rootView, tvQuantityRange, tvUnitPrice,
          vSelectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
