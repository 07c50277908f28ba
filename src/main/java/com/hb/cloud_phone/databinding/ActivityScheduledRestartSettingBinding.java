/*
 * Holds typed references to the views of the activity_scheduled_restart_setting layout: a content
 * LinearLayout, EditText fields for cycle, hour, minute and second, a TitleBar and the tvSure
 * text. Either inflate overload builds the tree from that layout and hands its root to bind. bind
 * finds each required child by id before it constructs the holder. A binding exists only when all
 * seven children were found; the first one missing ends bind with a NullPointerException that
 * names its resource.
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

public final class ActivityScheduledRestartSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLl;

    @NonNull
    public final EditText edCycle;

    @NonNull
    public final EditText edHour;

    @NonNull
    public final EditText edMinute;

    @NonNull
    public final EditText edSecond;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvSure;

    public ActivityScheduledRestartSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contentLl, @NonNull EditText edCycle, @NonNull EditText edHour,
            @NonNull EditText edMinute, @NonNull EditText edSecond, @NonNull TitleBar titleBar,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.contentLl = contentLl;
        this.edCycle = edCycle;
        this.edHour = edHour;
        this.edMinute = edMinute;
        this.edSecond = edSecond;
        this.titleBar = titleBar;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScheduledRestartSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScheduledRestartSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than the
        // parent. A given parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_scheduled_restart_setting, parent, false);
        // Attaching as a separate step keeps bind working on the layout root. Passing true needs a
        // non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScheduledRestartSettingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.content_ll;
            LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
            if (contentLl == null) {
                break missingId;
            }

            // Lookups run in written order. If ed_cycle and edHour were both absent, the block
            // exits here at ed_cycle and only that id reaches the message.
            id = R.id.ed_cycle;
            EditText edCycle = ViewBindings.findChildViewById(rootView, id);
            if (edCycle == null) {
                break missingId;
            }

            id = R.id.edHour;
            EditText edHour = ViewBindings.findChildViewById(rootView, id);
            if (edHour == null) {
                break missingId;
            }

            id = R.id.ed_minute;
            EditText edMinute = ViewBindings.findChildViewById(rootView, id);
            if (edMinute == null) {
                break missingId;
            }

            id = R.id.ed_second;
            EditText edSecond = ViewBindings.findChildViewById(rootView, id);
            if (edSecond == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose top view is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivityScheduledRestartSettingBinding((ConstraintLayout) rootView,
                    contentLl, edCycle, edHour, edMinute, edSecond, titleBar, tvSure);
        }
        // Reached only through a break, when id still holds the lookup that failed.
        // getResourceName turns that int into text of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
