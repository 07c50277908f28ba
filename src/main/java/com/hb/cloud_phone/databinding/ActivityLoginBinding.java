/*
 * Binds the activity_login layout into one holder of thirty-four child views plus the
 * ConstraintLayout root: text fields, their container layouts, labels and image views. inflate
 * produces the tree, and bind walks the ids one at a time in a fixed order, from accountLayout to
 * userNameLayout. It sets id before each lookup, so a failed lookup leaves id pointing at the view
 * that is absent. The constructor runs only when every lookup succeeds, so a binding built by bind
 * never carries a null field; a missing id ends in a NullPointerException that names it.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * accountLayout, codeLayout and pwdLayout, and userNameLayout further down, are RelativeLayouts
   * bound from ids of the same names; if the layout changes their container type, these
   * declarations and the matching locals in bind must change with it.
   */
  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final RelativeLayout codeLayout;

  /**
   * codeLine and line are typed as plain View, so their lookups accept any view class under those
   * ids.
   */
  @NonNull
  public final View codeLine;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The four EditText fields come from ids editCode, editPhone, editPwd and editUserName; this
   * class only keeps the references and reads no text.
   */
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editUserName;

  /**
   * icBg, ivAgree and ivHello are ImageViews found under ids with the same names.
   */
  @NonNull
  public final ImageView icBg;

  @NonNull
  public final ConstraintLayout inputCodeLayout;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout inputPwdLayout;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivHello;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout pwdLayout;

  @NonNull
  public final ConstraintLayout registerLayout;

  @NonNull
  public final LinearLayout thirdLoginLayout;

  /**
   * From here the TextView fields have names that differ from their ids: accountText comes from
   * tvAccount, codeText from tvCode, and so on through versionText from tvVersion; protocolInfo is
   * the one bound from an underscored id, tv_protocol_info.
   */
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView environmentText;

  @NonNull
  public final TextView forgetPwdText;

  /**
   * A field holding the view from tvGetCode, not a getter method.
   */
  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginCodeText;

  @NonNull
  public final TextView loginPwdText;

  @NonNull
  public final TextView protocolInfo;

  @NonNull
  public final TextView pwdText;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView toRegisterText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final RelativeLayout userNameLayout;

  /**
   * Takes the root followed by the thirty-four children in the order bind finds them. The
   * parameters are positional and many share a type, so swapping two TextView arguments would
   * still compile and silently bind the wrong views.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout accountLayout, @NonNull RelativeLayout codeLayout,
      @NonNull View codeLine, @NonNull ConstraintLayout contentLayout, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull EditText editPwd, @NonNull EditText editUserName,
      @NonNull ImageView icBg, @NonNull ConstraintLayout inputCodeLayout,
      @NonNull ConstraintLayout inputLayout, @NonNull ConstraintLayout inputPwdLayout,
      @NonNull ImageView ivAgree, @NonNull ImageView ivHello, @NonNull View line,
      @NonNull RelativeLayout pwdLayout, @NonNull ConstraintLayout registerLayout,
      @NonNull LinearLayout thirdLoginLayout, @NonNull TextView accountText,
      @NonNull TextView codeText, @NonNull TextView environmentText,
      @NonNull TextView forgetPwdText, @NonNull TextView getCodeText, @NonNull TextView loginText,
      @NonNull TextView loginCodeText, @NonNull TextView loginPwdText,
      @NonNull TextView protocolInfo, @NonNull TextView pwdText, @NonNull TextView secondTitle,
      @NonNull TextView toRegisterText, @NonNull TextView userNameText,
      @NonNull TextView versionText, @NonNull LinearLayout userAgreementLayout,
      @NonNull RelativeLayout userNameLayout) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.codeLayout = codeLayout;
    this.codeLine = codeLine;
    this.contentLayout = contentLayout;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.editUserName = editUserName;
    this.icBg = icBg;
    this.inputCodeLayout = inputCodeLayout;
    this.inputLayout = inputLayout;
    this.inputPwdLayout = inputPwdLayout;
    this.ivAgree = ivAgree;
    this.ivHello = ivHello;
    this.line = line;
    this.pwdLayout = pwdLayout;
    this.registerLayout = registerLayout;
    this.thirdLoginLayout = thirdLoginLayout;
    this.accountText = accountText;
    this.codeText = codeText;
    this.environmentText = environmentText;
    this.forgetPwdText = forgetPwdText;
    this.getCodeText = getCodeText;
    this.loginText = loginText;
    this.loginCodeText = loginCodeText;
    this.loginPwdText = loginPwdText;
    this.protocolInfo = protocolInfo;
    this.pwdText = pwdText;
    this.secondTitle = secondTitle;
    this.toRegisterText = toRegisterText;
    this.userNameText = userNameText;
    this.versionText = versionText;
    this.userAgreementLayout = userAgreementLayout;
    this.userNameLayout = userNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches the root afterwards only if asked, so bind
    // always gets the login layout's root; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, and that is what lets the code after the block report
    // the right name; any view added here needs its id assignment before its findChildViewById
    // call.
    missingId: {
      id = R.id.accountLayout;
      RelativeLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      RelativeLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.codeLine;
      View codeLine = ViewBindings.findChildViewById(rootView, id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPwd;
      EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.editUserName;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.icBg;
      ImageView icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }

      id = R.id.inputCodeLayout;
      ConstraintLayout inputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeLayout == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputPwdLayout;
      ConstraintLayout inputPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPwdLayout == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivHello;
      ImageView ivHello = ViewBindings.findChildViewById(rootView, id);
      if (ivHello == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      RelativeLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.registerLayout;
      ConstraintLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.thirdLoginLayout;
      LinearLayout thirdLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginLayout == null) {
        break missingId;
      }

      // The lookup order follows the field declaration order, so when several views are missing,
      // the message names the earliest one; with tvLogin and tvVersion both absent, only tvLogin
      // is reported.
      id = R.id.tvAccount;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tvEnvironment;
      TextView environmentText = ViewBindings.findChildViewById(rootView, id);
      if (environmentText == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView forgetPwdText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdText == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tvLoginCode;
      TextView loginCodeText = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeText == null) {
        break missingId;
      }

      id = R.id.tvLoginPwd;
      TextView loginPwdText = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdText == null) {
        break missingId;
      }

      // This id uses underscores, unlike the camel-case tv ids around it; the lookup must use it
      // exactly as spelled.
      id = R.id.tv_protocol_info;
      TextView protocolInfo = ViewBindings.findChildViewById(rootView, id);
      if (protocolInfo == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView pwdText = ViewBindings.findChildViewById(rootView, id);
      if (pwdText == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.tvToRegister;
      TextView toRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (toRegisterText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.userAgreementLayout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      RelativeLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      // All thirty-four references are non-null here; the root cast still requires
      // activity_login's top element to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, accountLayout, codeLayout,
          codeLine, contentLayout, editCode, editPhone, editPwd, editUserName, icBg,
          inputCodeLayout, inputLayout, inputPwdLayout, ivAgree, ivHello, line, pwdLayout,
          registerLayout, thirdLoginLayout, accountText, codeText, environmentText, forgetPwdText,
          getCodeText, loginText, loginCodeText, loginPwdText, protocolInfo, pwdText, secondTitle,
          toRegisterText, userNameText, versionText, userAgreementLayout, userNameLayout);
    }
    // Reached only through a break, so id is the first missing view; getResourceName gives its
    // full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
