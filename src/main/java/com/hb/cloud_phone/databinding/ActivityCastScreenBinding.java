/*
 * Holds direct references to the views of the cast-screen layout so callers need not look each one
 * up. Either inflate method builds the tree from R.layout.activity_cast_screen and passes its root
 * to bind. bind finds every required child by id and stops at the first absent one; otherwise it
 * hands them all to the constructor. The left panel is reached through a nested
 * CastScreenLeftBinding built from the included view, and contentLayout is the root itself rather
 * than a child. All fields are final and set once, so one instance points at a single inflated
 * tree.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.weight.MyDragFloatActionButton;

public final class ActivityCastScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final FrameLayout castContainer;

  /**
   * Refers to the same object as rootView, because bind casts the root into this field instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A nested binding for the included left panel rather than a plain view, so that panel's
   * children are reached through this object.
   */
  @NonNull
  public final CastScreenLeftBinding includeLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelay;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ConstraintLayout middleConstraintLayout;

  @NonNull
  public final MyDragFloatActionButton myDragFloatActionButton;

  @NonNull
  public final View rightView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvDelay1;

  @NonNull
  public final TextView tvDeviceName1;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTips;

  public ActivityCastScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmLayout, @NonNull FrameLayout castContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull CastScreenLeftBinding includeLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelay, @NonNull ImageView ivHead,
      @NonNull ImageView ivHome, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull ImageView ivTask, @NonNull LinearLayout leftLayout,
      @NonNull ConstraintLayout loadingLayout, @NonNull LottieAnimationView lottieLoading,
      @NonNull ConstraintLayout middleConstraintLayout,
      @NonNull MyDragFloatActionButton myDragFloatActionButton, @NonNull View rightView,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvDelay1,
      @NonNull TextView tvDeviceName1, @NonNull TextView tvResolution, @NonNull TextView tvTips) {
    // Stores the views exactly as given with no checks; the non-null guarantee comes from bind
    // calling this only after every lookup has succeeded.
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.castContainer = castContainer;
    this.contentLayout = contentLayout;
    this.includeLayout = includeLayout;
    this.ivBack = ivBack;
    this.ivDelay = ivDelay;
    this.ivHead = ivHead;
    this.ivHome = ivHome;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivTask = ivTask;
    this.leftLayout = leftLayout;
    this.loadingLayout = loadingLayout;
    this.lottieLoading = lottieLoading;
    this.middleConstraintLayout = middleConstraintLayout;
    this.myDragFloatActionButton = myDragFloatActionButton;
    this.rightView = rightView;
    this.topLayout = topLayout;
    this.tvDelay1 = tvDelay1;
    this.tvDeviceName1 = tvDeviceName1;
    this.tvResolution = tvResolution;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCastScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of the parent,
    // while a non-null parent still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_cast_screen, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastScreenBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it still names the view that was not found, which
    // the error message uses.
    int id;
    // The labeled block gives one exit for every failed lookup: any null breaks to the throw
    // below, while full success returns from inside. Lookups run in field order, so only the first
    // absent id is reported; with both ivBack and tv_tips missing, the message names ivBack.
    missingId: {
      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.castContainer;
      FrameLayout castContainer = ViewBindings.findChildViewById(rootView, id);
      if (castContainer == null) {
        break missingId;
      }

      // No lookup here: the root is cast and stored as contentLayout, so a root of another type
      // fails with ClassCastException before the remaining checks run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Only the presence of the included view is checked in this block; finding its own children
      // is left to CastScreenLeftBinding.bind.
      CastScreenLeftBinding binding_includeLayout = CastScreenLeftBinding.bind(includeLayout);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelay;
      ImageView ivDelay = ViewBindings.findChildViewById(rootView, id);
      if (ivDelay == null) {
        break missingId;
      }

      // The resource id uses an underscore form while the field is ivHead; lottie_loading and
      // tv_tips below differ from their fields the same way.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivLast;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivTask;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.middleConstraintLayout;
      ConstraintLayout middleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.myDragFloatActionButton;
      MyDragFloatActionButton myDragFloatActionButton = ViewBindings.findChildViewById(rootView, id);
      if (myDragFloatActionButton == null) {
        break missingId;
      }

      id = R.id.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvDelay1;
      TextView tvDelay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay1 == null) {
        break missingId;
      }

      id = R.id.tvDeviceName1;
      TextView tvDeviceName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName1 == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityCastScreenBinding((ConstraintLayout) rootView, btmLayout, castContainer,
          contentLayout, binding_includeLayout, ivBack, ivDelay, ivHead, ivHome, ivLast, ivNext,
          ivTask, leftLayout, loadingLayout, lottieLoading, middleConstraintLayout,
          myDragFloatActionButton, rightView, topLayout, tvDelay1, tvDeviceName1, tvResolution,
          tvTips);
    }
    // getResourceName turns the integer id back into its package:type/entry name, so a missing
    // tv_tips is reported with a name ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
