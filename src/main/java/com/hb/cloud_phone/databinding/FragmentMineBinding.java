/*
 * Holds typed references to the views of the fragment_mine layout so callers can reach them
 * without repeated id lookups. Either inflate overload inflates that layout and passes its root to
 * bind. bind looks up each required child by id, stops at the first one absent and throws with
 * that view's resource name; otherwise it builds one instance through the constructor. The
 * instance keeps the root and each found child in final fields, so the references stay tied to
 * that one inflated tree, and a new tree needs a fresh call to inflate or bind.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hb.common.view.CircleImageView;
import com.hb.common.view.shadow.ShadowLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so a layout whose
   * top element is another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.cl_key_account_manager, so searching the layout for this field's name will not
   * find it; most other fields follow their ids directly.
   */
  @NonNull
  public final ConstraintLayout accountManagerLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final View intervalView;

  @NonNull
  public final ImageView ivAccountManagerHead;

  /**
   * Typed as CircleImageView. bind assigns whatever view carries R.id.ivIcon to it, so that
   * element must be a CircleImageView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Bound from R.id.message_sum rather than an id matching this field's name.
   */
  @NonNull
  public final TextView messageSumTxt;

  @NonNull
  public final RecyclerView mineFunctionRecycler;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LinearLayout payLayout2;

  @NonNull
  public final TextView recommendationTv;

  /**
   * Typed as ShadowLayout, so the element with R.id.sl_service must be that class or a subclass
   * for bind's assignment to succeed.
   */
  @NonNull
  public final ShadowLayout slService;

  @NonNull
  public final TextView tvAccountManager;

  @NonNull
  public final TextView tvAccountManagerDesc;

  @NonNull
  public final TextView tvBuyBulk;

  @NonNull
  public final TextView tvBuyDevice;

  @NonNull
  public final TextView tvDeviceRenew;

  @NonNull
  public final TextView tvDhgl;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvGetCard;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvOrderRecord;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProblemFeedback;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final View viewUnread;

  /**
   * Only stores references and performs no lookups or null checks. Code calling it directly must
   * supply views from one inflated tree itself; bind ensures this by finding each one under a
   * single root.
   */
  public FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountManagerLayout, @NonNull ConstraintLayout headLayout,
      @NonNull View intervalView, @NonNull ImageView ivAccountManagerHead,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivMsg, @NonNull ImageView ivPhone,
      @NonNull ImageView ivScan, @NonNull ImageView ivService, @NonNull ImageView ivSetting,
      @NonNull TextView messageSumTxt, @NonNull RecyclerView mineFunctionRecycler,
      @NonNull LinearLayout payLayout, @NonNull LinearLayout payLayout2,
      @NonNull TextView recommendationTv, @NonNull ShadowLayout slService,
      @NonNull TextView tvAccountManager, @NonNull TextView tvAccountManagerDesc,
      @NonNull TextView tvBuyBulk, @NonNull TextView tvBuyDevice, @NonNull TextView tvDeviceRenew,
      @NonNull TextView tvDhgl, @NonNull TextView tvFunctionTitle, @NonNull TextView tvGetCard,
      @NonNull TextView tvID, @NonNull TextView tvOrderRecord, @NonNull TextView tvPhone,
      @NonNull TextView tvProblemFeedback, @NonNull TextView tvUnread,
      @NonNull ConstraintLayout userInfoLayout, @NonNull View viewUnread) {
    this.rootView = rootView;
    this.accountManagerLayout = accountManagerLayout;
    this.headLayout = headLayout;
    this.intervalView = intervalView;
    this.ivAccountManagerHead = ivAccountManagerHead;
    this.ivIcon = ivIcon;
    this.ivMsg = ivMsg;
    this.ivPhone = ivPhone;
    this.ivScan = ivScan;
    this.ivService = ivService;
    this.ivSetting = ivSetting;
    this.messageSumTxt = messageSumTxt;
    this.mineFunctionRecycler = mineFunctionRecycler;
    this.payLayout = payLayout;
    this.payLayout2 = payLayout2;
    this.recommendationTv = recommendationTv;
    this.slService = slService;
    this.tvAccountManager = tvAccountManager;
    this.tvAccountManagerDesc = tvAccountManagerDesc;
    this.tvBuyBulk = tvBuyBulk;
    this.tvBuyDevice = tvBuyDevice;
    this.tvDeviceRenew = tvDeviceRenew;
    this.tvDhgl = tvDhgl;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvGetCard = tvGetCard;
    this.tvID = tvID;
    this.tvOrderRecord = tvOrderRecord;
    this.tvPhone = tvPhone;
    this.tvProblemFeedback = tvProblemFeedback;
    this.tvUnread = tvUnread;
    this.userInfoLayout = userInfoLayout;
    this.viewUnread = viewUnread;
  }

  /**
   * Returns the root stored by the constructor, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until something adds
   * it to one.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach the view, so the inflater returns
   * the layout root itself rather than parent. When attachToParent is true the root is added
   * afterwards. With a null parent this throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it even though attaching is done
    // separately.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child before building the binding, so a partly filled instance is never
   * returned; failure always surfaces as an exception, never as null.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives failures one exit. Each null result breaks out with id still
    // holding the id just searched, and only the success path returns from inside. Lookups run in
    // a fixed order, so if several views are missing the error names the first in that order, for
    // example cl_key_account_manager before headLayout.
    missingId: {
      id = R.id.cl_key_account_manager;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // id. The result is cast to the declared type on assignment, so a view of the wrong class
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout accountManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountManagerLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.intervalView;
      View intervalView = ViewBindings.findChildViewById(rootView, id);
      if (intervalView == null) {
        break missingId;
      }

      id = R.id.iv_account_manager_head;
      ImageView ivAccountManagerHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountManagerHead == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // On failure the error text shows the message_sum id, not the field name.
      id = R.id.message_sum;
      TextView messageSumTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageSumTxt == null) {
        break missingId;
      }

      id = R.id.mineFunctionRecycler;
      RecyclerView mineFunctionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mineFunctionRecycler == null) {
        break missingId;
      }

      id = R.id.payLayout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.payLayout2;
      LinearLayout payLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (payLayout2 == null) {
        break missingId;
      }

      id = R.id.recommendation_tv;
      TextView recommendationTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTv == null) {
        break missingId;
      }

      id = R.id.sl_service;
      ShadowLayout slService = ViewBindings.findChildViewById(rootView, id);
      if (slService == null) {
        break missingId;
      }

      id = R.id.tv_account_manager;
      TextView tvAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManager == null) {
        break missingId;
      }

      id = R.id.tv_account_manager_desc;
      TextView tvAccountManagerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManagerDesc == null) {
        break missingId;
      }

      id = R.id.tvBuyBulk;
      TextView tvBuyBulk = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBulk == null) {
        break missingId;
      }

      id = R.id.tvBuyDevice;
      TextView tvBuyDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceRenew;
      TextView tvDeviceRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRenew == null) {
        break missingId;
      }

      id = R.id.tv_dhgl;
      TextView tvDhgl = ViewBindings.findChildViewById(rootView, id);
      if (tvDhgl == null) {
        break missingId;
      }

      id = R.id.tvFunctionTitle;
      TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_card;
      TextView tvGetCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCard == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvOrderRecord;
      TextView tvOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecord == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_problem_feedback;
      TextView tvProblemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemFeedback == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.view_unread;
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast here, so a root
      // that is not a ConstraintLayout passes all lookups and still fails at this line.
      return new FragmentMineBinding((ConstraintLayout) rootView, accountManagerLayout, headLayout,
          intervalView, ivAccountManagerHead, ivIcon, ivMsg, ivPhone, ivScan, ivService, ivSetting,
          messageSumTxt, mineFunctionRecycler, payLayout, payLayout2, recommendationTv, slService,
          tvAccountManager, tvAccountManagerDesc, tvBuyBulk, tvBuyDevice, tvDeviceRenew, tvDhgl,
          tvFunctionTitle, tvGetCard, tvID, tvOrderRecord, tvPhone, tvProblemFeedback, tvUnread,
          userInfoLayout, viewUnread);
    }
    // Turns the numeric id into its package:type/entry resource name so the message identifies the
    // layout element. The String may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
