/*
 * Gives typed access to the views of the dialog_cast_screen_select_group layout. Either inflate
 * overload inflates that layout and passes the root to bind. bind looks up the arrow view and the
 * RecyclerView by id among the root's descendants. It builds the binding only when both exist, and
 * otherwise throws, naming the first missing id.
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

public final class DialogCastScreenSelectGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final RecyclerView controlRecyclerView;

  public DialogCastScreenSelectGroupBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCastScreenSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCastScreenSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only when requested, so
    // a true attachToParent with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_cast_screen_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCastScreenSelectGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; a layout
    // lacking the arrow view, for example, gives a message ending in id/arrow.
    missingId: {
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

      return new DialogCastScreenSelectGroupBinding((ConstraintLayout) rootView, arrow,
          controlRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
