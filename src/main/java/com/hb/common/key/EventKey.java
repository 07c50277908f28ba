/*
 * Channel names for LiveEventBus messages; a sender and its observers meet only when they pass the
 * same string, so each value identifies one event stream.
 */
package com.hb.common.key;

/**
 * liveEventBus 的key
 */
public final class EventKey {
    /**
     * token失效
     */
    public static final String TOKEN_EXPIRE = "token_expire";

    /**
     * 刷新设备列表
     */
    public static final String REFRESH_HOME_LIST = "refresh_home_list";
    /**
     * Kept distinct from REFRESH_HOME_LIST; a shared string would deliver one refresh event to
     * both sets of observers.
     */
    public static final String REFRESH_EXCHANGE_RECORD_LIST = "refresh_exchange_record_list";
    /**
     * 刷新分组列表
     */
    public static final String REFRESH_GROUP_LIST = "refresh_group_list";

    /**
     * 充值之后刷新订单状态
     */
    public static final String REFRESH_ORDER_STATUS = "refresh_order_status";

    //文件选择事件
    public static final String SELECT_FILE = "select_file";
    //选择云机事件
    public static final String AUTHOR_SELECT_DEVICE = "author_select_device";
    //显示文件删除
    public static final String SHOW_DELETE_FILE = "show_delete_file";

    /**
     * Separate from UPLOAD_FILE_SUCCESS, so image and file upload listeners do not receive each
     * other's events.
     */
    public static final String UPLOAD_IMAGE_SUCCESS = "upload_image_success";

    //文件上传成功
    public static final String UPLOAD_FILE_SUCCESS = "upload_file_success";

    //所有文件上传完成
    public static final String UPLOAD_FILE_COMPLETED = "upload_file_completed";

    //所有app安装包文件上传成功
    public static final String UPLOAD_APP_SUCCESS = "upload_app_success";

    public static final String RESTART_RESET_LIST = "restart_reset_list";
    /**
     * The string update_user_header differs from the constant name; subscribers match on the
     * string, not the name.
     */
    public static final String UPDATE_USER_HEAD = "update_user_header";
    public static final String FRESH_SCREEN_SHOT = "fresh_screen_shot";

    public static final String HAVE_NEW_MESSAGE = "have_new_message";

    public static final String RECHARGE_CHILD_LIST = "recharge_child_list";

    public static final String RECHARGE_SYSTEM_SELECT = "recharge_system_select";
    //会员续期选中列表
    public static final String RENEW_EXCHANGE_SELECT_LIST = "renew_exchange_select_list";

    public static final String RECHARGE_SELECT_AMOUNT = "recharge_select_amount";

    /**
     * As with the rest, the payload type sent on this channel is fixed only by agreement between
     * poster and observer.
     */
    public static final String FRESH_USER_CENTER = "fresh_user_center";
}
