/*
 * Connects two layouts in this module to their generated binding classes for the data-binding
 * library. The static SparseIntArray turns a layout resource id into a local code. getDataBinder
 * uses that code to pick a binding class, and it checks the root view's tag first. getLayoutId
 * goes the other way, from a tag string back to a resource id, through LayoutIdMapper.
 * collectDependencies returns the mappers of seven other packages, which the framework can also
 * consult.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import lib.core.kits.KitsLayouts;
import lib.core.kits.binding.ItemTabBindingImpl;
import lib.core.kits.binding.LayoutTabHomeBindingImpl;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_KITS_LAYOUT_TAB_HOME = 1;

  private static final int LAYOUT_KITS_ITEM_TAB = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitsLayouts.kits__layout_tab_home, LAYOUT_KITS_LAYOUT_TAB_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitsLayouts.kits_item_tab, LAYOUT_KITS_ITEM_TAB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module this gives 0, the branch is skipped, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root view must carry a tag, so an untagged view is rejected before the switch
      // runs.
      if(tag == null) {
        throw new RuntimeException(StringDecoderB.decode(new byte[]{}, 95));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KITS_LAYOUT_TAB_HOME: {
          // The tag must equal this layout's expected string exactly; any other tag throws, with
          // the tag appended to the message.
          if(StringDecoderA.decode(new byte[]{}, 135).equals(tag)) {
            return new LayoutTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 33) + tag);
        }
        case  LAYOUT_KITS_ITEM_TAB: {
          if(StringDecoderB.decode(new byte[]{}, 108).equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 182) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoderB.decode(new byte[]{}, 13));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag or a tag missing from idsByName both give 0, which is the same "unknown" value
    // that INTERNAL_LAYOUT_ID_LOOKUP uses.
    Integer tmpVal = LayoutIdMapper.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdMapper {

    /**
     * Holds the reverse table for INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and giving the
     * same two resource ids.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);

    static {
      idsByName.put(StringDecoderA.decode(new byte[]{}, 134), KitsLayouts.kits__layout_tab_home);
      idsByName.put(StringDecoderB.decode(new byte[]{}, 102), KitsLayouts.kits_item_tab);
    }
  }
}
