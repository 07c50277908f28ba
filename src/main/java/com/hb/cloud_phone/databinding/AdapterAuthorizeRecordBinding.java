/*
 * Holds direct references to the child views of the adapter_authorize_record layout so a caller
 * can fill one record row without repeated view lookups. A caller either inflates the layout
 * through one of the inflate overloads or passes an existing root to bind. Both paths end in bind,
 * which resolves all twenty-three required child views by id and only then builds the instance.
 * Every field is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was built from. A missing child view makes bind throw before any instance exists.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the row's top view
 * through getRoot.
 */
public final class AdapterAuthorizeRecordBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the passed-in root to ConstraintLayout, so the layout file's
   * root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from cl_expand_content, a ConstraintLayout nested under the root; it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout expandContent;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView deviceIcon;

  /**
   * Bound from iv_device_select; the field name and the id differ, so search the layout by id, not
   * by field name.
   */
  @NonNull
  public final ImageView deviceSelectIcon;

  /**
   * Declared as a plain View, so bind accepts whatever widget class the line id has in the layout.
   */
  @NonNull
  public final View line;

  /**
   * Each AppCompatTextView field must be that class or a subclass in the layout, because the value
   * from findChildViewById is cast to the declared type on assignment and a mismatch throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatTextView authorizeDate;

  @NonNull
  public final AppCompatTextView authorizeDateTxt;

  @NonNull
  public final AppCompatTextView authorizeId;

  @NonNull
  public final AppCompatTextView authorizeIdTxt;

  @NonNull
  public final AppCompatTextView authorizeMobile;

  @NonNull
  public final AppCompatTextView authorizeRemain;

  @NonNull
  public final AppCompatTextView authorizeRemainDuration;

  @NonNull
  public final AppCompatTextView authorizeStatus;

  @NonNull
  public final AppCompatTextView authorizeStatusTxt;

  @NonNull
  public final AppCompatTextView authorizeTime;

  @NonNull
  public final AppCompatTextView authorizeTimeTxt;

  @NonNull
  public final AppCompatTextView cloudMobileRemainDuration;

  @NonNull
  public final AppCompatTextView cloudMobileType;

  /**
   * Typed as TextView rather than AppCompatTextView, so the tv_device_name element may be any
   * TextView subclass.
   */
  @NonNull
  public final TextView deviceName;

  @NonNull
  public final AppCompatTextView hasAuthorizeMobile;

  /**
   * Also plain TextView, like deviceName; tv_has_authorize_status only has to be some TextView.
   */
  @NonNull
  public final TextView hasAuthorizeStatus;

  @NonNull
  public final AppCompatTextView mobileRemainDuration;

  @NonNull
  public final AppCompatTextView mobileTypeTxt;

  /**
   * Only stores references and checks nothing, so a direct caller must pass views it has already
   * resolved, as bind does. Parameter order matches the field order and the order in which bind
   * looks the ids up.
   */
  public AdapterAuthorizeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout expandContent, @NonNull ImageView arrowIcon,
      @NonNull ImageView deviceIcon, @NonNull ImageView deviceSelectIcon, @NonNull View line,
      @NonNull AppCompatTextView authorizeDate, @NonNull AppCompatTextView authorizeDateTxt,
      @NonNull AppCompatTextView authorizeId, @NonNull AppCompatTextView authorizeIdTxt,
      @NonNull AppCompatTextView authorizeMobile, @NonNull AppCompatTextView authorizeRemain,
      @NonNull AppCompatTextView authorizeRemainDuration,
      @NonNull AppCompatTextView authorizeStatus, @NonNull AppCompatTextView authorizeStatusTxt,
      @NonNull AppCompatTextView authorizeTime, @NonNull AppCompatTextView authorizeTimeTxt,
      @NonNull AppCompatTextView cloudMobileRemainDuration,
      @NonNull AppCompatTextView cloudMobileType, @NonNull TextView deviceName,
      @NonNull AppCompatTextView hasAuthorizeMobile, @NonNull TextView hasAuthorizeStatus,
      @NonNull AppCompatTextView mobileRemainDuration, @NonNull AppCompatTextView mobileTypeTxt) {
    this.rootView = rootView;
    this.expandContent = expandContent;
    this.arrowIcon = arrowIcon;
    this.deviceIcon = deviceIcon;
    this.deviceSelectIcon = deviceSelectIcon;
    this.line = line;
    this.authorizeDate = authorizeDate;
    this.authorizeDateTxt = authorizeDateTxt;
    this.authorizeId = authorizeId;
    this.authorizeIdTxt = authorizeIdTxt;
    this.authorizeMobile = authorizeMobile;
    this.authorizeRemain = authorizeRemain;
    this.authorizeRemainDuration = authorizeRemainDuration;
    this.authorizeStatus = authorizeStatus;
    this.authorizeStatusTxt = authorizeStatusTxt;
    this.authorizeTime = authorizeTime;
    this.authorizeTimeTxt = authorizeTimeTxt;
    this.cloudMobileRemainDuration = cloudMobileRemainDuration;
    this.cloudMobileType = cloudMobileType;
    this.deviceName = deviceName;
    this.hasAuthorizeMobile = hasAuthorizeMobile;
    this.hasAuthorizeStatus = hasAuthorizeStatus;
    this.mobileRemainDuration = mobileRemainDuration;
    this.mobileTypeTxt = mobileTypeTxt;
  }

  /**
   * Returns the same root that was inflated or handed to bind, typed as ConstraintLayout rather
   * than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout parameters built for a
   * parent; a caller that has a parent can use the three-argument overload instead.
   */
  @NonNull
  public static AdapterAuthorizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuthorizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root, which
    // bind needs; a non-null parent still supplies layout parameters. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.adapter_authorize_record, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries the expected ids, not only one inflated here. Ids are
   * looked up in field order; the first one not found ends the search, and the method throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static AdapterAuthorizeRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below. Because id
    // is assigned before each lookup, it still holds the missing id after a break: if iv_arrow is
    // absent, id equals R.id.iv_arrow when the block exits and the message names that entry.
    missingId: {
      id = R.id.cl_expand_content;
      ConstraintLayout expandContent = ViewBindings.findChildViewById(rootView, id);
      if (expandContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_select;
      ImageView deviceSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceSelectIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_authorize_date;
      AppCompatTextView authorizeDate = ViewBindings.findChildViewById(rootView, id);
      if (authorizeDate == null) {
        break missingId;
      }

      id = R.id.tv_authorize_date_txt;
      AppCompatTextView authorizeDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (authorizeDateTxt == null) {
        break missingId;
      }

      id = R.id.tv_authorize_id;
      AppCompatTextView authorizeId = ViewBindings.findChildViewById(rootView, id);
      if (authorizeId == null) {
        break missingId;
      }

      id = R.id.tv_authorize_id_txt;
      AppCompatTextView authorizeIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (authorizeIdTxt == null) {
        break missingId;
      }

      id = R.id.tv_authorize_mobile;
      AppCompatTextView authorizeMobile = ViewBindings.findChildViewById(rootView, id);
      if (authorizeMobile == null) {
        break missingId;
      }

      id = R.id.tv_authorize_remain;
      AppCompatTextView authorizeRemain = ViewBindings.findChildViewById(rootView, id);
      if (authorizeRemain == null) {
        break missingId;
      }

      id = R.id.tv_authorize_remain_duration;
      AppCompatTextView authorizeRemainDuration = ViewBindings.findChildViewById(rootView, id);
      if (authorizeRemainDuration == null) {
        break missingId;
      }

      id = R.id.tv_authorize_status;
      AppCompatTextView authorizeStatus = ViewBindings.findChildViewById(rootView, id);
      if (authorizeStatus == null) {
        break missingId;
      }

      id = R.id.tv_authorize_status_txt;
      AppCompatTextView authorizeStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (authorizeStatusTxt == null) {
        break missingId;
      }

      id = R.id.tv_authorize_time;
      AppCompatTextView authorizeTime = ViewBindings.findChildViewById(rootView, id);
      if (authorizeTime == null) {
        break missingId;
      }

      id = R.id.tv_authorize_time_txt;
      AppCompatTextView authorizeTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (authorizeTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_cloud_mobile_remain_duration;
      AppCompatTextView cloudMobileRemainDuration = ViewBindings.findChildViewById(rootView, id);
      if (cloudMobileRemainDuration == null) {
        break missingId;
      }

      id = R.id.tv_cloud_mobile_type;
      AppCompatTextView cloudMobileType = ViewBindings.findChildViewById(rootView, id);
      if (cloudMobileType == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tv_has_authorize_mobile;
      AppCompatTextView hasAuthorizeMobile = ViewBindings.findChildViewById(rootView, id);
      if (hasAuthorizeMobile == null) {
        break missingId;
      }

      id = R.id.tv_has_authorize_status;
      TextView hasAuthorizeStatus = ViewBindings.findChildViewById(rootView, id);
      if (hasAuthorizeStatus == null) {
        break missingId;
      }

      id = R.id.tv_mobile_remain_duration;
      AppCompatTextView mobileRemainDuration = ViewBindings.findChildViewById(rootView, id);
      if (mobileRemainDuration == null) {
        break missingId;
      }

      id = R.id.tv_mobile_type_txt;
      AppCompatTextView mobileTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTypeTxt == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the rootView cast throws
      // ClassCastException if the root is not a ConstraintLayout, and that check comes after every
      // child was found.
      return new AdapterAuthorizeRecordBinding((ConstraintLayout) rootView, expandContent,
          arrowIcon, deviceIcon, deviceSelectIcon, line, authorizeDate, authorizeDateTxt,
          authorizeId, authorizeIdTxt, authorizeMobile, authorizeRemain, authorizeRemainDuration,
          authorizeStatus, authorizeStatusTxt, authorizeTime, authorizeTimeTxt,
          cloudMobileRemainDuration, cloudMobileType, deviceName, hasAuthorizeMobile,
          hasAuthorizeStatus, mobileRemainDuration, mobileTypeTxt);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout element rather than a number. The local variable shares the label's name without
    // clashing, because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
