/*
 * Base bottom sheet that lists menu items taken from its arguments under MENU_ITEMS, using the
 * title and adapter that a subclass supplies. In onViewCreated it sets the title and hides it when
 * the title is null or blank. It then has the adapter route taps to dismiss the sheet and call
 * onItemClick, and fills the list. The arguments must hold the items before the view is created,
 * which the show extension sees to.
 */
package com.brivivel.android.app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.utils.binding.bindView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class AbstractBottomSheetMenuFragment<T : BottomMenuItem> : BottomSheetDialogFragment() {

    companion object {

        const val MENU_ITEMS = "menu_items"

    }

    private val titleView: TextView by bindView(R.id.title)
    private val recyclerView: RecyclerView by bindView(R.id.recycler_view)

    var onItemClick: ((T) -> Unit)? = null

    abstract val title: String?

    abstract val menuAdapter: AbstractBottomSheetMenuAdapter<T, out BaseViewHolderKt<T>>

    override fun getTheme(): Int {
        return R.style.BrivivelBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleView.text = title
        titleView.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE

        val adapter = menuAdapter

        // dismiss is called before onItemClick, so the handler runs while the sheet is already
        // closing.
        adapter.clickListener = { item ->
            dismiss()
            onItemClick?.invoke(item)
        }

        // With no arguments, or no list under the key, the menu is shown empty.
        val items = arguments?.getParcelableArrayList<T>(MENU_ITEMS) ?: emptyList()
        adapter.swap(items)
        recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
