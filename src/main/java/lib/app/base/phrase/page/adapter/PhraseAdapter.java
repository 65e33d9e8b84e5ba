/*
 * RecyclerView adapter for the phrase tiles: each tile is a centred 24sp TextView showing its
 * word, grey once collected this round and black otherwise. Taps go to an optional
 * OnItemClickListener along with the clicked view, the holder's current position and the bound
 * item. updateData replaces the list and rebinds every row.
 */
package lib.app.base.phrase.page.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lib.app.base.phrase.model.PhraseItem;

/** The phrase tiles: a word each, dimmed once collected this round. */
public final class PhraseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int index, PhraseItem item);
    }

    private List<PhraseItem> items;
    private OnItemClickListener listener;

    public PhraseAdapter(List<PhraseItem> items) {
        this.items = items;
    }

    public void updateData(List<PhraseItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** The view of the tile at a position, if it is laid out. */
    public View findItemView(RecyclerView recyclerView, int position) {
        // Returns null when no holder is on screen for that position, for example when it has
        // scrolled away or is not laid out yet; callers must check for it.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(24f);
        // Converts a 64dp minimum height to pixels with the display density, for example 64 × 2.0
        // = 128 px.
        view.setMinHeight((int) (64 * parent.getResources().getDisplayMetrics().density));
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhraseItem item = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(item.getWord());
        view.setTextColor(item.isCollected() ? Color.GRAY : Color.BLACK);
        // The listener is read at click time, so one set after binding still gets taps.
        // getAdapterPosition gives the current position, which is NO_POSITION (-1) while an update
        // is pending.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
