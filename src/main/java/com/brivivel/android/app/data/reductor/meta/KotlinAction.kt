package com.brivivel.android.app.data.reductor.meta

import com.brivivel.android.app.data.reductor.AppStageEpic
import com.brivivel.android.app.data.reductor.AppStageState
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Reducer
import rx.Observable
import java.util.UUID

/**
 * An action written as a Kotlin class instead of an @ActionCreator method: the class is the
 * action's kind and its properties are the payload. All of them share the type string TYPE, so
 * they travel through the stores, middlewares and the app stage wrapping like any other Action;
 * reducers and epics made here pick them by class.
 */
abstract class KotlinAction : Action(TYPE) {

    /**
     * Unique per instance, so a failure action can name the action that failed.
     */
    val id: String = UUID.randomUUID().toString()

    companion object {
        const val TYPE = "KOTLIN_ACTION"

        /**
         * A reducer that applies reduce to actions of class A only. A null state starts from
         * initialState; every other action returns the state unchanged.
         */
        inline fun <S, reified A : KotlinAction> createReducer(initialState: S, crossinline reduce: (S, A) -> S): Reducer<S> =
                Reducer { state, action ->
                    val current = state ?: initialState
                    if (action is A) reduce(current, action) else current
                }

        /**
         * An app stage epic that sees only the actions of class A.
         */
        inline fun <reified A : KotlinAction> createAppStageEpic(
                crossinline epic: (Observable<A>, Cursor<AppStageState>) -> Observable<*>): AppStageEpic =
                AppStageEpic { actions, store -> epic(actions.ofType(A::class.java), store).cast(Any::class.java) }
    }
}
