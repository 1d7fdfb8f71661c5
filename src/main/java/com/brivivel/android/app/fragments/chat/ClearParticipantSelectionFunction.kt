/*
 * Exposes the adapter's participant-selection reset as a no-argument function, used as the
 * menu-closed callback.
 */
package com.brivivel.android.app.fragments.chat

import com.brivivel.android.app.adapters.chat.details.ChatDetailsAdapter

internal class ClearParticipantSelectionFunction(private val adapter: ChatDetailsAdapter)
    : () -> Unit {
    override fun invoke() {
        adapter.clearParticipantSelection()
    }
}
