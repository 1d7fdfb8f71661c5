package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.data.reductor.meta.ConversationListActions
import com.brivivel.android.app.data.reductor.meta.ConversationListStatus
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic
import com.brivivel.android.app.data.reductor.meta.GlobalAppState
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Store
import com.yheriatovych.reductor.observable.Epics
import rx.Observable

class UnreadMessagesEpics {

    private val listActions: ConversationListActions = Actions.from(ConversationListActions::class.java)

    /**
     * The unread count is the sum over the app-wide conversation list, so an update reloads that
     * list (unless a reload is already running); the list epics then send the new count.
     */
    fun update(): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, state: Store<GlobalAppState>): Observable<Any> {
                return actions.filter(Epics.ofType(UnreadMessageCounterActions.UPDATE))
                        .filter { state.state.conversationListState().status != ConversationListStatus.RELOADING }
                        .map<Any> { listActions.reload() }
            }
        }
    }
}
