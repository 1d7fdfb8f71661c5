/*
 * Defines the actions for registering sessions against a ticket and a reducer that folds them into
 * a TicketRegistration state, starting from a default TicketRegistration(). The reducer leaves the
 * state unchanged for the request actions StartRegistration and CompleteRegistration. Only their
 * success or failure results, and session adds or removes, produce a new state.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.data.reductor.meta.KotlinAction
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.yheriatovych.reductor.Reducer
import kotlin.jvm.JvmStatic

sealed class TicketRegistrationAction : KotlinAction() {

  /**
   * overlappedSessions defaults to empty, so a plain add removes nothing else from the ticket.
   */
  data class AddSession(val session: Session, val ticketID: String, val overlappedSessions: List<Session> = emptyList()) : TicketRegistrationAction()

  data class RemoveSession(val session: Session, val ticketID: String) : TicketRegistrationAction()

  data class StartRegistration(val ticket: RegistrationTicket) : TicketRegistrationAction()

  data class OnStartRegistrationSuccess(val registeringTicket: RegistrationTicket) : TicketRegistrationAction()


  data class CompleteRegistration(val ticketId: String) : TicketRegistrationAction()

  data class OnCompleteRegistrationSuccess(val ticketId: String) : TicketRegistrationAction()

  data class OnCompleteRegistrationFailed(val failedActionId: String, val ticketId: String) : TicketRegistrationAction()

  companion object {

    @JvmStatic
    fun createReducer(): Reducer<TicketRegistration> = KotlinAction.createReducer(TicketRegistration()) { state: TicketRegistration, action: TicketRegistrationAction ->
      var registration = state
      when (action) {
        is OnStartRegistrationSuccess -> {
          registration = registration.addRegisteringTicket(action.registeringTicket)
        }

        is AddSession -> {
          // the added session replaces any sessions overlapping it
          registration = registration
            .updateRegisteringTicket(action.ticketID) {
              addSession(action.session.id())
                .removeSessions(action.overlappedSessions.map { it.id() })
            }
        }

        is RemoveSession -> {
          registration = registration
            .updateRegisteringTicket(action.ticketID) { removeSession(action.session.id()) }
        }

        is OnCompleteRegistrationSuccess -> {
          // A success drops the ticket by id and leaves the status field as it was.
          registration = registration
            .removeRegisteringTicket(action.ticketId)
        }

        is OnCompleteRegistrationFailed -> {
          // A failure keeps the registering tickets and only swaps the status to Error carrying
          // failedActionId.
          registration = registration.copy(status = TicketRegistration.Status.Error(action.failedActionId))
        }

        else -> {}
      }

      // When no branch matched, this is the same state object the reducer received.
      registration
    }
  }
}
