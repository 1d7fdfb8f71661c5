package com.brivivel.android.app.utils.helpers

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.widget.EditText
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.EmojiSpan
import androidx.emoji.text.FontRequestEmojiCompatConfig
import com.brivivel.android.app.R
import com.brivivel.android.app.widget.SimpleTextWatcher

fun initEmojis(context: Context) {
    val fontRequest =
        FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs,
        )
    val config = FontRequestEmojiCompatConfig(context, fontRequest)
    // Replaces every emoji EmojiCompat knows, not only those the system font cannot draw, so
    // isEmojiSequence can find spans for all of them.
    config.setReplaceAll(true)
    EmojiCompat.init(config)
}

/**
 * Processes [data] only when emoji fonts are loaded, otherwise returns [data] as is.
 */
fun EmojiCompat.safeProcess(data: CharSequence): CharSequence {
    // process() needs loaded fonts, so text is passed through unchanged while loading is pending
    // or after it failed.
    return if (getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
        process(data)
    } else {
        data
    }
}

fun CharSequence.emojify(): CharSequence {
    val emojiCompat = EmojiCompat.get()
    return emojiCompat.safeProcess(this)
}

fun EditText.emojify() {
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                s.emojify()
            }
        }
    })
}

/**
 * Checks if current [CharSequence] consists of only emojis.
 *
 * Sequence is considered to be consisting of emoji-only if it has following rules fulfilled:
 * - contains only emojis
 * - contains no more then [emojiLimit] emojis
 * - overall sequence text length is no longer than [lengthLimit]
 */
fun CharSequence.isEmojiSequence(
    emojiLimit: Int = 3,
    lengthLimit: Int = 100,
): Boolean {
    var cursor = 0

    // Only Spanned text can carry EmojiSpans, so plain strings and text longer than lengthLimit
    // are rejected outright. Empty Spanned text has no spans and returns true, because cursor 0
    // equals length 0.
    if (this is Spanned && length <= lengthLimit) {
        val spans = getSpans(0, length, EmojiSpan::class.java)

        if (spans.size > emojiLimit) return false

        spans.forEach {
            val codePoint = Character.codePointAt(this, cursor)

            // NOTE: ZWJ char is an invisible char and exists in emoji sequence between
            // each emoji code when at least one of them have emoji codes above FFFF.
            // So this function just skips it.
            if (codePoint == 0x200D) {
                cursor++
            }

            // Spans must cover the text back to back from index 0. For "a😀" the span starts at 1
            // while cursor is 0, so any leading, trailing or in-between non-emoji char fails.
            if (getSpanStart(it) == cursor) {
                cursor = getSpanEnd(it)
            } else {
                return false
            }
        }

        // Reaching the end means no text follows the last span.
        return cursor == length
    }

    return false
}
