/*
 * Wraps the activity_language layout: a ConstraintLayout root with a save button, a list, a tips
 * text and a title bar. inflate builds the tree, and bind resolves the four children in the order
 * btnSave, recyclerView, theme_tips, title_bar. It stops at the first absent one and throws with
 * its resource name; otherwise all five views go to the constructor.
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

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * saveButton is a plain TextView bound from id btnSave, and themeTips comes from theme_tips; the
   * lookups go by these ids, not by the field names.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView themeTips;

  @NonNull
  public final TitleBar titleBar;

  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView saveButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView themeTips, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.recyclerView = recyclerView;
    this.themeTips = themeTips;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only guides layout parameters here; attaching happens afterwards and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.theme_tips;
      TextView themeTips = ViewBindings.findChildViewById(rootView, id);
      if (themeTips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, saveButton, recyclerView,
          themeTips, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if btnSave
    // and recyclerView are found but theme_tips is not, the text names theme_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
