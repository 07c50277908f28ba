/*
 * Binds the activity_register layout: a ConstraintLayout root, thirteen children including three
 * EditText inputs, their RelativeLayout containers and a plain View. The static inflate overloads
 * create the layout and hand its root to bind. bind resolves every child by ID before the
 * constructor runs, so any instance returned by bind has all references filled. A missing child
 * ends the process with a NullPointerException that names the first ID not found.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final RelativeLayout codeLayout;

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
   * Performs no validation, so only instances made through bind are known to hold every view.
   */
  public ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the same ConstraintLayout stored at construction on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attach, so the root is left detached for the caller
   * to place.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the result is this
    // layout's root and not the parent. The attach is then done separately just below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A null parent with attachToParent true leads to a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Written just before each lookup, so the error path after the block reports exactly the view
    // that was absent.
    int id;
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

      // codeLine is typed as plain View, so any widget class carrying this ID satisfies the
      // lookup. The other lookups require their declared class.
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

      // The layout ID title_bar differs from the field name titleBar, and only the ID matters for
      // the lookup.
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

      // All thirteen children were found non-null by this point. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, accountLayout, codeLayout,
          codeLine, editCode, editNewPwd, editPhone, newPwdLayout, titleBar, tvAccount, tvCode,
          tvGetCode, tvNewPwd, tvSure);
    }
    // Because id still holds the failed ID here, the message shows its resource name, for example
    // one ending in id/editPhone if that input was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
