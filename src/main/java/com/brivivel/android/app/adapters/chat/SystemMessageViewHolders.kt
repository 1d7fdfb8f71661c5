/*
 * Text helpers for system messages. One picks between a channel string resource and a default one.
 * Another turns a substring of a TextView into a bold, clickable span. The last makes a
 * participant name, or a count of people, clickable and reports the participants of a message
 * group.
 */
package com.brivivel.android.app.adapters.chat

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView
import com.brivivel.android.app.R
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.utils.LinkClickMovementMethod
import com.brivivel.android.app.utils.Utils

/**
 * The flag selects channelStringId or defaultStringId, and params fill its format arguments. For
 * example, forChannel = false formats defaultStringId.
 */
fun Context.getMessage(forChannel: Boolean,
        channelStringId: Int, defaultStringId: Int,
        vararg params: Any?): CharSequence {
    val resId =
            if (forChannel) channelStringId else defaultStringId
    return getString(resId, *params)
}

fun TextView.makeClickable(clickableText: CharSequence?, onClick: () -> Unit) {
    // Null text, or no clickable text, leaves the view unchanged.
    val s = text ?: return
    if (clickableText == null) return
    // Only the first case-sensitive match is styled. No match leaves the view unchanged.
    val startIndex = s.indexOf(clickableText.toString(), startIndex = 0, ignoreCase = false)
    if (startIndex != -1) {
        val endIndex = startIndex + clickableText.length
        // Plain text is copied into a SpannableString, so assigning it back to text below is what
        // makes the spans show.
        val sp = text as? Spannable ?: SpannableString.valueOf(text)
        sp.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(Utils.ClickSpan(Utils.ClickSpan.OnClickListener {
            onClick()
        }, false), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = sp
        // The movement method routes taps to the click span. Without it, the bold text would not
        // react to taps.
        movementMethod = LinkClickMovementMethod.getInstance()
    }
}

fun <T: Message> TextView.onParticipantsClick(
        data: MessageGroup<T>, action: ((List<ChatParticipant>) -> Unit)) {
    val messages = data.messages
    // A single message names its participant. More messages show a count, so three messages give
    // number_of_people formatted with 3.
    val name = if (messages.size == 1) {
        messages.first().participant.name
    } else {
        context.getString(R.string.number_of_people, messages.size)
    }
    makeClickable(name) {
        // The action gets one participant per message, in message order, with duplicates included.
        action.invoke(messages.map { it.participant })
    }
}
