/*
 * Base for bottom-sheet dialogs that inflate the layout named by getLayoutResource and report
 * shown and dismissed events to an optional Callback. On attach, a subclass that implements
 * AppStageInjectable gets members injected from the host activity's appStageComponent. Injection
 * is skipped when the host is not a BaseAppActivity or the component is null.
 */
package com.brivivel.android.app.fragments.schedule

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivivel.android.app.R
import com.brivivel.android.app.activities.base.BaseAppActivity
import com.brivivel.android.app.utils.AppStageInjectable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    interface Callback {
        fun onBottomSheetShown(bottomSheet: BaseBottomSheetFragment)
        fun onBottomSheetDismissed()
    }

    var callback: Callback? = null

    override fun getTheme(): Int = R.style.BrivivelBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? BaseAppActivity)
                ?.appStageComponent
                ?.let { (this as? AppStageInjectable)?.injectMembers(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener reads callback when the dialog shows, so callback can be assigned after the
        // dialog is created.
        dialog.setOnShowListener { callback?.onBottomSheetShown(this) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutResource(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onBottomSheetDismissed()
        // Cleared after notifying, so the callback hears this dismissal once and the fragment
        // stops referencing it; it must be set again before the next show.
        callback = null
    }

    abstract fun getLayoutResource(): Int
}
