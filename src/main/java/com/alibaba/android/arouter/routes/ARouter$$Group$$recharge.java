/*
 * Adds the eight activity routes of the recharge group to the atlas handed in. Every target class
 * comes from the recharge UI package, and every RouteMeta uses the same type, group, null
 * parameter map, -1 priority and Integer.MIN_VALUE extra value. Two other classes from that
 * package are registered under the home group instead.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hb.cloud_phone.recharge.ui.ContinuePaymentActivity;
import com.hb.cloud_phone.recharge.ui.NoviceExperienceActivity;
import com.hb.cloud_phone.recharge.ui.OrderRecordActivity;
import com.hb.cloud_phone.recharge.ui.PayMoneyResultActivity;
import com.hb.cloud_phone.recharge.ui.PayMoneySuccessActivity;
import com.hb.cloud_phone.recharge.ui.PhoneRenewActivity;
import com.hb.cloud_phone.recharge.ui.RechargeActivity;
import com.hb.cloud_phone.recharge.ui.RechargeOrderActivity;

import java.util.Map;

public class ARouter$$Group$$recharge implements IRouteGroup {
  /**
   * loadInto writes straight into the caller's map and keeps nothing itself. Calling it twice on
   * the same map leaves the same eight entries, because each put with an existing key replaces the
   * earlier value.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key /recharge/ui/ContinuePaymentActivity is paired with the stored path
    // /recharge/ui/continuepaymentactivity, and every line in this file lowercases its key the
    // same way.
    atlas.put("/recharge/ui/ContinuePaymentActivity", RouteMeta.build(RouteType.ACTIVITY, ContinuePaymentActivity.class, "/recharge/ui/continuepaymentactivity", "recharge", null, -1, -2147483648));
    atlas.put("/recharge/ui/NoviceExperienceActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceExperienceActivity.class, "/recharge/ui/noviceexperienceactivity", "recharge", null, -1, -2147483648));
    atlas.put("/recharge/ui/OrderRecordActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRecordActivity.class, "/recharge/ui/orderrecordactivity", "recharge", null, -1, -2147483648));
    // PayMoneyResultActivity and PayMoneySuccessActivity on the next line are separate classes
    // with separate keys, so each result screen is reached by its own path.
    atlas.put("/recharge/ui/PayMoneyResultActivity", RouteMeta.build(RouteType.ACTIVITY, PayMoneyResultActivity.class, "/recharge/ui/paymoneyresultactivity", "recharge", null, -1, -2147483648));
    atlas.put("/recharge/ui/PayMoneySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, PayMoneySuccessActivity.class, "/recharge/ui/paymoneysuccessactivity", "recharge", null, -1, -2147483648));
    atlas.put("/recharge/ui/PhoneRenewActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneRenewActivity.class, "/recharge/ui/phonerenewactivity", "recharge", null, -1, -2147483648));
    atlas.put("/recharge/ui/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/recharge/ui/rechargeactivity", "recharge", null, -1, -2147483648));
    atlas.put("/recharge/ui/RechargeOrderActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeOrderActivity.class, "/recharge/ui/rechargeorderactivity", "recharge", null, -1, -2147483648));
  }
}
