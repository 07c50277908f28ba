package com.hb.cloud_phone.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.cloud_phone.R;
import com.hb.common.bean.HomeListItem;
import com.hjq.toast.ToastUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Process-wide store for the devices picked on one screen and read on the next (authorize,
 * transfer, renew), kept as a JSON file in app-private internal storage like RechargeDataStore.
 */
public class SelectedDeviceStore {

    public String selectedDeviceFileName = "selected_device_data.txt";

    public static SelectedDeviceStore getInstance() {
        return SingletonHolder.instance;
    }

    public static final class SingletonHolder {
        public static final SelectedDeviceStore instance = new SelectedDeviceStore();
    }

    /**
     * Returns null when nothing usable is stored (missing, empty or invalid file).
     */
    public List<HomeListItem> loadSelectedDevices(Context context) {
        try (FileInputStream inputStream = context.openFileInput(selectedDeviceFileName)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            String content;
            while ((content = reader.readLine()) != null) {
                stringBuilder.append(content);
            }
            String result = stringBuilder.toString();
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            return new Gson().fromJson(result, new TypeToken<List<HomeListItem>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Replaces the stored selection; a failed write only shows a toast.
     */
    public void saveSelectedDevices(Context context, List<HomeListItem> devices) {
        try (FileOutputStream outputStream = context.openFileOutput(selectedDeviceFileName, Context.MODE_PRIVATE)) {
            outputStream.write(new Gson().toJson(devices).getBytes());
        } catch (Exception e) {
            ToastUtils.show(context.getString(R.string.data_error));
        }
    }
}
