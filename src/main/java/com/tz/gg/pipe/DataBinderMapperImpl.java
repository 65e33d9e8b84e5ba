/*
 * Maps layout resource ids to the generated binding classes for four layouts. getDataBinder
 * translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag equals
 * the decoded string expected for that layout, and then constructs the matching binding.
 * getLayoutId goes the other way, from a tag string through LayoutIdLookup.NAME_TO_ID.
 * collectDependencies supplies three further mappers for layouts this class does not know.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import net.gandroidkzl.wdctscool.xuq.fil.R;
import app.routing.databinding.ActivityToolbarWebBinding;
import app.routing.databinding.WebFragmentBinding;
import app.routing.databinding.FragmentWebEmbedBinding;
import app.routing.databinding.WebToolbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can only mean "not one of ours".
     */
    private static final int LAYOUT_ACTIVITYTOOLBARWEB = 1;

    private static final int LAYOUT_LAYOUTWEB = 2;

    private static final int LAYOUT_LAYOUTWEBEMBED = 3;

    private static final int LAYOUT_LAYOUTWEBTOOLBAR = 4;

    /**
     * Filled once in the static block with exactly four entries, keyed by R.layout id and valued
     * with the local constants above.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__activity_toolbar_web, LAYOUT_ACTIVITYTOOLBARWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web, LAYOUT_LAYOUTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web_embed, LAYOUT_LAYOUTWEBEMBED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web_toolbar, LAYOUT_LAYOUTWEBTOOLBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.pi__layout_web gives 2 and selects the LAYOUT_LAYOUTWEB case. An id
        // not in the table gives 0, skips the whole block and reaches return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is what ties the inflated view to its layout. Without a tag the layout
            // cannot be confirmed, so a RuntimeException is thrown instead of returning null.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoderB.decode(new byte[]{}, 239));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYTOOLBARWEB: {
                    // A known layout id whose view carries a different tag is rejected with
                    // IllegalArgumentException, and the offending tag is appended to the message.
                    if(StringDecoderA.decode(new byte[]{}, 88).equals(tag)) {
                        return new ActivityToolbarWebBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 214) + tag);
                }
                case  LAYOUT_LAYOUTWEB: {
                    if(StringDecoderB.decode(new byte[]{}, 62).equals(tag)) {
                        return new WebFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 12) + tag);
                }
                case  LAYOUT_LAYOUTWEBEMBED: {
                    if(StringDecoderA.decode(new byte[]{}, 25).equals(tag)) {
                        return new FragmentWebEmbedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 242) + tag);
                }
                case  LAYOUT_LAYOUTWEBTOOLBAR: {
                    if(StringDecoderA.decode(new byte[]{}, 179).equals(tag)) {
                        return new WebToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 184) + tag);
                }
            }
        }
        // Null is returned only for ids missing from the lookup table; every known id either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is made.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is examined, and only for null. Every path through
            // this method that does not throw ends in return null.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoderB.decode(new byte[]{}, 241));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Unboxing is guarded: a missing key yields null from the map, which is turned into 0.
        Integer tmpVal = LayoutIdLookup.NAME_TO_ID.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Decoded tag strings mapped to the same four R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP;
     * this map is read by getLayoutId.
     */
    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> NAME_TO_ID = new HashMap<String, Integer>(4);

        static {
            NAME_TO_ID.put(StringDecoderA.decode(new byte[]{}, 3), R.layout.pi__activity_toolbar_web);
            NAME_TO_ID.put(StringDecoderA.decode(new byte[]{}, 237), R.layout.pi__layout_web);
            NAME_TO_ID.put(StringDecoderA.decode(new byte[]{}, 23), R.layout.pi__layout_web_embed);
            NAME_TO_ID.put(StringDecoderB.decode(new byte[]{}, 93), R.layout.pi__layout_web_toolbar);
        }
    }
}
