/*
 * Shows each AwardItem as a row whose button text is the packet count and whose enabled state
 * follows the item's claimed flag. Taps on that button reach the adapter's child-click listener.
 */
package com.app.core.lottery.ui.view.adapter;

import android.widget.TextView;

import com.app.core.lottery.R;
import com.app.core.lottery.ui.model.LotteryState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** The three small red packets: a packet's button is enabled while it is unlocked and not yet opened. */
public final class AwardAdapter extends BaseQuickAdapter<LotteryState.AwardItem, BaseViewHolder> {
    public AwardAdapter(List<LotteryState.AwardItem> awards) {
        super(R.layout.lottery_item_award, awards);
        // Registering the button id sends its taps to the child-click listener together with the
        // row position.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryState.AwardItem item) {
        TextView button = holder.getView(R.id.lottery_small_red_packet_btn);
        // For example, an item whose position is 4 fills the count placeholder of
        // lottery_red_packet_count with 4.
        button.setText(getContext().getString(R.string.lottery_red_packet_count, item.getPosition()));
        button.setEnabled(item.isClaimed());
    }
}
