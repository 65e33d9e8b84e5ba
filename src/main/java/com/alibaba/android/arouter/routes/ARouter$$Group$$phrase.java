/*
 * Fills the "phrase" group with two routes: /phrase/main starts PhraseActivity and /phrase/new
 * creates PhraseFragment. The root index named module_phrase registers this group under the key
 * "phrase", so the group names here and that key must stay the same.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mc.cpyr.module_phrase.ui.PhraseActivity;
import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import java.util.Map;

public class ARouter$$Group$$phrase implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/phrase/main", RouteMeta.build(RouteType.ACTIVITY, PhraseActivity.class, "/phrase/main", "phrase", null, -1, Integer.MIN_VALUE));
    atlas.put("/phrase/new", RouteMeta.build(RouteType.FRAGMENT, PhraseFragment.class, "/phrase/new", "phrase", null, -1, Integer.MIN_VALUE));
  }
}
