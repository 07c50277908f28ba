/*
 * Handles the group manager's title bar: the left button closes the activity, and the right one
 * opens a prompt whose text becomes a new group.
 */
package com.hb.cloud_phone.home.ui;

import com.hb.cloud_phone.home.viewmodel.HomeViewModel;
import com.hjq.bar.TitleBar;

import com.hjq.bar.OnTitleBarListener;

import app.dialog.DialogManager;

public class TitleBarListener implements OnTitleBarListener {

    private final GroupManagerActivity activity;

    public TitleBarListener(GroupManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        activity.finish();
    }

    //创建新的分组
    @Override
    public void onRightClick(TitleBar titleBar) {
        // The cast holds because createViewModel returns HomeViewModel; the insert result comes
        // back through groupInsertLiveData, which reloads the list.
        DialogManager.getInstance().showPrompt(activity, s -> ((HomeViewModel) GroupManagerActivity.getViewModel(activity)).groupInsert(s));

    }
}
