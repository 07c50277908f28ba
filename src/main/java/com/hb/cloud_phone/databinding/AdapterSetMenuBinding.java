/*
 * Binds the adapter_set_menu layout, exposing a divider view, an inner ConstraintLayout named
 * menuLayout and four text views under a ConstraintLayout root. inflate creates the view tree and
 * passes it to bind. bind resolves all six children by ID before the constructor runs and fails
 * with the name of the first one that is missing.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

public final class AdapterSetMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * Unlike the root, this inner layout is found by ID in bind, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetMenuAmount;

  @NonNull
  public final TextView tvSetMenuUnitPrice;

  @NonNull
  public final TextView tvTitle;

  public AdapterSetMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout menuLayout, @NonNull TextView tvName,
      @NonNull TextView tvSetMenuAmount, @NonNull TextView tvSetMenuUnitPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.menuLayout = menuLayout;
    this.tvName = tvName;
    this.tvSetMenuAmount = tvSetMenuAmount;
    this.tvSetMenuUnitPrice = tvSetMenuUnitPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout parameters, and the
    // conditional below attaches the row, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_set_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSetMenuBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: line, menuLayout, tvName, tvSetMenuAmount,
    // tvSetMenuUnitPrice and tvTitle are checked in turn, and the first miss leaves id at that
    // view and skips the rest.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      // The generic lookup result is cast on assignment, so a view with this ID that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSetMenuAmount;
      TextView tvSetMenuAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMenuAmount == null) {
        break missingId;
      }

      id = R.id.tvSetMenuUnitPrice;
      TextView tvSetMenuUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMenuUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterSetMenuBinding((ConstraintLayout) rootView, line, menuLayout, tvName,
          tvSetMenuAmount, tvSetMenuUnitPrice, tvTitle);
    }
    // id holds the failing lookup, for example R.id.tvSetMenuAmount, whose resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
