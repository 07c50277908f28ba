/*
 * Keeps saved accounts as one JSON array in MMKV under the key account_list, matched by mobile
 * number. Each write reads the whole list through getAccountList, changes it in memory and
 * serialises the full list back.
 */
package com.hb.common.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.common.bean.AccountManagerBean;

import java.util.ArrayList;
import java.util.List;

public class AccountListUtils {

    //对比数据删除数据
    public static void delAccountBean(String accountTel) {
        ArrayList<AccountManagerBean> dataBeans = getAccountList();
        Gson gson = new Gson();
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        int p = 0;
        boolean isContain = false;
        // The loop keeps scanning after a match, so p ends at the last entry with this number.
        // With duplicates, only that last one is removed. An unmatched number still rewrites the
        // list unchanged, which turns a missing key into [].
        for (int i = 0; i < dataBeans.size(); i++) {
            if (accountTel.equals(dataBeans.get(i).getAccountMobile())) {
                p = i;
                isContain = true;
            }
        }
        if (isContain) {
            dataBeans.remove(p);
        }
        MMKVUtil.setString("account_list", gson.toJson(dataBeans));
    }

    //获取账号列表
    public static ArrayList<AccountManagerBean> getAccountList() {
        String data = MMKVUtil.getString("account_list", "");
        // 数据中含有token，只记录长度
        Log.e("AccountList", "data length:" + (data == null ? 0 : data.length()));
        Gson gson = new Gson();
        // Gson returns null for the empty default string, so with nothing stored this yields null
        // rather than an empty list. Both writers here replace null with a new list.
        ArrayList<AccountManagerBean> dataBeans = gson.fromJson(data, new TypeToken<List<AccountManagerBean>>() {
        }.getType());
        return dataBeans;
    }

    //手机号存在时更新token，不存在就增加；其他账号取消当前状态
    public static void setAccountList(AccountManagerBean dataBean) {

        Gson gson = new Gson();

        ArrayList<AccountManagerBean> dataBeans = getAccountList();
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }

        boolean isContain = false;
        for (int i = 0; i < dataBeans.size(); i++) {
            AccountManagerBean entity = dataBeans.get(i);

            // dataBean's mobile must be non-null here. A match only refreshes the token and leaves
            // its current flag as stored, while every other account is marked not current.
            if (dataBean.getAccountMobile().equals(entity.getAccountMobile())) {
                dataBeans.get(i).setToken(dataBean.getToken());
                isContain = true;
            } else {
                dataBeans.get(i).setCurrent(false);
            }
        }

        if (!isContain) {
            // A new number is appended with whatever current flag the caller set.
            dataBeans.add(dataBean);
        }

        MMKVUtil.setString("account_list", gson.toJson(dataBeans));
    }
}
