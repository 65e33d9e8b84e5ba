/*
 * Supplies the guide module's data-binding mapper, with one base-adapters mapper as its only
 * dependency and empty layout tables of its own. Both binder overloads look up layoutIdArray,
 * throw only when a known layout's root has no tag, and otherwise return null.
 */
package com.mc.cpyr.guide;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIdArray = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only one dependency is added, so capacity 4 leaves spare room.
    ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(4);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdArray.get(layoutId);
    // An unmapped id reads back as 0 from SparseIntArray and skips the tag check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoderB.decode(new byte[]{}, 234));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // Checking before indexing keeps view[0] from failing on an empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdArray.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view overload, only the first root's tag is required.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoderA.decode(new byte[]{}, 245));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
      // A missing key yields null, which becomes 0 so that no unboxing error occurs.
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      return tmpVal == null ? 0 : tmpVal;
  }


    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
