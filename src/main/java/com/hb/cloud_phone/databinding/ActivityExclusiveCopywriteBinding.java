/*
 * Gives typed access to the views of the activity_exclusive_copywrite layout: a title bar, two
 * LinearLayout groups and four TextViews. Either inflate overload builds the tree and passes its
 * root to bind, which resolves each required child and then calls the constructor; bind also works
 * on a tree inflated elsewhere. The fields are final, so a binding keeps the views it was built
 * with, and getRoot hands back the top LinearLayout for use as the screen's content.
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

import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;

public final class ActivityExclusiveCopywriteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout copywriteLayout1;

  @NonNull
  public final LinearLayout copywriteLayout2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvCopywrite;

  @NonNull
  public final TextView tvCopywrite2;

  public ActivityExclusiveCopywriteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copywriteLayout1, @NonNull LinearLayout copywriteLayout2,
      @NonNull TitleBar titleBar, @NonNull TextView tvCopy, @NonNull TextView tvCopy2,
      @NonNull TextView tvCopywrite, @NonNull TextView tvCopywrite2) {
    this.rootView = rootView;
    this.copywriteLayout1 = copywriteLayout1;
    this.copywriteLayout2 = copywriteLayout2;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvCopy2 = tvCopy2;
    this.tvCopywrite = tvCopywrite;
    this.tvCopywrite2 = tvCopywrite2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveCopywriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveCopywriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return parent instead of this
    // layout's root; parent still shapes the LayoutParams. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_exclusive_copywrite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveCopywriteBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    // Any break leaves this block with id set to the failed lookup and skips the return: if
    // lv_copywrite_1 is found but lv_copywrite_2 is not, the message names lv_copywrite_2 and the
    // remaining five are never looked up.
    missingId: {
      id = R.id.lv_copywrite_1;
      LinearLayout copywriteLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (copywriteLayout1 == null) {
        break missingId;
      }

      id = R.id.lv_copywrite_2;
      LinearLayout copywriteLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (copywriteLayout2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy2;
      TextView tvCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = R.id.tv_copywrite;
      TextView tvCopywrite = ViewBindings.findChildViewById(rootView, id);
      if (tvCopywrite == null) {
        break missingId;
      }

      id = R.id.tv_copywrite2;
      TextView tvCopywrite2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopywrite2 == null) {
        break missingId;
      }

      // Every child was found, but the cast still throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new ActivityExclusiveCopywriteBinding((LinearLayout) rootView, copywriteLayout1,
          copywriteLayout2, titleBar, tvCopy, tvCopy2, tvCopywrite, tvCopywrite2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
