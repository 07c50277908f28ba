/*
 * Wraps the cloud_shake_dialog layout, a ConstraintLayout root with one Lottie animation view.
 * inflate builds the tree and calls bind, which requires the lottie_loading child and throws
 * NullPointerException with that id's name when it is missing.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hb.cloud_phone.R;

/**
 * Bindings class for {@code R.layout.cloud_shake_dialog}.
 */
public final class CloudShakeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView lottieLoading;

  public CloudShakeDialogBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView lottieLoading) {
    this.root = root;
    this.lottieLoading = lottieLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CloudShakeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudShakeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself; a parent is
    // needed only when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.cloud_shake_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudShakeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      // Reaching this point means lottie_loading was found; the cast additionally requires a
      // ConstraintLayout root.
      return new CloudShakeDialogBinding((ConstraintLayout) rootView, lottieLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
