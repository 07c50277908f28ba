/*
 * Holds typed references to the views of the fragment_recharge_child layout so callers avoid
 * repeated id lookups. inflate builds the view tree and hands its root to bind, and bind can also
 * be called directly on a tree inflated elsewhere. bind resolves each required child id in a fixed
 * order and either returns a fully populated instance or throws, naming the first id it could not
 * find.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

/**
 * Parses and creates accessors for the layout resource {@code fragment_recharge_child}.
 */
public final class FragmentRechargeChildBinding implements ViewBinding {
  /**
   * The layout's top-level view, and the same object getRoot returns for a host to attach or use
   * as its content.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView amountRecycler;

  @NonNull
  public final RecyclerView appRecycler;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView systemRecycler;

  @NonNull
  public final RelativeLayout toAppLayout;

  @NonNull
  public final TextView tvMoreDesc;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvSystemTitle;

  @NonNull
  public final TextView tvVipDesc;

  /**
   * Arguments are positional and several share a type (four TextView, three RecyclerView), so
   * swapping two at a call site still compiles but binds the wrong views; bind passes them in
   * field order.
   */
  public FragmentRechargeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView amountRecycler, @NonNull RecyclerView appRecycler,
      @NonNull TextView appTitle, @NonNull ImageView ivTopBg, @NonNull View line,
      @NonNull RecyclerView systemRecycler, @NonNull RelativeLayout toAppLayout,
      @NonNull TextView tvMoreDesc, @NonNull TextView tvPhoneDesc, @NonNull TextView tvSystemTitle,
      @NonNull TextView tvVipDesc) {
    this.rootView = rootView;
    this.amountRecycler = amountRecycler;
    this.appRecycler = appRecycler;
    this.appTitle = appTitle;
    this.ivTopBg = ivTopBg;
    this.line = line;
    this.systemRecycler = systemRecycler;
    this.toAppLayout = toAppLayout;
    this.tvMoreDesc = tvMoreDesc;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvSystemTitle = tvSystemTitle;
    this.tvVipDesc = tvVipDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout resource without a parent and binds the contained views to a new instance.
   */
  @NonNull
  public static FragmentRechargeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params, and attaching is
    // off, so addView is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource from the LayoutInflater and then binds the contained views to a
   * new instance.
   *
   * @param parent The parent for the inflated resource.
   * @return The binding instance.
   */
  @NonNull
  public static FragmentRechargeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent, if given, only supplies layout params. Passing attachToParent as true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recharge_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of the given root view to a new instance.
   *
   * @param rootView The root of the inflated resource.
   * @return The binding instance.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static FragmentRechargeChildBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a break leaves it holding the id that was not found.
    // For example, if toAppLayout and tvVipDesc are both absent, only toAppLayout is reported,
    // because the checks stop at the first failure.
    int id;
    missingId: {
      id = R.id.amountRecycler;
      // findChildViewById searches the views beneath rootView and yields null when no view has the
      // id.
      RecyclerView amountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (amountRecycler == null) {
        break missingId;
      }

      id = R.id.appRecycler;
      RecyclerView appRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appRecycler == null) {
        break missingId;
      }

      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.systemRecycler;
      RecyclerView systemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (systemRecycler == null) {
        break missingId;
      }

      id = R.id.toAppLayout;
      RelativeLayout toAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (toAppLayout == null) {
        break missingId;
      }

      id = R.id.tvMoreDesc;
      TextView tvMoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDesc == null) {
        break missingId;
      }

      id = R.id.tvPhoneDesc;
      TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tvSystemTitle;
      TextView tvSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      id = R.id.tvVipDesc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException, after every lookup has passed.
      return new FragmentRechargeChildBinding((ConstraintLayout) rootView, amountRecycler,
          appRecycler, appTitle, ivTopBg, line, systemRecycler, toAppLayout, tvMoreDesc, tvPhoneDesc,
          tvSystemTitle, tvVipDesc);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message and throws Resources.NotFoundException for an id those resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
