/*
 * Gives typed, direct references to the views of the activity_phone_authorize layout, so callers
 * don't repeat their own lookups. The inflate methods build the view tree from that resource and
 * pass its root to bind. bind looks up each required child by resource id, in alphabetical field
 * order, and hands all of them, with the root, to the constructor. If any of the fifteen ids is
 * absent, bind throws instead of returning a binding with gaps. All fields are final, so a binding
 * stays tied to the one tree it was built from.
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

public final class ActivityPhoneAuthorizeBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btmLayout;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edDay;

  @NonNull
  public final EditText edHour;

  @NonNull
  public final EditText editSecurityPwd;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvAuthorizeRule;

  @NonNull
  public final TextView tvCustomDuration;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSelectDeviceNumber;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvSure;

  public ActivityPhoneAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btmLayout, @NonNull EditText edAccount, @NonNull EditText edDay,
      @NonNull EditText edHour, @NonNull EditText editSecurityPwd,
      @NonNull ConstraintLayout headLayout, @NonNull ImageView ivBack, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvAuthorizeRule,
      @NonNull TextView tvCustomDuration, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSelectDeviceNumber, @NonNull TextView tvSetPwd, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.edAccount = edAccount;
    this.edDay = edDay;
    this.edHour = edHour;
    this.editSecurityPwd = editSecurityPwd;
    this.headLayout = headLayout;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.rlSelect = rlSelect;
    this.tvAuthorizeRule = tvAuthorizeRule;
    this.tvCustomDuration = tvCustomDuration;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSelectDeviceNumber = tvSelectDeviceNumber;
    this.tvSetPwd = tvSetPwd;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root gets no layout params generated from a
   * container.
   */
  @NonNull
  public static ActivityPhoneAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false, then attaches by hand. The
   * root therefore still gets layout params generated from parent.
   */
  @NonNull
  public static ActivityPhoneAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_authorize, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a view is missing, the exception comes
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the root's children
   * and their descendants. Its generic result is cast to the local's declared type, so a view with
   * the right id but another class fails with ClassCastException.
   */
  @NonNull
  public static ActivityPhoneAuthorizeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id still in 'id'.
    int id;
    missingId: {
      id = R.id.btmLayout;
      RelativeLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.edAccount;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.edDay;
      EditText edDay = ViewBindings.findChildViewById(rootView, id);
      if (edDay == null) {
        break missingId;
      }

      id = R.id.edHour;
      EditText edHour = ViewBindings.findChildViewById(rootView, id);
      if (edHour == null) {
        break missingId;
      }

      id = R.id.editSecurityPwd;
      EditText editSecurityPwd = ViewBindings.findChildViewById(rootView, id);
      if (editSecurityPwd == null) {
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

      id = R.id.rlSelect;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tvAuthorizeRule;
      TextView tvAuthorizeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeRule == null) {
        break missingId;
      }

      id = R.id.tvCustomDuration;
      TextView tvCustomDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDuration == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSelectDeviceNumber;
      TextView tvSelectDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeviceNumber == null) {
        break missingId;
      }

      // This id is written in snake case, tv_set_pwd, unlike its neighbours; the field is still
      // named tvSetPwd.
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

      // Reached only when all fifteen lookups return views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityPhoneAuthorizeBinding((ConstraintLayout) rootView, btmLayout, edAccount,
          edDay, edHour, editSecurityPwd, headLayout, ivBack, ivCheck, rlSelect, tvAuthorizeRule,
          tvCustomDuration, tvPrivacyPolicy, tvSelectDeviceNumber, tvSetPwd, tvSure);
    }
    // Example: with edDay absent, the block exits with id equal to R.id.edDay, and getResourceName
    // turns it into the full package:type/entry name placed in the message. The local missingId
    // does not clash with the label of the same name because labels and variables are separate
    // namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
