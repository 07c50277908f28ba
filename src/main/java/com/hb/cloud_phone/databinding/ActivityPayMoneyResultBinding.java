/*
 * Binds the activity_pay_money_result layout to final references for seven child views under a
 * ConstraintLayout root: an ImageView, a LinearLayout, a TitleBar and four TextViews. inflate
 * creates the view tree from the resource and passes its root to bind, which may also be called on
 * a tree inflated elsewhere. bind finds every child by id before constructing, so an instance
 * never holds a null view and an incomplete layout throws.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;

public final class ActivityPayMoneyResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayType;

  /**
   * Takes the views exactly as given, with no checks; bind is where their presence is verified.
   */
  public ActivityPayMoneyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv1, @NonNull LinearLayout linearInfo, @NonNull TitleBar titleBar,
      @NonNull TextView tv1, @NonNull TextView tvBackHome, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.linearInfo = linearInfo;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvBackHome = tvBackHome;
    this.tvPayAmount = tvPayAmount;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMoneyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no container LayoutParams
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMoneyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not the parent. A parent passed here
    // only supplies LayoutParams, and attachToParent true needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_pay_money_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMoneyResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Ids are searched inside rootView, so ids such as iv1 or tv_back_home that the pay-success
    // layout also uses resolve to this layout's views. The first failed check breaks out with id
    // still set: a layout missing both tv1 and tvPayType reports tv1.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // Reached only after all seven children were found; the root is cast here, so a root of
      // another type throws ClassCastException.
      return new ActivityPayMoneyResultBinding((ConstraintLayout) rootView, iv1, linearInfo,
          titleBar, tv1, tvBackHome, tvPayAmount, tvPayType);
    }
    // getResourceName gives the package:type/entry name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
