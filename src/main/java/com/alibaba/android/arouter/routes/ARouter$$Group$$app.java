/*
 * Registers one route in the app group: it puts the path key for MainActivity into the caller's
 * atlas map, with an activity-type RouteMeta that points at that class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hb.cloud_phone.app.MainActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/ui/mainactivity", "app", null, -1, -2147483648));
  }
}
