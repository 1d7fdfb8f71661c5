/*
 * Opens the conversation picture in the fragment's image preview when the avatar is tapped. A tap
 * does nothing if the conversation's picture address is null or blank.
 */
package com.brivivel.android.app.fragments.chat

import android.view.View

import com.brivivel.android.app.utils.ConversationHelper

class ConversationAvatarClickListener(private val helper: ConversationHelper,
                                      private val target : ChatDetailsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Blank picture addresses are treated as missing
        helper.conversation.description.picture.takeUnless { it.isNullOrBlank() }?.let {
            target.showConversationAvatar(it)
        }
    }
}
