/*
 * Binds the views of the activity_main layout to typed public fields. Both inflate methods end in
 * bind, as does a caller that already holds an inflated root. bind looks up each required view by
 * id in a fixed order and builds the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.weight.FloatButtonLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final LottieAnimationView lottieUpload;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final FloatButtonLayout myDragFloatActionButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout iconLayout, @NonNull LottieAnimationView lottieUpload,
      @NonNull ConstraintLayout loginLayout, @NonNull FloatButtonLayout myDragFloatActionButton,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.lottieUpload = lottieUpload;
    this.loginLayout = loginLayout;
    this.myDragFloatActionButton = myDragFloatActionButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the new root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only supplies layout params and addView does
    // the attaching; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the view
    // that was missing and skips all later lookups.
    missingId: {
      // Looks up the platform's android.R.id.icon rather than an id from the app's own R class.
      id = android.R.id.icon;
      LinearLayout iconLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.lottie_upload;
      LottieAnimationView lottieUpload =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieUpload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout loginLayout = (ConstraintLayout) rootView;

      id = R.id.myDragFloatActionButton;
      FloatButtonLayout myDragFloatActionButton =
          (FloatButtonLayout) ViewBindings.findChildViewById(rootView, id);
      if (myDragFloatActionButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, iconLayout, lottieUpload,
          loginLayout, myDragFloatActionButton, tabLayout, viewPager);
    }
    // E.g. with the icon and animation views found but no float button, id still holds
    // R.id.myDragFloatActionButton, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
