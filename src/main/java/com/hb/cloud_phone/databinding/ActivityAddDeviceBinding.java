/*
 * Connects the activity_add_device layout to typed fields: the root ConstraintLayout, a nested
 * ConstraintLayout, a view held only as a plain View, an ImageView, a RecyclerView, a TitleBar and
 * a TextView. Both inflate overloads hand the inflated root to bind. bind resolves the six
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so every field of a returned binding is set.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;

public final class ActivityAddDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second ConstraintLayout, found below rootView and separate from it.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Typed as View, so any view class with the searchView id satisfies the lookup, but callers must
   * cast it to reach subclass methods.
   */
  @NonNull
  public final View searchView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddDevice;

  public ActivityAddDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout searchLayout,
      @NonNull View searchView, @NonNull TitleBar titleBar, @NonNull TextView tvAddDevice) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvAddDevice = tvAddDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    // The layout is inflated unattached and added only here; this requires a non-null parent
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view. Example: if
    // searchLayout is absent, ivSearch and recyclerView have already been found and the message
    // names searchLayout.
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast throws ClassCastException if the root is
      // some other view type.
      return new ActivityAddDeviceBinding((ConstraintLayout) rootView, ivSearch, recyclerView,
          searchLayout, searchView, titleBar, tvAddDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
