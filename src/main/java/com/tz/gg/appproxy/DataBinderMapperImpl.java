/*
 * Maps data-binding layout resource ids to generated binding classes for three console layouts,
 * and hands the framework six other modules' mappers through collectDependencies. A layout id is
 * first turned into a local constant by INTERNAL_LAYOUT_ID_LOOKUP, then getDataBinder checks the
 * root view's tag against an expected string before it builds the binding. getLayoutId goes the
 * other way, from a tag string to a layout id, through InnerLayoutIdLookup.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.proxy.panel.core.LayoutIds;
import lib.proxy.panel.core.databinding.PppItemConsoleBindingImpl;
import lib.proxy.panel.core.databinding.PppLayoutConsoleBindingImpl;
import lib.proxy.panel.core.databinding.PppLayoutConsoleListBindingImpl;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_PPPITEMCONSOLE = 1;

  private static final int LAYOUT_PPPLAYOUTCONSOLE = 2;

  private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 3;

  /**
   * Keys are shared layout resource ids and values are the local constants 1 to 3.
   * SparseIntArray.get returns 0 for an id it does not hold, and callers read 0 as "not handled
   * here".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The framework also asks these mappers about layouts from other modules. The capacity of 6
    // matches the six adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that is not one of the three layouts gives 0, so the method falls through to return
    // null and leaves that layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException(StringDecoderB.decode(new byte[]{}, 248));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PPPITEMCONSOLE: {
          // The tag must equal the expected string exactly. Any other tag throws
          // IllegalArgumentException, and the message ends with the tag that was found.
          if(StringDecoderB.decode(new byte[]{}, 223).equals(tag)) {
            return new PppItemConsoleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 202) + tag);
        }
        case  LAYOUT_PPPLAYOUTCONSOLE: {
          if(StringDecoderA.decode(new byte[]{}, 133).equals(tag)) {
            return new PppLayoutConsoleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 215) + tag);
        }
        case  LAYOUT_PPPLAYOUTCONSOLELIST: {
          if(StringDecoderA.decode(new byte[]{}, 230).equals(tag)) {
            return new PppLayoutConsoleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 30) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. When that tag is non-null the
    // method still returns null, because no case here builds a multi-view binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoderA.decode(new byte[]{}, 88));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag that is not in sKeys, yields 0.
    Integer tmpVal = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds three tag-to-layout-id entries, filled the first time getLayoutId touches this class.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put(StringDecoderB.decode(new byte[]{}, 30), LayoutIds.ppp_item_console);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 93), LayoutIds.ppp_layout_console);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 16), LayoutIds.ppp_layout_console_list);
    }
  }
}
