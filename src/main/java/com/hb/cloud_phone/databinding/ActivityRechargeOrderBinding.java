/*
 * Gives typed access to the twenty-two identified views of the activity_recharge_order layout.
 * inflate creates the tree and passes its root to bind. bind looks each child up in a fixed
 * sequence and throws with the resource name of the first one absent; otherwise it hands all of
 * them to the constructor. The resulting object only stores final non-null references, and getRoot
 * exposes the ConstraintLayout the caller displays.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;

/**
 * Keeps no state other than the view references, so each instance is tied to the single tree it
 * was bound to.
 */
public final class ActivityRechargeOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVip;

  /**
   * line and line1 are typed as plain View, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout payTypeLayout;

  /**
   * This class sets neither an adapter nor a layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView payTypeRecycler;

  /**
   * The field is title but the ID looked up is title_bar, as in ActivityPromotionAgencyBinding.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvActualAmountTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCloudPhoneNumber;

  @NonNull
  public final TextView tvCloudPhoneNumberTitle;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountTitle;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvSelectPayType;

  @NonNull
  public final TextView tvTransactionProtection;

  @NonNull
  public final TextView tvTransactionProtectionTitle;

  @NonNull
  public final TextView tvVipName;

  /**
   * Accepts twenty-three arguments in the order bind supplies them. Fourteen are TextViews, so
   * swapping two of those would still compile and silently bind the wrong views.
   */
  public ActivityRechargeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountLayout, @NonNull ImageView ivSelect, @NonNull ImageView ivVip,
      @NonNull View line, @NonNull View line1, @NonNull ConstraintLayout payTypeLayout,
      @NonNull RecyclerView payTypeRecycler, @NonNull TitleBar title,
      @NonNull TextView tvActualAmount, @NonNull TextView tvActualAmountTitle,
      @NonNull TextView tvAdd, @NonNull TextView tvAgreement,
      @NonNull TextView tvCloudPhoneNumber, @NonNull TextView tvCloudPhoneNumberTitle,
      @NonNull TextView tvLowPrice, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderAmountTitle, @NonNull TextView tvRenew,
      @NonNull TextView tvSelectPayType, @NonNull TextView tvTransactionProtection,
      @NonNull TextView tvTransactionProtectionTitle, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.ivSelect = ivSelect;
    this.ivVip = ivVip;
    this.line = line;
    this.line1 = line1;
    this.payTypeLayout = payTypeLayout;
    this.payTypeRecycler = payTypeRecycler;
    this.title = title;
    this.tvActualAmount = tvActualAmount;
    this.tvActualAmountTitle = tvActualAmountTitle;
    this.tvAdd = tvAdd;
    this.tvAgreement = tvAgreement;
    this.tvCloudPhoneNumber = tvCloudPhoneNumber;
    this.tvCloudPhoneNumberTitle = tvCloudPhoneNumberTitle;
    this.tvLowPrice = tvLowPrice;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountTitle = tvOrderAmountTitle;
    this.tvRenew = tvRenew;
    this.tvSelectPayType = tvSelectPayType;
    this.tvTransactionProtection = tvTransactionProtection;
    this.tvTransactionProtectionTitle = tvTransactionProtectionTitle;
    this.tvVipName = tvVipName;
  }

  /**
   * Returns the field bind received, so this is the view to pass to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_recharge_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeOrderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; a break leaves it pointing at the first view not found.
    missingId: {
      id = R.id.amountLayout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      // The looked-up ID is iv_select with an underscore, while the field is ivSelect.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.title_bar;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvActualAmount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tvActualAmountTitle;
      TextView tvActualAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCloudPhoneNumber;
      TextView tvCloudPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvCloudPhoneNumberTitle;
      TextView tvCloudPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvLowPrice;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderAmountTitle;
      TextView tvOrderAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tvSelectPayType;
      TextView tvSelectPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPayType == null) {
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

      // This is the last check in the sequence: if only tvVipName is missing, the earlier
      // twenty-one lookups succeed and the message ends in id/tvVipName.
      id = R.id.tvVipName;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // Only reachable after all twenty-two lookups returned non-null views; the cast requires the
      // root to be a ConstraintLayout.
      return new ActivityRechargeOrderBinding((ConstraintLayout) rootView, amountLayout, ivSelect,
          ivVip, line, line1, payTypeLayout, payTypeRecycler, title, tvActualAmount,
          tvActualAmountTitle, tvAdd, tvAgreement, tvCloudPhoneNumber, tvCloudPhoneNumberTitle,
          tvLowPrice, tvOrderAmount, tvOrderAmountTitle, tvRenew, tvSelectPayType,
          tvTransactionProtection, tvTransactionProtectionTitle, tvVipName);
    }
    // The resource name, not the integer ID, goes into the message so the failure can be matched
    // to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
