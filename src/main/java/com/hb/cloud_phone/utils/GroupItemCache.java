/*
 * Persists a single GroupItem as Gson JSON under the fixed MMKV key "group_item" and parses it
 * back on each read, returning null when the key is empty. Saving null stores the JSON literal
 * null, which reads back as null. One shared instance comes from getInstance.
 */
package com.hb.cloud_phone.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.common.bean.GroupItem;
import com.hb.common.util.MMKVUtil;

public class GroupItemCache {

    public GroupItem getGroupItem() {
        String result = MMKVUtil.getString("group_item", null);
        if (TextUtils.isEmpty(result)) {
            return null; // 缓存为空时返回 null
        }
       GroupItem groupItem = new Gson().fromJson(result, new TypeToken<GroupItem>() {
        }.getType());


        return groupItem;
    }

    public void saveGroupItem(GroupItem groupItem) {
        MMKVUtil.setString("group_item", new Gson().toJson(groupItem));
    }

    /**
     * 内部类实现单例模式
     * 延迟加载，减少内存开销
     */
    public static final class SingletonHolder {
        public static final GroupItemCache INSTANCE = new GroupItemCache();
    }

    public static GroupItemCache getInstance() {
        return GroupItemCache.SingletonHolder.INSTANCE;
    }

}
