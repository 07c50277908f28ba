/*
 * Collects tracking-event keys as public static final String constants. A caller names a field,
 * and the field's string value is the key itself. The class has no state and no methods, so there
 * is nothing to set up and no call order. Names are English, while values are lowercase words
 * joined by underscores. Renaming a field leaves its key unchanged, but editing a value makes a
 * new key. Every value differs from every other, so each key belongs to exactly one constant.
 */
package com.hb.cloud_phone.utils;

/**
 * 埋点 key 常量。
 */
public final class StatKeys {

    /**
     * Values in this group mix forms: some put an underscore between parts and some are one
     * unbroken run. Copy a value exactly rather than deriving it from its field name.
     */
    public static final String HomeBuyYunji = "shouye_goumaiyunji";
    public static final String HomeRenewYunji = "shouye_xufeiyunji";
    public static final String OneClickNew = "yijian_xinji";
    public static final String AuthYunji = "shouquan_yunji";
    public static final String UploadApp = "shangchuan_yingyong";
    public static final String UploadFile = "shangchuan_wenjian";
    public static final String ClickYunjiList = "dianjiyunjiliebiao";
    public static final String ConfirmSelectYunji = "xuanzheyunjiqueding";
    public static final String ConfirmSearchYunji = "quedingsousuoyunji";
    public static final String ContinueUsingYunji = "jixushiyongyunji";
    public static final String BatchSelectYunji = "piliangxuanzheyunji";
    public static final String TransferYunji = "zhuanyiyunji";
    public static final String PreviewMode = "yulang_moshi";
    public static final String SwitchYunji = "genghuanyunji";
    public static final String AddYunjiGroup = "tianjiayunjifenzu";
    public static final String MoveYunjiGroup = "yidongyunjifenzu";
    public static final String EditYunji = "xiugaiyunji";
    public static final String EditYunjiName = "xiugaiyunjimingcheng";
    /**
     * EditYunjiName, EditYunjiConfirm and EditYunjiCancel all begin with EditYunji's value.
     * Confirm and Cancel add an underscore and a suffix, while the Name key appends directly.
     */
    public static final String EditYunjiConfirm = "xiugaiyunji_queding";
    public static final String EditYunjiCancel = "xiugaiyunji_quxiao";
    public static final String YunjiPreview = "yunji_yulang";
    /**
     * Every Mine… field, here and further down, has a value starting with wode_, and no other
     * field uses that prefix.
     */
    public static final String MineFaq = "wode_changjianwenti";
    public static final String MineGroupManage = "wode_fenzuguanli";
    public static final String MineCustomer = "wode_dakehu";
    public static final String MineProfileCenter = "wode_gerenzhongxin";
    public static final String MineSettings = "wode_shezhi";
    public static final String MineMessages = "wode_xiaoxi";
    public static final String MineFeedback = "wode_wentifankui";

    public static final String BuyYunji = "goumaiyunji";
    public static final String EnterYunji = "jinruyunji";
    public static final String YunjiDetailAuth = "yunjixiangqing_shouquanyunji";
    /**
     * The purchase-option keys (Package, Spec, Quantity, System) use a goumai_ prefix, while
     * BuyYunji and BuyYunjiConfirm use the unsplit goumaiyunji form.
     */
    public static final String BuyYunjiPackage = "goumai_yunjitaocan";
    public static final String BuyYunjiSpec = "goumai_yunjiguige";
    public static final String YunjiDpi = "yunjidpi";
    public static final String BuyYunjiQuantity = "goumai_yunjishuliang";
    public static final String MineBuyDevice = "wode_goumaishebei";
    public static final String MineDeviceRenew = "wode_shebeixufei";
    public static final String MineOrderManage = "wode_dingdanguanli";
    public static final String MineRedeemManage = "wode_duihuanguanli";
    public static final String MinePromotionAgent = "wode_tuiguangdaili";
    public static final String BuyYunjiSystem = "goumai_yunjixitong";
    public static final String SpecPackage = "guigetaocan";
    public static final String BuyYunjiConfirm = "goumaiyunji_queren";
    public static final String MineChangeDevice = "wode_genghuanshebei";
    public static final String MineTransfer = "wode_zhuanrang";
    public static final String MineAuthManage = "wode_shouquanguanli";
    public static final String RedeemRecord = "duihuan_jilu";
    public static final String RedeemNewDevice = "duihuan_xinji";
    public static final String RedeemRenew = "duihuan_xufei";
    public static final String RenewRedeemCode = "xufei_duihuanma";
    public static final String NewDeviceRedeemCode = "xinji_duihuanma";
    public static final String RedeemCode = "duihuanma";
    public static final String YunjiMainPage = "yunji_zhujiemian";
    public static final String PhoneModel = "shoujixinghao";
    public static final String PhoneBrand = "shoujipingpai";
    public static final String PaymentMethod = "zhifufangshi";
    /**
     * From here on, each field carries a trailing note naming its action, except
     * YunjiDetailUploadFile.
     */
    public static final String CancelAuthorization = "quxiaoshouquan"; // 取消授权
    public static final String YunjiSingleMenu = "yunji_dange_caidan"; // 云机单个菜单
    public static final String YunjiPullRefresh = "yunji_xiala_shuaxin"; // 云机-下拉刷新
    public static final String YunjiClickSearch = "yunji_dianji_sousuo"; // 云机-点击搜索
    public static final String YunjiClickRefresh = "yunji_dianji_shuaxin"; // 云机-点击刷新
    public static final String YunjiLine = "yunji_xianlu"; // 云机线路
    public static final String YunjiProMode = "yunji_zhuanyemoshi"; // 云机专业模式
    public static final String YunjiGroup = "yunji_fenzu"; // 云机分组
    public static final String YunjiBack = "yunji_fanhui"; // 云机返回
    public static final String YunjiMenu = "yunji_caidan"; // 云机菜单
    /**
     * Every YunjiDetail… value starts with yunjixiangqing_, including YunjiDetailAuth above and
     * YunjiDetailUploadFile below.
     */
    public static final String YunjiDetailReboot = "yunjixiangqing_chongqi"; // 云机详情-重启
    public static final String YunjiDetailScreenshot = "yunjixiangqing_jieping"; // 云机详情-截屏
    public static final String YunjiDetailRestoreOutput = "yunjixiangqing_huifuchuchan"; // 云机详情-恢复出厂
    public static final String YunjiDetailSwitch = "yunjixiangqing_genghuanyunji"; // 云机详情-更换云机
    public static final String YunjiDetailTransfer = "yunjixiangqing_zhuanyiyunji"; // 云机详情-转移云机
    public static final String YunjiSingleAction = "yunji_dange_caozuo"; // 云机单个操作
    public static final String YunjiBatchMenu = "yunji_piliang_caidan"; // 云机批量菜单
    public static final String YunjiBatchAction = "yunji_piliang_caozuo"; // 云机批量操作
    /**
     * These batch keys start with piliang_. BatchSelectYunji has no underscore after piliang, and
     * YunjiBatchMenu and YunjiBatchAction start with yunji_ instead.
     */
    public static final String BatchOneClickNew = "piliang_yijianxinji"; // 云机批量操作-一键新机
    public static final String BatchChangeModel = "piliang_genghuanjixing"; // 云机批量操作-更换机型
    public static final String BatchRebootYunji = "piliang_chongqiyunji"; // 云机批量操作-重启云机
    public static final String BatchRestoreOutput = "piliang_huifuchuchan"; // 云机批量操作-恢复出厂
    /**
     * All InYunji… values start with yunjinei_. InYunjiUploadFile differs from UploadFile only by
     * that prefix.
     */
    public static final String InYunjiSimpleVersion = "yunjinei_jianjieban"; // 云机内-简洁版
    public static final String InYunjiExit = "yunjinei_tuichuyunji"; // 云机内-退出云机
    public static final String InYunjiReboot = "yunjinei_chongqi"; // 云机内-重启云机
    public static final String InYunjiShake = "yunjinei_yaoyiyao"; // 云机内-摇一摇
    public static final String InYunjiClarity = "yunjinei_qingxidu"; // 云机内-清晰度
    public static final String InYunjiUploadFile = "yunjinei_shangchuan_wenjian"; // 云机内-上传文件
    public static final String InYunjiVirtualKeyboard = "yunjinei_xunijian"; // 云机内-虚拟键
    /**
     * This value and MineFileUpload's end in the same run, wenjianshangchuan, and differ only by
     * prefix.
     */
    public static final String YunjiDetailUploadFile = "yunjixiangqing_wenjianshangchuan";
    public static final String MineContactService = "wode_lianxikehu"; // 我的-联系客户
    public static final String MineFileUpload = "wode_wenjianshangchuan"; // 我的-文件上传
    public static final String MineYunjiAuth = "wode_yunjishouquan"; // 我的-云机授权
    public static final String MineCopyUser = "wode_fuzhiyonghu"; // 我的-复制用户
}
