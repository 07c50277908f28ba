/*
 * Shows a bubble popup of device sort options and remembers the choice in MMKV. Each show builds a
 * new adapter and fills it from getData, which reads the JSON list under sortKey or else builds
 * and stores four defaults. A tap marks only that option as selected, stores its sort code under
 * "device_sort", and saves the whole list back so the mark comes back on the next show. It then
 * hands the code to the listener and closes.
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

public class DeviceSortPopup extends BubbleAttachPopupView {
    public RecyclerView recyclerView;
    public DeviceSortAdapter adapter;
    public Context context;
    /**
     * Set by the constructor or by setOnSelectSortListener. When it is null, a tap still saves the
     * choice but the popup stays open.
     */
    public OnSelectSortListener listener;
    public interface OnSelectSortListener{
        void onSortSelected(String sort);
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        // Runs on every show, so the list is reloaded from storage each time rather than kept in
        // memory.
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new DeviceSortAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.addData(getData());

        adapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
         // Clearing every flag first keeps one option selected: tapping index 2 after index 0
         // leaves only index 2 true.
         for (int i = 0; i < adapter.getData().size(); i++) {
             ((DeviceSortBean)adapter.getData().get(i)).setSelect(false);
         }
            ((DeviceSortBean)adapter.getData().get(position)).setSelect(true);
            MMKVUtil.setString("device_sort", ((DeviceSortBean)adapter.getData().get(position)).getCreateSort());
            // Rewriting the list with the new flags is what lets getData restore the highlighted
            // row later.
            MMKVUtil.setString(sortKey, new Gson().toJson(adapter.getData()));

            adapter.notifyDataSetChanged();

            if (listener != null) {
                listener.onSortSelected(((DeviceSortBean)adapter.getData().get(position)).getCreateSort());
                dismiss();
            }
        });
    }

    public String sortKey = "sort_type_data";

    public List<DeviceSortBean> getData() {
        List<DeviceSortBean> data;
        // A missing value (the null default) or an empty string falls through to the defaults.
        String dataStr = MMKVUtil.getString(sortKey, null);
        if (TextUtils.isEmpty(dataStr)) {
            data = createDefaultData();
            return data;
        } else {
            // Gson builds the list through a TypeToken. A null or empty result also falls back to
            // the defaults, while malformed JSON makes fromJson throw, which this method does not
            // catch.
            data = new Gson().fromJson(dataStr, new TypeToken<List<DeviceSortBean>>(){}.getType());
            if (data != null && data.size() > 0) {
                return data;
            } else {
                data = createDefaultData();
                return data;
            }
        }
    }

    public DeviceSortPopup(@NonNull Context context, OnSelectSortListener onSelectSortListener) {
        super(context);
        this.context = context;
        listener = onSelectSortListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_device_sort;
    }

    /**
     * Builds four options with localized labels and the codes createDateAsc, createDateDesc,
     * nameAsc and nameDesc, none selected. It persists them so later reads take the stored path.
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
