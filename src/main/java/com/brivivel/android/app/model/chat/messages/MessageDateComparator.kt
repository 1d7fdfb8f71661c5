/*
 * Orders messages newest first by comparing the second message's createdAt against the first.
 */
package com.brivivel.android.app.model.chat.messages

import java.util.Comparator

class MessageDateComparator : Comparator<Message> {

    override fun compare(message1: Message, message2: Message): Int {
        return message2.createdAt.compareTo(message1.createdAt)
    }
}
