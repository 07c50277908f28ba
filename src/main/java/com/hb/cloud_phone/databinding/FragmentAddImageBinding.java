/*
 * Binds the add-image fragment layout, a ConstraintLayout root with a bottom RelativeLayout, a
 * RecyclerView and an upload TextView. inflate builds the view tree and passes its root to bind.
 * bind resolves the three children in order and stops with NullPointerException at the first one
 * that is absent. A returned binding therefore always holds all three views.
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

public final class FragmentAddImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView uploadText;

  /**
   * Assigns the views without validation; only bind guarantees that they are non-null and come
   * from one root.
   */
  public FragmentAddImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull RecyclerView imageList,
      @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imageList = imageList;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root reaches bind; attaching afterwards with attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    // The break leaves id set to the failed lookup. For example, a layout without tvImgUpload
    // passes the first two checks and reports R.id.tvImgUpload.
    missingId: {
      id = R.id.imgBtmLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.tvImgUpload;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; any other root type throws
      // ClassCastException after all three lookups succeed.
      return new FragmentAddImageBinding((ConstraintLayout) rootView, bottomLayout, imageList,
          uploadText);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
