/*
 * Binds the activity_phone_transfer layout to typed fields, including two text inputs and a
 * selectable row. inflate creates the tree and delegates to bind. bind checks twelve child IDs in
 * a fixed order and only then builds the instance through the constructor. Callers read and write
 * the views through these final fields rather than searching the tree again. Because any absent ID
 * aborts bind, a non-null binding guarantees that all twelve views exist in the tree it wraps.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class ActivityPhoneTransferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btmLayout;

  @NonNull
  public final EditText editSecurityPwd;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlSelectCloudPhone;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSelectDeviceNumber;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTransferRule;

  /**
   * Assigns the views in the same order bind passes them. Swapping two arguments of the same type,
   * such as the two EditTexts, would compile but bind the wrong views.
   */
  public ActivityPhoneTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btmLayout, @NonNull EditText editSecurityPwd,
      @NonNull EditText etAccount, @NonNull ConstraintLayout headLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheck, @NonNull RelativeLayout rlSelectCloudPhone,
      @NonNull TextView tvRecord, @NonNull TextView tvSelectDeviceNumber,
      @NonNull TextView tvSetPwd, @NonNull TextView tvSure, @NonNull TextView tvTransferRule) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.editSecurityPwd = editSecurityPwd;
    this.etAccount = etAccount;
    this.headLayout = headLayout;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.rlSelectCloudPhone = rlSelectCloudPhone;
    this.tvRecord = tvRecord;
    this.tvSelectDeviceNumber = tvSelectDeviceNumber;
    this.tvSetPwd = tvSetPwd;
    this.tvSure = tvSure;
    this.tvTransferRule = tvTransferRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent. Attachment, if requested, happens separately just below.
    View root = inflater.inflate(R.layout.activity_phone_transfer, parent, false);
    // A null parent combined with attachToParent true would fail in addView, so callers requesting
    // attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneTransferBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. id always holds the most
    // recently tried ID, so the error names the first one missing in this order. If both
    // et_account and tvSure are absent, only et_account is reported.
    missingId: {
      id = R.id.btmLayout;
      RelativeLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.editSecurityPwd;
      EditText editSecurityPwd = ViewBindings.findChildViewById(rootView, id);
      if (editSecurityPwd == null) {
        break missingId;
      }

      // The layout uses snake_case IDs here and for rl_select_cloud_phone and tv_set_pwd. The
      // fields carry camelCase names, so search the layout by the ID, not the field name.
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.headLayout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rl_select_cloud_phone;
      RelativeLayout rlSelectCloudPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCloudPhone == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvSelectDeviceNumber;
      TextView tvSelectDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      TextView tvSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTransferRule;
      TextView tvTransferRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferRule == null) {
        break missingId;
      }

      // Reaching here means all twelve lookups returned views. The remaining possible failure is
      // the cast of a root that is not a ConstraintLayout.
      return new ActivityPhoneTransferBinding((ConstraintLayout) rootView, btmLayout,
          editSecurityPwd, etAccount, headLayout, ivBack, ivCheck, rlSelectCloudPhone, tvRecord,
          tvSelectDeviceNumber, tvSetPwd, tvSure, tvTransferRule);
    }
    // Builds the message from the resource name of the ID left in id, then throws
    // NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
