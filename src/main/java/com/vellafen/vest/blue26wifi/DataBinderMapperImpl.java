/*
 * Connects view tags and layout resource ids to the generated binding classes for the eleven
 * layouts of this module, and hands the data binding framework the mappers of other packages for
 * everything else. getLayoutId turns a tag string into a layout id through InnerLayoutIdLookup.
 * getDataBinder turns that id into a local case number through layoutIds, checks that the root
 * view carries the expected tag, and constructs the matching binding. Both tables are filled in
 * static initializers, so they are ready before any lookup, and their entries must name the same
 * eleven layouts.
 */
package com.vellafen.vest.blue26wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.Layouts;
import app.resources.databinding.MyScenesItemHomeFooterBinding;
import app.resources.databinding.VestAdRenderTipNativeBinding;
import app.resources.databinding.WifiFragmentHomeBinding;
import app.resources.databinding.WifiFragmentWifiHeaderBinding;
import app.resources.databinding.WifiIncludeRedEnvelopeHeaderBinding;
import app.resources.databinding.WifiItemMenuHomeBinding;
import app.resources.databinding.WifiItemMenuHome2Binding;
import app.resources.databinding.WifiItemMenuHomePlusBinding;
import app.resources.databinding.WifiItemMenuRecommendBinding;
import app.resources.databinding.WifiItemMenuTitleBinding;
import app.resources.databinding.WifiToolbarHeaderBinding;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a case number from 1 to 11 used by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0 means the layout does not
   * belong to this mapper. For example, Layouts.wifi_fragment_home maps to 3, which builds
   * WifiFragmentHomeBinding.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    // Each number put here must match its case label in getDataBinder. Reusing or changing a
    // number would build the wrong binding class for a layout.
    layoutIds.put(Layouts.my_scenes_item_home_footer, 1);
    layoutIds.put(Layouts.vest_ad_render_tip_native, 2);
    layoutIds.put(Layouts.wifi_fragment_home, 3);
    layoutIds.put(Layouts.wifi_fragment_wifi_header, 4);
    layoutIds.put(Layouts.wifi_include_red_envelope_header, 5);
    layoutIds.put(Layouts.wifi_item_menu_home, 6);
    layoutIds.put(Layouts.wifi_item_menu_home2, 7);
    layoutIds.put(Layouts.wifi_item_menu_home_plus, 8);
    layoutIds.put(Layouts.wifi_item_menu_recommend, 9);
    layoutIds.put(Layouts.wifi_item_menu_title, 10);
    layoutIds.put(Layouts.wifi_toolbar_header, 11);
  }

  /**
   * Returns 22 mappers from other packages so that layouts not listed in layoutIds can be resolved
   * by them; a new instance of each is created per call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity equals the number of mappers added below, so the list does not need to
    // grow.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.module.wifi.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in layoutIds yields 0, skips the whole block and ends in the null return below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The expected tag is read from the root view before the switch, so a view with no tag fails
      // before any binding is created.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoderB.decode(new byte[]{}, 244));
      }
      // Each case compares the view's tag with the string its decoder call returns and throws
      // IllegalArgumentException, with the actual tag appended to the message, when they differ.
      // equals is called on the decoded string, so a tag of any type is accepted and simply fails
      // the comparison unless it is an equal String.
      switch(localizedLayoutId) {
        case  1: {
          if(!StringDecoderB.decode(new byte[]{}, 13).equals(tag)) {
            throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 141) + tag);
          }
          return new MyScenesItemHomeFooterBinding(component, view);
        }
        case  2: {
          if(!StringDecoderB.decode(new byte[]{}, 21).equals(tag)) {
            throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 211) + tag);
          }
          return new VestAdRenderTipNativeBinding(component, view);
        }
        case  3: {
          if(!StringDecoderB.decode(new byte[]{}, 242).equals(tag)) {
            throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 169) + tag);
          }
          return new WifiFragmentHomeBinding(component, view);
        }
        case  4: {
          if(!StringDecoderB.decode(new byte[]{}, 202).equals(tag)) {
            throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 245) + tag);
          }
          return new WifiFragmentWifiHeaderBinding(component, view);
        }
        case  5: {
          if(!StringDecoderA.decode(new byte[]{}, 201).equals(tag)) {
            throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 206) + tag);
          }
          return new WifiIncludeRedEnvelopeHeaderBinding(component, view);
        }
        case  6: {
          if(!StringDecoderB.decode(new byte[]{}, 28).equals(tag)) {
            throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 220) + tag);
          }
          return new WifiItemMenuHomeBinding(component, view);
        }
        case  7: {
          if(!StringDecoderA.decode(new byte[]{}, 254).equals(tag)) {
            throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 240) + tag);
          }
          return new WifiItemMenuHome2Binding(component, view);
        }
        case  8: {
          if(!StringDecoderA.decode(new byte[]{}, 168).equals(tag)) {
            throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 190) + tag);
          }
          return new WifiItemMenuHomePlusBinding(component, view);
        }
        case  9: {
          if(!StringDecoderB.decode(new byte[]{}, 151).equals(tag)) {
            throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 6) + tag);
          }
          return new WifiItemMenuRecommendBinding(component, view);
        }
        case  10: {
          if(!StringDecoderA.decode(new byte[]{}, 241).equals(tag)) {
            throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 163) + tag);
          }
          return new WifiItemMenuTitleBinding(component, view);
        }
        case  11: {
          if(!StringDecoderB.decode(new byte[]{}, 127).equals(tag)) {
            throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 56) + tag);
          }
          return new WifiToolbarHeaderBinding(component, view);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Returns null for every input. The one exception is a known layout whose first view has no tag,
   * which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for a null or empty array first keeps views[0] below from throwing an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Known layouts must carry a tag on their root view; none of them binds multiple views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoderB.decode(new byte[]{}, 33));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value given for a tag that is not in the table. 0 is never a
    // valid Android resource id.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The check on the next line turns that into 0
    // instead of letting unboxing throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the table in a nested class means sKeys is built only when it is first accessed, not
   * when DataBinderMapperImpl itself is loaded.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Keys are the decoded tag strings and values are layout resource ids, the reverse of the
      // direction used by getDataBinder. If two decoded keys were equal, the later put would
      // replace the earlier mapping and one layout would become unreachable by tag.
      sKeys.put(StringDecoderB.decode(new byte[]{}, 73), Layouts.my_scenes_item_home_footer);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 204), Layouts.vest_ad_render_tip_native);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 29), Layouts.wifi_fragment_home);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 248), Layouts.wifi_fragment_wifi_header);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 101), Layouts.wifi_include_red_envelope_header);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 58), Layouts.wifi_item_menu_home);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 244), Layouts.wifi_item_menu_home2);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 1), Layouts.wifi_item_menu_home_plus);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 231), Layouts.wifi_item_menu_recommend);
      sKeys.put(StringDecoderA.decode(new byte[]{}, 36), Layouts.wifi_item_menu_title);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 69), Layouts.wifi_toolbar_header);
    }
  }
}
