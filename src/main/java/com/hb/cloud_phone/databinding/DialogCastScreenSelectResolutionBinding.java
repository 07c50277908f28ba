/*
 * Wraps the dialog_cast_screen_select_resolution layout in an object exposing its root
 * ConstraintLayout, an arrow view and a RecyclerView. inflate produces the view tree and defers to
 * bind, which resolves both children by id. bind either returns the binding or throws a
 * NullPointerException carrying the resource name of the first child not found.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class DialogCastScreenSelectResolutionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final RecyclerView controlRecyclerView;

  public DialogCastScreenSelectResolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View arrow, @NonNull RecyclerView controlRecyclerView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.controlRecyclerView = controlRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCastScreenSelectResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCastScreenSelectResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets the inflater take layout params from parent
    // while attachment depends only on the flag; parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_cast_screen_select_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCastScreenSelectResolutionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in constructor order and id is overwritten before each one, so the error after
      // the block always names the lookup that broke out.
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.controlRecyclerView;
      RecyclerView controlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (controlRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new DialogCastScreenSelectResolutionBinding((ConstraintLayout) rootView, arrow,
          controlRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
