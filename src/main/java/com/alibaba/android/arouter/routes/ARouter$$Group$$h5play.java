/*
 * Fills the "h5play" group: /h5play/play is a provider route to H5PlayService, so navigating to it
 * yields a service object rather than a screen. The providers index registers the same class by
 * its interface name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tz.dln.h5play.H5PlayService;

import java.util.Map;

public class ARouter$$Group$$h5play implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/h5play/play", RouteMeta.build(RouteType.PROVIDER, H5PlayService.class, "/h5play/play", "h5play", null, -1, Integer.MIN_VALUE));
  }
}
