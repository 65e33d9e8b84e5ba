/*
 * Fills the "lottery" group with a single fragment route, /lottery/dial to LotteryFragment. The
 * lottery root index registers this class under the same group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;

import java.util.Map;

public class ARouter$$Group$$lottery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lottery/dial", RouteMeta.build(RouteType.FRAGMENT, LotteryFragment.class, "/lottery/dial", "lottery", null, -1, Integer.MIN_VALUE));
  }
}
