/*
 * Wraps the activity_phone_replace layout in typed references to its views. Both inflate overloads
 * build the view tree and then pass it to bind, which looks up each required child by ID and hands
 * the results to the constructor. Code that already holds the tree can call bind directly instead
 * of inflating. The fields are final and set only in the constructor, so one binding stays tied to
 * one tree. A layout that lacks any of the nine looked-up IDs makes bind throw instead of
 * producing a binding with a null field.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class ActivityPhoneReplaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btmLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView selectReason;

  @NonNull
  public final TextView tvOutOfSync;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvReplaceDevice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSync;

  /**
   * Stores the views exactly as given, without lookups or checks of its own. bind is the path that
   * makes sure each view came from the same root.
   */
  public ActivityPhoneReplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btmLayout, @NonNull ConstraintLayout headLayout,
      @NonNull ImageView ivBack, @NonNull TextView selectReason, @NonNull TextView tvOutOfSync,
      @NonNull TextView tvRecord, @NonNull TextView tvReplaceDevice, @NonNull TextView tvSure,
      @NonNull TextView tvSync) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.headLayout = headLayout;
    this.ivBack = ivBack;
    this.selectReason = selectReason;
    this.tvOutOfSync = tvOutOfSync;
    this.tvRecord = tvRecord;
    this.tvReplaceDevice = tvReplaceDevice;
    this.tvSure = tvSure;
    this.tvSync = tvSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params derived from a parent and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so the value returned is the
    // inflated layout itself. When parent is non-null, the inflater still uses it to produce the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_phone_replace, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneReplaceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. On the first null, the break leaves id naming that
    // absent view, and the later lookups never run.
    missingId: {
      id = R.id.btmLayout;
      RelativeLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The selectReason field takes the view whose ID is selectReasonLayout. Renaming the field
      // does not change which view it receives.
      id = R.id.selectReasonLayout;
      TextView selectReason = ViewBindings.findChildViewById(rootView, id);
      if (selectReason == null) {
        break missingId;
      }

      id = R.id.tv_out_of_sync;
      TextView tvOutOfSync = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfSync == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_replace_device;
      TextView tvReplaceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceDevice == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityPhoneReplaceBinding((ConstraintLayout) rootView, btmLayout, headLayout,
          ivBack, selectReason, tvOutOfSync, tvRecord, tvReplaceDevice, tvSure, tvSync);
    }
    // getResourceName returns the full type/entry form, so a missing tvSure gives a message ending
    // in id/tvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
