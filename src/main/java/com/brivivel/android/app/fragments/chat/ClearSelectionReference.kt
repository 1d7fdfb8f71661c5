/*
 * Function object that clears the adapter's participant selection, used when the participant menu
 * closes.
 */
package com.brivivel.android.app.fragments.chat

import com.brivivel.android.app.adapters.chat.participants.ManageableParticipantListAdapter

internal class ClearSelectionReference(private val adapter: ManageableParticipantListAdapter) : () -> Unit {
    override fun invoke() = adapter.clearParticipantSelection()
}
