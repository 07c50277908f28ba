/*
 * Puts the single login-group route into the given atlas, mapping its path key to LoginActivity as
 * an activity-type RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hb.cloud_phone.login.ui.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/ui/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/ui/loginactivity", "login", null, -1, -2147483648));
  }
}
