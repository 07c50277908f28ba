/*
 * Loads the twenty-four activity routes of the mine group into the given atlas. The paths fall
 * into three sub-areas under /mine: exchange_management, promotion and ui. These sub-areas shape
 * only the key strings, because every entry carries the single group name mine. The puts are
 * ordered alphabetically by key, and no key repeats, so the order has no effect on the final
 * contents.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hb.cloud_phone.app.TencentWebViewActivity;
import com.hb.cloud_phone.mine.exchange_management.AddNewExchangeActivity;
import com.hb.cloud_phone.mine.exchange_management.AddNewRecordActivity;
import com.hb.cloud_phone.mine.exchange_management.ExchangeManagementActivity;
import com.hb.cloud_phone.mine.exchange_management.RenewCodeSelectedDeviceActivity;
import com.hb.cloud_phone.mine.promotion.ApplyProxyInfoActivity;
import com.hb.cloud_phone.mine.promotion.MasterCapitalFlowDetailActivity;
import com.hb.cloud_phone.mine.promotion.PromotionAgencyActivity;
import com.hb.cloud_phone.mine.promotion.SubmitWithdrawalDocumentsActivity;
import com.hb.cloud_phone.mine.ui.AboutMeActivity;
import com.hb.cloud_phone.mine.ui.AppSettingActivity;
import com.hb.cloud_phone.mine.ui.CommonProblemActivity;
import com.hb.cloud_phone.mine.ui.ContactCustomerServiceActivity;
import com.hb.cloud_phone.mine.ui.LanguageActivity;
import com.hb.cloud_phone.mine.ui.ModifyPwdActivity;
import com.hb.cloud_phone.mine.ui.MyFeedbackActivity;
import com.hb.cloud_phone.mine.ui.PhoneAuthorizeActivity;
import com.hb.cloud_phone.mine.ui.PhoneReplaceActivity;
import com.hb.cloud_phone.mine.ui.PhoneTransferActivity;
import com.hb.cloud_phone.mine.ui.ProblemFeedbackActivity;
import com.hb.cloud_phone.mine.ui.SelectAuthorDeviceActivity;
import com.hb.cloud_phone.mine.ui.ThemeActivity;
import com.hb.cloud_phone.mine.ui.UrlActivity;
import com.hb.cloud_phone.mine.ui.UserCenterActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Nothing is returned. The caller sees the routes only through the mutated atlas, and any key
   * here that matches an existing one replaces that entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The exchange_management segment is kept in the lowercase path as well. The key
    // /mine/exchange_management/AddNewExchangeActivity is stored with the path
    // /mine/exchange_management/addnewexchangeactivity, and only the class-name part changes case.
    atlas.put("/mine/exchange_management/AddNewExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, AddNewExchangeActivity.class, "/mine/exchange_management/addnewexchangeactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/exchange_management/AddNewRecordActivity", RouteMeta.build(RouteType.ACTIVITY, AddNewRecordActivity.class, "/mine/exchange_management/addnewrecordactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/exchange_management/ExchangeManagementActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeManagementActivity.class, "/mine/exchange_management/exchangemanagementactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/exchange_management/RenewCodeSelectedDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, RenewCodeSelectedDeviceActivity.class, "/mine/exchange_management/renewcodeselecteddeviceactivity", "mine", null, -1, -2147483648));
    // The promotion routes start here. Like every other entry in this file, they use no
    // parameter-type map, -1 as priority and Integer.MIN_VALUE as the extra value, and their group
    // is still mine rather than promotion.
    atlas.put("/mine/promotion/ApplyProxyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyProxyInfoActivity.class, "/mine/promotion/applyproxyinfoactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/promotion/MasterCapitalFlowDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MasterCapitalFlowDetailActivity.class, "/mine/promotion/mastercapitalflowdetailactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/promotion/PromotionAgencyActivity", RouteMeta.build(RouteType.ACTIVITY, PromotionAgencyActivity.class, "/mine/promotion/promotionagencyactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/promotion/SubmitWithdrawalDocumentsActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitWithdrawalDocumentsActivity.class, "/mine/promotion/submitwithdrawaldocumentsactivity", "mine", null, -1, -2147483648));
    // The ui sub-area starts here. It holds most of this group's entries, and all of them point at
    // classes in the mine UI package apart from the one web-view entry further down.
    atlas.put("/mine/ui/AboutMeActivity", RouteMeta.build(RouteType.ACTIVITY, AboutMeActivity.class, "/mine/ui/aboutmeactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ui/AppSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AppSettingActivity.class, "/mine/ui/appsettingactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ui/ContactCustomerServiceActivity", RouteMeta.build(RouteType.ACTIVITY, ContactCustomerServiceActivity.class, "/mine/ui/contactcustomerserviceactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ui/DeviceManagerActivity", RouteMeta.build(RouteType.ACTIVITY, CommonProblemActivity.class, "/mine/ui/devicemanageractivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ui/LanguageActivity", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/mine/ui/languageactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ui/ModifyPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdActivity.class, "/mine/ui/modifypwdactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ui/MyFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, MyFeedbackActivity.class, "/mine/ui/myfeedbackactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ui/PhoneAuthorizeActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneAuthorizeActivity.class, "/mine/ui/phoneauthorizeactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ui/PhoneReplaceActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneReplaceActivity.class, "/mine/ui/phonereplaceactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ui/PhoneTransferActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneTransferActivity.class, "/mine/ui/phonetransferactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ui/ProblemFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, ProblemFeedbackActivity.class, "/mine/ui/problemfeedbackactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ui/SelectAuthorDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, SelectAuthorDeviceActivity.class, "/mine/ui/selectauthordeviceactivity", "mine", null, -1, -2147483648));
    // TencentWebViewActivity is imported from the app package but is registered under a /mine/ui
    // path and the mine group. Code that opens this screen by route therefore has to use this mine
    // key.
    atlas.put("/mine/ui/TencentWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, TencentWebViewActivity.class, "/mine/ui/tencentwebviewactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ui/ThemeActivity", RouteMeta.build(RouteType.ACTIVITY, ThemeActivity.class, "/mine/ui/themeactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ui/UrlActivity", RouteMeta.build(RouteType.ACTIVITY, UrlActivity.class, "/mine/ui/urlactivity", "mine", null, -1, -2147483648));
    // This is the last entry. Adding a route to this group means one more put with a unique key,
    // the lowercase path and the group string mine, which must match the name the root table maps
    // to this class.
    atlas.put("/mine/ui/UserCenterActivity", RouteMeta.build(RouteType.ACTIVITY, UserCenterActivity.class, "/mine/ui/usercenteractivity", "mine", null, -1, -2147483648));
  }
}
