/*
 * Describes one navigation request: a ContentType, parameters whose type P must match it,
 * transition settings and an optional request code. Producer builds these and supplies an activity
 * transition by default.
 */
package com.brivivel.android.app.ui.navigation

import com.brivivel.android.app.ui.navigation.params.Empty
import com.brivivel.android.app.ui.navigation.transition.TransitionParams

data class SwitcherParams<P : ContentParams>(
        val contentType: ContentType<P>,
        val contentParams: P,
        val transitionParams: TransitionParams,
        val requestCode: Int? = null
) {
    companion object Producer {
        @JvmStatic
        @JvmOverloads
        fun <P : ContentParams> create(
                contentType: ContentType<P>,
                contentParams: P,
                transitionParams: TransitionParams = TransitionParams.buildActivityTransition().build(),
                requestCode: Int? = null): SwitcherParams<P> {
            return SwitcherParams(contentType, contentParams, transitionParams, requestCode)
        }

        /**
         * For content types that take no parameters, this fills in Empty params.
         */
        fun create(contentType: ContentType<Empty>): SwitcherParams<Empty> {
            return create(contentType, Empty.create())
        }
    }
}
