/*
 * Picks one conversation's ignored profile ids from the chat-blocks state, or an empty list when
 * that conversation has no entry.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.meta.ChatBlocks
import rx.functions.Func1

class IgnoredProfilesSelector(private val conversationId: String) : Func1<ChatBlocks.State, List<String>> {
    override fun call(state: ChatBlocks.State): List<String> {
        return state.conversationBlocks()[conversationId]?.ignoredProfiles() ?: emptyList()
    }

}
