/*
 * Stores recharge and renewal selections as JSON files in the app's private internal storage,
 * behind a single lazily created instance. Each file-name field ties a load method to its file:
 * rechargeSpuFileName holds the RechargeBean list, renewSelectFileName holds RenewSelectData, and
 * rechargeFileName is read as a RechargeIntentBean. Loads join all lines and parse them with Gson,
 * returning null for a missing or empty file or on any exception. Saves overwrite the file and
 * show a toast on failure.
 */
package com.hb.cloud_phone.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.cloud_phone.R;
import com.hb.common.bean.HomeListItem;
import com.hb.common.bean.RechargeBean;
import com.hb.common.bean.RechargeIntentBean;
import com.hb.common.bean.RechargeItem;
import com.hb.common.bean.RenewSelectData;
import com.hjq.toast.ToastUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.List;

public class RechargeDataStore {

    // 内部存储文件名，用于持久化存储充值Tab页数据
    public String rechargeFileName = "recharge_data.txt";

    /**
     * These names pick the files that are read and written, so changing one means data saved under
     * the old name is no longer found.
     */
    public String renewSelectFileName = "renew_select_data.txt";

    public String rechargeSpuFileName = "recharge_spu.txt";

    public static RechargeDataStore getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is initialised on the first getInstance call, and class initialisation
     * creates the instance only once across threads.
     */
    public static final class SingletonHolder {
        public static final RechargeDataStore instance = new RechargeDataStore();
    }

    public RechargeIntentBean loadRechargeIntent(Context mContent) {
        Log.e("testActivity", "getData");
        String content;
        try (FileInputStream inputStream = mContent.openFileInput(rechargeFileName)) {
            InputStreamReader inputStreamReader =
                    new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            // Lines are joined without separators. Gson's compact output has no raw line breaks,
            // so files written by the save methods lose nothing.
            while((content = reader.readLine()) != null){
                stringBuilder.append(content);
            }
            String result = stringBuilder.toString();
            if(TextUtils.isEmpty(result)){
                return null;
            }
            return new Gson().fromJson(result, new TypeToken<RechargeIntentBean>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public RenewSelectData loadRenewSelectData(Context mContent) {
        Log.e("testActivity", "getRenewSelectData");
        String content;
        try (FileInputStream inputStream = mContent.openFileInput(renewSelectFileName)) {
            InputStreamReader inputStreamReader =
                    new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            while((content = reader.readLine()) != null){
                stringBuilder.append(content);
            }
            String result = stringBuilder.toString();
            if(TextUtils.isEmpty(result)){
                return null;
            }
            return new Gson().fromJson(result, new TypeToken<RenewSelectData>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public List<RechargeBean> loadRechargeList(Context context) {
        try (FileInputStream inputStream = context.openFileInput(rechargeSpuFileName)) {
            InputStreamReader inputStreamReader =
                    new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String content;
            while((content = reader.readLine()) != null){
                stringBuilder.append(content);
            }
            String result = stringBuilder.toString();
            if(TextUtils.isEmpty(result)){
                return null;
            }
            // The TypeToken keeps the element type, so Gson builds RechargeBean objects rather
            // than generic maps.
            List<RechargeBean> mRechargeList = new Gson().fromJson(result, new TypeToken<List<RechargeBean>>() {
            }.getType());

            return mRechargeList;
        } catch (Exception e) {
            return null;
        }
    }

    public void saveRenewSelectData(Context mContent,RechargeBean rechargeBean,RechargeItem rechargeItem,List<HomeListItem> mSelectCpu) {
        RenewSelectData renewSelectData = new RenewSelectData(rechargeBean,rechargeItem,mSelectCpu);
        // MODE_PRIVATE replaces any earlier content. getBytes uses the platform default charset,
        // which the load readers also use when decoding.
        try (FileOutputStream outputStream = mContent.openFileOutput(renewSelectFileName, Context.MODE_PRIVATE)) {
            outputStream.write(new Gson().toJson(renewSelectData).getBytes());
        } catch (Exception e) {
            ToastUtils.show(mContent.getString(R.string.data_error));
        }
    }

    /**
     * A failure is reported only by a toast; the caller gets no result or exception.
     */
    public void saveRechargeList(Context context, List<RechargeBean> mRenewList) {
        try (FileOutputStream outputStream = context.openFileOutput(rechargeSpuFileName, Context.MODE_PRIVATE)) {
            outputStream.write(new Gson().toJson(mRenewList).getBytes());
        } catch (Exception e) {
            ToastUtils.show(context.getString(R.string.data_error));
        }
    }

}
