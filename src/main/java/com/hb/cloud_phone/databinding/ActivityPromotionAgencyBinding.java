/*
 * Holds typed references to the views of the activity_promotion_agency layout, so calling code
 * reaches them as fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds all twenty-two children, stops at the first one that is
 * absent, and otherwise passes the root and the children to the constructor. After that the object
 * does not change: every field is final and non-null, and getRoot returns the same root the caller
 * displays or attaches.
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
import com.hb.cloud_phone.weight.VerticalTextScroller;
import com.hb.common.view.CircleImageView;
import com.hjq.bar.TitleBar;

/**
 * Implementing ViewBinding lets callers typed only against that interface still obtain the root
 * through getRoot.
 */
public final class ActivityPromotionAgencyBinding implements ViewBinding {
  /**
   * This is the layout root itself; bind casts the root it is given to ConstraintLayout, so a root
   * of another type fails in bind rather than here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView ivBecomeAgency;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final View line;

  @NonNull
  public final VerticalTextScroller textScroller;

  /**
   * The field is named title but is looked up under the title_bar ID, so a search of the layout
   * for an ID called title will not find this view.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvExclusivePosters;

  @NonNull
  public final TextView tvPromotionCopywriting;

  @NonNull
  public final TextView tvPromotionLink;

  @NonNull
  public final TextView tvPromotionTotal;

  @NonNull
  public final TextView tvPromotionTotalTitle;

  @NonNull
  public final TextView tvUpdateUserData;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvWithdrawableBalance;

  @NonNull
  public final TextView tvWithdrawableBalanceTitle;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvWithdrawalInstructions;

  @NonNull
  public final TextView tvWithdrawalRecord;

  @NonNull
  public final View withdrawalLine;

  @NonNull
  public final View withdrawalView;

  /**
   * Stores the references without checking them. bind is the path that guarantees each argument
   * was actually found, so a caller who builds this directly takes over that duty.
   */
  public ActivityPromotionAgencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView ivBecomeAgency,
      @NonNull ImageView ivBg, @NonNull CircleImageView ivUserIcon, @NonNull View line,
      @NonNull VerticalTextScroller textScroller, @NonNull TitleBar title,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvExclusivePosters,
      @NonNull TextView tvPromotionCopywriting, @NonNull TextView tvPromotionLink,
      @NonNull TextView tvPromotionTotal, @NonNull TextView tvPromotionTotalTitle,
      @NonNull TextView tvUpdateUserData, @NonNull TextView tvUserPhone,
      @NonNull TextView tvWithdrawableBalance, @NonNull TextView tvWithdrawableBalanceTitle,
      @NonNull TextView tvWithdrawal, @NonNull TextView tvWithdrawalInstructions,
      @NonNull TextView tvWithdrawalRecord, @NonNull View withdrawalLine,
      @NonNull View withdrawalView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBecomeAgency = ivBecomeAgency;
    this.ivBg = ivBg;
    this.ivUserIcon = ivUserIcon;
    this.line = line;
    this.textScroller = textScroller;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvExclusivePosters = tvExclusivePosters;
    this.tvPromotionCopywriting = tvPromotionCopywriting;
    this.tvPromotionLink = tvPromotionLink;
    this.tvPromotionTotal = tvPromotionTotal;
    this.tvPromotionTotalTitle = tvPromotionTotalTitle;
    this.tvUpdateUserData = tvUpdateUserData;
    this.tvUserPhone = tvUserPhone;
    this.tvWithdrawableBalance = tvWithdrawableBalance;
    this.tvWithdrawableBalanceTitle = tvWithdrawableBalanceTitle;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWithdrawalInstructions = tvWithdrawalInstructions;
    this.tvWithdrawalRecord = tvWithdrawalRecord;
    this.withdrawalLine = withdrawalLine;
    this.withdrawalView = withdrawalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller places it.
   */
  @NonNull
  public static ActivityPromotionAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. A non-null parent still
    // supplies layout params, and adding the root by hand below keeps the returned view the layout
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_promotion_agency, parent, false);
    // parent is dereferenced here, so a non-null parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root has already been
    // added to the parent when the exception surfaces.
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionAgencyBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup fails and the block is left, it still holds
    // the ID of the view that was not found.
    int id;
    // Each break jumps past the return to the error path. The label and the later String share the
    // name missingId, which Java allows because labels live in their own namespace.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches beneath rootView and returns null, not an exception, when no
      // view carries the ID; the null test turns that into a break.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivBecomeAgency;
      TextView ivBecomeAgency = ViewBindings.findChildViewById(rootView, id);
      if (ivBecomeAgency == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textScroller;
      VerticalTextScroller textScroller = ViewBindings.findChildViewById(rootView, id);
      if (textScroller == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent the message names the first
      // one in this sequence. For example, if both title_bar and titleLayout are missing, id ends
      // as R.id.title_bar.
      id = R.id.title_bar;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_posters;
      TextView tvExclusivePosters = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusivePosters == null) {
        break missingId;
      }

      id = R.id.tv_promotion_copywriting;
      TextView tvPromotionCopywriting = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionCopywriting == null) {
        break missingId;
      }

      id = R.id.tv_promotion_link;
      TextView tvPromotionLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionLink == null) {
        break missingId;
      }

      id = R.id.tvPromotionTotal;
      TextView tvPromotionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTotal == null) {
        break missingId;
      }

      id = R.id.tvPromotionTotalTitle;
      TextView tvPromotionTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateUserData;
      TextView tvUpdateUserData = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateUserData == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tvWithdrawableBalance;
      TextView tvWithdrawableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawableBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdrawableBalanceTitle;
      TextView tvWithdrawableBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawableBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalInstructions;
      TextView tvWithdrawalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalInstructions == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_record;
      TextView tvWithdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.withdrawalLine;
      View withdrawalLine = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalLine == null) {
        break missingId;
      }

      id = R.id.withdrawalView;
      View withdrawalView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast requires the root to be a
      // ConstraintLayout, matching the rootView field type.
      return new ActivityPromotionAgencyBinding((ConstraintLayout) rootView, contentLayout,
          ivBecomeAgency, ivBg, ivUserIcon, line, textScroller, title, titleLayout,
          tvExclusivePosters, tvPromotionCopywriting, tvPromotionLink, tvPromotionTotal,
          tvPromotionTotalTitle, tvUpdateUserData, tvUserPhone, tvWithdrawableBalance,
          tvWithdrawableBalanceTitle, tvWithdrawal, tvWithdrawalInstructions, tvWithdrawalRecord,
          withdrawalLine, withdrawalView);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing ivBg yields
    // a message ending in id/ivBg rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers see the error at bind time instead of finding a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
