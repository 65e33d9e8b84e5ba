/*
 * Acts as the data-binding mapper that collects the app's per-module mappers and keeps layout
 * tables of its own, both created empty. layoutIdArray maps layout ids and
 * InnerLayoutIdLookup.sKeys maps tag strings. Both binder methods share the same lookup and return
 * null on every path that does not throw, so this class itself produces no binding and the listed
 * dependency mappers are what can supply them.
 */
package com.mc.cpyr.appinclude;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.strings.StringDecoderA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to this module's own layout index. It is created with capacity zero and
   * filled nowhere in this class, so looking up an absent key yields SparseIntArray's default of
   * 0.
   */
  public static final SparseIntArray layoutIdArray = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 32 equals the number of mappers added below, so the list never grows while it is
    // being filled.
    ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(32);
      // The order of the add calls sets the order of the returned list, and each call builds a
      // fresh mapper instance.
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.chad.library.DataBinderMapperImpl());
      list.add(new com.dn.vi.app.base.DataBinderMapperImpl());
      list.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
      list.add(new com.dn.vi.ext.DataBinderMapperImpl());
      list.add(new com.m.c.weaterbox.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.module_scratchers.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
      list.add(new com.vellafen.admodule.DataBinderMapperImpl());
      list.add(new com.vellafen.api.DataBinderMapperImpl());
      list.add(new com.vellafen.baselib.DataBinderMapperImpl());
      list.add(new com.vellafen.cleancore.DataBinderMapperImpl());
      list.add(new com.vellafen.cleanupbox.DataBinderMapperImpl());
      list.add(new com.vellafen.cleanupxbox.DataBinderMapperImpl());
      list.add(new com.vellafen.datalib.DataBinderMapperImpl());
      list.add(new com.vellafen.module.mine.DataBinderMapperImpl());
      list.add(new com.vellafen.module.wifi.DataBinderMapperImpl());
      list.add(new com.vellafen.openlib.DataBinderMapperImpl());
      list.add(new com.vellafen.opensource.DataBinderMapperImpl());
      list.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
      list.add(new com.vellafen.vest.blue26wifi.DataBinderMapperImpl());
      list.add(new com.vellafen.wifiBox.DataBinderMapperImpl());
      list.add(new com.tz.dln.h5play.DataBinderMapperImpl());
      list.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
      list.add(new com.tz.gg.kits.DataBinderMapperImpl());
      list.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For an id absent from layoutIdArray this is 0. For example, any id while the array is empty
    // gives 0, so the tag check is skipped and null is returned.
    int localizedLayoutId = layoutIdArray.get(layoutId);
    if(localizedLayoutId > 0) {
      // A positive index means this class knows the layout, and the root view must then carry a
      // tag. A missing tag throws with a decoded message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoderA.decode(new byte[]{}, 190));
      }
    }
    // Reached for unknown ids and for tagged known ones alike, so no binding object is ever built
    // here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or zero-length array has no root to inspect, so it returns before any lookup or
    // indexing.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdArray.get(layoutId);
    if(localizedLayoutId > 0) {
      // In the multi-root case only the first view's tag is checked.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoderA.decode(new byte[]{}, 38));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
      // A missing key gives null from the HashMap. The ternary turns it into 0 instead of failing
      // on unboxing.
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      return tmpVal == null ? 0 : tmpVal;
  }


    /**
     * Holds the tag-to-layout-id table read by getLayoutId, created with capacity zero.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
