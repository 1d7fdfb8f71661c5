/*
 * Maps each emitted item and drops results that are null.
 */
package com.brivivel.android.app.utils.rx

import rx.Observable

inline fun <T, R : Any> Observable<T>.mapNotNull(crossinline func: (T) -> R?) =
        map { func(it) }.filter { it != null } as Observable<R>
