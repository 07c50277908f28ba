/*
 * Holds the twelve required child views of the activity_phone_renew layout, including a TitleBar
 * from the com.hjq.bar library and the project's own ExpandableTextView. The inflate overloads
 * create the tree from that resource and hand its root to bind. bind resolves each id in order and
 * either builds the binding from all of them or throws, naming the first id not found. Fields are
 * final and assigned once in the constructor.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.weight.ExpandableTextView;
import com.hjq.bar.TitleBar;

public final class ActivityPhoneRenewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ConstraintLayout btmLayout;

  /**
   * Typed with the project's ExpandableTextView class, so the element under this id must be that
   * class or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final ExpandableTextView etvDeviceName;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A TitleBar from the com.hjq.bar library; its id in the layout is title_bar.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDeviceDesc;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each reference unchecked. Parameters follow the same order as bind's lookups and its
   * final constructor call.
   */
  public ActivityPhoneRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull ConstraintLayout btmLayout,
      @NonNull ExpandableTextView etvDeviceName, @NonNull ImageView ivVip,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView tvAmount,
      @NonNull TextView tvDeviceDesc, @NonNull TextView tvRenew, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.btmLayout = btmLayout;
    this.etvDeviceName = etvDeviceName;
    this.ivVip = ivVip;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvDeviceDesc = tvDeviceDesc;
    this.tvRenew = tvRenew;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ActivityPhoneRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater. A true attachToParent adds the root by hand, which
    // fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_phone_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each local is cast from the generic result of findChildViewById, so a view found under the
   * right id but of another class throws ClassCastException rather than leaving the binding
   * incomplete.
   */
  @NonNull
  public static ActivityPhoneRenewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id still in 'id'.
    int id;
    missingId: {
      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.etvDeviceName;
      ExpandableTextView etvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etvDeviceName == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDeviceDesc;
      TextView tvDeviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDesc == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all twelve views found. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityPhoneRenewBinding((ConstraintLayout) rootView, bgLayout, btmLayout,
          etvDeviceName, ivVip, recyclerView, titleBar, tvAmount, tvDeviceDesc, tvRenew, tvStatus,
          tvTime, tvTitle);
    }
    // Example: if ivVip is missing, bgLayout, btmLayout and etvDeviceName are found first, id
    // stays at R.id.ivVip, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
