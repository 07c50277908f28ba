/*
 * Wraps the views of the activity_security_password layout as final fields: three EditText inputs,
 * two ImageViews, a plain divider View, a LinearLayout, the TitleBar and three TextViews. The
 * inflate overloads create the tree and pass its root to bind. bind looks up eleven children by id
 * in a fixed order and builds the holder only if every one is present. Callers read the fields
 * directly after construction. There is no setter, and none of the references can change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;

public final class ActivitySecurityPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final EditText editNewPwd;

    @NonNull
    public final EditText editNewPwdAgain;

    @NonNull
    public final ImageView ivHidePwd;

    @NonNull
    public final ImageView ivTop;

    /**
     * Typed only as View, so code using line gets View methods alone unless it casts.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout modifyByOld;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSure;

    /**
     * Parameter order matches the order in which bind finds the children, with the root first.
     * Swapping two same-typed arguments, such as the three TextViews, would compile but bind the
     * wrong widgets.
     */
    public ActivitySecurityPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editCode, @NonNull EditText editNewPwd,
            @NonNull EditText editNewPwdAgain, @NonNull ImageView ivHidePwd,
            @NonNull ImageView ivTop, @NonNull View line, @NonNull LinearLayout modifyByOld,
            @NonNull TitleBar titleBar, @NonNull TextView tvGetCode, @NonNull TextView tvPhone,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.editCode = editCode;
        this.editNewPwd = editNewPwd;
        this.editNewPwdAgain = editNewPwdAgain;
        this.ivHidePwd = ivHidePwd;
        this.ivTop = ivTop;
        this.line = line;
        this.modifyByOld = modifyByOld;
        this.titleBar = titleBar;
        this.tvGetCode = tvGetCode;
        this.tvPhone = tvPhone;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the constructor's root with no lookup, which satisfies ViewBinding.
        return rootView;
    }

    @NonNull
    public static ActivitySecurityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecurityPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself. That is the view bind
        // must receive, since it both casts it and searches beneath it.
        View root = inflater.inflate(R.layout.activity_security_password, parent, false);
        // A true flag with a null parent would throw here, so attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecurityPasswordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Eleven lookups follow. If only tvPhone were missing, the ten before it succeed and
            // the block breaks with id set to tvPhone, so the message names tvPhone.
            id = R.id.editCode;
            EditText editCode = ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.editNewPwd;
            EditText editNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (editNewPwd == null) {
                break missingId;
            }

            id = R.id.editNewPwdAgain;
            EditText editNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
            if (editNewPwdAgain == null) {
                break missingId;
            }

            id = R.id.ivHidePwd;
            ImageView ivHidePwd = ViewBindings.findChildViewById(rootView, id);
            if (ivHidePwd == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.modifyByOld;
            LinearLayout modifyByOld = ViewBindings.findChildViewById(rootView, id);
            if (modifyByOld == null) {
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

            // The cast assumes the layout's top view is a ConstraintLayout; otherwise it throws
            // ClassCastException instead of the missing-view error.
            return new ActivitySecurityPasswordBinding((ConstraintLayout) rootView, editCode,
                    editNewPwd, editNewPwdAgain, ivHidePwd, ivTop, line, modifyByOld, titleBar,
                    tvGetCode, tvPhone, tvSure);
        }
        // Only a break reaches this line, with id left at the failed lookup. The resource name,
        // not the raw int, goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
