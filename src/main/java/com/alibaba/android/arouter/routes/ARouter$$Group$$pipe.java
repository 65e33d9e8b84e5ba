/*
 * Fills the "pipe" group with four web routes: one activity at /pipe/page/web and three fragments
 * under /pipe/sense. Only the embedded-web fragment declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tz.gg.pipe.web.EmbedWebFragment;
import com.tz.gg.pipe.web.WebActivity;
import com.tz.gg.pipe.web.WebFragment;
import com.tz.gg.pipe.web.WebToolBarFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$pipe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pipe/page/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/pipe/page/web", "pipe", null, -1, Integer.MIN_VALUE));
    atlas.put("/pipe/sense/web", RouteMeta.build(RouteType.FRAGMENT, WebFragment.class, "/pipe/sense/web", "pipe", null, -1, Integer.MIN_VALUE));
    // The map names the title, webUrl and extJs parameters together with their ARouter type codes,
    // which the router uses to type these extras. The anonymous subclass builds the map inline.
    atlas.put("/pipe/sense/web/embed", RouteMeta.build(RouteType.FRAGMENT, EmbedWebFragment.class, "/pipe/sense/web/embed", "pipe", new HashMap<String, Integer>() {{
        put("title", 8); put("webUrl", 8); put("extJs", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pipe/sense/webToolbar", RouteMeta.build(RouteType.FRAGMENT, WebToolBarFragment.class, "/pipe/sense/webToolbar", "pipe", null, -1, Integer.MIN_VALUE));
  }
}
