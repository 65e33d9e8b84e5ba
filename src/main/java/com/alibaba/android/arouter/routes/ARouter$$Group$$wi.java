/*
 * Fills the "wi" group with one fragment route, /wi/fragment/wifi_list to WifiListFragment. The
 * group name is the short first path segment, not the longer package name of the module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vellafen.module.wifi.ui.wifiList.WifiListFragment;

import java.util.Map;

public class ARouter$$Group$$wi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wi/fragment/wifi_list", RouteMeta.build(RouteType.FRAGMENT, WifiListFragment.class, "/wi/fragment/wifi_list", "wi", null, -1, Integer.MIN_VALUE));
  }
}
