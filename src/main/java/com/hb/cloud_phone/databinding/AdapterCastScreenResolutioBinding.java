/*
 * Wraps adapter_cast_screen_resolutio, whose only required child is the tvResolution text view;
 * inflate creates the layout and bind resolves that view on an existing tree, throwing if it is
 * absent.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class AdapterCastScreenResolutioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from tvResolution; the element must be a TextView or a subclass.
   */
  @NonNull
  public final TextView resolution;

  public AdapterCastScreenResolutioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resolution) {
    this.rootView = rootView;
    this.resolution = resolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCastScreenResolutioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCastScreenResolutioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_cast_screen_resolutio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCastScreenResolutioBinding bind(@NonNull View rootView) {
    // Only one required view, so the lookup fails straight into the exception without a labeled
    // block.
    int id = R.id.tvResolution;
    TextView resolution = ViewBindings.findChildViewById(rootView, id);
    if (resolution == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new AdapterCastScreenResolutioBinding((ConstraintLayout) rootView, resolution);
  }
}
