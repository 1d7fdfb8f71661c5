package com.brivivel.android.app.utils.binding

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.WeakHashMap
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Views and resources bound lazily on first read: `val title: TextView by bindView(R.id.title)`.
 * A fragment's bindings point at views of one view hierarchy, so the fragment resets them
 * (LazyBinderRegistry.reset) when its view is destroyed; the next read binds the new view.
 */
object LazyBinderRegistry {
    private val lazyMap = WeakHashMap<Any, MutableCollection<BindingLazy<*, *>>>()

    fun register(target: Any, lazy: BindingLazy<*, *>) {
        lazyMap.getOrPut(target) { Collections.newSetFromMap(WeakHashMap()) }.add(lazy)
    }

    /**
     * Drops the values bound for target, so they are looked up again on next read.
     */
    fun reset(target: Any) {
        lazyMap[target]?.forEach { it.reset() }
    }
}

class BindingLazy<in T, out V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private object Empty

    private var value: Any? = Empty

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == Empty) {
            value = initializer(thisRef, property)
            if (thisRef != null) {
                LazyBinderRegistry.register(thisRef, this)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    fun reset() {
        value = Empty
    }
}

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> =
        required(id) { findViewById(it) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
        required(id) { itemView.findViewById(it) }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
        required(id) { requireView().findViewById(it) }

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
        required(id) { findViewById(it) }

fun <V : View> Dialog.bindView(id: Int): ReadOnlyProperty<Dialog, V> =
        required(id) { findViewById(it) }

fun Fragment.bindDrawable(id: Int): ReadOnlyProperty<Fragment, Drawable> =
        BindingLazy { fragment: Fragment, property ->
            ContextCompat.getDrawable(fragment.requireContext(), id)
                    ?: throw IllegalStateException("Drawable for '${property.name}' not found.")
        }

private fun <T, V : View> required(id: Int, finder: T.(Int) -> View?): BindingLazy<T, V> =
        BindingLazy { t: T, property ->
            @Suppress("UNCHECKED_CAST")
            t.finder(id) as V? ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        }
