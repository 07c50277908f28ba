/*
 * Binds the user-center layout, a ConstraintLayout root with twenty-one named children: ten
 * UserInfoItem rows, three ImageViews, one CircleImageView, three ConstraintLayout groups, three
 * TextViews and a title bar. Both inflate overloads inflate without attaching, attach by hand on
 * request, and end in bind. bind looks the children up one by one in the same order as the
 * constructor parameters. It returns an instance only when every child is found, and otherwise
 * throws naming the first missing id. Adding or removing a child needs a field, a constructor
 * parameter, an assignment and a lookup step, all in matching positions.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.weight.UserInfoItem;
import com.hb.common.view.CircleImageView;
import com.hjq.bar.TitleBar;

/**
 * Every field is final and non-null once constructed, so callers can read them without null checks
 * for the life of the instance.
 */
public final class ActivityUserCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Ten of the children share the UserInfoItem type, so any view declared under those ids must be
   * a UserInfoItem or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final UserInfoItem accountManager;

  @NonNull
  public final UserInfoItem bindPhone;

  @NonNull
  public final UserInfoItem bindQQ;

  @NonNull
  public final UserInfoItem bindWx;

  @NonNull
  public final UserInfoItem destroyAccount;

  /**
   * This is a plain ImageView here, while the ivIcon field in the withdrawal binding is a
   * CircleImageView. The same id resolves to whatever class each layout declares.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNickName;

  /**
   * This is the only CircleImageView child, and its declared class must match or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivRightIcon;

  @NonNull
  public final ImageView ivUserName;

  @NonNull
  public final UserInfoItem loginDeviceManager;

  @NonNull
  public final UserInfoItem modifyPwd;

  /**
   * This field is typed ConstraintLayout, like userIcon and userName, so it has no text of its own
   * to set.
   */
  @NonNull
  public final ConstraintLayout nickName;

  @NonNull
  public final UserInfoItem realNameAuth;

  @NonNull
  public final UserInfoItem registerLayout;

  @NonNull
  public final UserInfoItem securePwdManager;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIconName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout userIcon;

  @NonNull
  public final ConstraintLayout userName;

  /**
   * The twenty-two parameters come in the same order as the fields. Because many share a type,
   * swapping two UserInfoItem arguments would still compile but bind the wrong views, so keep this
   * order in step with bind.
   */
  public ActivityUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserInfoItem accountManager, @NonNull UserInfoItem bindPhone,
      @NonNull UserInfoItem bindQQ, @NonNull UserInfoItem bindWx,
      @NonNull UserInfoItem destroyAccount, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNickName, @NonNull CircleImageView ivRightIcon,
      @NonNull ImageView ivUserName, @NonNull UserInfoItem loginDeviceManager,
      @NonNull UserInfoItem modifyPwd, @NonNull ConstraintLayout nickName,
      @NonNull UserInfoItem realNameAuth, @NonNull UserInfoItem registerLayout,
      @NonNull UserInfoItem securePwdManager, @NonNull TitleBar titleBar,
      @NonNull TextView tvIconName, @NonNull TextView tvNickName, @NonNull TextView tvUserName,
      @NonNull ConstraintLayout userIcon, @NonNull ConstraintLayout userName) {
    this.rootView = rootView;
    this.accountManager = accountManager;
    this.bindPhone = bindPhone;
    this.bindQQ = bindQQ;
    this.bindWx = bindWx;
    this.destroyAccount = destroyAccount;
    this.ivIcon = ivIcon;
    this.ivNickName = ivNickName;
    this.ivRightIcon = ivRightIcon;
    this.ivUserName = ivUserName;
    this.loginDeviceManager = loginDeviceManager;
    this.modifyPwd = modifyPwd;
    this.nickName = nickName;
    this.realNameAuth = realNameAuth;
    this.registerLayout = registerLayout;
    this.securePwdManager = securePwdManager;
    this.titleBar = titleBar;
    this.tvIconName = tvIconName;
    this.tvNickName = tvNickName;
    this.tvUserName = tvUserName;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root and never the parent. A true flag then
    // adds the root here and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Twenty-one lookups follow, and each writes id first, so a break leaves id at the failing
    // lookup. For example, if bindWx is absent, the first three steps pass and id stays
    // R.id.bindWx.
    missingId: {
      id = R.id.accountManager;
      // The search covers only the views below rootView, and a match must also have the declared
      // type, since the generic result is cast on assignment.
      UserInfoItem accountManager = ViewBindings.findChildViewById(rootView, id);
      if (accountManager == null) {
        break missingId;
      }

      id = R.id.bindPhone;
      UserInfoItem bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.bindQQ;
      UserInfoItem bindQQ = ViewBindings.findChildViewById(rootView, id);
      if (bindQQ == null) {
        break missingId;
      }

      id = R.id.bindWx;
      UserInfoItem bindWx = ViewBindings.findChildViewById(rootView, id);
      if (bindWx == null) {
        break missingId;
      }

      id = R.id.destroyAccount;
      UserInfoItem destroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccount == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNickName;
      ImageView ivNickName = ViewBindings.findChildViewById(rootView, id);
      if (ivNickName == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      CircleImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ivUserName;
      ImageView ivUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserName == null) {
        break missingId;
      }

      id = R.id.loginDeviceManager;
      UserInfoItem loginDeviceManager = ViewBindings.findChildViewById(rootView, id);
      if (loginDeviceManager == null) {
        break missingId;
      }

      id = R.id.modifyPwd;
      UserInfoItem modifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (modifyPwd == null) {
        break missingId;
      }

      id = R.id.nickName;
      ConstraintLayout nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.realNameAuth;
      UserInfoItem realNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (realNameAuth == null) {
        break missingId;
      }

      id = R.id.registerLayout;
      UserInfoItem registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.securePwdManager;
      UserInfoItem securePwdManager = ViewBindings.findChildViewById(rootView, id);
      if (securePwdManager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvIconName;
      TextView tvIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvIconName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ConstraintLayout userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      ConstraintLayout userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This line runs only after all twenty-one children are found, and the cast requires the
      // root itself to be a ConstraintLayout.
      return new ActivityUserCenterBinding((ConstraintLayout) rootView, accountManager, bindPhone,
          bindQQ, bindWx, destroyAccount, ivIcon, ivNickName, ivRightIcon, ivUserName,
          loginDeviceManager, modifyPwd, nickName, realNameAuth, registerLayout, securePwdManager,
          titleBar, tvIconName, tvNickName, tvUserName, userIcon, userName);
    }
    // Only one id is reported per call, so with several missing views, fixing this one reveals the
    // next on the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
