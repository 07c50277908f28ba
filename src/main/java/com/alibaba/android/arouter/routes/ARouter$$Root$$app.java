/*
 * Maps each of the seven group names to its group class in the given routes map. Only Class
 * objects are stored, so no group's loadInto runs here. Each name equals the group string used
 * inside that class's RouteMeta entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("cast_screen", ARouter$$Group$$cast_screen.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("recharge", ARouter$$Group$$recharge.class);
    routes.put("splash", ARouter$$Group$$splash.class);
  }
}
