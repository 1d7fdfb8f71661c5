/*
 * View holder for a do-not-ask-again row, exposing its checkbox, resolved by id through bindView,
 * for the delegate.
 */
package com.brivivel.android.app.fragments.schedule

import android.view.View
import android.widget.CheckBox

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.utils.binding.bindView

class DoNotAskAgainViewHolder(view: View) : BaseViewHolderKt<DoNotAskAgain>(view) {
    val checkBox: CheckBox by bindView(R.id.check_box)
}
