/*
 * Holds the string path for each navigable screen as public constants, with no logic. Each path is
 * slash-separated. Its first segment names a feature area (app, login, cast_screen, home, mine,
 * splash, recharge), and its last segment names the target Activity class. Screens are grouped
 * here by area, but a few sit next to related screens from another area.
 */
package com.hb.common.router;

public class Router {
    /**
     * Entry screens: the main page in the app area and the login page in the login area.
     */
    public static final String HOME = "/app/ui/MainActivity";
    public static final String LOGIN_PAGE = "/login/ui/LoginActivity";
    /**
     * Cast-screen area, all under /cast_screen/ui. It covers projection, the cloud drive, the
     * file-push list and its detail page, and the cloud-drive file picker.
     */
    public static final String SCREEN_CAST = "/cast_screen/ui/CastScreenActivity";//投屏
    public static final String CLOUD_DRIVE = "/cast_screen/ui/CloudDriveActivity";//云盘
    public static final String FILE_PUSH_LIST = "/cast_screen/ui/FilePushListActivity";//文件推送列表
    public static final String FILE_PUSH_DETAILS = "/cast_screen/ui/FilePushDetailsActivity";//文件推送详情
    public static final String ADD_FILE = "/cast_screen/ui/AddFileActivity";//添加文件-云盘

    /**
     * Home area screens under /home/ui. They cover device adding, group detail and management,
     * one-key phone creation, search, cloud-phone selection, model replacement, scheduled restart,
     * per-phone settings, the security password and device selection.
     */
    public static final String Add_Device = "/home/ui/AddDeviceActivity";
    public static final String Group_Detail = "/home/ui/GroupDetailActivity";
    public static final String Group_Manager = "/home/ui/GroupManagerActivity";
    public static final String Home_One_Key_New_Phone = "/home/ui/OneKeyNewPhoneActivity";
    public static final String Home_Search = "/home/ui/HomeSearchActivity";
    public static final String Home_Select_Cloud_Phone_List = "/home/ui/SelectCloudPhoneActivity";
    public static final String Home_Replace_Model = "/home/ui/ReplaceModelActivity";
    public static final String Home_Schedule_Restart_Setting = "/home/ui/ScheduledRestartSettingActivity";//定时重启设置
    public static final String Home_Schedule_Restart_List = "/home/ui/ScheduledRestartListActivity";//定时重启列表
    public static final String Phone_Detail_Setting = "/home/ui/PhoneDetailSettingActivity";//手机详细设置
    public static final String Security_Password = "/home/ui/SecurityPasswordActivity";//安全密码
    public static final String Select_Device = "/home/ui/SelectedDeviceActivity";//选择手机

    /**
     * Promotion screens sit one level deeper, under /mine/promotion rather than /mine/ui.
     */
    public static final String Apply_Proxy_Info = "/mine/promotion/ApplyProxyInfoActivity";//申请推广代理
    public static final String Master_Capital_Flow_Detail = "/mine/promotion/MasterCapitalFlowDetailActivity";//主账号资金流水
    public static final String Promotion_Agency = "/mine/promotion/PromotionAgencyActivity";//推广代理
    public static final String Submit_Withdrawal_Documents = "/mine/promotion/SubmitWithdrawalDocumentsActivity";//提交提现单据


    /**
     * Personal-area screens under /mine/ui: about, settings, language, theme, password, feedback,
     * authorisation, transfer and the user centre.
     */
    public static final String About_Me = "/mine/ui/AboutMeActivity";//关于我
    public static final String App_Setting = "/mine/ui/AppSettingActivity";//系统设置
    /**
     * The path resolves to DeviceManagerActivity, the device-management page named by the trailing
     * comment. The constant name describes a different page.
     */
    public static final String Frequently_Asked_Questions = "/mine/ui/DeviceManagerActivity";//设备管理
    /**
     * There are two customer-service entries. This one targets the generic UrlActivity page, while
     * New_Contact_Customer_Service targets ContactCustomerServiceActivity.
     */
    public static final String Contact_Customer_Service = "/mine/ui/UrlActivity";//联系客服
    public static final String Language_Select = "/mine/ui/LanguageActivity";//语言选择
    public static final String Modify_Password = "/mine/ui/ModifyPwdActivity";//修改密码
    public static final String My_Feedback = "/mine/ui/MyFeedbackActivity";//我的反馈
    public static final String New_Contact_Customer_Service = "/mine/ui/ContactCustomerServiceActivity";//联系客服
    public static final String Phone_Authorize = "/mine/ui/PhoneAuthorizeActivity";//手机授权
    public static final String Phone_Transfer = "/mine/ui/PhoneTransferActivity";//手机转移
    public static final String Theme_Select = "/mine/ui/ThemeActivity";//主题选择
    public static final String Problem_Feedback = "/mine/ui/ProblemFeedbackActivity";//问题反馈
    public static final String Select_Authorize_Device = "/mine/ui/SelectAuthorDeviceActivity";//选择授权设备
    public static final String Tencent_WebView = "/mine/ui/TencentWebViewActivity";//腾讯WebView页面
    public static final String User_Center = "/mine/ui/UserCenterActivity";//个人中心


    /**
     * The splash page has its own area. The constants that follow return to /mine paths, including
     * the exchange-management screens under /mine/exchange_management.
     */
    public static final String Splash_activity = "/splash/ui/SplashActivity";//启动页面
    public static final String Phone_Replace = "/mine/ui/PhoneReplaceActivity";//手机换绑
    public static final String Exchange_Management = "/mine/exchange_management/ExchangeManagementActivity";//兑换管理列表
    public static final String Add_New_Exchange = "/mine/exchange_management/AddNewExchangeActivity";//添加兑换
    /**
     * The path targets AddNewRecordActivity in the exchange-management package.
     */
    public static final String Record_Exchange = "/mine/exchange_management/AddNewRecordActivity";
    public static final String Renew_Code_Selected_Device = "/mine/exchange_management/RenewCodeSelectedDeviceActivity";//续费码-选择设备

    /**
     * This device picker for renewal lives under /home/ui, although it is listed with the recharge
     * screens. The path decides the area, not the constant's position in this file.
     */
    public static final String Select_Device_Renew_Activity = "/home/ui/SelectedDeviceRenewActivity";//续费选择设备
    /**
     * Recharge area under /recharge/ui: order, order history, continue-payment, result and success
     * pages, recharge, phone renewal and the novice trial.
     */
    public static final String Recharge_Order = "/recharge/ui/RechargeOrderActivity";
    public static final String Order_Record = "/recharge/ui/OrderRecordActivity";
    public static final String Continue_Payment = "/recharge/ui/ContinuePaymentActivity";//继续支付页面
    public static final String Pay_Money_Result = "/recharge/ui/PayMoneyResultActivity";//支付结果页面
    public static final String Pay_Money_Success = "/recharge/ui/PayMoneySuccessActivity";//支付成功页面
    public static final String Recharge_activity = "/recharge/ui/RechargeActivity";
    public static final String Phone_Renew_Activity = "/recharge/ui/PhoneRenewActivity";//手机续费
    public static final String Novice_Experience = "/recharge/ui/NoviceExperienceActivity";//新手体验

}
