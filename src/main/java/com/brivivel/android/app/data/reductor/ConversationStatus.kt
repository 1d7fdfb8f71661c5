/*
 * Lists conversation lifecycle states: idle, error, and paired in-progress/finished steps.
 */
package com.brivivel.android.app.data.reductor

enum class ConversationStatus {
    IDLE,

    CREATING, CREATED,

    EDITING, EDITED,

    UPDATING, UPDATED,

    CLEARING, CLEARED,

    LEAVING, LEFT,

    ERROR
}
