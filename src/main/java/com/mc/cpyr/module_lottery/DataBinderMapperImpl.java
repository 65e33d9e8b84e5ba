/*
 * Maps three layouts of this module to generated binding classes, and maps tag names back to
 * layout ids. A layout resource id is first translated through layoutIds into a local index from 1
 * to 3. getDataBinder then compares the root view's tag with a decoded expected tag for that index
 * and constructs the matching binding, throwing when the tag is absent or different. getLayoutId
 * goes the other way through InnerLayoutIdLookup.sKeys, whose three entries are put in its static
 * block. collectDependencies returns eight other mappers.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.lottery.R;
import com.app.core.lottery.databinding.LotteryBinding;
import com.app.core.lottery.databinding.LotteryLayoutLotteryBinding;
import com.app.core.lottery.databinding.LotteryLayoutLotteryFootBinding;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an unknown id, which the
   * binders treat as "not this module's layout".
   */
  private static final int LAYOUT_LOTTERYFRAGMENTDIAL = 1;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERY = 2;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

  // Layout resource id -> local layout index.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // Runs once at class initialization; each layout gets its own index, which then serves as a
    // switch label in getDataBinder.
    layoutIds.put(R.layout.lottery_fragment_dial, LAYOUT_LOTTERYFRAGMENTDIAL);
    layoutIds.put(R.layout.lottery_layout_lottery, LAYOUT_LOTTERYLAYOUTLOTTERY);
    layoutIds.put(R.layout.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.lottery_layout_lottery yields 2 and selects the second case, while an
    // id not put in the table yields 0, so the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched, so this fails hard instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoderB.decode(new byte[]{}, 61));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOTTERYFRAGMENTDIAL: {
          // equals is called on the decoded string, so a tag that is not a String simply fails to
          // match rather than causing a cast error.
          if (StringDecoderA.decode(new byte[]{}, 66).equals(tag)) {
            return new LotteryBinding(bindingComponent, view);
          }
          // On a mismatch, the actual tag value is appended to the decoded message.
          throw new IllegalArgumentException(StringDecoderA.decode(new byte[]{}, 160) + tag);
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERY: {
          if (StringDecoderA.decode(new byte[]{}, 5).equals(tag)) {
            return new LotteryLayoutLotteryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 248) + tag);
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
          if (StringDecoderB.decode(new byte[]{}, 151).equals(tag)) {
            return new LotteryLayoutLotteryFootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoderB.decode(new byte[]{}, 63) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is read. For a mapped layout, this call either throws on a missing tag
      // or falls through to null, since it constructs no binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoderB.decode(new byte[]{}, 163));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse direction of layoutIds: a tag string maps to a resource id, and an
    // unknown tag gives 0, as a null tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 is only an initial size; eight mappers are added, and each call builds new
    // instances.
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

  // Layout tag name -> layout resource id.
  public static class InnerLayoutIdLookup {
    /**
     * Filled by the static block below when InnerLayoutIdLookup is first used, which happens on
     * the first getLayoutId call with a non-null tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put(StringDecoderB.decode(new byte[]{}, 92), R.layout.lottery_fragment_dial);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 139), R.layout.lottery_layout_lottery);
      sKeys.put(StringDecoderB.decode(new byte[]{}, 72), R.layout.lottery_layout_lottery_foot);
    }
  }
}
