/*
 * Base fragment that inflates layoutResource as its view, or returns no view when that resource is
 * -1. It calls LazyBinderRegistry.reset for itself each time the view is torn down.
 */
package com.brivivel.android.app.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivivel.android.app.ui.navigation.ContentParams
import com.brivivel.android.app.ui.navigation.SwitcherParams
import com.brivivel.android.app.utils.binding.LazyBinderRegistry

open class BaseAppFragmentKt : BaseAppFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (layoutResource == -1) {
            null
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            inflater.inflate(layoutResource, container, false)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, on every view teardown, not only on fragment
        // destruction.
        LazyBinderRegistry.reset(this)
        super.onDestroyView()
    }

    fun <P : ContentParams> switchContent(block: () -> SwitcherParams<P>) {
        // Failures while switching content are ignored
        contentSwitcher().runCatching { switchContent(block.invoke()) }
    }


}
