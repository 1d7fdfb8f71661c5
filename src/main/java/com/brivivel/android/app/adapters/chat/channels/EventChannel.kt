package com.brivivel.android.app.adapters.chat.channels

import com.brivivel.android.app.utils.ConversationHelper

/**
 * A channel row of the event's channel list, backed by its conversation.
 */
interface EventChannel {
    val conversationHelper: ConversationHelper
}
