package com.brivivel.android.app.data.reductor

/**
 * Marks a method of an @AutoReducer reducer that handles one action type.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class ReducerMethod
