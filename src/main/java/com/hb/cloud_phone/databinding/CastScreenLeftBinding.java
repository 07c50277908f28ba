/*
 * Holds typed references to the views of the cast_screen_left layout, so callers can reach its
 * header, refresh area, two recycler lists and the delay, loss-rate, resolution, shake and volume
 * rows without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds every required child by id and hands them all to the constructor in one
 * call. An instance is created only when all twenty-three children are found; otherwise bind
 * throws, so a caller never holds a half-filled binding. The fields are final and set once, so the
 * object mirrors the tree it was built from.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Bindings class for {@code R.layout.cast_screen_left}.
 */
public final class CastScreenLeftBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout; bind casts the view it receives to LinearLayout to
   * fill it, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout delayLayout;

  @NonNull
  public final RecyclerView deviceRecycler;

  @NonNull
  public final RecyclerView functionRecycler;

  @NonNull
  public final View head;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView ivSelectGroup;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout lossRateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout resolutionLayout;

  @NonNull
  public final LinearLayout shakeLayout;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDeviceGroup;

  /**
   * This field is filled from the view whose id is spelled tvDeviceID, not tvDeviceId, so
   * searching the layout for the field's spelling will not find it.
   */
  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLossRate;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSelectDevicesTitle;

  @NonNull
  public final TextView tvShake;

  @NonNull
  public final TextView tvVolumeDown;

  @NonNull
  public final TextView tvVolumeUp;

  @NonNull
  public final LinearLayout volumeLayout;

  /**
   * The constructor stores each reference as given, without checking it; the NonNull annotations
   * are not enforced at runtime, so a caller other than bind must pass views from the same tree
   * itself.
   */
  public CastScreenLeftBinding(@NonNull LinearLayout root, @NonNull LinearLayout delayLayout,
      @NonNull RecyclerView deviceRecycler, @NonNull RecyclerView functionRecycler,
      @NonNull View head, @NonNull ConstraintLayout headLayout, @NonNull ImageView ivSelectGroup,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout lossRateLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout resolutionLayout,
      @NonNull LinearLayout shakeLayout, @NonNull TextView tvDelay,
      @NonNull TextView tvDeviceGroup, @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceName,
      @NonNull TextView tvLossRate, @NonNull TextView tvResolution,
      @NonNull TextView tvSelectDevicesTitle, @NonNull TextView tvShake,
      @NonNull TextView tvVolumeDown, @NonNull TextView tvVolumeUp,
      @NonNull LinearLayout volumeLayout) {
    this.root = root;
    this.delayLayout = delayLayout;
    this.deviceRecycler = deviceRecycler;
    this.functionRecycler = functionRecycler;
    this.head = head;
    this.headLayout = headLayout;
    this.ivSelectGroup = ivSelectGroup;
    this.line1 = line1;
    this.line2 = line2;
    this.lossRateLayout = lossRateLayout;
    this.refreshLayout = refreshLayout;
    this.resolutionLayout = resolutionLayout;
    this.shakeLayout = shakeLayout;
    this.tvDelay = tvDelay;
    this.tvDeviceGroup = tvDeviceGroup;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.tvLossRate = tvLossRate;
    this.tvResolution = tvResolution;
    this.tvSelectDevicesTitle = tvSelectDevicesTitle;
    this.tvShake = tvShake;
    this.tvVolumeDown = tvVolumeDown;
    this.tvVolumeUp = tvVolumeUp;
    this.volumeLayout = volumeLayout;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view to attach to a window or
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment; with no parent, the root's layout attributes get no
   * LayoutParams from a ViewGroup, so the caller supplies them when adding the view.
   */
  @NonNull
  public static CastScreenLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastScreenLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a given parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.cast_screen_left, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind looks up each required child in a fixed order and stops at the first one that is absent.
   * Because id is reassigned before every lookup, it still holds the failing id when a break
   * leaves the block; for example, if delayLayout and deviceRecycler are found but
   * functionRecycler is not, id equals R.id.functionRecycler and the exception names that view.
   */
  @NonNull
  public static CastScreenLeftBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is one shared exit: every failed check jumps to the single error path
    // after it instead of repeating the throw at each of the twenty-three checks.
    missingId: {
      id = R.id.delayLayout;
      // findChildViewById returns a generic type, so if the layout holds a different widget type
      // under this id, the assignment throws ClassCastException here instead of returning null.
      LinearLayout delayLayout = ViewBindings.findChildViewById(rootView, id);
      if (delayLayout == null) {
        break missingId;
      }

      id = R.id.deviceRecycler;
      RecyclerView deviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecycler == null) {
        break missingId;
      }

      id = R.id.functionRecycler;
      RecyclerView functionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (functionRecycler == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.headLayout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivSelectGroup;
      ImageView ivSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGroup == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lossRateLayout;
      LinearLayout lossRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (lossRateLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.resolutionLayout;
      RelativeLayout resolutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (resolutionLayout == null) {
        break missingId;
      }

      id = R.id.shakeLayout;
      LinearLayout shakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shakeLayout == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvDeviceGroup;
      TextView tvDeviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceGroup == null) {
        break missingId;
      }

      // The id spelled tvDeviceID feeds the field tvDeviceId; if either name is renamed, this
      // pairing must be kept.
      id = R.id.tvDeviceID;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvLossRate;
      TextView tvLossRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLossRate == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvSelectDevicesTitle;
      TextView tvSelectDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDevicesTitle == null) {
        break missingId;
      }

      id = R.id.tvShake;
      TextView tvShake = ViewBindings.findChildViewById(rootView, id);
      if (tvShake == null) {
        break missingId;
      }

      id = R.id.tvVolumeDown;
      TextView tvVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeDown == null) {
        break missingId;
      }

      id = R.id.tvVolumeUp;
      TextView tvVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeUp == null) {
        break missingId;
      }

      id = R.id.volumeLayout;
      LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayout == null) {
        break missingId;
      }

      // This line is reached only when all lookups succeed; the cast to LinearLayout throws
      // ClassCastException for any other root type, and the missing-id path below does not handle
      // that.
      return new CastScreenLeftBinding((LinearLayout) rootView, delayLayout, deviceRecycler,
          functionRecycler, head, headLayout, ivSelectGroup, line1, line2, lossRateLayout,
          refreshLayout, resolutionLayout, shakeLayout, tvDelay, tvDeviceGroup, tvDeviceId,
          tvDeviceName, tvLossRate, tvResolution, tvSelectDevicesTitle, tvShake, tvVolumeDown,
          tvVolumeUp, volumeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view in readable form; it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first id that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
