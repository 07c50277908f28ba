/*
 * Keeps server dictionary categories in MMKV as Gson JSON and reads them back for display.
 * saveDictList must run first: it matches each category's dictType against the key fields and
 * stores pay types as a bare item list, upload limits as a derived UploadedFileLimitBean, customer
 * managers as parsed records, and the remaining categories as whole beans. Every getter re-reads
 * and re-parses its key on each call, returning null (or -1 for the sort lookup) when nothing is
 * stored. The app config is written separately through saveAppConfig, and one shared instance
 * comes from getInstance.
 */
package com.hb.cloud_phone.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.cloud_phone.R;
import com.hb.common.bean.CustomerManagerItem;
import com.hb.common.bean.FindByCategoryBean;
import com.hb.common.bean.FindByCategoryDataItem;
import com.hb.common.bean.SysConfigBean;
import com.hb.common.bean.UploadedFileLimitBean;
import com.hb.common.util.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

public class DictCacheManager {

    // 根据状态码获取对应的状态文本描述
    public String getStatusText(Context context, String status) {
        // "0" maps to a fixed string resource without reading the cache. Any other code is looked
        // up in the equipment status dictionary and may come back null.
        if (status.equals("0")){
            return context.getString(R.string.in_operation);
        }
        return getEquipmentStatusLabel(status);
    }

    /**
     * These key strings are also the dictType values saveDictList matches on, so changing one
     * changes which server category is stored.
     */
    public String payTypeKey = "ANDROID_PAY_TYPE";

    public String uploadedFilesKey = "ANDROID_UPLOADED_FILES";

    public String equipmentStatusKey = "ANDROID_EQUIPMENT_STATUS";
    public String orderStatusKey = "ANDROID_ORDER_STATUS";
    public String customerManagerKey = "CUSTOMER_MANAGER";
    public String recordTypeKey = "ANDROID_RECORD_TYPE";

    /**
     * Scans the stored equipment status bean; the first item whose dictValue equals the argument
     * supplies the label, otherwise the result is null.
     */
    public String getEquipmentStatusLabel(String valueToFind) {

        String equipmentStatus = MMKVUtil.getString(equipmentStatusKey, null);
        if (TextUtils.isEmpty(equipmentStatus)) {
            return null;
        }
        Log.e("getEquipmentStatus", "" + equipmentStatus);
        FindByCategoryBean equipmentStatusList = new Gson().fromJson(equipmentStatus, new TypeToken<FindByCategoryBean>() {
        }.getType());
        if (equipmentStatusList.getDictDataList() != null) {
            for (int i = 0; i < equipmentStatusList.getDictDataList().size(); i++) {
                if (equipmentStatusList.getDictDataList().get(i).getDictValue().equals(valueToFind)) {
                    return equipmentStatusList.getDictDataList().get(i).getDictLabel();
                }
            }
        }
        return null;
    }

    /**
     * Same lookup over the order status dictionary, but it returns dictSort. The result is -1 when
     * nothing is stored or no value matches.
     */
    public int getOrderStatusSort(String valueToFind) {
        String equipmentStatus = MMKVUtil.getString(orderStatusKey, null);
        if (TextUtils.isEmpty(equipmentStatus)) {
            return -1;
        }
        FindByCategoryBean equipmentStatusList = new Gson().fromJson(equipmentStatus, new TypeToken<FindByCategoryBean>() {
        }.getType());
        if (equipmentStatusList.getDictDataList() != null) {
            for (int i = 0; i < equipmentStatusList.getDictDataList().size(); i++) {
                if (equipmentStatusList.getDictDataList().get(i).getDictValue().equals(valueToFind)) {
                    return equipmentStatusList.getDictDataList().get(i).getDictSort();
                }
            }
        }
        return -1;
    }

    /**
     * Icons are set on a freshly parsed copy on each call and are never written back. Values "1"
     * and "3" share one icon, "2" gets the other, and any other value keeps whatever image it was
     * parsed with.
     */
    public List<FindByCategoryDataItem> getPayTypes() {
        String payTypes = MMKVUtil.getString(payTypeKey, null);
        if (TextUtils.isEmpty(payTypes)) {
            return null;
        }
        List<FindByCategoryDataItem> payTypeList = new Gson().fromJson(payTypes, new TypeToken<List<FindByCategoryDataItem>>() {
        }.getType());
        if (payTypeList == null) {
            return null;
        }
        for (int i = 0; i < payTypeList.size(); i++) {
            if (payTypeList.get(i).getDictValue().equals("1")){
                payTypeList.get(i).setImage(R.drawable.ic_paytype_zfb);
            }
            else if (payTypeList.get(i).getDictValue().equals("2")){
                payTypeList.get(i).setImage(R.drawable.ic_paytype_wx);
            }
            else if (payTypeList.get(i).getDictValue().equals("3")){
                payTypeList.get(i).setImage(R.drawable.ic_paytype_zfb);
            }

        }

        return payTypeList;
    }

    /**
     * Returns the item list from the stored record-type bean, or null when nothing is cached or
     * the bean has no list.
     */
    public List<FindByCategoryDataItem> getRecordTypes(){
        String recordTypes = MMKVUtil.getString(recordTypeKey, null);
        if (TextUtils.isEmpty(recordTypes)) {
            return null;
        }
        Log.e("getEquipmentStatus", "" + recordTypes);
        FindByCategoryBean findByCategoryBean = new Gson().fromJson(recordTypes, new TypeToken<FindByCategoryBean>() {
        }.getType());
        if (findByCategoryBean == null) {
            return null;
        }
        if (findByCategoryBean.getDictDataList() != null) {
            return findByCategoryBean.getDictDataList();

        }
        return null;
    }


    /**
     * Reads what saveAppConfig stored; the result stays null until saveAppConfig has been called
     * with a non-null config.
     */
    public SysConfigBean getAppConfig() {
        String appConfig = MMKVUtil.getString(APP_CONFIG_KEY, null);
        if (TextUtils.isEmpty(appConfig)) {
            return null;
        }
        SysConfigBean appConfigBean = new Gson().fromJson(appConfig, new TypeToken<SysConfigBean>() {
        }.getType());

        return appConfigBean;

    }


    /**
     * Returns the limits derived in saveDictList; a field the server list did not supply keeps the
     * bean's default.
     */
    public UploadedFileLimitBean getUploadedFileLimit() {
        String uploadedFileLimit = MMKVUtil.getString(uploadedFilesKey, null);
        if (TextUtils.isEmpty(uploadedFileLimit)) {
            return null;
        }
        UploadedFileLimitBean uploadedFileLimitBean = new Gson().fromJson(uploadedFileLimit, new TypeToken<UploadedFileLimitBean>() {
        }.getType());

        return uploadedFileLimitBean;
    }

    /**
     * \\d+ accepts only ASCII digits, so "12" passes while "", "-1" and "1.5" fail. This check
     * guards Integer.parseInt in saveDictList.
     */
    public boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.matches("\\d+");
    }

    public static final String APP_CONFIG_KEY = "ANDROID_APP_CONFIG";

    /**
     * A null config is ignored, which leaves any previously stored config in place.
     */
    public void saveAppConfig(SysConfigBean sysConfigBean) {

        if (sysConfigBean != null) {
            MMKVUtil.setString(APP_CONFIG_KEY, new Gson().toJson(sysConfigBean));
        }

    }

    /**
     * Each entry's dictValue holds a JSON object that is parsed into a CustomerManagerItem, and
     * its dictLabel becomes the name. Entries with an empty dictValue are skipped. The cache is
     * rewritten only when at least one entry survives, so a list with nothing usable keeps the old
     * managers.
     */
    public void saveCustomerManagers(List<FindByCategoryDataItem> customerManagerList){

        List<CustomerManagerItem> customerManagers = new ArrayList<>();

        for (int i = 0; i < customerManagerList.size(); i++){

            if (!TextUtils.isEmpty(customerManagerList.get(i).getDictValue())){

                String json = customerManagerList.get(i).getDictValue();

                CustomerManagerItem cm =  new Gson().fromJson(json, new TypeToken<CustomerManagerItem>() {
                }.getType());
                cm.setName(customerManagerList.get(i).getDictLabel());
                customerManagers.add(cm);
            }

        }

        if (customerManagers.size()>0){
            MMKVUtil.setString(customerManagerKey, new Gson().toJson(customerManagers));
        }



    }

    /**
     * A null list stores nothing. Categories whose dictType matches none of the keys are ignored,
     * and a later category of the same type overwrites an earlier one.
     */
    public void saveDictList(List<FindByCategoryBean> dictList) {
        if (dictList != null) {
            for (int i = 0; i < dictList.size(); i++) {
                if (dictList.get(i).getDictType().equals(payTypeKey)) {
                    MMKVUtil.setString(payTypeKey, new Gson().toJson(dictList.get(i).getDictDataList()));
                } else if (dictList.get(i).getDictType().equals(uploadedFilesKey)) {
                    List<FindByCategoryDataItem> uploadedFilesList = dictList.get(i).getDictDataList();
                    if (uploadedFilesList != null) {

                        UploadedFileLimitBean uploadedFileLimitBean = new UploadedFileLimitBean();

                        // Only entries labelled "size" or "number" with all-digit values are
                        // applied. The bean is stored even when neither label appears.
                        for (int j = 0; j < uploadedFilesList.size(); j++) {
                            if (uploadedFilesList.get(j).getDictLabel().equals("size") &&
                                    isNumeric(uploadedFilesList.get(j).getDictValue())) {
                                uploadedFileLimitBean.setSize(Integer.parseInt(uploadedFilesList.get(j).getDictValue()));

                            }

                            if (uploadedFilesList.get(j).getDictLabel().equals("number") &&  isNumeric(uploadedFilesList.get(j).getDictValue())) {
                                uploadedFileLimitBean.setNumber(Integer.parseInt(uploadedFilesList.get(j).getDictValue()));
                            }

                        }

                        MMKVUtil.setString(uploadedFilesKey, new Gson().toJson(uploadedFileLimitBean));
                    }
                } else if (dictList.get(i).getDictType().equals(equipmentStatusKey)) {
                    // Equipment status, order status and record types are stored as the whole
                    // category bean, so their getters parse a FindByCategoryBean rather than a
                    // bare list.
                    MMKVUtil.setString(equipmentStatusKey, new Gson().toJson(dictList.get(i)));
                } else if (dictList.get(i).getDictType().equals(orderStatusKey)) {
                    Log.e("orderStatus", "" + new Gson().toJson(dictList.get(i)));
                    MMKVUtil.setString(orderStatusKey, new Gson().toJson(dictList.get(i)));
                } else if (dictList.get(i).getDictType().equals(customerManagerKey)) {

                    if (dictList.get(i).getDictDataList() != null) {
                        saveCustomerManagers(dictList.get(i).getDictDataList());
                    }

                } else if (dictList.get(i).getDictType().equals(recordTypeKey)) {

                    MMKVUtil.setString(recordTypeKey, new Gson().toJson(dictList.get(i)));

                }
            }
        }
    }

    /**
     * 内部类实现单例模式
     * 延迟加载，减少内存开销
     */
    public static final class SingletonHolder {
        /**
         * Built when the holder class is initialized, which happens once, so every caller of
         * getInstance gets this same object.
         */
        public static final DictCacheManager INSTANCE = new DictCacheManager();
    }

    public static DictCacheManager getInstance() {
        return DictCacheManager.SingletonHolder.INSTANCE;
    }
}
