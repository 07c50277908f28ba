/*
 * Binds the activity_permission layout to final references for eight child views under a
 * ConstraintLayout root: a LinearLayout, three ImageViews, two nested ConstraintLayouts and two
 * TextViews. inflate creates the view tree from the resource and passes its root to bind, which
 * can also take a tree inflated elsewhere. bind resolves all eight children by id before
 * constructing, so every field is non-null, and a layout missing any of them throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout; locaitonLayout and storageLayout are separate ConstraintLayouts found
   * inside it, not this view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final ConstraintLayout locaitonLayout;

  @NonNull
  public final ConstraintLayout storageLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  /**
   * Stores the arguments unchecked; only bind guarantees that each one was found.
   */
  public ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull ImageView ivDevice, @NonNull ImageView ivLocation,
      @NonNull ImageView ivStorage, @NonNull ConstraintLayout locaitonLayout,
      @NonNull ConstraintLayout storageLayout, @NonNull TextView tvAgree,
      @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivDevice = ivDevice;
    this.ivLocation = ivLocation;
    this.ivStorage = ivStorage;
    this.locaitonLayout = locaitonLayout;
    this.storageLayout = storageLayout;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. A given parent only
    // supplies LayoutParams, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order sets which id is reported: headLayout, ivDevice, ivLocation, ivStorage,
    // locaitonLayout, storageLayout, tvAgree, tvDisagree. If ivLocation and tvAgree are both
    // absent, the break after ivLocation leaves id on it, and tvAgree is never checked.
    missingId: {
      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivStorage;
      ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.locaitonLayout;
      ConstraintLayout locaitonLayout = ViewBindings.findChildViewById(rootView, id);
      if (locaitonLayout == null) {
        break missingId;
      }

      id = R.id.storageLayout;
      ConstraintLayout storageLayout = ViewBindings.findChildViewById(rootView, id);
      if (storageLayout == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast here, so a root of another
      // type throws ClassCastException.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, headLayout, ivDevice,
          ivLocation, ivStorage, locaitonLayout, storageLayout, tvAgree, tvDisagree);
    }
    // getResourceName maps id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
