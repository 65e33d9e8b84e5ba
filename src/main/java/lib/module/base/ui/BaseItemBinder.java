package lib.module.base.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.adapter.ItemClickListener;
import com.drakeet.multitype.ItemViewBinder;

/** A list-item binder whose taps go to an item listener. */
public abstract class BaseItemBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
    private ItemClickListener<T> itemListener;

    public void setItemListener(ItemClickListener<T> itemListener) {
        this.itemListener = itemListener;
    }

    /** Sends a tap on the view of the holder's item to the listener, if any. */
    protected void dispatchClick(android.view.View view, VH holder, T item) {
        if (itemListener != null) {
            itemListener.onItemClick(view, holder.getAdapterPosition(), item);
        }
    }
}
