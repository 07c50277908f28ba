/*
 * Binds the activity_real_name_auth layout. The inflate overloads create the view tree, and bind
 * looks up the six required children in a fixed order, throwing with the first absent ID. The
 * constructor stores the results as final non-null fields that are returned alongside the root.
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
import com.hb.cloud_phone.weight.MarqueeTextView;
import com.hjq.bar.TitleBar;

public final class ActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editNewName;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final LinearLayout newPhoneLayout;

  /**
   * Here title is a MarqueeTextView found under the title ID, while the TitleBar is held in
   * titleBar under title_bar. This differs from ActivityPromotionAgencyBinding, where title holds
   * the TitleBar.
   */
  @NonNull
  public final MarqueeTextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNext;

  public ActivityRealNameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editNewName, @NonNull EditText idCard,
      @NonNull LinearLayout newPhoneLayout, @NonNull MarqueeTextView title,
      @NonNull TitleBar titleBar, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.editNewName = editNewName;
    this.idCard = idCard;
    this.newPhoneLayout = newPhoneLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here; the root is added by hand below so that the
    // inflated result stays the layout root passed to bind.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the view that failed. For
    // example, with idCard absent the block exits at the second step and the message reports
    // id/idCard.
    missingId: {
      id = R.id.editNewName;
      EditText editNewName = ViewBindings.findChildViewById(rootView, id);
      if (editNewName == null) {
        break missingId;
      }

      id = R.id.idCard;
      EditText idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.newPhoneLayout;
      LinearLayout newPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MarqueeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast requires a ConstraintLayout root.
      return new ActivityRealNameAuthBinding((ConstraintLayout) rootView, editNewName, idCard,
          newPhoneLayout, title, titleBar, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
