/*
 * Binds the single layout_h5_draw_ep layout. layoutIds maps that layout resource to local index 1.
 * getDataBinder turns a correctly tagged root view of it into an H5DrawEpBinding, and getLayoutId
 * maps a root tag string back to the resource through TagLayoutMap. collectDependencies returns
 * seven mappers from other modules, which the data binding library consults for layouts this one
 * does not know.
 */
package com.tz.dln.h5play;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.gandroidkzl.wdctscool.xuq.fil.R;
import lib.h5.draw.module.binding.H5DrawEpBinding;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.layout_h5_draw_ep, 1);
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
    // SparseIntArray.get returns 0 for an unregistered layout, so any other layout skips the block
    // and gets null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view of a known layout must carry a tag; without one this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoderA.decode(new byte[]{}, 144));
      }
      switch(localizedLayoutId) {
        case  1: {
          if(StringDecoderB.decode(new byte[]{}, 249).equals(tag)) {
            return new H5DrawEpBinding(component, view);
          }
          // Any tag other than the expected one throws, with the actual tag appended to the
          // message.
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 194) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Only a non-empty array for a known layout whose first view has no tag reaches the throw;
    // every other case returns null.
    if(view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException(StringDecoderA.decode(new byte[]{}, 73));
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from tagLayouts both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutMap.tagLayouts.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  public static class TagLayoutMap {

    public static final HashMap<String, Integer> tagLayouts = new HashMap<String, Integer>(1);

    static {
      tagLayouts.put(StringDecoderB.decode(new byte[]{}, 43), R.layout.layout_h5_draw_ep);
    }
  }
}
