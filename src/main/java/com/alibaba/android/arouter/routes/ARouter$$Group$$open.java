/*
 * Fills the "open" group: /open/fragment/splash is declared as an activity route to
 * SecondSplashPage, so the router starts it as an activity even though its path has a fragment
 * segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vellafen.openlib.ui.SecondSplashPage;

import java.util.Map;

public class ARouter$$Group$$open implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/open/fragment/splash", RouteMeta.build(RouteType.ACTIVITY, SecondSplashPage.class, "/open/fragment/splash", "open", null, -1, Integer.MIN_VALUE));
  }
}
