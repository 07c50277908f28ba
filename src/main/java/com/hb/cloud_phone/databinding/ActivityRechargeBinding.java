/*
 * Binds the activity_recharge layout, which holds a TabLayout and a ViewPager2 alongside header
 * and bottom containers. inflate builds the tree and bind checks the seven required children in
 * order, throwing with the first missing ID. The constructor stores the children with the root,
 * which getRoot returns.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hb.cloud_phone.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btmLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the reference is kept; this class does not connect tabLayout to viewPager, so any syncing
   * between them is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNewRecharge;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmLayout, @NonNull ConstraintLayout headLayout,
      @NonNull ImageView ivBack, @NonNull TabLayout tabLayout, @NonNull TextView tvNewRecharge,
      @NonNull TextView tvRecharge, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.headLayout = headLayout;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvNewRecharge = tvNewRecharge;
    this.tvRecharge = tvRecharge;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // Setting attachToParent to true dereferences parent, so a non-null parent is needed then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call and falls into the error path, with
    // id still set to the failed lookup.
    missingId: {
      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNewRecharge;
      TextView tvNewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRecharge == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; the cast makes bind fail for a root that is not a
      // ConstraintLayout.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, btmLayout, headLayout, ivBack,
          tabLayout, tvNewRecharge, tvRecharge, viewPager);
    }
    // For a missing viewPager, for example, getResourceName gives an entry ending in id/viewPager,
    // which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
