/*
 * Lets the user choose how the home device list is sorted, through a bubble popup that reuses
 * DeviceSortAdapter and the popup_device_sort layout. The list lives as JSON under
 * "main_sort_type_data" and the chosen code under "main_device_sort", so this choice is stored
 * apart from DeviceSortPopup's. Each show rebuilds the adapter from getData. A tap re-marks the
 * selection, persists both values, notifies the listener and closes.
 */
package com.hb.cloud_phone.dialog.popup;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.cloud_phone.R;
import com.hb.common.bean.DeviceSortBean;
import com.hb.common.util.MMKVUtil;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class HomeDeviceSortPopup extends BubbleAttachPopupView {
    public RecyclerView recyclerView;
    public DeviceSortAdapter adapter;
    public Context context;
    /**
     * May be null. A tap then still stores the selection but never calls back or dismisses.
     */
    public OnSelectSortListener listener;
    public String sortKey = "main_sort_type_data";

    public interface OnSelectSortListener{
        void onSortSelected(String sort);
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        recyclerView = findViewById(R.id.recyclerView);
        // Created fresh on every show, so the rows always reflect what is currently stored under
        // sortKey.
        adapter = new DeviceSortAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.addData(getData());

        adapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
         // Resetting every flag before setting the tapped one leaves exactly one selected row,
         // e.g. index 1 out of four.
         for (int i = 0; i < adapter.getData().size(); i++) {
             ((DeviceSortBean)adapter.getData().get(i)).setSelect(false);
         }
            ((DeviceSortBean)adapter.getData().get(position)).setSelect(true);
            MMKVUtil.setString("main_device_sort", ((DeviceSortBean)adapter.getData().get(position)).getCreateSort());
            // The list is saved with its updated flags so the next show highlights the same row.
            MMKVUtil.setString(sortKey, new Gson().toJson(adapter.getData()));

            adapter.notifyDataSetChanged();

            if (listener != null) {
                listener.onSortSelected(((DeviceSortBean)adapter.getData().get(position)).getCreateSort());
                dismiss();
            }
        });
    }

    public List<DeviceSortBean> getData() {
        List<DeviceSortBean> data;
        String dataStr = MMKVUtil.getString(sortKey, null);
        // No stored value, read with a null default, or an empty string goes straight to the
        // defaults.
        if (TextUtils.isEmpty(dataStr)) {
            data = createDefaultData();
            return data;
        } else {
            // A parsed list that is null or empty is replaced by the defaults. Malformed JSON
            // throws from Gson and is not caught here.
            data = new Gson().fromJson(dataStr, new TypeToken<List<DeviceSortBean>>(){}.getType());
            if (data != null && data.size() > 0) {
                return data;
            } else {
                data = createDefaultData();
                return data;
            }
        }
    }

    public HomeDeviceSortPopup(@NonNull Context context, OnSelectSortListener onSelectSortListener) {
        super(context);
        this.context = context;
        listener = onSelectSortListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_device_sort;
    }

    /**
     * Writes the four unselected default options to storage before returning them, so later calls
     * to getData parse them instead of rebuilding them.
     */
    public List<DeviceSortBean> createDefaultData() {
        List<DeviceSortBean> list = new ArrayList<>();
        list.add(new DeviceSortBean(context.getString(R.string.device_create_time_duration), "createDateAsc", false));
        list.add(new DeviceSortBean(context.getString(R.string.device_create_time_descending_order), "createDateDesc", false));
        list.add(new DeviceSortBean(context.getString(R.string.name_ascending), "nameAsc", false));
        list.add(new DeviceSortBean(context.getString(R.string.name_descending_order), "nameDesc", false));
        MMKVUtil.setString(sortKey, new Gson().toJson(list));
        return list;
    }

    public void setOnSelectSortListener(OnSelectSortListener listener) {
        this.listener = listener;
    }
}
