package com.brivivel.android.app.model.features.fake

import android.content.Context

import com.brivivel.android.app.R

/**
 * The app's string resource of this name, looked up by name so a missing resource does not stop
 * the build; the fallback when the app has none.
 */
internal fun appString(context: Context, name: String, fallback: String): String =
        try {
            context.getString(Class.forName(R::class.java.name + "\$string").getField(name).getInt(null))
        } catch (e: ReflectiveOperationException) {
            fallback
        }
