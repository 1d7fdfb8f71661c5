/*
 * Binds only if the holder is a Holder, running beforeBind, onBind, afterBind in order; others are
 * skipped.
 */
package com.brivivel.android.app.adapters.base

inline fun <Item, reified Holder: BaseViewHolderKt<Item>> BaseViewHolderKt<*>.bind(item: Item,
        beforeBind: Holder.(Item) -> Unit = {},
        afterBind: Holder.(Item) -> Unit = {}) {
    if (this is Holder) {
        beforeBind(item)
        onBind(item)
        afterBind(item)
    }
}
