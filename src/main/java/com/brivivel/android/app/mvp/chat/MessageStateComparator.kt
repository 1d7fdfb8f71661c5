/*
 * Equality test treating two chat states as the same when their message lists are equal.
 */
package com.brivivel.android.app.mvp.chat

import com.brivivel.android.app.data.reductor.ChatState

object MessageStateComparator : (ChatState, ChatState) -> Boolean {

  override fun invoke(old: ChatState, new: ChatState): Boolean {
    return old.messages == new.messages
  }

}
