/*
 * Binds the activity_modify_pwd_type layout's two UserInfoItem views and its TitleBar to public
 * fields. inflate inflates the layout and passes the root to bind, which finds the three views in
 * order and throws a NullPointerException with the name of the first missing id.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.weight.UserInfoItem;
import com.hjq.bar.TitleBar;

public final class ActivityModifyPwdTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UserInfoItem selectOldPwd;

  @NonNull
  public final UserInfoItem selectPhoneCode;

  @NonNull
  public final TitleBar titleBar;

  public ActivityModifyPwdTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserInfoItem selectOldPwd, @NonNull UserInfoItem selectPhoneCode,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.selectOldPwd = selectOldPwd;
    this.selectPhoneCode = selectPhoneCode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root; addView attaches it when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_pwd_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdTypeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this block report which view was missing.
    missingId: {
      id = R.id.selectOldPwd;
      // A view under this id that is not a UserInfoItem fails the cast with ClassCastException.
      UserInfoItem selectOldPwd = (UserInfoItem) ViewBindings.findChildViewById(rootView, id);
      if (selectOldPwd == null) {
        break missingId;
      }

      id = R.id.selectPhoneCode;
      UserInfoItem selectPhoneCode = (UserInfoItem) ViewBindings.findChildViewById(rootView, id);
      if (selectPhoneCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityModifyPwdTypeBinding((ConstraintLayout) rootView, selectOldPwd,
          selectPhoneCode, titleBar);
    }
    // E.g. with both UserInfoItem views found and no title bar, the message names R.id.title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
