/*
 * Binds the activity_problem_feedback layout, which holds several text inputs, two lists, a
 * character counter and a title bar, to typed final fields. Inflation goes through inflate, which
 * delegates to bind. bind resolves thirteen child IDs in declaration order before calling the
 * constructor. Screen code then works through these fields, for instance feeding adapters to the
 * two RecyclerViews or reading the EditTexts. When any ID is absent, bind throws, so no binding
 * exists with a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;

public final class ActivityProblemFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView charCount;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStep1;

  @NonNull
  public final EditText etStep2;

  @NonNull
  public final EditText etStep3;

  @NonNull
  public final LinearLayout faultFillingLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final TextView selectPhoneTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the thirteen children plus the root. Several parameters share a type, such as six
   * EditTexts and two RecyclerViews, so argument order alone determines which view each field
   * refers to.
   */
  public ActivityProblemFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull TextView charCount, @NonNull EditText edContent,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etStep1,
      @NonNull EditText etStep2, @NonNull EditText etStep3, @NonNull LinearLayout faultFillingLl,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewType,
      @NonNull TextView selectPhoneTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.charCount = charCount;
    this.edContent = edContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etStep1 = etStep1;
    this.etStep2 = etStep2;
    this.etStep3 = etStep3;
    this.faultFillingLl = faultFillingLl;
    this.recyclerView = recyclerView;
    this.recyclerViewType = recyclerViewType;
    this.selectPhoneTv = selectPhoneTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. This keeps the returned view as the layout root, and
    // attaching is done below only when requested.
    View root = inflater.inflate(R.layout.activity_problem_feedback, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID just tried. As an
    // example, if et_step2 and title_bar are both missing, the message names et_step2 because it
    // is checked first.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The IDs in this layout mostly use snake_case (char_count, ed_content, et_step1 and so on),
      // and the field names are their camelCase forms.
      id = R.id.char_count;
      TextView charCount = ViewBindings.findChildViewById(rootView, id);
      if (charCount == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_step1;
      EditText etStep1 = ViewBindings.findChildViewById(rootView, id);
      if (etStep1 == null) {
        break missingId;
      }

      id = R.id.et_step2;
      EditText etStep2 = ViewBindings.findChildViewById(rootView, id);
      if (etStep2 == null) {
        break missingId;
      }

      id = R.id.et_step3;
      EditText etStep3 = ViewBindings.findChildViewById(rootView, id);
      if (etStep3 == null) {
        break missingId;
      }

      id = R.id.fault_filling_ll;
      LinearLayout faultFillingLl = ViewBindings.findChildViewById(rootView, id);
      if (faultFillingLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The mixed-case ID recyclerView_type maps to recyclerViewType. It is a separate view from
      // the one with ID recyclerView.
      id = R.id.recyclerView_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.select_phone_tv;
      TextView selectPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoneTv == null) {
        break missingId;
      }

      // title_bar is checked last, so it is reported as missing only when every other lookup has
      // succeeded.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Otherwise ClassCastException
      // is thrown after all lookups have passed.
      return new ActivityProblemFeedbackBinding((ConstraintLayout) rootView, btnSave, charCount,
          edContent, etName, etPhone, etStep1, etStep2, etStep3, faultFillingLl, recyclerView,
          recyclerViewType, selectPhoneTv, titleBar);
    }
    // The message carries the full resource name of the missing ID, for example one ending in
    // id/et_phone, and the error is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
