/*
 * Maps this module's two scratch layouts to their generated binding classes for Android data
 * binding. The static layoutIds table turns a layout resource id into a small local code.
 * getDataBinder uses that code and the view's tag to choose ScratchFragmentBinding or
 * ScratchLayoutBinding. getLayoutId goes the other way, turning a tag string into a resource id
 * through InnerLayoutIdLookup. collectDependencies lists the mappers of the libraries this module
 * builds on.
 */
package com.mc.cpyr.module_scratchers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_scratchers.databinding.ScratchFragmentBinding;
import com.mc.cpyr.module_scratchers.databinding.ScratchLayoutBinding;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout it does not handle.
     */
    private static final int LAYOUT_SCRATCHFRAGMENTSCRATCHERS = 1;

    private static final int LAYOUT_SCRATCHLAYOUTSCRATCHERS = 2;

    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.scratch_fragment_scratchers, LAYOUT_SCRATCHFRAGMENTSCRATCHERS);
        layoutIds.put(R.layout.scratch_layout_scratchers, LAYOUT_SCRATCHLAYOUTSCRATCHERS);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 is only an initial size; eight mappers are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.scratch_layout_scratchers gives 2, which reaches the second case.
        // Any other id gives 0, skips the switch and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag the view cannot be checked against the expected layout variant, so it
            // is rejected instead of bound.
            if(tag == null) {
                throw new RuntimeException(StringDecoderA.decode(new byte[]{}, 119));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_SCRATCHFRAGMENTSCRATCHERS: {
                    // The tag must equal the expected string exactly. Any other tag falls through
                    // to an IllegalArgumentException whose message ends with the actual tag.
                    if (StringDecoderA.decode(new byte[]{}, 111).equals(tag)) {
                        return new ScratchFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 99) + tag);
                }
                case  LAYOUT_SCRATCHLAYOUTSCRATCHERS: {
                    if (StringDecoderA.decode(new byte[]{}, 148).equals(tag)) {
                        return new ScratchLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 112) + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For a null or empty array, null is returned before views[0] is read. A known layout id
        // only gets its tag checked and still returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoderA.decode(new byte[]{}, 115));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag missing from sKeys.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keys are tag strings and values are the layout resource ids returned by getLayoutId; it
         * holds exactly the two entries below.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put(StringDecoderB.decode(new byte[]{}, 114), R.layout.scratch_fragment_scratchers);
            sKeys.put(StringDecoderB.decode(new byte[]{}, 208), R.layout.scratch_layout_scratchers);
        }
    }
}
