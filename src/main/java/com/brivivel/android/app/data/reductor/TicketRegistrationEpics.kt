/*
 * Runs two registration epics against the store. startRegistration collects the copies of a ticket
 * found in every schedule config, merges them and emits one success action. completeRegistration
 * looks up a registering ticket by id and sends its optional sessions through RpcApi. On success
 * it emits a success action and a config reload; on error it emits a failure action. Both use
 * switchMap, so a newer action of the same type cancels the work still pending for the previous
 * one.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.data.reductor.meta.KotlinAction
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.yheriatovych.reductor.Cursor

import rx.Observable

class TicketRegistrationEpics {

    /**
     * Values come in the map's iteration order, and withRegistrationInfo relies on the first one
     * for the event id.
     */
    fun Cursor<AppStageState>.getAllScheduleConfigs(): Collection<ScheduleConfig> {
        return state.schedules().configs.values
    }

    fun Cursor<AppStageState>.getRegistrationTickets(): Map<String, RegistrationTicket> {
        return state.ticketRegistration().registeringTickets
    }

    /**
     * Compares only id, token, attendee name and the registration flag, so copies whose session
     * lists, ticketName or sessionRegistrationLaunched differ still count as the same ticket.
     */
    fun RegistrationTicket.isSameAs(other: RegistrationTicket): Boolean =
            id == other.id &&
                    accessToken == other.accessToken &&
                    attendeeName == other.attendeeName &&
                    isRegisteredForSessions == other.isRegisteredForSessions

    // Details come from the first ticket, sessions are the distinct union of all tickets.
    fun List<RegistrationTicket>.merge(): RegistrationTicket? {
        // An empty list gives null, which startRegistration turns into no emission.
        if (isEmpty()) return null
        val firstTicket = first()
        // Example: session lists [a, b] and [b, c] give [a, b, c], keeping the order in which
        // items were first seen.
        val optionalSessions = flatMap { it.optionalSessions }.distinct()
        val includedSessions = flatMap { it.includedSessions }.distinct()
        val allowedSessions = flatMap { it.allowedSessions }.distinct()
        return with(firstTicket) {
            RegistrationTicket(
                    id = id,
                    ticketName = ticketName,
                    attendeeName = attendeeName,
                    accessToken = accessToken,
                    isRegisteredForSessions = isRegisteredForSessions,
                    sessionRegistrationLaunched = sessionRegistrationLaunched,
                    optionalSessions = optionalSessions,
                    includedSessions = includedSessions,
                    allowedSessions = allowedSessions
            )
        }
    }

    /**
     * Returns null unless the ticket id is in the registering map and the first schedule config
     * carries a registration event id; completeRegistration maps that null to Observable.empty().
     */
    private fun <R> Cursor<AppStageState>.withRegistrationInfo(
            ticketId: String,
            block: (String, RegistrationTicket) -> R): R? {
        val ticket = getRegistrationTickets()[ticketId]
        val allConfigs = getAllScheduleConfigs()
        val registrationEventId =
                allConfigs.firstOrNull()?.registration?.registrationEventId

        return if (ticket != null && registrationEventId != null) {
            block(registrationEventId, ticket)
        } else {
            null
        }
    }

    @Suppress("unused")
    fun completeRegistration(rpcApi: RpcApi): AppStageEpic {
        return KotlinAction.createAppStageEpic<TicketRegistrationAction.CompleteRegistration> { actions, store ->
            actions.switchMap { action ->
                store.withRegistrationInfo(action.ticketId) { registrationEventId, ticket ->
                    rpcApi.modifySessionsForTicket(
                            registrationEventId,
                            ticket.id,
                            ticket.accessToken,
                            ticket.optionalSessions)
                            .andThen(Observable.defer {
                                // Built only after modifySessionsForTicket completes, so the
                                // success action is emitted before the reload action.
                                Observable.just(
                                        TicketRegistrationAction.OnCompleteRegistrationSuccess(
                                                action.ticketId),
                                        AppConfigs.actions.reload("0"))
                            })
                            .onErrorReturn {
                                // Any error becomes this single action, carrying the triggering
                                // action's id, instead of ending the stream.
                                TicketRegistrationAction.OnCompleteRegistrationFailed(
                                        action.id,
                                        action.ticketId)
                            }
                } ?: Observable.empty()
            }
        }
    }

    @Suppress("unused")
    fun startRegistration(): AppStageEpic {
        return KotlinAction.createAppStageEpic<TicketRegistrationAction.StartRegistration> { actions, store ->
            actions.switchMap { (ticket) ->

                val matchingTickets = store.getAllScheduleConfigs()
                        .mapNotNull { config ->
                            config.registration?.tickets?.firstOrNull { it.isSameAs(ticket) }
                        }

                // Example: if two configs each hold a matching ticket, the details come from the
                // first config's copy and the sessions from both.
                val mergedTicket = matchingTickets.merge()
                if (mergedTicket != null) {
                    Observable.just(
                            TicketRegistrationAction.OnStartRegistrationSuccess(mergedTicket))
                } else {
                    Observable.empty()
                }
            }
        }
    }
}
