/*
 * Maps the group name v_wi to the class that registers that group's routes, so the router can find
 * it by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$blue26Wifi implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("v_wi", ARouter$$Group$$v_wi.class);
  }
}
