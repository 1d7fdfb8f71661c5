/*
 * Holds one row whose text view is looked up by the id R.id.text and stored in vText when the
 * holder is built.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;

/**
 * Row holding a single text view (R.id.text).
 */
public class TextViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text) public TextView vText;

    public TextViewHolder(View itemView) {
        super(itemView);
        // Binding runs inside the constructor, so vText is already set by the time an adapter
        // binds the holder.
        ButterKnife.bind(this, itemView);
    }
}
