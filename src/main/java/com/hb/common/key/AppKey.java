/*
 * Key strings for values the app stores in MMKV, plus the string used as MMKV's encryption key.
 * Each constant only names an entry; what is stored under it and its type are decided by the code
 * that reads and writes it.
 */
package com.hb.common.key;

/**
 * mmkv的key
 */
public final class AppKey {
    //mmkv进行加密的key
    public static final String MMKV_KEY = "YOUR_MMKV_KEY";
    //用户基础信息
    public static final String USER_DETAIL = "user_detail";
    //用户登录的TOKEN
    public static final String ACCESS_TOKEN = "access_token";
    //用户登录的token的刷新token
    public static final String PASS_TOKEN = "pass_token";
    //用户的环境token
    public static final String ENVIRONMENT_TOKEN = "environment";
    //第一次访问app
    public static final String FIRST_OPENING = "first_opening";
    //登录类型
    public static final String LOGIN_TYPE = "login_type";
    //登录用户名密码
    public static final String LOGIN_PASSWORD = "login_password";
    //登录的手机号
    public static final String LOGIN_MOBILE = "login_mobile";
    //登录的账号
    public static final String LOGIN_ACCOUNT = "login_account";
    /**
     * Changing a string value orphans data already saved under the old string, because entries are
     * found by exact key.
     */
    public static final String FIRST_CLICK = "first_click";

    /**
     * Values must stay distinct from one another, or two settings would read and overwrite a
     * single entry.
     */
    public static final String HOME_SORT_TYPE = "home_sort_type";

    //第一次推广
    public static final String FIRST_PROMOTION = "first_promotion";
    //保存账号列表到本地
    public static final String ACCOUNT_LIST = "account_list";
    //公共：悬浮球是否展示
    public static final String SCREENSHOT = "screenshot";
    //设备获取剪切板
    public static final String FIRST_GET_CLIPBOARD = "first_get_clipboard";
    //账号管理列表
    public static final String KRY_ACCOUNT_MANAGER_LIST = "key_account_manager_list";
    //主设备页设备排序
    public static final String MAIN_DEVICE_SORT = "main_device_sort";
    //首页设备排序
    public static final String DEVICE_SORT = "device_sort";
    //分组排序
    public static final String GROUP_ITEM = "group_item";
    //选择云机的列表
    public static final String AUTHOR_SELECTED_DEVICE = "author_selected_list";

    /**
     * The string need not match the constant's name, as with AUTHOR_SELECTED_DEVICE and
     * author_selected_list; only the string reaches storage.
     */
    public static final String RECHARGE_INTENT = "recharge_intent";

    public static final String RECHARGE_TABS = "recharge_tabs";
    //云手机到期判定每日只弹出一次 提醒弹窗，保存对应日期
    public static final String CLOUD_PHONE_EXPIRE_NO_HINT_TODAY = "cloud_phone_expire_no_hint_today";
    //上次提示云手机即将到期的日期
    public static final String CLOUD_PHONE_EXPIRE_LAST_HINT_DATE = "cloud_phone_expire_last_hint_date";
    //APP的主题
    public static final String APP_THEME = "app_theme";
    //APP的推送
    public static final String APP_PUSH = "app_push";
    //APP的当前语言
    public static final String APP_LANGUAGE = "app_language";
}
