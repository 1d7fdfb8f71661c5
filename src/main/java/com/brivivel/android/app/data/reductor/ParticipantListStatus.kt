/*
 * Lists what a participant list can be doing: idle, reloading, loading from a cursor, or blocking
 * or unblocking given participants, with an error wrapping the prior status.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.chat.ChatParticipant

sealed class ParticipantListStatus {
  object Idle : ParticipantListStatus()
  object Reloading : ParticipantListStatus()
  data class Loading(val cursor: String) : ParticipantListStatus()
  data class Blocking(val participants: List<ChatParticipant>) : ParticipantListStatus()
  data class Unblocking(val participants: List<ChatParticipant>) : ParticipantListStatus()
  /**
   * Keeps the status that was active before the failure next to the thrown error.
   */
  data class Error(
    val lastStatusBeforeError: ParticipantListStatus,
    val error: Throwable
  ) : ParticipantListStatus()
}
