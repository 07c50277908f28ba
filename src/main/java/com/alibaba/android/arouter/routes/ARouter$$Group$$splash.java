/*
 * Registers the one splash-group route, keying SplashActivity by its /splash/ui path even though
 * the class sits directly in the splash package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hb.cloud_phone.splash.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$splash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/splash/ui/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/splash/ui/splashactivity", "splash", null, -1, -2147483648));
  }
}
