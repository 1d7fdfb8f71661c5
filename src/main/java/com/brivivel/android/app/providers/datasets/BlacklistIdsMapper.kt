/*
 * Extracts the blocked id list from a blacklist response without copying it here, and
 * BLOCKED_IDS_MAPPER is one shared stateless instance.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.model.chat.ChatBlacklistResponse
import rx.functions.Func1

class BlacklistIdsMapper : Func1<ChatBlacklistResponse, List<String>> {

    override fun call(response: ChatBlacklistResponse): List<String> {
        return response.blockedIds
    }

    companion object {
        val BLOCKED_IDS_MAPPER = BlacklistIdsMapper()
    }
}
