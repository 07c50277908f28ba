/*
 * Holds typed references to the root and fourteen child views of the activity_recommend_app
 * layout, so screen code can reach them without repeated lookups. Both inflate overloads end in
 * bind, and a caller holding an already inflated root can call bind directly. bind finds each
 * child by resource ID in a fixed order and throws at the first absent one, so a partly filled
 * object is never returned. When every view is present, it passes them all to the constructor, and
 * the final fields then never change.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;

public final class ActivityRecommendAppBinding implements ViewBinding {
  /**
   * The layout's top view itself. bind gets it by casting the view it is given, not by looking up
   * an ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout configurationLayout;

  @NonNull
  public final RecyclerView functionRecycler;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView topSecondTitle;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvConfigurationTitle;

  @NonNull
  public final TextView tvCore;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityRecommendAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout configurationLayout, @NonNull RecyclerView functionRecycler,
      @NonNull ImageView ivLevel, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull ImageView topBg, @NonNull TextView topSecondTitle, @NonNull TextView topTitle,
      @NonNull TextView tvConfigurationTitle, @NonNull TextView tvCore,
      @NonNull TextView tvFunctionTitle, @NonNull TextView tvMemory, @NonNull TextView tvStorage,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.configurationLayout = configurationLayout;
    this.functionRecycler = functionRecycler;
    this.ivLevel = ivLevel;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.topSecondTitle = topSecondTitle;
    this.topTitle = topTitle;
    this.tvConfigurationTitle = tvConfigurationTitle;
    this.tvCore = tvCore;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvMemory = tvMemory;
    this.tvStorage = tvStorage;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root
   * element's layout_* attributes take effect only once it is added to a container.
   */
  @NonNull
  public static ActivityRecommendAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply matching LayoutParams. It also makes inflate return
    // the layout's own root rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_recommend_app, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendAppBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step records its ID and then looks it up, and a null result breaks straight to the
    // error path. Later views are never checked, so only the first missing one is reported. For
    // example, if ivLevel is absent, id is R.id.ivLevel when the block exits.
    missingId: {
      id = R.id.configurationLayout;
      // The element type is inferred from the variable, so a view with this ID but of another
      // class fails here with a ClassCastException rather than returning null.
      LinearLayout configurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (configurationLayout == null) {
        break missingId;
      }

      id = R.id.functionRecycler;
      RecyclerView functionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (functionRecycler == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The lookup ID is title_bar while the field is titleBar, so renaming the field does not
      // change which view is found.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topBg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.topSecondTitle;
      TextView topSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (topSecondTitle == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tvConfigurationTitle;
      TextView tvConfigurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigurationTitle == null) {
        break missingId;
      }

      id = R.id.tvCore;
      TextView tvCore = ViewBindings.findChildViewById(rootView, id);
      if (tvCore == null) {
        break missingId;
      }

      id = R.id.tvFunctionTitle;
      TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tvMemory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws a ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ActivityRecommendAppBinding((ConstraintLayout) rootView, configurationLayout,
          functionRecycler, ivLevel, tabLayout, titleBar, topBg, topSecondTitle, topTitle,
          tvConfigurationTitle, tvCore, tvFunctionTitle, tvMemory, tvStorage, viewPager);
    }
    // Turns the numeric ID into its full package:id/name text, so the message names the view, for
    // example one ending in id/tvCore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
