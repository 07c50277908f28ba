/*
 * Handles the group detail title bar. The left button closes the screen, and the right one opens a
 * choice dialog whose answer picks the next dialog.
 */
package com.hb.cloud_phone.home.ui;

import com.hjq.bar.TitleBar;

import com.hjq.bar.OnTitleBarListener;

import app.dialog.DialogManager;

public class TitleBarClickListener implements OnTitleBarListener {

    private final GroupDetailActivity activity;

    public TitleBarClickListener(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        activity.finish();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        DialogManager.getInstance().showChoiceDialog(activity, position -> {
            // Position 1 opens the group editor and passes its data, with the group's id and
            // sysVersion, to groupUpdate. Position 2 asks for confirmation, then calls
            // groupDelete. Any other position does nothing.
            if (position == 1) {
                DialogManager.getInstance().showGroupDialog(activity, activity.currentGroup, data -> {
                    GroupDetailActivity.viewModelOf(activity).groupUpdate(activity.currentGroup.getId(), activity.currentGroup.getSysVersion(), data);
                });
            } else if (position == 2) {
                DialogManager.getInstance().showOptionDialog(activity, () -> {
                    GroupDetailActivity.viewModelOf(activity).groupDelete(activity.currentGroup.getId());
                });
            }
        });
    }
}
