/*
 * Adds thirteen activity routes under the home group to the atlas map passed in. The grouping
 * follows the path prefix rather than the Java package. Most targets live in the home UI package,
 * but three come from the mine and recharge packages. Every entry is built with the same RouteMeta
 * settings and differs only in its class, its path key and its lowercase path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hb.cloud_phone.home.ui.AddDeviceActivity;
import com.hb.cloud_phone.home.ui.GroupDetailActivity;
import com.hb.cloud_phone.home.ui.GroupManagerActivity;
import com.hb.cloud_phone.home.ui.HomeSearchActivity;
import com.hb.cloud_phone.home.ui.OneKeyNewPhoneActivity;
import com.hb.cloud_phone.home.ui.PhoneDetailSettingActivity;
import com.hb.cloud_phone.home.ui.ReplaceModelActivity;
import com.hb.cloud_phone.home.ui.ScheduledRestartListActivity;
import com.hb.cloud_phone.home.ui.ScheduledRestartSettingActivity;
import com.hb.cloud_phone.home.ui.SelectCloudPhoneActivity;
import com.hb.cloud_phone.mine.ui.SecurityPasswordActivity;
import com.hb.cloud_phone.recharge.ui.SelectedDeviceActivity;
import com.hb.cloud_phone.recharge.ui.SelectedDeviceRenewActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * loadInto only adds entries. It never reads or clears the atlas, so entries that were already
   * present stay unless one of these keys matches them, in which case put overwrites the old
   * value.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path, while the path stored inside RouteMeta is its
    // lowercase form. For example, the key /home/ui/AddDeviceActivity is paired with
    // /home/ui/adddeviceactivity. The two strings are written separately, so renaming a route has
    // to touch both of them and keep the home group name in step.
    atlas.put("/home/ui/AddDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, AddDeviceActivity.class, "/home/ui/adddeviceactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ui/GroupDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GroupDetailActivity.class, "/home/ui/groupdetailactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ui/GroupManagerActivity", RouteMeta.build(RouteType.ACTIVITY, GroupManagerActivity.class, "/home/ui/groupmanageractivity", "home", null, -1, -2147483648));
    atlas.put("/home/ui/HomeSearchActivity", RouteMeta.build(RouteType.ACTIVITY, HomeSearchActivity.class, "/home/ui/homesearchactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ui/OneKeyNewPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, OneKeyNewPhoneActivity.class, "/home/ui/onekeynewphoneactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ui/PhoneDetailSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneDetailSettingActivity.class, "/home/ui/phonedetailsettingactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ui/ReplaceModelActivity", RouteMeta.build(RouteType.ACTIVITY, ReplaceModelActivity.class, "/home/ui/replacemodelactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ui/ScheduledRestartListActivity", RouteMeta.build(RouteType.ACTIVITY, ScheduledRestartListActivity.class, "/home/ui/scheduledrestartlistactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ui/ScheduledRestartSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ScheduledRestartSettingActivity.class, "/home/ui/scheduledrestartsettingactivity", "home", null, -1, -2147483648));
    // SecurityPasswordActivity is imported from the mine UI package, yet it is reached through a
    // /home path in the home group. Among the route tables shown, this is the only entry for that
    // class.
    atlas.put("/home/ui/SecurityPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SecurityPasswordActivity.class, "/home/ui/securitypasswordactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ui/SelectCloudPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCloudPhoneActivity.class, "/home/ui/selectcloudphoneactivity", "home", null, -1, -2147483648));
    // SelectedDeviceActivity and the renew variant on the next line come from the recharge UI
    // package but sit in the home group. The recharge group's own table does not list either of
    // them.
    atlas.put("/home/ui/SelectedDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, SelectedDeviceActivity.class, "/home/ui/selecteddeviceactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ui/SelectedDeviceRenewActivity", RouteMeta.build(RouteType.ACTIVITY, SelectedDeviceRenewActivity.class, "/home/ui/selecteddevicerenewactivity", "home", null, -1, -2147483648));
  }
}
