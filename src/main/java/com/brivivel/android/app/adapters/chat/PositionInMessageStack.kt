/*
 * Classifies a chat item as SINGLE, FIRST, MIDDLE or LAST within a stack of consecutive
 * participant messages. A stack breaks when the owner changes, when a non-participant item
 * intervenes, or when the time gap reaches five minutes. findStackPosition compares the item with
 * its neighbour on each side using the private edge checks.
 */
package com.brivivel.android.app.adapters.chat

enum class PositionInMessageStack {
    SINGLE,
    FIRST,
    MIDDLE,
    LAST;

    companion object {
        /**
         * Time slot between messages
         */
        const val MESSAGE_BLOCK_TIME_SLOT = 5 * 60 * 1000L

        /**
         * True when the two items cannot share a stack. Argument order matters, because the time
         * check subtracts current's time from adjacent's.
         */
        private fun isOnBlockEdge(current: ChatItem, adjacent: ChatItem): Boolean {
            return current !is ParticipantMessage || adjacent !is ParticipantMessage
                    || ownerDistinct(current, adjacent)
                    || timeSlotDistinct(current, adjacent)
        }

        private fun ownerDistinct(current: ParticipantMessage, adjacent: ParticipantMessage)
                = (current.message.ownerId != adjacent.message.ownerId)

        /**
         * For example, the same owner at 10:00 and 10:04 gives 240000 ms, which is under the slot,
         * so one stack. At 10:05 the gap is exactly 300000, so the stack splits.
         */
        private fun timeSlotDistinct(current: ParticipantMessage, adjacent: ParticipantMessage)
                = (adjacent.message.createdAt.time - current.message.createdAt.time
                >= MESSAGE_BLOCK_TIME_SLOT)

        /**
         * The item at position + 1 is treated as the earlier neighbour and the one at position − 1
         * as the later one, so index 0 always ends a stack. A status item directly after the
         * message is skipped, and the message behind it is compared instead.
         */
        fun findStackPosition(items: List<ChatItem>, position: Int): PositionInMessageStack {
            val current = items[position]
            if (current is ParticipantMessage) {
                var adjacent = items[position + 1]
                if (adjacent is ChatItem.MessageStatusItem) {
                    adjacent = items[position + 2]
                }
                val singleOrFirst = isOnBlockEdge(adjacent, current)
                val singleOrLast = (position == 0) || isOnBlockEdge(current, items[position - 1])

                return when {
                    singleOrFirst && singleOrLast -> SINGLE
                    singleOrFirst -> FIRST
                    singleOrLast -> LAST
                    else -> MIDDLE
                }
            }
            // Items that are not participant messages always count as SINGLE.
            return SINGLE
        }
    }
}
