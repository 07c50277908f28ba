/*
 * Binds the activity_modify_pwd layout's four EditText fields, three LinearLayouts, three
 * TextViews, an ImageView, a plain View and a TitleBar to typed public fields. Both inflate
 * methods inflate the layout and end in bind, which a caller may also use on a root it already
 * has. bind searches for the thirteen child views in a fixed order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editNewPwd;

  @NonNull
  public final EditText editNewPwdAgain;

  @NonNull
  public final EditText editOldPwd;

  @NonNull
  public final ImageView ivHidePwd;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout modifyByOld;

  @NonNull
  public final LinearLayout oldPwdLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSure;

  /**
   * Keeps each view as passed, with no null checks; bind is what ensures every one exists.
   */
  public ActivityModifyPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout codeLayout, @NonNull EditText editCode, @NonNull EditText editNewPwd,
      @NonNull EditText editNewPwdAgain, @NonNull EditText editOldPwd, @NonNull ImageView ivHidePwd,
      @NonNull View line, @NonNull LinearLayout modifyByOld, @NonNull LinearLayout oldPwdLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvGetCode, @NonNull TextView tvPhone,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.editCode = editCode;
    this.editNewPwd = editNewPwd;
    this.editNewPwdAgain = editNewPwdAgain;
    this.editOldPwd = editOldPwd;
    this.ivHidePwd = ivHidePwd;
    this.line = line;
    this.modifyByOld = modifyByOld;
    this.oldPwdLayout = oldPwdLayout;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root, which bind needs; addView
    // attaches it afterwards when asked, and a null parent with attachToParent true fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a view is missing the break leaves id pointing at
    // it and the later lookups are skipped.
    missingId: {
      id = R.id.codeLayout;
      LinearLayout codeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.editCode;
      // A view present under this id but not an EditText makes the cast throw ClassCastException,
      // not the missing-view error.
      EditText editCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editNewPwd;
      EditText editNewPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editNewPwd == null) {
        break missingId;
      }

      id = R.id.editNewPwdAgain;
      EditText editNewPwdAgain = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.editOldPwd;
      EditText editOldPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editOldPwd == null) {
        break missingId;
      }

      id = R.id.ivHidePwd;
      ImageView ivHidePwd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHidePwd == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here: any View subclass under this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.modifyByOld;
      LinearLayout modifyByOld = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modifyByOld == null) {
        break missingId;
      }

      id = R.id.oldPwdLayout;
      LinearLayout oldPwdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (oldPwdLayout == null) {
        break missingId;
      }

      // The id is title_bar, so a miss here reports that name rather than the field name titleBar.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Last of the thirteen lookups; getting past it means every view was found.
      id = R.id.tvSure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityModifyPwdBinding((ConstraintLayout) rootView, codeLayout, editCode,
          editNewPwd, editNewPwdAgain, editOldPwd, ivHidePwd, line, modifyByOld, oldPwdLayout,
          titleBar, tvGetCode, tvPhone, tvSure);
    }
    // E.g. if the six views up to ivHidePwd are found and line is missing, id is R.id.line here
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
