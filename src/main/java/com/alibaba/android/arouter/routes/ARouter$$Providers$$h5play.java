/*
 * Registers H5PlayService as the provider for the H5Play interface name, so a lookup by that type
 * reaches it. Its path and group match the entry in the h5play group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.tz.dln.h5play.H5PlayService;

import java.util.Map;

public class ARouter$$Providers$$h5play implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.tz.gg.pipe.h5.H5Play", RouteMeta.build(RouteType.PROVIDER, H5PlayService.class, "/h5play/play", "h5play", null, -1, Integer.MIN_VALUE));
  }
}
