/*
 * Gives typed access to the seven child views of the activity_apply_proxy_info layout: three
 * EditText inputs, the title bar and three TextViews. inflate turns the layout into a view tree,
 * and bind finds each child by ID and passes them to the constructor in the same order. Here field
 * names do not follow the IDs, as et_account is held in accountInput and tvSure in sureButton, so
 * match fields to the layout by the IDs used in bind.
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
import com.hjq.bar.TitleBar;

public final class ActivityApplyProxyInfoBinding implements ViewBinding {

  /**
   * Top-level view of the inflated layout, returned by getRoot.
   */
  @NonNull

  public final ConstraintLayout rootView;



  @NonNull

  public final EditText accountInput;



  @NonNull

  public final EditText nameInput;



  @NonNull

  public final EditText phoneInput;



  @NonNull

  public final TitleBar titleBar;



  @NonNull

  public final TextView accountTip;



  @NonNull

  public final TextView nameTip;



  @NonNull

  public final TextView sureButton;



  /**
   * Stores the views as passed; bind supplies them in this parameter order, so a new view needs a
   * parameter here and a lookup there.
   */
  public ActivityApplyProxyInfoBinding(@NonNull ConstraintLayout rootView,

      @NonNull EditText accountInput, @NonNull EditText nameInput, @NonNull EditText phoneInput,

      @NonNull TitleBar titleBar, @NonNull TextView accountTip, @NonNull TextView nameTip,

      @NonNull TextView sureButton) {

    this.rootView = rootView;

    this.accountInput = accountInput;

    this.nameInput = nameInput;

    this.phoneInput = phoneInput;

    this.titleBar = titleBar;

    this.accountTip = accountTip;

    this.nameTip = nameTip;

    this.sureButton = sureButton;

  }



  @Override

  @NonNull

  public ConstraintLayout getRoot() {

    return rootView;

  }



  @NonNull

  public static ActivityApplyProxyInfoBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);

  }



  /**
   * Builds layout params from parent but always inflates with attach set to false, so the returned
   * view is the layout's own root; it is added to parent only when attachToParent is true.
   */
  @NonNull

  public static ActivityApplyProxyInfoBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    View root = inflater.inflate(R.layout.activity_apply_proxy_info, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }



  /**
   * Looks up each child by ID under rootView and breaks out at the first one not found, with id
   * left naming it.
   */
  @NonNull

  public static ActivityApplyProxyInfoBinding bind(@NonNull View rootView) {

    // On the first missing view, leave the block with its ID kept for the error message.

    int id;

    missingId: {

      id = R.id.et_account;

      // R.id.et_account feeds accountInput; renaming the ID in the layout means changing this
      // line, while the field name can stay.
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);

      if (accountInput == null) {

        break missingId;

      }



      id = R.id.et_name;

      EditText nameInput = ViewBindings.findChildViewById(rootView, id);

      if (nameInput == null) {

        break missingId;

      }



      id = R.id.et_phone;

      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);

      if (phoneInput == null) {

        break missingId;

      }



      id = R.id.title_bar;

      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);

      if (titleBar == null) {

        break missingId;

      }



      id = R.id.tv_account_tip;

      TextView accountTip = ViewBindings.findChildViewById(rootView, id);

      if (accountTip == null) {

        break missingId;

      }



      id = R.id.tv_name_tip;

      TextView nameTip = ViewBindings.findChildViewById(rootView, id);

      if (nameTip == null) {

        break missingId;

      }



      id = R.id.tvSure;

      TextView sureButton = ViewBindings.findChildViewById(rootView, id);

      if (sureButton == null) {

        break missingId;

      }



      // Casts the root to ConstraintLayout, so a layout whose top element is another class fails
      // here with ClassCastException.
      return new ActivityApplyProxyInfoBinding((ConstraintLayout) rootView, accountInput,

          nameInput, phoneInput, titleBar, accountTip, nameTip, sureButton);

    }

    // Turns the failed ID into its full resource name, for example one ending in id/tv_name_tip
    // when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
