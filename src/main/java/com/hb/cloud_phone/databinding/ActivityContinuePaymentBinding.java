/*
 * Binds the activity_continue_payment layout to typed fields so callers can reach its views
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds twenty-four child views by id, in a fixed order, and hands them with the root
 * to the constructor, which stores each in a final field. If any id has no view below the root,
 * bind throws a NullPointerException naming the first such id in lookup order, so this class and
 * the layout must keep the same set of ids. The layout root must be a ConstraintLayout, because
 * bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;

/**
 * Holds one inflated view tree. Every field is final and set once by the constructor, so a binding
 * always refers to the same views it was built with.
 */
public final class ActivityContinuePaymentBinding implements ViewBinding {
  /**
   * Layout root, also returned by getRoot. It is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ConstraintLayout btmLayout;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivVip;

  /**
   * Kept as a plain View because only its id is matched, not a narrower widget type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final RecyclerView payTypeRecycler;

  /**
   * Found under the id title_bar, whose name differs from this field's name.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContinuePayment;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPatTypeTitle;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPaymentRequired;

  @NonNull
  public final TextView tvPhoneSys;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Stores the views as given and checks none of them. bind only calls this after every lookup has
   * returned a non-null view.
   */
  public ActivityContinuePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull ConstraintLayout btmLayout,
      @NonNull ImageView ivAgree, @NonNull ImageView ivVip, @NonNull View line,
      @NonNull LinearLayout llAgreement, @NonNull ConstraintLayout orderLayout,
      @NonNull RecyclerView payTypeRecycler, @NonNull TitleBar titleBar,
      @NonNull TextView tvAgreement, @NonNull TextView tvAmount,
      @NonNull TextView tvContinuePayment, @NonNull TextView tvCoupon,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDeviceNum, @NonNull TextView tvNumber,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderType,
      @NonNull TextView tvPatTypeTitle, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPaymentRequired, @NonNull TextView tvPhoneSys,
      @NonNull TextView tvSkuName, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.btmLayout = btmLayout;
    this.ivAgree = ivAgree;
    this.ivVip = ivVip;
    this.line = line;
    this.llAgreement = llAgreement;
    this.orderLayout = orderLayout;
    this.payTypeRecycler = payTypeRecycler;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvAmount = tvAmount;
    this.tvContinuePayment = tvContinuePayment;
    this.tvCoupon = tvCoupon;
    this.tvCreateTime = tvCreateTime;
    this.tvDeviceNum = tvDeviceNum;
    this.tvNumber = tvNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderType = tvOrderType;
    this.tvPatTypeTitle = tvPatTypeTitle;
    this.tvPayAmount = tvPayAmount;
    this.tvPaymentRequired = tvPaymentRequired;
    this.tvPhoneSys = tvPhoneSys;
    this.tvSkuName = tvSkuName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so this is the top of the tree that holds every
    // bound child.
    return rootView;
  }

  @NonNull
  public static ActivityContinuePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContinuePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. A given parent only supplies layout params, and the inflater
    // returns the inflated root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_continue_payment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContinuePaymentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    // A failed lookup breaks out of this labelled block to the error path after it. A successful
    // run never reaches that path, because the block ends in a return.
    missingId: {
      id = R.id.amountLayout;
      // For example, if amountLayout is absent, id still holds R.id.amountLayout when the break
      // runs, so the exception names that id.
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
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

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.payTypeRecycler;
      RecyclerView payTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payTypeRecycler == null) {
        break missingId;
      }

      // The layout uses the id title_bar for the field titleBar. Renaming either side breaks this
      // lookup.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tvContinuePayment;
      TextView tvContinuePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePayment == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDeviceNum;
      TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPatTypeTitle;
      TextView tvPatTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentRequired;
      TextView tvPaymentRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRequired == null) {
        break missingId;
      }

      id = R.id.tvPhoneSys;
      TextView tvPhoneSys = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSys == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twenty-four children were found.
      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityContinuePaymentBinding((ConstraintLayout) rootView, amountLayout,
          btmLayout, ivAgree, ivVip, line, llAgreement, orderLayout, payTypeRecycler, titleBar,
          tvAgreement, tvAmount, tvContinuePayment, tvCoupon, tvCreateTime, tvDeviceNum, tvNumber,
          tvOrderNumber, tvOrderType, tvPatTypeTitle, tvPayAmount, tvPaymentRequired, tvPhoneSys,
          tvSkuName, tvTotalAmount);
    }
    // Only the first missing view is reported. With both tvCoupon and tvSkuName absent, the
    // message names tvCoupon, because it is looked up earlier. getResourceName gives the id's full
    // resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
