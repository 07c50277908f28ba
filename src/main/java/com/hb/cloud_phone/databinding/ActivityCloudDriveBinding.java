/*
 * Holds typed references to the views of the cloud-drive layout. inflate builds
 * R.layout.activity_cloud_drive, and bind looks up thirteen child views, from btmLayout through
 * viewPager. It hands them to the constructor only if all are present. The root must be a
 * ConstraintLayout, since both bind and getRoot treat it as one. A missing view ends the lookups
 * at that point and raises an exception naming its id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fields are final and only filled after all lookups pass, so none is null once an instance
 * exists.
 */
public final class ActivityCloudDriveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btmLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LottieAnimationView lottieUpload;

  @NonNull
  public final MagicIndicator miTabs;

  /**
   * Found under the resource id progress, not progressBar, so a change to that layout id must be
   * matched in bind.
   */
  @NonNull
  public final ZzHorizontalProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStorageTitle;

  @NonNull
  public final TextView tvToAddFile;

  @NonNull
  public final TextView tvTotalStorage;

  @NonNull
  public final TextView tvUseStorage;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityCloudDriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmLayout, @NonNull ImageView ivDelete,
      @NonNull LottieAnimationView lottieUpload, @NonNull MagicIndicator miTabs,
      @NonNull ZzHorizontalProgressBar progressBar, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvProgress,
      @NonNull TextView tvStorageTitle, @NonNull TextView tvToAddFile,
      @NonNull TextView tvTotalStorage, @NonNull TextView tvUseStorage,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.ivDelete = ivDelete;
    this.lottieUpload = lottieUpload;
    this.miTabs = miTabs;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.tvProgress = tvProgress;
    this.tvStorageTitle = tvStorageTitle;
    this.tvToAddFile = tvToAddFile;
    this.tvTotalStorage = tvTotalStorage;
    this.tvUseStorage = tvUseStorage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_cloud_drive, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudDriveBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names the absent view for the message.
    int id;
    // Any null result jumps past the return to the throw; checks run in field order, so with both
    // ivDelete and viewPager absent only ivDelete is reported.
    missingId: {
      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Resource ids here use underscores (lottie_upload, mi_tabs, title_bar) while the fields are
      // camel case.
      id = R.id.lottie_upload;
      LottieAnimationView lottieUpload = ViewBindings.findChildViewById(rootView, id);
      if (lottieUpload == null) {
        break missingId;
      }

      id = R.id.mi_tabs;
      MagicIndicator miTabs = ViewBindings.findChildViewById(rootView, id);
      if (miTabs == null) {
        break missingId;
      }

      id = R.id.progress;
      ZzHorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvStorageTitle;
      TextView tvStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageTitle == null) {
        break missingId;
      }

      id = R.id.tvToAddFile;
      TextView tvToAddFile = ViewBindings.findChildViewById(rootView, id);
      if (tvToAddFile == null) {
        break missingId;
      }

      id = R.id.tvTotalStorage;
      TextView tvTotalStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStorage == null) {
        break missingId;
      }

      id = R.id.tvUseStorage;
      TextView tvUseStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvUseStorage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCloudDriveBinding((ConstraintLayout) rootView, btmLayout, ivDelete,
          lottieUpload, miTabs, progressBar, titleBar, topLayout, tvProgress, tvStorageTitle,
          tvToAddFile, tvTotalStorage, tvUseStorage, viewPager);
    }
    // getResourceName maps the numeric id back to its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
