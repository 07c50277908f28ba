/*
 * Gives typed access to the cloud_clipboard_dialog views: a title bar, a clipboard RecyclerView, a
 * back image and a clear text view. Either inflate overload inflates the layout and hands the root
 * to bind. bind finds the four children in the order ll_title, recycler_clipboard, tv_back,
 * tv_clear and throws on the first absent one, so a binding exists only once all four are found.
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
 * Bindings class for {@code R.layout.cloud_clipboard_dialog}.
 */
public final class CloudClipboardDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView recyclerClipboard;

  /**
   * This field is typed as ImageView although it is found under tv_back, so only image and click
   * methods apply to it without a cast.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvClear;

  public CloudClipboardDialogBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout llTitle, @NonNull RecyclerView recyclerClipboard,
      @NonNull ImageView tvBack, @NonNull TextView tvClear) {
    this.root = root;
    this.llTitle = llTitle;
    this.recyclerClipboard = recyclerClipboard;
    this.tvBack = tvBack;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CloudClipboardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudClipboardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cloud_clipboard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudClipboardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup; if ll_title and recycler_clipboard exist but tv_back does
      // not, id still holds R.id.tv_back when the block exits, and the message names it.
      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_clipboard;
      RecyclerView recyclerClipboard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClipboard == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new CloudClipboardDialogBinding((ConstraintLayout) rootView, llTitle,
          recyclerClipboard, tvBack, tvClear);
    }
    // Converts the failing id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
