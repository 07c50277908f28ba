/*
 * Binds the add-file fragment layout, whose ConstraintLayout root contains a bottom
 * RelativeLayout, a FileExplorer view, a ConstraintLayout container and an upload TextView.
 * inflate builds the tree and passes the root to bind. bind looks up the four children in a fixed
 * order and constructs the binding only when all are present. It shares the ids fileBtmLayout,
 * fileLayout and tvFileUpload with the add-app layout, but lookups never cross roots.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hb.select_file.FileExplorer;

public final class FragmentAddFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FileExplorer fileExplorer;

  @NonNull
  public final ConstraintLayout fileContainer;

  @NonNull
  public final TextView uploadText;

  /**
   * Stores the references directly; bind is the path that ensures each one is non-null.
   */
  public FragmentAddFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull FileExplorer fileExplorer,
      @NonNull ConstraintLayout fileContainer, @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fileExplorer = fileExplorer;
    this.fileContainer = fileContainer;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller receives a detached view without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater's return value the layout root, which bind needs; when
    // attachToParent is true, the view is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFileBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    // A missing child breaks out with id still naming it; for example, a missing fileExplorer
    // stops the search before fileLayout is checked.
    missingId: {
      id = R.id.fileBtmLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fileExplorer;
      // findChildViewById is generic, so this assignment casts the result to FileExplorer. A view
      // with id fileExplorer of another class throws ClassCastException instead of the
      // missing-view error.
      FileExplorer fileExplorer = ViewBindings.findChildViewById(rootView, id);
      if (fileExplorer == null) {
        break missingId;
      }

      id = R.id.fileLayout;
      ConstraintLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.tvFileUpload;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for any root that is not a ConstraintLayout.
      return new FragmentAddFileBinding((ConstraintLayout) rootView, bottomLayout, fileExplorer,
          fileContainer, uploadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
