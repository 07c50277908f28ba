/*
 * Binds the adapter_transfer_record layout, which holds eight AppCompatTextView children under a
 * ConstraintLayout root. The inflate overloads build the view tree and hand its root to bind. bind
 * resolves each text view by ID in a fixed order and constructs the binding only once all eight
 * are present. If any is absent, it throws with that view's resource name, so callers get either a
 * complete binding or an exception.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class AdapterTransferRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Text views come in pairs such as tvOrderNo and tvOrderTxt; each member of a pair has its own
   * ID and its own lookup in bind.
   */
  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvOrderTxt;

  @NonNull
  public final AppCompatTextView tvReceiveAccount;

  @NonNull
  public final AppCompatTextView tvReceiveAccountTxt;

  @NonNull
  public final AppCompatTextView tvTransferDate;

  @NonNull
  public final AppCompatTextView tvTransferDateTxt;

  @NonNull
  public final AppCompatTextView tvTransferDevice;

  @NonNull
  public final AppCompatTextView tvTransferDeviceNo;

  public AdapterTransferRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOrderNo, @NonNull AppCompatTextView tvOrderTxt,
      @NonNull AppCompatTextView tvReceiveAccount, @NonNull AppCompatTextView tvReceiveAccountTxt,
      @NonNull AppCompatTextView tvTransferDate, @NonNull AppCompatTextView tvTransferDateTxt,
      @NonNull AppCompatTextView tvTransferDevice,
      @NonNull AppCompatTextView tvTransferDeviceNo) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTxt = tvOrderTxt;
    this.tvReceiveAccount = tvReceiveAccount;
    this.tvReceiveAccountTxt = tvReceiveAccountTxt;
    this.tvTransferDate = tvTransferDate;
    this.tvTransferDateTxt = tvTransferDateTxt;
    this.tvTransferDevice = tvTransferDevice;
    this.tvTransferDeviceNo = tvTransferDeviceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout parameters are applied to the root and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the returned view is the row's root; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransferRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_order_no, tv_order_txt, tv_receive_account, tv_receive_account_txt,
    // tv_transfer_date, tv_transfer_date_txt, tv_transfer_device, then tv_transfer_device_no. If
    // the fifth is missing, four are found, id stays at R.id.tv_transfer_date and the last three
    // are never checked.
    missingId: {
      id = R.id.tv_order_no;
      // The lookup's generic return is cast to AppCompatTextView on assignment, so a view of
      // another type under this ID throws ClassCastException instead of breaking out.
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_txt;
      AppCompatTextView tvOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTxt == null) {
        break missingId;
      }

      id = R.id.tv_receive_account;
      AppCompatTextView tvReceiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAccount == null) {
        break missingId;
      }

      id = R.id.tv_receive_account_txt;
      AppCompatTextView tvReceiveAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAccountTxt == null) {
        break missingId;
      }

      id = R.id.tv_transfer_date;
      AppCompatTextView tvTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDate == null) {
        break missingId;
      }

      id = R.id.tv_transfer_date_txt;
      AppCompatTextView tvTransferDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDateTxt == null) {
        break missingId;
      }

      id = R.id.tv_transfer_device;
      AppCompatTextView tvTransferDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDevice == null) {
        break missingId;
      }

      id = R.id.tv_transfer_device_no;
      AppCompatTextView tvTransferDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDeviceNo == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a ConstraintLayout.
      return new AdapterTransferRecordBinding((ConstraintLayout) rootView, tvOrderNo, tvOrderTxt,
          tvReceiveAccount, tvReceiveAccountTxt, tvTransferDate, tvTransferDateTxt, tvTransferDevice,
          tvTransferDeviceNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
