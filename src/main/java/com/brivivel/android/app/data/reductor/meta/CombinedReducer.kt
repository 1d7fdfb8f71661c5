/*
 * Chains reducers into one: each reduce passes the state through every reducer in list order, so
 * later reducers see earlier results, and an empty list returns the state unchanged.
 */
package com.brivivel.android.app.data.reductor.meta

import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Reducer
import kotlin.jvm.JvmStatic

class CombinedReducer<State>(reducers: List<Reducer<State>>): Reducer<State> {
    private val reducers = reducers

    override fun reduce(state: State, action: Action): State {
        return reducers.fold(state) { accumulator, reducer -> reducer.reduce(accumulator, action)}
    }

    companion object {
        @JvmStatic
        fun <T> of(vararg reducers: Reducer<T>): CombinedReducer<T> {
            return CombinedReducer(reducers.asList())
        }
    }
}
