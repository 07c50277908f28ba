/*
 * Binds layout_recyclerview_empty to typed fields: inflate creates the views and delegates to
 * bind, which finds iv_icon and tv_empty_tips under the root and returns a holder whose fields
 * stay fixed after construction. flEmptyContainer and getRoot return the same root object.
 */
package com.hb.common.databinding;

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

import com.hb.common.R;

public final class LayoutRecyclerviewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flEmptyContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEmptyTips;

  private LayoutRecyclerviewEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flEmptyContainer, @NonNull ImageView ivIcon,
      @NonNull TextView tvEmptyTips) {
    this.rootView = rootView;
    this.flEmptyContainer = flEmptyContainer;
    this.ivIcon = ivIcon;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; adding the view happens separately so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_recyclerview_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ConstraintLayout flEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      // Returns null rather than throwing when no child carries this id, which triggers the break
      // below.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      return new LayoutRecyclerviewEmptyBinding((ConstraintLayout) rootView, flEmptyContainer,
          ivIcon, tvEmptyTips);
    }
    // getResourceName turns the numeric id of the first missing view into a readable name for the
    // message, so a layout lacking tv_empty_tips reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
