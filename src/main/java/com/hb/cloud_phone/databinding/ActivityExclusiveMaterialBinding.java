/*
 * Gives typed access to the activity_exclusive_material layout: a Banner, a nested
 * ConstraintLayout, three ImageViews, a ShadowLayout, a title bar and two TextViews under a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind, which checks
 * the nine children in a fixed order and only then constructs the binding. Callers keep the
 * instance and reach views through its final fields; getRoot yields the root for attaching to a
 * window or parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hb.common.view.shadow.ShadowLayout;
import com.hjq.bar.TitleBar;
import com.youth.banner.Banner;

public final class ActivityExclusiveMaterialBinding implements ViewBinding {
  /**
   * Top of the tree, distinct from clMaterial, which is a ConstraintLayout found below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clMaterial;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMaterialBg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ShadowLayout shadow;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  public ActivityExclusiveMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout clMaterial, @NonNull ImageView ivLeft,
      @NonNull ImageView ivMaterialBg, @NonNull ImageView ivRight, @NonNull ShadowLayout shadow,
      @NonNull TitleBar titleBar, @NonNull TextView tvCopy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.clMaterial = clMaterial;
    this.ivLeft = ivLeft;
    this.ivMaterialBg = ivMaterialBg;
    this.ivRight = ivRight;
    this.shadow = shadow;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null and attachToParent false, so the result is a detached tree with no
    // container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets the inflater build LayoutParams for that
    // container yet still return the layout's own root, which bind needs; attaching happens on the
    // next line instead. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_exclusive_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveMaterialBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id naming that view, so the throw below reports it; with
    // banner present and cl_material absent, the error cites cl_material and iv_left onward are
    // never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_material;
      ConstraintLayout clMaterial = ViewBindings.findChildViewById(rootView, id);
      if (clMaterial == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_material_bg;
      ImageView ivMaterialBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialBg == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.shadow;
      ShadowLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityExclusiveMaterialBinding((ConstraintLayout) rootView, banner, clMaterial,
          ivLeft, ivMaterialBg, ivRight, shadow, titleBar, tvCopy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
