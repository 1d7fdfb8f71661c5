/*
 * Takes the text confirmed in the rename dialog and passes it straight to the fragment's presenter
 * as the new conversation title.
 */
package com.brivivel.android.app.fragments.chat

import com.afollestad.materialdialogs.MaterialDialog
import com.brivivel.android.app.model.chat.Conversation

class TitleInputCallback(conversation: Conversation,
                         private val target: ChatDetailsFragment) : MaterialDialog.InputCallback {

    override fun onInput(dialog: MaterialDialog, input: CharSequence) {
        target.presenter.updateTitle(input)
    }
}
