/*
 * Binds the dialog_change_restart_config layout: a content LinearLayout, four EditTexts (cycle,
 * hour, minute, second), a title and a confirm TextView. Callers get an instance from inflate or
 * from bind on an existing root. bind checks the seven children in a fixed order and stops at the
 * first one absent, so only that one is reported. Fields are final and set once in the
 * constructor, so a binding stays tied to the view tree it was built from.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class DialogChangeRestartConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText cycleEdit;

  @NonNull
  public final EditText hourEdit;

  @NonNull
  public final EditText minuteEdit;

  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sureText;

  public DialogChangeRestartConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull EditText cycleEdit,
      @NonNull EditText hourEdit, @NonNull EditText minuteEdit, @NonNull EditText secondEdit,
      @NonNull TextView titleText, @NonNull TextView sureText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cycleEdit = cycleEdit;
    this.hourEdit = hourEdit;
    this.minuteEdit = minuteEdit;
    this.secondEdit = secondEdit;
    this.titleText = titleText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeRestartConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeRestartConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation; the view joins parent in
    // the next step, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_restart_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeRestartConfigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the constructor takes its arguments, and each assigns id first so
    // that a break leaves the error naming the failing id. For example, a missing edHour view
    // yields a message ending in id/edHour even if later views are also missing.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ed_cycle;
      EditText cycleEdit = ViewBindings.findChildViewById(rootView, id);
      if (cycleEdit == null) {
        break missingId;
      }

      // The id spellings differ here (edHour versus ed_minute and ed_second), so renaming a view
      // in the layout means updating the matching constant in this method.
      id = R.id.edHour;
      EditText hourEdit = ViewBindings.findChildViewById(rootView, id);
      if (hourEdit == null) {
        break missingId;
      }

      id = R.id.ed_minute;
      EditText minuteEdit = ViewBindings.findChildViewById(rootView, id);
      if (minuteEdit == null) {
        break missingId;
      }

      id = R.id.ed_second;
      EditText secondEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      return new DialogChangeRestartConfigBinding((ConstraintLayout) rootView, contentLayout,
          cycleEdit, hourEdit, minuteEdit, secondEdit, titleText, sureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
