/*
 * Binds the activity_phone_detail_setting layout: twenty-one child views plus the root
 * ConstraintLayout, among them a RecyclerView and a LottieAnimationView from the Lottie library.
 * inflate produces the tree from the layout resource and hands its root to bind. bind tries each
 * id in alphabetical field order, and the first null result ends the labelled block and becomes a
 * NullPointerException naming that id. Only a complete lookup reaches the constructor, which just
 * stores the references, so every field of a returned binding is non-null and belongs to one view
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hb.cloud_phone.R;

public final class ActivityPhoneDetailSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView authorizeTv;

  @NonNull
  public final ConstraintLayout btmLayout;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View btmLine;

  @NonNull
  public final TextView cloudPhoneStatus;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ConstraintLayout idLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtmIcon;

  @NonNull
  public final ImageView ivCastScreen;

  /**
   * Declared as LottieAnimationView, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceStatus;

  /**
   * Despite its tv prefix, this field is an ImageView, matching the type bind looks it up as. Code
   * using it must treat it as an image view.
   */
  @NonNull
  public final ImageView tvEditDevice;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvUploadFile;

  /**
   * Arguments arrive in the same alphabetical order as bind's lookups. Reordering parameters means
   * updating the call at the end of bind too.
   */
  public ActivityPhoneDetailSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorizeTv, @NonNull ConstraintLayout btmLayout, @NonNull View btmLine,
      @NonNull TextView cloudPhoneStatus, @NonNull TextView deviceName,
      @NonNull ConstraintLayout headLayout, @NonNull ConstraintLayout idLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivBtmIcon, @NonNull ImageView ivCastScreen,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout timeLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCopy, @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceStatus,
      @NonNull ImageView tvEditDevice, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvUploadFile) {
    this.rootView = rootView;
    this.authorizeTv = authorizeTv;
    this.btmLayout = btmLayout;
    this.btmLine = btmLine;
    this.cloudPhoneStatus = cloudPhoneStatus;
    this.deviceName = deviceName;
    this.headLayout = headLayout;
    this.idLayout = idLayout;
    this.ivBack = ivBack;
    this.ivBtmIcon = ivBtmIcon;
    this.ivCastScreen = ivCastScreen;
    this.lottieLoading = lottieLoading;
    this.recyclerView = recyclerView;
    this.timeLayout = timeLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCopy = tvCopy;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvEditDevice = tvEditDevice;
    this.tvRemainingTime = tvRemainingTime;
    this.tvUploadFile = tvUploadFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and nothing is attached.
   */
  @NonNull
  public static ActivityPhoneDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root to parent afterwards and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_phone_detail_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches below the root, not the root
   * itself. Each result is cast to its local's type, so a wrong widget class under a right id
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityPhoneDetailSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id still in 'id'.
    int id;
    missingId: {
      // authorize_tv, cloud_phone_status and lottie_loading are snake-case ids, while the fields
      // take camel-case names.
      id = R.id.authorize_tv;
      TextView authorizeTv = ViewBindings.findChildViewById(rootView, id);
      if (authorizeTv == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.btmLine;
      View btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.cloud_phone_status;
      TextView cloudPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (cloudPhoneStatus == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.headLayout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.idLayout;
      ConstraintLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBtmIcon;
      ImageView ivBtmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBtmIcon == null) {
        break missingId;
      }

      id = R.id.ivCastScreen;
      ImageView ivCastScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivCastScreen == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatus;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      // Looked up as ImageView; a TextView under this id would fail the cast rather than return
      // null.
      id = R.id.tvEditDevice;
      ImageView tvEditDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDevice == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvUploadFile;
      TextView tvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFile == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new ActivityPhoneDetailSettingBinding((ConstraintLayout) rootView, authorizeTv,
          btmLayout, btmLine, cloudPhoneStatus, deviceName, headLayout, idLayout, ivBack, ivBtmIcon,
          ivCastScreen, lottieLoading, recyclerView, timeLayout, tv1, tv2, tvCopy, tvDeviceId,
          tvDeviceStatus, tvEditDevice, tvRemainingTime, tvUploadFile);
    }
    // Example: with only tvCopy missing, the fifteen earlier lookups pass, id is left at
    // R.id.tvCopy, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
