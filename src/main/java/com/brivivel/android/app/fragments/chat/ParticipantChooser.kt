/*
 * Opens the participant selection screen through a content switcher, using a slide-up activity
 * transition and a fixed request code, then routes the matching activity result to a callback.
 * RESULT_OK delivers the chosen participants to onCreate and RESULT_ADD delivers them to onAdd.
 * The list is read from the KEY_PARTICIPANTS extra set by setCreateResult or setAddResult.
 */
package com.brivivel.android.app.fragments.chat

import android.app.Activity
import android.content.Intent

import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.ui.navigation.ContentSwitcher
import com.brivivel.android.app.ui.navigation.ContentTypes
import com.brivivel.android.app.ui.navigation.SwitcherParams
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams
import com.brivivel.android.app.ui.navigation.transition.TransitionParams
import com.brivivel.android.app.ui.navigation.transition.slideUp

class ParticipantChooser {

    var onCreate : ((List<ChatParticipant>)->Unit)? = null
    var onAdd : ((List<ChatParticipant>)->Unit)? = null

    companion object {
        const val REQUEST_CODE_SELECT_PARTICIPANTS = 42
        /**
         * The first user-defined result code, so it is distinct from RESULT_OK and
         * RESULT_CANCELED.
         */
        const val RESULT_ADD = Activity.RESULT_FIRST_USER
        const val KEY_PARTICIPANTS = "participants"
    }

    private fun getParticipants(intent: Intent): List<ChatParticipant> =
            intent.getParcelableArrayListExtra<ChatParticipant>(KEY_PARTICIPANTS)

    fun openChooser(contentSwitcher: ContentSwitcher, params: SelectParticipantsParams) {
        contentSwitcher.switchContent(SwitcherParams.create(ContentTypes.SELECT_PARTICIPANTS, params, TransitionParams.buildActivityTransition().slideUp(), REQUEST_CODE_SELECT_PARTICIPANTS))
    }

    /**
     * Returns true whenever the request code matches and the result is OK or ADD, even with null
     * data, in which case the callback is skipped. Anything else, such as a cancel, returns false.
     */
    fun processResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == REQUEST_CODE_SELECT_PARTICIPANTS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        onCreate?.invoke(getParticipants(it))
                    }
                    return true
                }
                RESULT_ADD -> {
                    data?.let {
                        onAdd?.invoke(getParticipants(it))
                    }
                    return true
                }
            }
        }
        return false
    }

}
