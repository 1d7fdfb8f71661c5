/*
 * Flow action that ignores the chat state and tells the view to invalidate its message list.
 */
package com.brivivel.android.app.mvp.chat

import com.brivivel.android.app.data.reductor.ChatState

object InvalidateListAction : (ChatPresenter.View, ChatState) -> Unit {
  override fun invoke(view: ChatPresenter.View, chatState: ChatState) {
    view.onInvalidateMessageList()
  }
}
