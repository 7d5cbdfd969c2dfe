/*
 * Holds a RecyclerView row's delete label and its content view, both looked up by id once when the
 * holder is created.
 */
package com.renrevik.app.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrevik.app.R;

/**
 * 包含删除按钮的ViewHolder
 */

public class DeleteViewHolder<T extends View> extends RecyclerView.ViewHolder {
    public TextView delete;
    public T layout;

    public DeleteViewHolder(View itemView) {
        super(itemView);
        delete = (TextView) itemView.findViewById(R.id.item_delete);
        // Unchecked cast: the view is not checked against T here, so a wrong type fails only where
        // layout is used as a T.
        layout = (T) itemView.findViewById(R.id.item_layout);
    }
}
