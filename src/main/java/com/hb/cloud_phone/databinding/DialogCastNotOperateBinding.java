/*
 * Binds the dialog_cast_not_operate layout, a ConstraintLayout root with title, cancel, complete
 * and content TextViews. inflate creates the tree and calls bind, which requires all four
 * children, looks them up in the order title, tvCancel, tvComplete, tvContent, and throws for the
 * first one absent.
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

/**
 * Bindings class for {@code R.layout.dialog_cast_not_operate}.
 */
public final class DialogCastNotOperateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContent;

  /**
   * The constructor stores each view as given without validation; only bind ensures that all four
   * are present.
   */
  public DialogCastNotOperateBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull TextView tvContent) {
    this.root = root;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCastNotOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCastNotOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than the parent; attaching is
    // done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cast_not_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCastNotOperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search; if title and tvCancel are found but tvComplete is not,
      // id holds R.id.tvComplete when the block exits, and the message names that view.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All four children exist at this point; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new DialogCastNotOperateBinding((ConstraintLayout) rootView, title, tvCancel,
          tvComplete, tvContent);
    }
    // Turns the id that failed into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
