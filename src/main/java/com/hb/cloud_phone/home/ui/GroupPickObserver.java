/*
 * Runs when the full group list arrives. It shows a dialog for choosing a target group for the
 * device in the activity's selectedItem. When a group is picked, it sends one AddDevicePostBean
 * through the activity's ViewModel.
 */
package com.hb.cloud_phone.home.ui;

import androidx.lifecycle.Observer;

import com.hb.common.bean.AddDevicePostBean;
import com.hb.common.bean.GroupItem;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogManager;

public class GroupPickObserver implements Observer<List<GroupItem>> {

    private final GroupDetailActivity activity;

    public GroupPickObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<GroupItem> groupItems) {
        DialogManager.getInstance().showHomeItemDialog(activity, activity.selectedItem,
                groupItems, item -> {
                    List<AddDevicePostBean> beans = new ArrayList<>();
                    // selectedItem is read at pick time, so it must still hold the device whose
                    // button opened the dialog; sysVersion is sent as text, as in
                    // AddDeviceActivity.
                    beans.add(new AddDevicePostBean(item.getId(), activity.selectedItem.getId(), activity.selectedItem.getSysVersion() + ""));
                    GroupDetailActivity.viewModelOf(activity).addMobile(beans);
                });
    }
}
