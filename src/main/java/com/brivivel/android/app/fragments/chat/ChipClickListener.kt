/*
 * Handles clicks on a participant chip: a click that finds the chip unchecked is passed to the
 * helper's onRemove callback.
 */
package com.brivivel.android.app.fragments.chat

import android.view.View

import com.google.android.material.chip.Chip

class ChipClickListener(private val chip : Chip, private val helper: ParticipantChipsHelper, id: Int, text: String): View.OnClickListener {

    override fun onClick(v: View?) {
        if (!chip.isChecked) {
            helper.onRemove?.invoke(chip)
        }
    }

}
