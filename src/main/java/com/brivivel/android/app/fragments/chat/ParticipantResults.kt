/*
 * Activity extensions that set the result read by ParticipantChooser.processResult. The
 * participants go under KEY_PARTICIPANTS, with RESULT_ADD for additions or RESULT_OK for creation,
 * and the JvmName exposes these functions to Java as ParticipantChooserKt.
 */
@file:JvmName("ParticipantChooserKt")

package com.brivivel.android.app.fragments.chat

import android.app.Activity
import android.content.Intent

import com.brivivel.android.app.model.chat.ChatParticipant

fun Activity.setAddResult(participants : ArrayList<ChatParticipant>) {
    Intent().apply {
        putParcelableArrayListExtra(ParticipantChooser.KEY_PARTICIPANTS, participants)
        setResult(ParticipantChooser.RESULT_ADD, this)
    }
}

fun Activity.setCreateResult(participants : ArrayList<ChatParticipant>) {
    Intent().apply {
        putParcelableArrayListExtra(ParticipantChooser.KEY_PARTICIPANTS, participants)
        setResult(Activity.RESULT_OK, this)
    }
}
