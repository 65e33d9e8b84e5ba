package com.app.base.ui.adapter;

import android.view.View;

/** A tap on a list item (or on a view inside it), with the item's position and data. */
public interface ItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
