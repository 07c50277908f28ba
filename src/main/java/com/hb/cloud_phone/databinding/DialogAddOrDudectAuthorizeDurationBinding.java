/*
 * Collects the views of the dialog_add_or_dudect_authorize_duration layout: an hour EditText,
 * cancel and confirm AppCompatTextViews, and text views for content, the hour label, the selected
 * mobile and the title. inflate builds the tree and passes it to bind. bind checks seven children
 * in a fixed order and constructs the binding only when every one is present. The fields are
 * final, so a binding refers to the same view objects for its whole life.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

/**
 * Bindings class for {@code R.layout.dialog_add_or_dudect_authorize_duration}.
 */
public final class DialogAddOrDudectAuthorizeDurationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText etHour;

  /**
   * This field and tvConfirm are declared as AppCompatTextView, so the layout must provide that
   * type or a subclass under tv_cancel and tv_confirm; any other type makes bind fail with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHourTxt;

  @NonNull
  public final TextView tvSelectedMobile;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores the references without checking them; bind is the path that guarantees
   * they all come from one tree.
   */
  public DialogAddOrDudectAuthorizeDurationBinding(@NonNull ConstraintLayout root,
      @NonNull EditText etHour, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvHourTxt,
      @NonNull TextView tvSelectedMobile, @NonNull TextView tvTitle) {
    this.root = root;
    this.etHour = etHour;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvHourTxt = tvHourTxt;
    this.tvSelectedMobile = tvSelectedMobile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAddOrDudectAuthorizeDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddOrDudectAuthorizeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root; a given parent
    // still provides its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_add_or_dudect_authorize_duration, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddOrDudectAuthorizeDurationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the single error path with id still set to the view that was not
    // found; for example, if et_hour, tv_cancel, tv_confirm and tv_content are present but
    // tv_hour_txt is missing, the exception names tv_hour_txt and no later lookup runs.
    missingId: {
      id = R.id.et_hour;
      EditText etHour = ViewBindings.findChildViewById(rootView, id);
      if (etHour == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hour_txt;
      TextView tvHourTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTxt == null) {
        break missingId;
      }

      id = R.id.tv_selected_mobile;
      TextView tvSelectedMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMobile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven views were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogAddOrDudectAuthorizeDurationBinding((ConstraintLayout) rootView, etHour,
          tvCancel, tvConfirm, tvContent, tvHourTxt, tvSelectedMobile, tvTitle);
    }
    // The numeric id becomes its package:type/entry name so that the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
