/*
 * Binds the views of the activity_master_capital_flow_detail layout (a title bar, text views,
 * plain views, a RecyclerView and a SmartRefreshLayout) to typed public fields. The two inflate
 * methods inflate the layout and pass its root to bind, which can also be called on a root
 * inflated elsewhere. bind looks up the thirteen child views one by one in a fixed order and
 * returns a binding only when none is missing. The first missing id ends the search and is
 * reported in a NullPointerException.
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
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMasterCapitalFlowDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View recordLeft;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOperationType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Assigns the views without checks; a binding made here directly has none of the lookup
   * guarantees that bind gives.
   */
  public ActivityMasterCapitalFlowDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headLayout, @NonNull View line, @NonNull View recordLeft,
      @NonNull TextView recordTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle, @NonNull TextView tvEndTime,
      @NonNull TextView tvOperationType, @NonNull TextView tvStartTime,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.line = line;
    this.recordLeft = recordLeft;
    this.recordTitle = recordTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvEndTime = tvEndTime;
    this.tvOperationType = tvOperationType;
    this.tvStartTime = tvStartTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterCapitalFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterCapitalFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is left to addView,
    // so the inflater returns the layout's own root for bind either way. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_master_capital_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterCapitalFlowDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so breaking out of this labelled block leaves id at
    // the view that was not found and skips the rest.
    missingId: {
      id = R.id.headLayout;
      // A view found under an id but of another class fails this cast with ClassCastException
      // rather than the missing-view error.
      ConstraintLayout headLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recordLeft;
      View recordLeft = ViewBindings.findChildViewById(rootView, id);
      if (recordLeft == null) {
        break missingId;
      }

      id = R.id.recordTitle;
      TextView recordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The layout id is title_bar while the field is titleBar; on a miss the message shows the
      // id's name, not the field's.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvOperationType;
      TextView tvOperationType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperationType == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirteen views were found.
      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMasterCapitalFlowDetailBinding((ConstraintLayout) rootView, headLayout,
          line, recordLeft, recordTitle, recyclerView, refreshLayout, titleBar, tvAmount,
          tvAmountTitle, tvEndTime, tvOperationType, tvStartTime, tvTimeTitle);
    }
    // E.g. with the first seven views found and tvAmount absent, id equals R.id.tvAmount here, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
