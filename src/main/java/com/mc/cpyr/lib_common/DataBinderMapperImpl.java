/*
 * Routes Android data binding requests for this module's layouts to their generated binding
 * classes. A static SparseIntArray turns each layout resource id into a local index from 1 to 24.
 * getDataBinder switches on that index, checks the root view's tag against one expected string and
 * builds the binding, throwing if the tag is absent or different. getLayoutId goes the other way,
 * from a tag string to a resource id, through the HashMap in InnerLayoutIdLookup.
 * collectDependencies lists other modules' mappers for the framework to consult, and layouts
 * missing from these tables give null or 0 here.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringCodec;
import app.strings.StringDecoder;
import com.mc.cpyr.lib_common.databinding.FragmentGiftBigDialogBinding;
import com.mc.cpyr.lib_common.databinding.FragmentHeaderBinding;
import com.mc.cpyr.lib_common.databinding.FragmentLoadingDialogBinding;
import com.mc.cpyr.lib_common.databinding.DialogAwardDoubleRedPacketBinding;
import com.mc.cpyr.lib_common.databinding.FragmentLotteryRedPacketBinding;
import com.mc.cpyr.lib_common.databinding.DialogAwardRedPacketBinding;
import com.mc.cpyr.lib_common.databinding.FragmentLotteryRedPacketSucBinding;
import com.mc.cpyr.lib_common.databinding.DialogCardReissueBinding;
import com.mc.cpyr.lib_common.databinding.FragmentOpenRedPacketBinding;
import com.mc.cpyr.lib_common.databinding.DialogMoneyTaskBinding;
import com.mc.cpyr.lib_common.databinding.FragmentPhraseWrongTipsDialogBinding;
import com.mc.cpyr.lib_common.databinding.DialogMoreGoldBinding;
import com.mc.cpyr.lib_common.databinding.FragmentStageDialogBinding;
import com.mc.cpyr.lib_common.databinding.DialogRedPacketBinding;
import com.mc.cpyr.lib_common.databinding.LayoutCashProgressBinding;
import com.mc.cpyr.lib_common.databinding.DialogUnRedPacketBinding;
import com.mc.cpyr.lib_common.databinding.DialogWithdrawCashBinding;
import com.mc.cpyr.lib_common.databinding.ViewDialogPageTemplateBinding;
import com.mc.cpyr.lib_common.databinding.FragmentCornucopiaRuleDialogBinding;
import com.mc.cpyr.lib_common.databinding.ViewLandPageTemplateBinding;
import com.mc.cpyr.lib_common.databinding.FragmentDialSucDialogBinding;
import com.mc.cpyr.lib_common.databinding.FragmentGameGuideDialogBinding;
import com.mc.cpyr.lib_common.databinding.AdRenderBannerNativeBinding;
import com.mc.cpyr.lib_common.databinding.DialogAwardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method is an override called by the data binding framework, not by app code. The two
 * tables and the switch must agree: a new layout needs an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
 * matching switch case and a name in idsByName.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout does not belong to this
   * module. That is why the local indices start at 1. The capacity of 24 equals the number of
   * entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Indices follow the alphabetical order of the layout names and must equal the case labels in
    // getDataBinder. Renumbering one side alone would build the wrong binding class for a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_ad_render_banner_native, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_double_red_packet, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_red_packet, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_card_reissue, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_money_task, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_more_gold, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_red_packet, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_un_red_packet, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_withdraw_cash, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_cornucopia_rule_dialog, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_dial_suc_dialog, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_game_guide_dialog, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_gift_big_dialog, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_header, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_loading_dialog, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet_suc, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_open_red_packet, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_stage_dialolg, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_layout_cash_progress, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_dialog_page_template, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_land_page_template, 24);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is only an initial size; the list grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Each entry is the mapper of another module. The framework asks them about layouts this class
    // answers with null or 0, so a module whose layouts are inflated here must be listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.libcommon_dialog_award gives 2 and reaches case 2. An id from another
    // module gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is what ties the inflated view to one layout variant. A null tag
      // means the view was not inflated from a data binding layout, so no binding can be built and
      // a RuntimeException is thrown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 47));
      }
      // Every case has the same shape. It compares the tag to one expected string and either
      // constructs that layout's binding from component and view, or throws
      // IllegalArgumentException. The exception message ends with the actual tag, which shows
      // which variant was found.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the decoded string, not on the tag, so any tag object can be
          // compared without a cast. Trace for index 1: a matching tag yields a new
          // AdRenderBannerNativeBinding; any other tag throws.
          if(StringCodec.decode(new byte[]{}, 41).equals(tag)) {
            return new AdRenderBannerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, 131) + tag);
        }
        case  2: {
          if(StringCodec.decode(new byte[]{}, 52).equals(tag)) {
            return new DialogAwardBinding(component, view);
          }
          throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, 94) + tag);
        }
        case  3: {
          if(StringCodec.decode(new byte[]{}, 236).equals(tag)) {
            return new DialogAwardDoubleRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 146) + tag);
        }
        case  4: {
          if(StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
            return new DialogAwardRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, 102) + tag);
        }
        case  5: {
          if(StringDecoder.decode(new byte[]{}, 244).equals(tag)) {
            return new DialogCardReissueBinding(component, view);
          }
          throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, 219) + tag);
        }
        case  6: {
          if(StringDecoder.decode(new byte[]{}, 150).equals(tag)) {
            return new DialogMoneyTaskBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 247) + tag);
        }
        case  7: {
          if(StringCodec.decode(new byte[]{}, 253).equals(tag)) {
            return new DialogMoreGoldBinding(component, view);
          }
          throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, 246) + tag);
        }
        case  8: {
          // Case 8 gets the same treatment as the other cases. Only an exact string match builds
          // DialogRedPacketBinding.
          if(StringCodec.decode(new byte[]{}, 247).equals(tag)) {
            return new DialogRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 126) + tag);
        }
        case  9: {
          if(StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
            return new DialogUnRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, 143) + tag);
        }
        case  10: {
          if(StringCodec.decode(new byte[]{}, 226).equals(tag)) {
            return new DialogWithdrawCashBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 137) + tag);
        }
        case  11: {
          if(StringCodec.decode(new byte[]{}, 83).equals(tag)) {
            return new FragmentCornucopiaRuleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 178) + tag);
        }
        case  12: {
          if(StringDecoder.decode(new byte[]{}, 153).equals(tag)) {
            return new FragmentDialSucDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 251) + tag);
        }
        case  13: {
          if(StringCodec.decode(new byte[]{}, 241).equals(tag)) {
            return new FragmentGameGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, 197) + tag);
        }
        case  14: {
          if(StringDecoder.decode(new byte[]{}, 104).equals(tag)) {
            return new FragmentGiftBigDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, 132) + tag);
        }
        case  15: {
          if(StringCodec.decode(new byte[]{}, 50).equals(tag)) {
            return new FragmentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, 252) + tag);
        }
        case  16: {
          // The loading dialog binding is created only when its tag string matches. Reusing a
          // layout under a different tag breaks inflation here rather than later.
          if(StringCodec.decode(new byte[]{}, 225).equals(tag)) {
            return new FragmentLoadingDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, 123) + tag);
        }
        case  17: {
          if(StringCodec.decode(new byte[]{}, 174).equals(tag)) {
            return new FragmentLotteryRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 234) + tag);
        }
        case  18: {
          if(StringCodec.decode(new byte[]{}, 26).equals(tag)) {
            return new FragmentLotteryRedPacketSucBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 133) + tag);
        }
        case  19: {
          if(StringCodec.decode(new byte[]{}, 27).equals(tag)) {
            return new FragmentOpenRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 108) + tag);
        }
        case  20: {
          if(StringCodec.decode(new byte[]{}, 149).equals(tag)) {
            return new FragmentPhraseWrongTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 177) + tag);
        }
        case  21: {
          if(StringCodec.decode(new byte[]{}, 233).equals(tag)) {
            return new FragmentStageDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 169) + tag);
        }
        case  22: {
          if(StringCodec.decode(new byte[]{}, 88).equals(tag)) {
            return new LayoutCashProgressBinding(component, view);
          }
          throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, 221) + tag);
        }
        case  23: {
          if(StringCodec.decode(new byte[]{}, 65).equals(tag)) {
            return new ViewDialogPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 215) + tag);
        }
        case  24: {
          // Index 24, the last entry, ends the switch. No case handles an unknown index, so
          // control falls through to the final return.
          if(StringCodec.decode(new byte[]{}, 110).equals(tag)) {
            return new ViewLandPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 203) + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The null lets the
    // framework try the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard stops views[0] below from failing on a null or empty array. Both cases simply
    // yield null.
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload is for layouts whose binding spans several root views. It reads only the first
    // view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view carries the tag for the whole group, so a missing tag there is treated as
      // an inflation error, just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCodec.decode(new byte[]{}, 81));
      }
    }
    // No layout of this module is built from several roots. Every path that does not throw ends
    // here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot name a layout, so it is answered with 0, the same value used for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which is turned into 0 rather than unboxed, so an unknown tag
    // never causes a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag names to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids, the reverse of the tag checks in
     * getDataBinder. The capacity matches the 24 puts below.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(24);

    static {
      // The nested class is initialised, and these strings decoded, only on the first access to
      // idsByName. That happens in getLayoutId, so building bindings never pays for this table.
      idsByName.put(StringCodec.decode(new byte[]{}, 44), R.layout.libcommon_ad_render_banner_native);
      idsByName.put(StringDecoder.decode(new byte[]{}, 7), R.layout.libcommon_dialog_award);
      idsByName.put(StringDecoder.decode(new byte[]{}, 160), R.layout.libcommon_dialog_award_double_red_packet);
      idsByName.put(StringDecoder.decode(new byte[]{}, 83), R.layout.libcommon_dialog_award_red_packet);
      idsByName.put(StringCodec.decode(new byte[]{}, 183), R.layout.libcommon_dialog_card_reissue);
      idsByName.put(StringCodec.decode(new byte[]{}, 214), R.layout.libcommon_dialog_money_task);
      idsByName.put(StringCodec.decode(new byte[]{}, 37), R.layout.libcommon_dialog_more_gold);
      idsByName.put(StringCodec.decode(new byte[]{}, 190), R.layout.libcommon_dialog_red_packet);
      idsByName.put(StringDecoder.decode(new byte[]{}, 149), R.layout.libcommon_dialog_un_red_packet);
      idsByName.put(StringCodec.decode(new byte[]{}, 49), R.layout.libcommon_dialog_withdraw_cash);
      idsByName.put(StringDecoder.decode(new byte[]{}, 120), R.layout.libcommon_fragment_cornucopia_rule_dialog);
      idsByName.put(StringDecoder.decode(new byte[]{}, 120), R.layout.libcommon_fragment_dial_suc_dialog);
      idsByName.put(StringCodec.decode(new byte[]{}, 12), R.layout.libcommon_fragment_game_guide_dialog);
      idsByName.put(StringDecoder.decode(new byte[]{}, 7), R.layout.libcommon_fragment_gift_big_dialog);
      idsByName.put(StringCodec.decode(new byte[]{}, 152), R.layout.libcommon_fragment_header);
      idsByName.put(StringDecoder.decode(new byte[]{}, 91), R.layout.libcommon_fragment_loading_dialog);
      idsByName.put(StringCodec.decode(new byte[]{}, 59), R.layout.libcommon_fragment_lottery_red_packet);
      idsByName.put(StringCodec.decode(new byte[]{}, 141), R.layout.libcommon_fragment_lottery_red_packet_suc);
      idsByName.put(StringDecoder.decode(new byte[]{}, 71), R.layout.libcommon_fragment_open_red_packet);
      idsByName.put(StringCodec.decode(new byte[]{}, 77), R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
      idsByName.put(StringDecoder.decode(new byte[]{}, 157), R.layout.libcommon_fragment_stage_dialolg);
      idsByName.put(StringCodec.decode(new byte[]{}, 219), R.layout.libcommon_layout_cash_progress);
      idsByName.put(StringDecoder.decode(new byte[]{}, 101), R.layout.libcommon_view_dialog_page_template);
      // The last entry maps to the land page template layout. Entries here follow the same
      // alphabetical layout order as INTERNAL_LAYOUT_ID_LOOKUP.
      idsByName.put(StringCodec.decode(new byte[]{}, 58), R.layout.libcommon_view_land_page_template);
    }
  }
}
