/*
 * Keeps the blocked ids that are absent from the ignored list, in their original order; for
 * example, [a, b, c] with [b] ignored gives [a, c].
 */
package com.brivivel.android.app.providers.datasets

import rx.functions.Func2

class UnignoredBlockedCombiner : Func2<List<String>, List<String>, List<String>> {

    override fun call(blocks: List<String>, ignored: List<String>): List<String> {
        return blocks.filter {
            !ignored.contains(it)
        }
    }

    companion object {
        val UNIGNORED_BLOCKED = UnignoredBlockedCombiner()
    }
}
