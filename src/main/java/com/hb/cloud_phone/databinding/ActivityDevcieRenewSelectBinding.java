/*
 * Binds the activity_devcie_renew_select layout to fourteen typed child fields plus its
 * ConstraintLayout root. The fields include a search EditText, a RecyclerView inside a
 * SmartRefreshLayout, and several selectable TextViews. inflate builds the tree and passes its
 * root to bind. bind looks up each child by id in a fixed order and passes them all to the
 * constructor. The first id with no view below the root stops binding with a NullPointerException
 * that names it. Several fields are bound from ids that use underscores, so the field name is not
 * always the id name.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each field is final and set once by the constructor, tying the binding to one view tree for its
 * whole life.
 */
public final class ActivityDevcieRenewSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Kept as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as a SmartRefreshLayout; the view with id refreshLayout in the layout must be that type
   * or a subclass for the assignment to hold.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Another plain View, matched only by its id searchView.
   */
  @NonNull
  public final View searchView;

  @NonNull
  public final TextView selectAllTv;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSelectGroup;

  @NonNull
  public final TextView tvSelectSys;

  @NonNull
  public final TextView tvSelectVip;

  @NonNull
  public final TextView tvSure;

  /**
   * Stores the views without checks; bind reaches this only after all fourteen lookups returned
   * non-null views.
   */
  public ActivityDevcieRenewSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSearch, @NonNull ImageView ivSearch, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View searchView, @NonNull TextView selectAllTv, @NonNull LinearLayout selectLl,
      @NonNull TextView selectTv, @NonNull TitleBar titleBar, @NonNull TextView tvSelectGroup,
      @NonNull TextView tvSelectSys, @NonNull TextView tvSelectVip, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivSearch = ivSearch;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.selectAllTv = selectAllTv;
    this.selectLl = selectLl;
    this.selectTv = selectTv;
    this.titleBar = titleBar;
    this.tvSelectGroup = tvSelectGroup;
    this.tvSelectSys = tvSelectSys;
    this.tvSelectVip = tvSelectVip;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, which is the top of the tree holding every bound child.
    return rootView;
  }

  @NonNull
  public static ActivityDevcieRenewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevcieRenewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so bind gets the inflated root rather than the parent. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_devcie_renew_select, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevcieRenewSelectBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    // Any null lookup breaks to the code after this block. The block ends in a return, so the
    // throwing path runs only on a missing view.
    missingId: {
      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The RecyclerView and the SmartRefreshLayout are looked up separately. Each is found by its
      // own id anywhere below the root, not through one another.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The ids select_all_tv, select_ll and select_tv feed the fields selectAllTv, selectLl and
      // selectTv. Renaming a field alone does not change which id is looked up.
      id = R.id.select_all_tv;
      TextView selectAllTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAllTv == null) {
        break missingId;
      }

      id = R.id.select_ll;
      LinearLayout selectLl = ViewBindings.findChildViewById(rootView, id);
      if (selectLl == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      // The layout id is title_bar while the field is titleBar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSelectGroup;
      TextView tvSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGroup == null) {
        break missingId;
      }

      id = R.id.tvSelectSys;
      TextView tvSelectSys = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSys == null) {
        break missingId;
      }

      id = R.id.tvSelectVip;
      TextView tvSelectVip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVip == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout, even after every
      // child was found.
      return new ActivityDevcieRenewSelectBinding((ConstraintLayout) rootView, edSearch, ivSearch,
          line, recyclerView, refreshLayout, searchView, selectAllTv, selectLl, selectTv, titleBar,
          tvSelectGroup, tvSelectSys, tvSelectVip, tvSure);
    }
    // Only the first missing id in lookup order is named. With edSearch and tvSure both absent,
    // the message names edSearch, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
