package com.brivivel.android.app.utils.helpers

import android.content.Context
import android.widget.EditText

/**
 * Entry point to the emoji functions of EmojiHelper.kt for callers that name the helper:
 * `EmojiHelper.emojify(text)`.
 */
object EmojiHelper {

    /**
     * Starts loading the emoji font, see [com.brivivel.android.app.utils.helpers.initEmojis].
     */
    @JvmStatic
    fun initEmojis(context: Context) = com.brivivel.android.app.utils.helpers.initEmojis(context)

    /**
     * Replaces emojis in the text typed into [editText] as it changes.
     */
    @JvmStatic
    fun emojify(editText: EditText) = editText.emojify()

    /**
     * The [text] with its emojis replaced by EmojiCompat spans, or as is while fonts are not loaded.
     */
    @JvmStatic
    fun emojify(text: CharSequence): CharSequence = text.emojify()

    /**
     * True when [text] holds only emojis, at most three, see [CharSequence.isEmojiSequence].
     */
    @JvmStatic
    fun isEmojiSequence(text: CharSequence): Boolean = text.isEmojiSequence()
}
