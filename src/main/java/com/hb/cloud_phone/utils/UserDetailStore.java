/*
 * Keeps one UserDetailBean as JSON in MMKV under the user_detail key. saveUserDetail overwrites
 * it, getUserDetail parses it back, and clear removes it, all through a holder-based singleton.
 */
package com.hb.cloud_phone.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.common.bean.UserDetailBean;
import com.hb.common.util.MMKVUtil;

public class UserDetailStore {
    public static final class UserDetailStoreHolder {
        public static final UserDetailStore INSTANCE = new UserDetailStore();
    }

    public static UserDetailStore getInstance() {
        return UserDetailStore.UserDetailStoreHolder.INSTANCE;
    }

    public void saveUserDetail(UserDetailBean userDetailBean) {
        MMKVUtil.setString("user_detail", new Gson().toJson(userDetailBean));
    }

    public UserDetailBean getUserDetail() {
        String string = MMKVUtil.getString("user_detail", null);
        // A missing or empty stored string returns null, so callers must handle having no saved
        // user.
        if (!TextUtils.isEmpty(string)) {
            return new Gson().fromJson(string, new TypeToken<UserDetailBean>() {
            }.getType());
        } else {
            return null;
        }
    }

    public void clear() {
        MMKVUtil.remove("user_detail");
    }
}
