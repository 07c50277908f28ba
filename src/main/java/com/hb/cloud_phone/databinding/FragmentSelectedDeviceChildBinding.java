/*
 * Gives typed access to the views of the fragment_selected_device_child layout. inflate creates
 * the tree and passes its root to bind, which looks up nine required children by id, one after
 * another. The first lookup that finds nothing ends the sequence, and the method throws with that
 * id's name. Only a tree holding every child yields an instance, and its final fields keep
 * pointing at that one tree.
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

import com.hb.cloud_phone.R;

/**
 * Parses and creates accessors for the layout resource {@code fragment_selected_device_child}.
 */
public final class FragmentSelectedDeviceChildBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is also the view bind casts from its argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btmLayout;

  @NonNull
  public final RecyclerView deviceRecycler;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout selectedAllLayout;

  @NonNull
  public final RecyclerView systemRecycler;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type (four TextView, two RecyclerView, and two ConstraintLayout
   * counting the root), so an argument-order mistake compiles silently and wires the wrong view
   * into a field.
   */
  public FragmentSelectedDeviceChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmLayout, @NonNull RecyclerView deviceRecycler,
      @NonNull ImageView ivSelect, @NonNull LinearLayout selectedAllLayout,
      @NonNull RecyclerView systemRecycler, @NonNull TextView tvDeviceTitle,
      @NonNull TextView tvSelect, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.deviceRecycler = deviceRecycler;
    this.ivSelect = ivSelect;
    this.selectedAllLayout = selectedAllLayout;
    this.systemRecycler = systemRecycler;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvSelect = tvSelect;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout resource without a parent and binds the contained views to a new instance.
   */
  @NonNull
  public static FragmentSelectedDeviceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource from the LayoutInflater and then binds the contained views to a
   * new instance.
   *
   * @param parent The parent for the inflated resource.
   * @return The binding instance.
   */
  @NonNull
  public static FragmentSelectedDeviceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false, so the returned view
    // is the layout root that bind expects. Attachment is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_selected_device_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of the given root view to a new instance.
   *
   * @param rootView The root of the inflated resource.
   * @return The binding instance.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static FragmentSelectedDeviceChildBinding bind(@NonNull View rootView) {
    // The last assigned id is what the error reports. If deviceRecycler is missing, btmLayout has
    // already been found and the message names deviceRecycler, not any later id.
    int id;
    missingId: {
      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.deviceRecycler;
      RecyclerView deviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecycler == null) {
        break missingId;
      }

      // The field ivSelect is bound from the id iv_select, so the field name and the layout id are
      // spelled differently. Renaming that id in the layout changes this lookup as well.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.selectedAllLayout;
      LinearLayout selectedAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAllLayout == null) {
        break missingId;
      }

      id = R.id.systemRecycler;
      RecyclerView systemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (systemRecycler == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails here with
      // ClassCastException.
      return new FragmentSelectedDeviceChildBinding((ConstraintLayout) rootView, btmLayout,
          deviceRecycler, ivSelect, selectedAllLayout, systemRecycler, tvDeviceTitle, tvSelect,
          tvSure, tvTitle);
    }
    // Only a break reaches this point. An id unknown to the view's resources makes getResourceName
    // throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
