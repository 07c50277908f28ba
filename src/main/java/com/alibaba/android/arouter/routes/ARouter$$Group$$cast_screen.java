/*
 * Fills a caller-supplied atlas with the five activity routes of the cast_screen group, each keyed
 * by its path and bound to one screen class. The class keeps no state of its own, and every entry
 * lands in the map passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hb.cloud_phone.cast_screen.ui.AddFileActivity;
import com.hb.cloud_phone.cast_screen.ui.CastScreenActivity;
import com.hb.cloud_phone.cast_screen.ui.CloudDriveActivity;
import com.hb.cloud_phone.cast_screen.ui.FilePushDetailsActivity;
import com.hb.cloud_phone.cast_screen.ui.FilePushListActivity;

import java.util.Map;

public class ARouter$$Group$$cast_screen implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each RouteMeta is built from the activity type, the target class, the path in all lowercase,
    // the group name, no parameter-type map, -1 as priority and Integer.MIN_VALUE as the extra
    // value. Map.put replaces any entry already stored under the same key.
    atlas.put("/cast_screen/ui/AddFileActivity", RouteMeta.build(RouteType.ACTIVITY, AddFileActivity.class, "/cast_screen/ui/addfileactivity", "cast_screen", null, -1, -2147483648));
    atlas.put("/cast_screen/ui/CastScreenActivity", RouteMeta.build(RouteType.ACTIVITY, CastScreenActivity.class, "/cast_screen/ui/castscreenactivity", "cast_screen", null, -1, -2147483648));
    atlas.put("/cast_screen/ui/CloudDriveActivity", RouteMeta.build(RouteType.ACTIVITY, CloudDriveActivity.class, "/cast_screen/ui/clouddriveactivity", "cast_screen", null, -1, -2147483648));
    atlas.put("/cast_screen/ui/FilePushDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, FilePushDetailsActivity.class, "/cast_screen/ui/filepushdetailsactivity", "cast_screen", null, -1, -2147483648));
    atlas.put("/cast_screen/ui/FilePushListActivity", RouteMeta.build(RouteType.ACTIVITY, FilePushListActivity.class, "/cast_screen/ui/filepushlistactivity", "cast_screen", null, -1, -2147483648));
  }
}
