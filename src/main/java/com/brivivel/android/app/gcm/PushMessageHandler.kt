package com.brivivel.android.app.gcm

import android.content.Context
import android.content.SharedPreferences

/**
 * Implementations return Skipped for messages they don't own. Failed or Ignored stops the
 * remaining handlers.
 */
interface PushMessageHandler {
    /** Context of source application */
    val context: Context
    /** Can be called to get SharedPreferences of source application */
    val appPreferences: SharedPreferences

    /** Called when push message is received from network */
    suspend fun process(pushData: Map<String, String>): PushProcessingResult

    /**
     * DEFAULT_NOTIFICATION_ID is also the request code of the announcement and story
     * PendingIntents.
     */
    companion object {
        /** Id of default notification which should be used in most cases */
        const val DEFAULT_NOTIFICATION_ID = 98
        /** Id of notification which should be used in chat related notifications */
        const val CHAT_NOTIFICATION_ID = 99
    }
}
