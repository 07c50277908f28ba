/*
 * Gives typed access to the activity_forget_pwd layout: under a ConstraintLayout root sit three
 * RelativeLayouts, a plain View, three EditTexts, five TextViews and a title bar. The inflate
 * overloads build the tree and hand its root to bind, which finds the thirteen children one at a
 * time and only then calls the constructor, so a binding either holds every view or is never
 * created. getRoot returns the root for attaching to the screen.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final RelativeLayout codeLayout;

  /**
   * Declared as plain View, so the codeLine lookup accepts whatever view type carries that id.
   */
  @NonNull
  public final View codeLine;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editNewPwd;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final RelativeLayout newPwdLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final TextView tvSure;

  /**
   * The constructor only stores its arguments; bind is the path that ensures each one is non-null
   * and was found under the same root.
   */
  public ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout accountLayout, @NonNull RelativeLayout codeLayout,
      @NonNull View codeLine, @NonNull EditText editCode, @NonNull EditText editNewPwd,
      @NonNull EditText editPhone, @NonNull RelativeLayout newPwdLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvAccount, @NonNull TextView tvCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvNewPwd, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.codeLayout = codeLayout;
    this.codeLine = codeLine;
    this.editCode = editCode;
    this.editNewPwd = editNewPwd;
    this.editPhone = editPhone;
    this.newPwdLayout = newPwdLayout;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvNewPwd = tvNewPwd;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; nothing gives it LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting LayoutParams; attaching through the
    // inflater would return parent instead of the layout's root, so it is done below by addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    // Thirteen lookups run in a fixed order and the first null breaks out with id still set to it;
    // for instance, if editPhone and tvSure are both absent, the exception names editPhone because
    // it is checked earlier.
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

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editNewPwd;
      EditText editNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (editNewPwd == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.newPwdLayout;
      RelativeLayout newPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPwdLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvNewPwd;
      TextView tvNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwd == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all thirteen succeed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, accountLayout, codeLayout,
          codeLine, editCode, editNewPwd, editPhone, newPwdLayout, titleBar, tvAccount, tvCode,
          tvGetCode, tvNewPwd, tvSure);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
