/*
 * Holds the five required child views of the activity_phone_authorize_record layout, among them a
 * MagicIndicator and a ViewPager2. inflate creates the tree and bind resolves each view by id.
 * bind stops at the first absent view and throws with its resource name, so a returned binding
 * always has all five.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hb.cloud_phone.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPhoneAuthorizeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator miTabs;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views unchecked, so callers building a binding here rather than through bind must
   * pass views from one tree themselves.
   */
  public ActivityPhoneAuthorizeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headLayout, @NonNull ImageView ivBack,
      @NonNull MagicIndicator miTabs, @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivBack = ivBack;
    this.miTabs = miTabs;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAuthorizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAuthorizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_authorize_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAuthorizeRecordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id still in 'id'.
    int id;
    missingId: {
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

      // mi_tabs and view_line are snake-case ids; the fields are camel-cased as miTabs and
      // viewLine.
      id = R.id.mi_tabs;
      MagicIndicator miTabs = ViewBindings.findChildViewById(rootView, id);
      if (miTabs == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any widget class with this id passes the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeds and throws
      // ClassCastException if the root is another type.
      return new ActivityPhoneAuthorizeRecordBinding((ConstraintLayout) rootView, headLayout,
          ivBack, miTabs, viewLine, viewPager);
    }
    // Example: if viewPager is absent, id holds R.id.viewPager here and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
