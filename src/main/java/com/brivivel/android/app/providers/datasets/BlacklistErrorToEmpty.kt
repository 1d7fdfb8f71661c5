/*
 * Replaces any error with an empty list, so a failed fetch reads as no blocked ids.
 */
package com.brivivel.android.app.providers.datasets

import rx.functions.Func1

class BlacklistErrorToEmpty : Func1<Throwable, List<String>> {

    override fun call(err: Throwable): List<String> {
        return emptyList()
    }

    companion object {
        val EMPTY_ON_ERROR = BlacklistErrorToEmpty()
    }
}
