package com.brivivel.android.app.fragments.chat

import com.brivivel.android.app.fragments.base.BaseAppFragment
import com.brivivel.android.app.ui.navigation.ContentParams
import com.brivivel.android.app.ui.navigation.ContentSwitcher
import com.brivivel.android.app.ui.navigation.ParametrizedFragment

/**
 * The params the fragment was opened with, as the type its content type carries.
 */
@Suppress("UNCHECKED_CAST")
fun <P : ContentParams> ParametrizedFragment.getParams(): P = params as P

/**
 * Runs block on this fragment's content switcher. Failures while switching content are ignored,
 * as in BaseAppFragmentKt.switchContent.
 */
fun BaseAppFragment.withContentSwitcher(block: ContentSwitcher.() -> Unit) {
    contentSwitcher().runCatching(block)
}
