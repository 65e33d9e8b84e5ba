/*
 * RecyclerView adapter that shows each cash cell as a centred TextView reading progress/target,
 * for example 30/100. The whole list is replaced through updateData.
 */
package lib.app.base.phrase.page.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lib.app.base.phrase.model.CashItem;

/** The cash-progress cells: coins collected of each target. */
public final class CashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CashItem> items;

    public CashAdapter(List<CashItem> items) {
        this.items = items;
    }

    /**
     * Swaps the list reference and calls notifyDataSetChanged, so every row rebinds and no change
     * animation runs.
     */
    public void updateData(List<CashItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // Anonymous subclass, needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CashItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.getProgress() + "/" + item.getTarget());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
