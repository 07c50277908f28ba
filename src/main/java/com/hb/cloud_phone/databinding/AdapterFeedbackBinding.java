/*
 * Binds one adapter_feedback row: a ConstraintLayout root with a nested RecyclerView, an
 * ExpandableTextView and four TextViews. inflate creates the root and hands it to bind, which
 * looks up the six children in order. It returns a binding only when all six are found; otherwise
 * it throws with the name of the missing id.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.weight.ExpandableTextView;

public final class AdapterFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A RecyclerView nested inside this row's layout. The binding only holds the reference and sets
   * no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view with id tvContent must be an ExpandableTextView; a different class under that id
   * throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final ExpandableTextView contentText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stateResultText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public AdapterFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ExpandableTextView contentText,
      @NonNull TextView stateText, @NonNull TextView stateResultText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentText = contentText;
    this.stateText = stateText;
    this.stateResultText = stateResultText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent set the root's layout params
    // without adding it. The next lines add it only when asked to.
    View root = inflater.inflate(R.layout.adapter_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The order below decides which id is reported when several are absent. recyclerView is
    // checked first, so a layout lacking both recyclerView and tvTitle reports recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_state_result;
      TextView stateResultText = ViewBindings.findChildViewById(rootView, id);
      if (stateResultText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root assumes it is a ConstraintLayout; getRoot later returns this same object.
      return new AdapterFeedbackBinding((ConstraintLayout) rootView, recyclerView, contentText,
          stateText, stateResultText, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
