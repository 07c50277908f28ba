/*
 * Binds the activity_destroy_account layout to six typed child fields plus its ConstraintLayout
 * root. inflate builds the view tree and passes its root to bind. bind looks up each child by id
 * in declaration order and constructs the binding only when all six exist. The first absent id
 * ends the lookups and is reported, by resource name, in a NullPointerException. The layout and
 * this class must therefore agree on every id and on the root type.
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
import com.hjq.bar.TitleBar;

/**
 * Every field is final and set once, so the binding always points at the views of the tree it was
 * built from.
 */
public final class ActivityDestroyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvProtocolInfo;

  /**
   * Assigns the views without checks; bind guarantees each argument is non-null before calling
   * this.
   */
  public ActivityDestroyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout confirmLayout, @NonNull ImageView ivAgree, @NonNull TitleBar titleBar,
      @NonNull TextView tvContent, @NonNull TextView tvCustomerService,
      @NonNull TextView tvProtocolInfo) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.ivAgree = ivAgree;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvCustomerService = tvCustomerService;
    this.tvProtocolInfo = tvProtocolInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false, so bind gets the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_destroy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyAccountBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    // The first null lookup breaks out of this block to the throwing code after it; the block
    // itself always ends in a return.
    missingId: {
      id = R.id.confirmLayout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      // The layout id is title_bar while the field is titleBar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      // The layout id is tv_protocol_info while the field is tvProtocolInfo. The field is named in
      // camel case and the id keeps its underscores.
      id = R.id.tv_protocol_info;
      TextView tvProtocolInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolInfo == null) {
        break missingId;
      }

      // Casting throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDestroyAccountBinding((ConstraintLayout) rootView, confirmLayout, ivAgree,
          titleBar, tvContent, tvCustomerService, tvProtocolInfo);
    }
    // For example, if only tvCustomerService is missing, the first four lookups succeed, id holds
    // R.id.tvCustomerService, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
