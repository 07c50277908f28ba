/*
 * Binds the add-app fragment layout: a ConstraintLayout root holding a bottom RelativeLayout, a
 * ConstraintLayout container, a RecyclerView and an upload TextView. inflate creates the tree and
 * bind resolves those four children in order, so a returned binding has every field non-null. If
 * any child is missing, bind throws NullPointerException naming the first missing id.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class FragmentAddAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ConstraintLayout fileContainer;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView uploadText;

  /**
   * Assigns the views as given; only instances built through bind are guaranteed to hold views
   * from one root.
   */
  public FragmentAddAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ConstraintLayout fileContainer,
      @NonNull RecyclerView fileList, @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fileContainer = fileContainer;
    this.fileList = fileList;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived LayoutParams and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; addView below then attaches it
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAppBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // If fileBtmLayout is missing, this first check breaks at once with id still set to
      // R.id.fileBtmLayout, and no other lookup runs.
      id = R.id.fileBtmLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fileLayout;
      ConstraintLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      // Uses the generic id recyclerView, which the add-image layout also uses. Each bind searches
      // only beneath its own root, so each binding gets its own list.
      id = R.id.recyclerView;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.tvFileUpload;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentAddAppBinding((ConstraintLayout) rootView, bottomLayout, fileContainer,
          fileList, uploadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
