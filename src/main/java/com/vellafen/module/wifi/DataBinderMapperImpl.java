/*
 * Maps this module's sixteen data-binding layouts to the binding classes that wrap them, for the
 * androidx data binding framework. A layout resource id from WifiResources is first turned into a
 * small local code through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that code, checks
 * the root view's tag against an expected string, then constructs the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through LayoutNameLookup,
 * while collectDependencies lists other mappers the framework also consults.
 */
package com.vellafen.module.wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.wifi.module.core.WifiResources;
import app.wifi.module.core.databinding.WifiDialogCommonBinding;
import app.wifi.module.core.databinding.WifiViewFloatGoldBinding;
import app.wifi.module.core.databinding.WifiViewFloatLotteryBinding;
import app.wifi.module.core.databinding.WifiDialogConnectingBinding;
import app.wifi.module.core.databinding.WifiViewFloatLotteryWheelBinding;
import app.wifi.module.core.databinding.WifiDialogInputPasswordBinding;
import app.wifi.module.core.databinding.WifiDialogMenuBinding;
import app.wifi.module.core.databinding.WifiFragmentDetailBinding;
import app.wifi.module.core.databinding.WifiFragmentWifiListBinding;
import app.wifi.module.core.databinding.WifiIncludeBtnBinding;
import app.wifi.module.core.databinding.WifiItemConnectingBinding;
import app.wifi.module.core.databinding.WifiItemDetailBinding;
import app.wifi.module.core.databinding.WifiItemDialogMenuBinding;
import app.wifi.module.core.databinding.WifiItemWifiInfoBinding;
import app.wifi.module.core.databinding.WifiItemWifiInfoMoreBinding;
import app.wifi.module.core.databinding.WifiItemWifiStateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run 1 through 16 with no gaps. Each is above zero because 0 is what the lookup
   * returns for an unknown layout, and getDataBinder treats only values above zero as matches.
   */
  private static final int LAYOUT_WIFIDIALOGCOMMON = 1;

  private static final int LAYOUT_WIFIDIALOGCONNECTING = 2;

  private static final int LAYOUT_WIFIDIALOGINPUTPASSWORD = 3;

  private static final int LAYOUT_WIFIDIALOGMENU = 4;

  private static final int LAYOUT_WIFIFRAGMENTDETAIL = 5;

  private static final int LAYOUT_WIFIFRAGMENTWIFILIST = 6;

  private static final int LAYOUT_WIFIINCLUDEBTN = 7;

  private static final int LAYOUT_WIFIITEMCONNECTING = 8;

  private static final int LAYOUT_WIFIITEMDETAIL = 9;

  private static final int LAYOUT_WIFIITEMDIALOGMENU = 10;

  private static final int LAYOUT_WIFIITEMWIFIINFO = 11;

  private static final int LAYOUT_WIFIITEMWIFIINFOMORE = 12;

  private static final int LAYOUT_WIFIITEMWIFISTATE = 13;

  private static final int LAYOUT_WIFIVIEWFLOATGOLD = 14;

  private static final int LAYOUT_WIFIVIEWFLOATLOTTERY = 15;

  private static final int LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL = 16;

  /**
   * Keyed by layout resource id and valued by the local code. The initial capacity of 16 equals
   * the number of entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call.
    // Example: WifiResources.wifi_item_detail maps to 9.
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_dialog_common, LAYOUT_WIFIDIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_dialog_connecting, LAYOUT_WIFIDIALOGCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_dialog_input_password, LAYOUT_WIFIDIALOGINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_dialog_menu, LAYOUT_WIFIDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_fragment_detail, LAYOUT_WIFIFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_fragment_wifi_list, LAYOUT_WIFIFRAGMENTWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_include_btn, LAYOUT_WIFIINCLUDEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_item_connecting, LAYOUT_WIFIITEMCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_item_detail, LAYOUT_WIFIITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_item_dialog_menu, LAYOUT_WIFIITEMDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_item_wifi_info, LAYOUT_WIFIITEMWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_item_wifi_info_more, LAYOUT_WIFIITEMWIFIINFOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_item_wifi_state, LAYOUT_WIFIITEMWIFISTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_view_float_gold, LAYOUT_WIFIVIEWFLOATGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_view_float_lottery, LAYOUT_WIFIVIEWFLOATLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiResources.wifi_view_float_lottery_wheel, LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding twenty-one fresh mapper instances is built on every call. The capacity of
    // 21 matches the number of add calls, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // The first entry is the base adapters mapper of the androidx data binding library; the
    // remaining entries come from other libraries and modules.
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
    // SparseIntArray.get returns 0 for a missing key. A layout id that is not one of the sixteen
    // therefore gives 0, and the method falls through to null, signalling that this mapper does
    // not own it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view must be present and must match the expected string before any
      // binding is built.
      final Object tag = view.getTag();
      // A null tag stops the call with a RuntimeException instead of returning null, so a known
      // layout never quietly yields no binding.
      if(tag == null) {
        throw new RuntimeException(StringDecoderA.a(new byte[] {

        },97));
      }
      // Every case has the same shape. The decoded expected tag is compared with equals, and a
      // match returns a new binding over this view. Any other tag throws IllegalArgumentException
      // whose message ends with the actual tag. Because String.equals is the method called, a tag
      // that is not a String never matches.
      switch(localizedLayoutId) {
        // Example: layoutId wifi_dialog_common maps to 1 and lands here, and a matching tag gives
        // a WifiDialogCommonBinding.
        case  LAYOUT_WIFIDIALOGCOMMON: {
          if(StringDecoderB.a(new byte[] {

          },93).equals(tag)) {
            return new WifiDialogCommonBinding(component, view);
          }
          // Reached only when the tag is non-null but differs from the expected string. String
          // concatenation appends the tag's toString() to the message.
          throw new IllegalArgumentException(StringDecoderB.a(new byte[] {

          },12) + tag);
        }
        case  LAYOUT_WIFIDIALOGCONNECTING: {
          if(StringDecoderB.a(new byte[] {

          },250).equals(tag)) {
            return new WifiDialogConnectingBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.a(new byte[] {

          },82) + tag);
        }
        case  LAYOUT_WIFIDIALOGINPUTPASSWORD: {
          if(StringDecoderA.a(new byte[] {

          },200).equals(tag)) {
            return new WifiDialogInputPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.a(new byte[] {

          },134) + tag);
        }
        case  LAYOUT_WIFIDIALOGMENU: {
          if(StringDecoderA.a(new byte[] {

          },121).equals(tag)) {
            return new WifiDialogMenuBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.a(new byte[] {

          },98) + tag);
        }
        case  LAYOUT_WIFIFRAGMENTDETAIL: {
          if(StringDecoderB.a(new byte[] {

          },216).equals(tag)) {
            return new WifiFragmentDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.a(new byte[] {

          },199) + tag);
        }
        case  LAYOUT_WIFIFRAGMENTWIFILIST: {
          if(StringDecoderB.a(new byte[] {

          },74).equals(tag)) {
            return new WifiFragmentWifiListBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.a(new byte[] {

          },127) + tag);
        }
        case  LAYOUT_WIFIINCLUDEBTN: {
          if(StringDecoderA.a(new byte[] {

          },140).equals(tag)) {
            return new WifiIncludeBtnBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.a(new byte[] {

          },208) + tag);
        }
        case  LAYOUT_WIFIITEMCONNECTING: {
          if(StringDecoderB.a(new byte[] {

          },157).equals(tag)) {
            return new WifiItemConnectingBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.a(new byte[] {

          },94) + tag);
        }
        // Example: wifi_item_detail gives code 9 through the lookup table, so this case builds a
        // WifiItemDetailBinding when the tag matches.
        case  LAYOUT_WIFIITEMDETAIL: {
          if(StringDecoderB.a(new byte[] {

          },11).equals(tag)) {
            return new WifiItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.a(new byte[] {

          },143) + tag);
        }
        case  LAYOUT_WIFIITEMDIALOGMENU: {
          if(StringDecoderB.a(new byte[] {

          },204).equals(tag)) {
            return new WifiItemDialogMenuBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.a(new byte[] {

          },159) + tag);
        }
        case  LAYOUT_WIFIITEMWIFIINFO: {
          if(StringDecoderA.a(new byte[] {

          },58).equals(tag)) {
            return new WifiItemWifiInfoBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.a(new byte[] {

          },194) + tag);
        }
        case  LAYOUT_WIFIITEMWIFIINFOMORE: {
          if(StringDecoderB.a(new byte[] {

          },94).equals(tag)) {
            return new WifiItemWifiInfoMoreBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.a(new byte[] {

          },180) + tag);
        }
        case  LAYOUT_WIFIITEMWIFISTATE: {
          if(StringDecoderB.a(new byte[] {

          },230).equals(tag)) {
            return new WifiItemWifiStateBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.a(new byte[] {

          },6) + tag);
        }
        case  LAYOUT_WIFIVIEWFLOATGOLD: {
          if(StringDecoderB.a(new byte[] {

          },241).equals(tag)) {
            return new WifiViewFloatGoldBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.a(new byte[] {

          },70) + tag);
        }
        case  LAYOUT_WIFIVIEWFLOATLOTTERY: {
          if(StringDecoderB.a(new byte[] {

          },146).equals(tag)) {
            return new WifiViewFloatLotteryBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderA.a(new byte[] {

          },156) + tag);
        }
        // Last of the sixteen cases. A new layout needs a constant, a lookup entry and a case
        // here, or getDataBinder returns null for it.
        case  LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL: {
          if(StringDecoderA.a(new byte[] {

          },115).equals(tag)) {
            return new WifiViewFloatLotteryWheelBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoderB.a(new byte[] {

          },19) + tag);
        }
      }
    }
    // Reached only for unknown layouts. Every known code either returns from its case or throws,
    // since the switch covers all sixteen codes.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a known layout with no tag on its first view throws a
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoderA.a(new byte[] {

        },63));
      }
    }
    // No branch builds a binding here. A known layout with a tag and any unknown layout both end
    // with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. The result 0 stands for no match,
   * whether the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The first access to LayoutNameLookup.nameToId runs that class's static block, so the map is
    // filled on the first call rather than earlier.
    Integer tmpVal = LayoutNameLookup.nameToId.get(tag);
    // Unboxes the found Integer. The null check avoids unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Being a separate nested class, it is initialised only on first use of nameToId, not when the
   * outer mapper class loads.
   */
  public static class LayoutNameLookup {
    /**
     * Holds sixteen entries. With HashMap's default load factor of 0.75, a capacity of 16 gives a
     * threshold of 12, so the table resizes once while these entries are added.
     */
    public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(16);
    static {
      // Each key is produced at class initialisation by a decoder call. These strings are what
      // getLayoutId compares incoming tags with, and they map to the same WifiResources ids used
      // in INTERNAL_LAYOUT_ID_LOOKUP.
      nameToId.put(StringDecoderA.a(new byte[] {

      },64), WifiResources.wifi_dialog_common);
      nameToId.put(StringDecoderB.a(new byte[] {

      },242), WifiResources.wifi_dialog_connecting);
      nameToId.put(StringDecoderB.a(new byte[] {

      },229), WifiResources.wifi_dialog_input_password);
      nameToId.put(StringDecoderB.a(new byte[] {

      },199), WifiResources.wifi_dialog_menu);
      nameToId.put(StringDecoderA.a(new byte[] {

      },229), WifiResources.wifi_fragment_detail);
      nameToId.put(StringDecoderB.a(new byte[] {

      },59), WifiResources.wifi_fragment_wifi_list);
      nameToId.put(StringDecoderA.a(new byte[] {

      },223), WifiResources.wifi_include_btn);
      nameToId.put(StringDecoderB.a(new byte[] {

      },2), WifiResources.wifi_item_connecting);
      nameToId.put(StringDecoderA.a(new byte[] {

      },0), WifiResources.wifi_item_detail);
      nameToId.put(StringDecoderB.a(new byte[] {

      },116), WifiResources.wifi_item_dialog_menu);
      nameToId.put(StringDecoderB.a(new byte[] {

      },68), WifiResources.wifi_item_wifi_info);
      nameToId.put(StringDecoderA.a(new byte[] {

      },38), WifiResources.wifi_item_wifi_info_more);
      nameToId.put(StringDecoderB.a(new byte[] {

      },162), WifiResources.wifi_item_wifi_state);
      nameToId.put(StringDecoderA.a(new byte[] {

      },198), WifiResources.wifi_view_float_gold);
      nameToId.put(StringDecoderB.a(new byte[] {

      },163), WifiResources.wifi_view_float_lottery);
      // Last of the sixteen entries. A layout added to the module needs an entry here as well as
      // in INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId returns 0 for its name.
      nameToId.put(StringDecoderB.a(new byte[] {

      },47), WifiResources.wifi_view_float_lottery_wheel);
    }
  }
}
