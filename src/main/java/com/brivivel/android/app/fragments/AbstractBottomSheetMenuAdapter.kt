/*
 * Binds menu items to view holders and reports each row tap to clickListener, passing the item
 * that row was bound to.
 */
package com.brivivel.android.app.fragments

import com.brivivel.android.app.adapters.base.AbstractAdapterKt
import com.brivivel.android.app.adapters.base.BaseViewHolderKt

abstract class AbstractBottomSheetMenuAdapter<T : BottomMenuItem, V : BaseViewHolderKt<T>> : AbstractAdapterKt<T, V>() {

    var clickListener: ((T) -> Unit)? = null

    override fun onBindViewHolder(holder: V, position: Int) {
        val item = items[position]

        holder.onBind(item)
        holder.itemView.setOnClickListener {
            // While the listener is null, a tap does nothing.
            clickListener?.invoke(item)
        }
    }

}
