/*
 * Shows device types as groups, each with a nested list of the user's devices, and lets one device
 * be chosen across all groups. selectedPositions maps a group position to the chosen child
 * position and holds at most one entry. A click on a device clears the map, stores the new pair
 * and refreshes the old and new group rows. Rebinding a group builds a fresh child adapter that
 * reads its selection back from the map.
 */
package com.hb.cloud_phone.mine.adapter;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.DeviceTypeBean;

import com.hjq.toast.ToastUtils;

public class SelectReplaceDeviceAdapter extends BaseQuickAdapter<DeviceTypeBean, BaseViewHolder> {

    public Context context;

    public SelectReplaceDeviceAdapter(Context context) {
        super(R.layout.adapter_select_replace_device);
        this.context=context;
    }

    /**
     * The group position is the key and the chosen device row is the value. It is read in convert
     * and rewritten only by selectPosition.
     */
    public SparseIntArray selectedPositions = new SparseIntArray();

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeviceTypeBean item) {

        helper.setText(R.id.tv_name, item.getSpuName());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and child adapter are built on every bind. Child state therefore
        // never outlives a rebind and must come from selectedPositions.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SelectReplaceDeviceItemAdapter adapter = new SelectReplaceDeviceItemAdapter(helper.getAdapterPosition());

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // A device with freezeStatus "1" only shows a toast and cannot be selected.
            if (adapter.getData().get(position).getFreezeStatus().equals("1")) {
                ToastUtils.show(context.getString(R.string.str_freezeStatus_tips));
                return;
            }
            // The group position is read at click time, not bind time, so a moved row still
            // records its current position. NO_POSITION clicks are ignored.
            int parentPosition = helper.getAdapterPosition();
            if (parentPosition != RecyclerView.NO_POSITION) {
                selectPosition(parentPosition, position);

            }
        });

        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(item.getUserProductList());
        // The default of -1 leaves groups with no entry showing nothing selected.
        adapter.setSelectedPosition(selectedPositions.get(helper.getAdapterPosition(), -1));
    }

    public SparseIntArray getSelectedPositions() {
        return selectedPositions;
    }


    /**
     * First the scan finds the previously selected group, the only key with a value other than -1.
     * For example, with {2→1}, calling selectPosition(0, 3) leaves {0→3} and refreshes rows 2 and
     * 0.
     */
    public void selectPosition(int selectedPositionP, int selectedPositionC) {
        int selectedPosition = -1;

        for (int i = 0; i < selectedPositions.size(); i++) {
            int key = selectedPositions.keyAt(i);
            if (selectedPositions.get(key) != -1) {
                int value = selectedPositions.get(key);
                selectedPosition = key;
                break;
            }
        }

        // 清空旧位置
        selectedPositions.clear();
        // 记录新位置
        selectedPositions.put(selectedPositionP, selectedPositionC);


        // 更新被选中的旧位置
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
        }
        // 更新新的选中位置
        notifyItemChanged(selectedPositionP);
    }


}
