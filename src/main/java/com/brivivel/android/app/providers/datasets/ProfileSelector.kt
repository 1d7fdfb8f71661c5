/*
 * Rx selector that casts any incoming state to UserProfile.State and returns its profile, cast
 * unchecked to the requested type.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.meta.UserProfile

import rx.functions.Func1

class ProfileSelector<T, R> : Func1<T, R> {

    override fun call(state: T): R {
        return (state as UserProfile.State).profile() as R
    }

    companion object {
        fun <T, R> instance() = ProfileSelector<T, R>()
    }
}
