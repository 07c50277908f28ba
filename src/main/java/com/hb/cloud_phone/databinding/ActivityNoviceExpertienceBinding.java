/*
 * Binds the activity_novice_expertience layout to final references for two RecyclerViews, a
 * TitleBar and two TextViews under a ConstraintLayout root. Either inflate overload builds the
 * view tree from the resource and hands its root to bind, which can also be called on a tree
 * inflated elsewhere. bind finds every child by id before constructing, so an instance never holds
 * a null view, and a layout lacking any child throws.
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

public final class ActivityNoviceExpertienceBinding implements ViewBinding {
  /**
   * Root of the layout, taken from the view passed to bind and cast to ConstraintLayout. A root of
   * another type fails with ClassCastException, but only after all lookups pass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gameRecycler;

  @NonNull
  public final RecyclerView recreationRecycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvRecreationTitle;

  public ActivityNoviceExpertienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gameRecycler, @NonNull RecyclerView recreationRecycler,
      @NonNull TitleBar titleBar, @NonNull TextView tvGameTitle,
      @NonNull TextView tvRecreationTitle) {
    this.rootView = rootView;
    this.gameRecycler = gameRecycler;
    this.recreationRecycler = recreationRecycler;
    this.titleBar = titleBar;
    this.tvGameTitle = tvGameTitle;
    this.tvRecreationTitle = tvRecreationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until one adds it.
   */
  @NonNull
  public static ActivityNoviceExpertienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceExpertienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root. A given parent
    // only supplies LayoutParams, and attachToParent true needs that parent to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_novice_expertience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceExpertienceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order matters for the error: if both title_bar and tvGameTitle are absent, title_bar is
    // reported, because its check runs first and id still holds it when the block is left.
    missingId: {
      id = R.id.gameRecycler;
      RecyclerView gameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameRecycler == null) {
        break missingId;
      }

      id = R.id.recreationRecycler;
      RecyclerView recreationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recreationRecycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tvRecreationTitle;
      TextView tvRecreationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecreationTitle == null) {
        break missingId;
      }

      return new ActivityNoviceExpertienceBinding((ConstraintLayout) rootView, gameRecycler,
          recreationRecycler, titleBar, tvGameTitle, tvRecreationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
