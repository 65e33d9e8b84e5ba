/*
 * Registers one route in the v_wi group, binding the path /v_wi/fragment/home to HomeFragment as a
 * fragment destination.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vellafen.vest.blue26wifi.ui.HomeFragment;

import java.util.Map;

public class ARouter$$Group$$v_wi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null declares no injected parameters, and -1 and Integer.MIN_VALUE fill the priority and
    // extra fields.
    atlas.put("/v_wi/fragment/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/v_wi/fragment/home", "v_wi", null, -1, Integer.MIN_VALUE));
  }
}
