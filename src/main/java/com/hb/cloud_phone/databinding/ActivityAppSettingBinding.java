/*
 * Wraps the activity_app_setting layout so callers reach its seventeen child views through typed
 * final fields instead of repeated lookups. The inflate overloads turn the layout resource into a
 * view tree and hand its root to bind. bind looks up each child by ID in a fixed order and passes
 * them all to the constructor. bind builds a binding only after every listed ID has been found, so
 * its fields need no null checks; a tree lacking any of them makes bind throw instead. Beyond
 * these view references the object holds no state.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.weight.AppSettingItem;
import com.hb.cloud_phone.weight.MarqueeTextView;
import com.hb.cloud_phone.weight.UserInfoItem;
import com.hjq.bar.TitleBar;

public final class ActivityAppSettingBinding implements ViewBinding {

  /**
   * The top-level ConstraintLayout of the inflated tree; getRoot returns it, so it is the view to
   * attach or show as the screen's content.
   */
  @NonNull

  public final ConstraintLayout rootView;



  /**
   * UserInfoItem and AppSettingItem fields hold the project's own row views; the binding only
   * stores them and sets nothing on them.
   */
  @NonNull

  public final UserInfoItem aboutMe;



  @NonNull

  public final UserInfoItem cleanCache;



  @NonNull

  public final AppSettingItem landscapePreview;



  @NonNull

  public final UserInfoItem languageUpdate;



  @NonNull

  public final LinearLayout layout1;



  @NonNull

  public final LinearLayout layout2;



  @NonNull

  public final UserInfoItem logout;



  /**
   * Bound from R.id.marqueeView_group; several fields here differ from their IDs only by case and
   * underscores, so search by the ID form when tracing one back to the layout.
   */
  @NonNull

  public final MarqueeTextView marqueeViewGroup;



  @NonNull

  public final AppSettingItem newPush;



  @NonNull

  public final AppSettingItem personalizeRecommend;



  @NonNull

  public final UserInfoItem restartApp;



  @NonNull

  public final MarqueeTextView selectGroup;



  @NonNull

  public final AppSettingItem stopScreen;



  @NonNull

  public final UserInfoItem themeUpdate;



  @NonNull

  public final TitleBar titleBar;



  @NonNull

  public final TextView tvLevitatedSphere;



  @NonNull

  public final TextView tvLevitatedSphereStatus;



  /**
   * Stores each view as given, without checking it; bind passes them in exactly this order, so
   * adding a view means a new parameter here and a matching lookup in bind.
   */
  public ActivityAppSettingBinding(@NonNull ConstraintLayout rootView,

      @NonNull UserInfoItem aboutMe, @NonNull UserInfoItem cleanCache,

      @NonNull AppSettingItem landscapePreview, @NonNull UserInfoItem languageUpdate,

      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,

      @NonNull UserInfoItem logout, @NonNull MarqueeTextView marqueeViewGroup,

      @NonNull AppSettingItem newPush, @NonNull AppSettingItem personalizeRecommend,

      @NonNull UserInfoItem restartApp, @NonNull MarqueeTextView selectGroup,

      @NonNull AppSettingItem stopScreen, @NonNull UserInfoItem themeUpdate,

      @NonNull TitleBar titleBar, @NonNull TextView tvLevitatedSphere,

      @NonNull TextView tvLevitatedSphereStatus) {

    this.rootView = rootView;

    this.aboutMe = aboutMe;

    this.cleanCache = cleanCache;

    this.landscapePreview = landscapePreview;

    this.languageUpdate = languageUpdate;

    this.layout1 = layout1;

    this.layout2 = layout2;

    this.logout = logout;

    this.marqueeViewGroup = marqueeViewGroup;

    this.newPush = newPush;

    this.personalizeRecommend = personalizeRecommend;

    this.restartApp = restartApp;

    this.selectGroup = selectGroup;

    this.stopScreen = stopScreen;

    this.themeUpdate = themeUpdate;

    this.titleBar = titleBar;

    this.tvLevitatedSphere = tvLevitatedSphere;

    this.tvLevitatedSphereStatus = tvLevitatedSphereStatus;

  }



  /**
   * Returns the ConstraintLayout type rather than a plain View, so callers get the narrower type
   * without a cast.
   */
  @Override

  @NonNull

  public ConstraintLayout getRoot() {

    return rootView;

  }



  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
   * container until something adds it.
   */
  @NonNull

  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);

  }



  /**
   * Inflates against parent only so LayoutInflater can build layout params for the root, then adds
   * the root by hand when attachToParent is true. Passing false to inflate keeps the root itself
   * as the return value, which bind needs because it casts that root to ConstraintLayout.
   */
  @NonNull

  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }



  /**
   * Searches under rootView for each required child by ID, one at a time, and stops at the first
   * one absent; each result goes straight into a variable of the expected view type.
   */
  @NonNull

  public static ActivityAppSettingBinding bind(@NonNull View rootView) {

    // On the first missing view, leave the block with its ID kept for the error message.

    int id;

    missingId: {

      id = R.id.aboutMe;

      // A view found under this ID but of another class fails at this assignment with a
      // ClassCastException, not with the missing-view error below.
      UserInfoItem aboutMe = ViewBindings.findChildViewById(rootView, id);

      if (aboutMe == null) {

        break missingId;

      }



      id = R.id.cleanCache;

      UserInfoItem cleanCache = ViewBindings.findChildViewById(rootView, id);

      if (cleanCache == null) {

        break missingId;

      }



      id = R.id.landscape_preview;

      AppSettingItem landscapePreview = ViewBindings.findChildViewById(rootView, id);

      if (landscapePreview == null) {

        break missingId;

      }



      id = R.id.language_update;

      UserInfoItem languageUpdate = ViewBindings.findChildViewById(rootView, id);

      if (languageUpdate == null) {

        break missingId;

      }



      id = R.id.layout1;

      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);

      if (layout1 == null) {

        break missingId;

      }



      id = R.id.layout2;

      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);

      if (layout2 == null) {

        break missingId;

      }



      id = R.id.logout;

      UserInfoItem logout = ViewBindings.findChildViewById(rootView, id);

      if (logout == null) {

        break missingId;

      }



      id = R.id.marqueeView_group;

      MarqueeTextView marqueeViewGroup = ViewBindings.findChildViewById(rootView, id);

      if (marqueeViewGroup == null) {

        break missingId;

      }



      id = R.id.new_push;

      AppSettingItem newPush = ViewBindings.findChildViewById(rootView, id);

      if (newPush == null) {

        break missingId;

      }



      id = R.id.personalize_recommend;

      AppSettingItem personalizeRecommend = ViewBindings.findChildViewById(rootView, id);

      if (personalizeRecommend == null) {

        break missingId;

      }



      id = R.id.restartApp;

      UserInfoItem restartApp = ViewBindings.findChildViewById(rootView, id);

      if (restartApp == null) {

        break missingId;

      }



      id = R.id.select_group;

      MarqueeTextView selectGroup = ViewBindings.findChildViewById(rootView, id);

      if (selectGroup == null) {

        break missingId;

      }



      id = R.id.stop_screen;

      AppSettingItem stopScreen = ViewBindings.findChildViewById(rootView, id);

      if (stopScreen == null) {

        break missingId;

      }



      id = R.id.theme_update;

      UserInfoItem themeUpdate = ViewBindings.findChildViewById(rootView, id);

      if (themeUpdate == null) {

        break missingId;

      }



      id = R.id.title_bar;

      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);

      if (titleBar == null) {

        break missingId;

      }



      id = R.id.tvLevitatedSphere;

      TextView tvLevitatedSphere = ViewBindings.findChildViewById(rootView, id);

      if (tvLevitatedSphere == null) {

        break missingId;

      }



      id = R.id.tvLevitatedSphereStatus;

      TextView tvLevitatedSphereStatus = ViewBindings.findChildViewById(rootView, id);

      if (tvLevitatedSphereStatus == null) {

        break missingId;

      }



      // The cast assumes the layout's top element is a ConstraintLayout; any other root class
      // makes this throw ClassCastException.
      return new ActivityAppSettingBinding((ConstraintLayout) rootView, aboutMe, cleanCache,

          landscapePreview, languageUpdate, layout1, layout2, logout, marqueeViewGroup, newPush,

          personalizeRecommend, restartApp, selectGroup, stopScreen, themeUpdate, titleBar,

          tvLevitatedSphere, tvLevitatedSphereStatus);

    }

    // Reached only after a break, when id still holds the lookup that failed; getResourceName
    // gives the full package:type/entry form, so a missing cleanCache yields a message ending in
    // id/cleanCache.
    String missingId = rootView.getResources().getResourceName(id);

    // Failing here makes a layout that lacks a view fail when the binding is made, not later when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
