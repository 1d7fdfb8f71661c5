package com.brivivel.android.app.data.reductor

/**
 * Marks a reducer whose XReducerImpl dispatches each action type to the @ReducerMethod of the same
 * name (written by hand here, as annotation processing is off).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class AutoReducer
