/*
 * Reads one theme color attribute from the holder's item context, defaulting to -1, then recycles
 * the array.
 */
package com.brivivel.android.app.adapters.chat

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.getColorAttribute(attribute: Int): Int = itemView.run {
        context.obtainStyledAttributes(intArrayOf(attribute)).run {
            getColor(0, -1).apply { recycle() }
        }
    }
