/*
 * Calls onChangeRequest only when the switch's new state differs from the muted value of the bound
 * item.
 */
package com.brivivel.android.app.adapters.chat.details

import android.widget.CompoundButton

internal class MuteSwitchListener(private val muteItem: ChatDetailsItem.MuteItem,
                                  private val onChangeRequest: () -> Unit)
    : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(btn: CompoundButton, checked: Boolean) {
        if (muteItem.muted != checked) {
            onChangeRequest()
        }
    }
}
