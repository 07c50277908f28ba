/*
 * Binds the clipboard_item_layout views, a LinearLayout root holding an editable TextInputEditText
 * and a copy TextView, into one object. inflate builds the tree and calls bind, which looks up
 * both children and throws, naming the first one absent, so every instance holds both views.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.hb.cloud_phone.R;

/**
 * Bindings class for {@code R.layout.clipboard_item_layout}.
 */
public final class ClipboardItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextInputEditText etContent;

  @NonNull
  public final TextView tvCopy;

  public ClipboardItemLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextInputEditText etContent, @NonNull TextView tvCopy) {
    this.root = root;
    this.etContent = etContent;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClipboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies LayoutParams here; attaching happens in the next step, so
    // the returned root is this layout's own view, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.clipboard_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipboardItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the missing view's id; if
      // et_content exists but tv_copy does not, the message names tv_copy.
      id = R.id.et_content;
      TextInputEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ClipboardItemLayoutBinding((LinearLayout) rootView, etContent, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
