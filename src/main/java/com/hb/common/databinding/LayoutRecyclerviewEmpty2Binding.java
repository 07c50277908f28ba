/*
 * Typed view holder for layout_recyclerview_empty2: the inflate methods create the view tree and
 * pass it to bind, which looks up the icon and tips children, throws if either is absent, and
 * otherwise wraps them with the root. The root view also serves as flEmptyContainer.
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

public final class LayoutRecyclerviewEmpty2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flEmptyContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEmptyTips;

  private LayoutRecyclerviewEmpty2Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutRecyclerviewEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards, so the returned view
    // is always this layout's root, never the parent.
    View root = inflater.inflate(R.layout.layout_recyclerview_empty2, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewEmpty2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any missing child breaks out of this labeled block, leaving id set to the first absent
    // view's resource id for the error below.
    missingId: {
      // Cast without a check: a root that is not a ConstraintLayout throws ClassCastException
      // before any lookup.
      ConstraintLayout flEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      return new LayoutRecyclerviewEmpty2Binding((ConstraintLayout) rootView, flEmptyContainer,
          ivIcon, tvEmptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
