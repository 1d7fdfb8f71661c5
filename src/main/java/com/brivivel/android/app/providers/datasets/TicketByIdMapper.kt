/*
 * Maps a collection of schedule configs to the tickets whose id matches, taking at most the first
 * match from each config's registration. Configs without a registration or tickets are skipped,
 * and the output follows the collection's iteration order.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.ScheduleConfig
import com.brivivel.android.app.model.registration.RegistrationTicket
import rx.functions.Func1

class TicketByIdMapper(private val ticketID: String) :
        Func1<Collection<ScheduleConfig>, List<RegistrationTicket>> {
    override fun call(configs: Collection<ScheduleConfig>): List<RegistrationTicket> = mutableListOf<RegistrationTicket>()
            .apply {
                configs.forEach {
                    it.registration
                            ?.tickets
                            ?.find { it.id == ticketID }
                            ?.let { add(it) }
                }
            }
}
