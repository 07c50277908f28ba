/*
 * Gives typed access to the thirteen child views of the activity_binding_phone layout: three
 * EditText inputs, two LinearLayout groups, two plain View fields, the title bar and five
 * TextViews. inflate builds the view tree from the layout, then bind finds each child by ID in a
 * fixed order and hands them to the constructor. bind constructs the binding only when every
 * lookup succeeds, so its fields are never null; a missing child makes bind throw with that
 * child's resource name.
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
import com.hjq.bar.TitleBar;

public final class ActivityBindingPhoneBinding implements ViewBinding {

  /**
   * Top-level view of the inflated layout; getRoot returns it.
   */
  @NonNull

  public final ConstraintLayout rootView;



  @NonNull

  public final LinearLayout codeLayout;



  @NonNull

  public final EditText editCode;



  @NonNull

  public final EditText editNewCode;



  @NonNull

  public final EditText editNewPhoneNumber;



  /**
   * Held as a plain View, so any widget under R.id.line passes the lookup; no narrower class is
   * checked, unlike the typed fields.
   */
  @NonNull

  public final View line;



  @NonNull

  public final View line2;



  @NonNull

  public final LinearLayout newPhoneLayout;



  @NonNull

  public final TitleBar titleBar;



  @NonNull

  public final TextView tvGetCode;



  @NonNull

  public final TextView tvNewGetCode;



  @NonNull

  public final TextView tvNext;



  @NonNull

  public final TextView tvPhone;



  @NonNull

  public final TextView tvSure;



  /**
   * Assigns each view as passed, without checks; bind calls it with arguments in this exact order,
   * so a new view needs a parameter here and a matching lookup there.
   */
  public ActivityBindingPhoneBinding(@NonNull ConstraintLayout rootView,

      @NonNull LinearLayout codeLayout, @NonNull EditText editCode, @NonNull EditText editNewCode,

      @NonNull EditText editNewPhoneNumber, @NonNull View line, @NonNull View line2,

      @NonNull LinearLayout newPhoneLayout, @NonNull TitleBar titleBar,

      @NonNull TextView tvGetCode, @NonNull TextView tvNewGetCode, @NonNull TextView tvNext,

      @NonNull TextView tvPhone, @NonNull TextView tvSure) {

    this.rootView = rootView;

    this.codeLayout = codeLayout;

    this.editCode = editCode;

    this.editNewCode = editNewCode;

    this.editNewPhoneNumber = editNewPhoneNumber;

    this.line = line;

    this.line2 = line2;

    this.newPhoneLayout = newPhoneLayout;

    this.titleBar = titleBar;

    this.tvGetCode = tvGetCode;

    this.tvNewGetCode = tvNewGetCode;

    this.tvNext = tvNext;

    this.tvPhone = tvPhone;

    this.tvSure = tvSure;

  }



  @Override

  @NonNull

  public ConstraintLayout getRoot() {

    return rootView;

  }



  @NonNull

  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);

  }



  /**
   * Passes parent to inflate only so the root gets matching layout params, with attach set to
   * false so the layout's own root is returned; it joins parent only when attachToParent is true.
   */
  @NonNull

  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }



  /**
   * Looks up each required child under rootView by ID, one at a time, and leaves the labeled block
   * at the first one absent.
   */
  @NonNull

  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {

    // On the first missing view, leave the block with its ID kept for the error message.

    int id;

    missingId: {

      id = R.id.codeLayout;

      // A view found under this ID but of another class fails at this assignment with a
      // ClassCastException instead of the missing-view error.
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);

      if (codeLayout == null) {

        break missingId;

      }



      id = R.id.editCode;

      EditText editCode = ViewBindings.findChildViewById(rootView, id);

      if (editCode == null) {

        break missingId;

      }



      id = R.id.editNewCode;

      EditText editNewCode = ViewBindings.findChildViewById(rootView, id);

      if (editNewCode == null) {

        break missingId;

      }



      id = R.id.editNewPhoneNumber;

      EditText editNewPhoneNumber = ViewBindings.findChildViewById(rootView, id);

      if (editNewPhoneNumber == null) {

        break missingId;

      }



      id = R.id.line;

      View line = ViewBindings.findChildViewById(rootView, id);

      if (line == null) {

        break missingId;

      }



      id = R.id.line2;

      View line2 = ViewBindings.findChildViewById(rootView, id);

      if (line2 == null) {

        break missingId;

      }



      id = R.id.newPhoneLayout;

      LinearLayout newPhoneLayout = ViewBindings.findChildViewById(rootView, id);

      if (newPhoneLayout == null) {

        break missingId;

      }



      id = R.id.title_bar;

      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);

      if (titleBar == null) {

        break missingId;

      }



      id = R.id.tvGetCode;

      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);

      if (tvGetCode == null) {

        break missingId;

      }



      id = R.id.tvNewGetCode;

      TextView tvNewGetCode = ViewBindings.findChildViewById(rootView, id);

      if (tvNewGetCode == null) {

        break missingId;

      }



      id = R.id.tvNext;

      TextView tvNext = ViewBindings.findChildViewById(rootView, id);

      if (tvNext == null) {

        break missingId;

      }



      id = R.id.tvPhone;

      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);

      if (tvPhone == null) {

        break missingId;

      }



      id = R.id.tvSure;

      TextView tvSure = ViewBindings.findChildViewById(rootView, id);

      if (tvSure == null) {

        break missingId;

      }



      // The cast assumes the layout's top element is a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new ActivityBindingPhoneBinding((ConstraintLayout) rootView, codeLayout, editCode,

          editNewCode, editNewPhoneNumber, line, line2, newPhoneLayout, titleBar, tvGetCode,

          tvNewGetCode, tvNext, tvPhone, tvSure);

    }

    // Reached only through a break, so id names the lookup that failed; for example a missing
    // tvNext gives a message ending in id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
