/*
 * Wraps the withdrawal-form layout in one object that holds typed references to its root and
 * fourteen named children. Both inflate overloads inflate the layout and end in bind, and a caller
 * can also pass an already inflated tree straight to bind. bind looks up every child by id in a
 * fixed order and builds the instance only when all fourteen are found, so each field read later
 * refers to a live view of the declared type.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hb.common.view.CircleImageView;
import com.hjq.bar.TitleBar;

/**
 * Every field is final and set once by the constructor, so a layout change needs matching edits to
 * the fields, the constructor and bind.
 */
public final class ActivitySubmitWithdrawalDocumentsBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, downcast to ConstraintLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final EditText etMoney;

  /**
   * This field uses the shared CircleImageView class, so the view declared under ivIcon must be
   * that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDrawalMoneyTxt;

  @NonNull
  public final TextView tvDrawalRecord;

  @NonNull
  public final TextView tvLimitTxt;

  @NonNull
  public final TextView tvMaximumWithdrawal;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyTxt;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvWithdrawalMoney;

  @NonNull
  public final TextView tvWithdrawalMoneyTxt;

  public ActivitySubmitWithdrawalDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoney, @NonNull EditText etMoney, @NonNull CircleImageView ivIcon,
      @NonNull TitleBar titleBar, @NonNull TextView tvDrawalMoneyTxt,
      @NonNull TextView tvDrawalRecord, @NonNull TextView tvLimitTxt,
      @NonNull TextView tvMaximumWithdrawal, @NonNull TextView tvSure,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoneyTxt,
      @NonNull TextView tvUserInfo, @NonNull TextView tvWithdrawalMoney,
      @NonNull TextView tvWithdrawalMoneyTxt) {
    this.rootView = rootView;
    this.clMoney = clMoney;
    this.etMoney = etMoney;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tvDrawalMoneyTxt = tvDrawalMoneyTxt;
    this.tvDrawalRecord = tvDrawalRecord;
    this.tvLimitTxt = tvLimitTxt;
    this.tvMaximumWithdrawal = tvMaximumWithdrawal;
    this.tvSure = tvSure;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyTxt = tvTotalMoneyTxt;
    this.tvUserInfo = tvUserInfo;
    this.tvWithdrawalMoney = tvWithdrawalMoney;
    this.tvWithdrawalMoneyTxt = tvWithdrawalMoneyTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitWithdrawalDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitWithdrawalDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent, and a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_submit_withdrawal_documents, parent, false);
    // Attaching is done by hand after inflation, and a true flag needs a non-null parent because
    // parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitWithdrawalDocumentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id. For example, if tvSure is absent, the break leaves id equal to
    // R.id.tvSure and skips the return.
    missingId: {
      id = R.id.cl_money;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      ConstraintLayout clMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_drawal_money_txt;
      TextView tvDrawalMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawalMoneyTxt == null) {
        break missingId;
      }

      id = R.id.tv_drawal_record;
      TextView tvDrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawalRecord == null) {
        break missingId;
      }

      id = R.id.tv_limit_txt;
      TextView tvLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTxt == null) {
        break missingId;
      }

      id = R.id.tv_maximum_withdrawal;
      TextView tvMaximumWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money_txt;
      TextView tvTotalMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyTxt == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_money;
      TextView tvWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_money_txt;
      TextView tvWithdrawalMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalMoneyTxt == null) {
        break missingId;
      }

      // This line runs only when all fourteen lookups succeeded, and the cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivitySubmitWithdrawalDocumentsBinding((ConstraintLayout) rootView, clMoney,
          etMoney, ivIcon, titleBar, tvDrawalMoneyTxt, tvDrawalRecord, tvLimitTxt,
          tvMaximumWithdrawal, tvSure, tvTotalMoney, tvTotalMoneyTxt, tvUserInfo,
          tvWithdrawalMoney, tvWithdrawalMoneyTxt);
    }
    // This turns the numeric id into its full resource name so the message names the view. When
    // several views are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
