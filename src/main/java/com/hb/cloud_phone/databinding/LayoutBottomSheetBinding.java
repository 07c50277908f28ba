/*
 * Binds the views of the layout_bottom_sheet layout into final fields so that callers can reach
 * them without repeated lookups. The layout has a ConstraintLayout root and nineteen required
 * children: two RecyclerViews, one EditText, ten TextViews, two ImageViews and four container
 * layouts. Both inflate overloads end in bind, and a caller may also pass an already-inflated root
 * straight to bind. bind looks up each child once, in field order, and builds the object only when
 * every lookup succeeds; otherwise it throws and names the first id it could not find. After
 * construction the object holds nothing but these references.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearAgreement;

  @NonNull
  public final ConstraintLayout clTransactionProtection;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final ConstraintLayout payTypeLayout;

  @NonNull
  public final RecyclerView payTypeRecycler;

  @NonNull
  public final RecyclerView rvPriceTier;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAmount;

  /**
   * Declared as an EditText, unlike the other tv fields, which are TextViews, so it accepts typed
   * input. Code that reads or writes it must treat it as editable.
   */
  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final TextView tvNumberAdd;

  @NonNull
  public final TextView tvNumberSub;

  @NonNull
  public final TextView tvNumberTotal;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSelectPayType;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvTransactionProtection;

  @NonNull
  public final TextView tvTransactionProtectionTitle;

  public LayoutBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearAgreement, @NonNull ConstraintLayout clTransactionProtection,
      @NonNull ImageView ivClose, @NonNull ImageView ivSelect, @NonNull LinearLayout numberLayout,
      @NonNull ConstraintLayout payTypeLayout, @NonNull RecyclerView payTypeRecycler,
      @NonNull RecyclerView rvPriceTier, @NonNull TextView tvAgreement, @NonNull TextView tvAmount,
      @NonNull EditText tvNumber, @NonNull TextView tvNumberAdd, @NonNull TextView tvNumberSub,
      @NonNull TextView tvNumberTotal, @NonNull TextView tvRecharge,
      @NonNull TextView tvSelectPayType, @NonNull TextView tvSkuName,
      @NonNull TextView tvTransactionProtection, @NonNull TextView tvTransactionProtectionTitle) {
    this.rootView = rootView;
    this.LinearAgreement = LinearAgreement;
    this.clTransactionProtection = clTransactionProtection;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.numberLayout = numberLayout;
    this.payTypeLayout = payTypeLayout;
    this.payTypeRecycler = payTypeRecycler;
    this.rvPriceTier = rvPriceTier;
    this.tvAgreement = tvAgreement;
    this.tvAmount = tvAmount;
    this.tvNumber = tvNumber;
    this.tvNumberAdd = tvNumberAdd;
    this.tvNumberSub = tvNumberSub;
    this.tvNumberTotal = tvNumberTotal;
    this.tvRecharge = tvRecharge;
    this.tvSelectPayType = tvSelectPayType;
    this.tvSkuName = tvSkuName;
    this.tvTransactionProtection = tvTransactionProtection;
    this.tvTransactionProtectionTitle = tvTransactionProtectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached to
    // anything. The caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater builds the root's layout params from the parent's
    // type. Attach is always false, so the call returns the layout's own root rather than the
    // parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, because a null parent makes the addView call
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException if any required child is absent from the inflated layout.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so after a break, id is the id that failed. Lookups
    // stop at the first miss, so if both ivClose and tvAmount were absent, only ivClose would be
    // reported.
    missingId: {
      id = R.id.LinearAgreement;
      LinearLayout LinearAgreement = ViewBindings.findChildViewById(rootView, id);
      if (LinearAgreement == null) {
        break missingId;
      }

      id = R.id.clTransactionProtection;
      ConstraintLayout clTransactionProtection = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionProtection == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The field ivSelect is found through the id iv_select. This is the only underscore-style id
      // in this lookup chain, so a renamed layout id must keep that exact spelling.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.payTypeLayout;
      ConstraintLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.payTypeRecycler;
      RecyclerView payTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payTypeRecycler == null) {
        break missingId;
      }

      id = R.id.rvPriceTier;
      RecyclerView rvPriceTier = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceTier == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      EditText tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberAdd;
      TextView tvNumberAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAdd == null) {
        break missingId;
      }

      id = R.id.tvNumberSub;
      TextView tvNumberSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSub == null) {
        break missingId;
      }

      id = R.id.tvNumberTotal;
      TextView tvNumberTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTotal == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSelectPayType;
      TextView tvSelectPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPayType == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tvTransactionProtection;
      TextView tvTransactionProtection = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionProtection == null) {
        break missingId;
      }

      id = R.id.tvTransactionProtectionTitle;
      TextView tvTransactionProtectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionProtectionTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutBottomSheetBinding((ConstraintLayout) rootView, LinearAgreement,
          clTransactionProtection, ivClose, ivSelect, numberLayout, payTypeLayout, payTypeRecycler,
          rvPriceTier, tvAgreement, tvAmount, tvNumber, tvNumberAdd, tvNumberSub, tvNumberTotal,
          tvRecharge, tvSelectPayType, tvSkuName, tvTransactionProtection,
          tvTransactionProtectionTitle);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so a missing
    // ivClose is reported with a name ending in id/ivClose. getResourceName throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
