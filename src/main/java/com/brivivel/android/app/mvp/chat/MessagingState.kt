/*
 * Names six messaging states: four enabled scopes and two causes for messaging being disabled.
 */
package com.brivivel.android.app.mvp.chat

/** [ChatPermissionsState] reduced to simple state */
enum class MessagingState {
    MESSAGING_ENABLED_CONTAINER_LEVEL,
    MESSAGING_ENABLED_EVENT_LEVEL,
    MESSAGING_DIRECT_ENABLED,
    MESSAGING_GROUP_ENABLED,
    MESSAGING_DISABLED_BY_USER,
    MESSAGING_DISABLED_BY_EVENT_ORGANIZER
}
