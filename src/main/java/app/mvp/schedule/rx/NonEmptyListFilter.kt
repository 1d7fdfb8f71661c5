/*
 * Rx filter predicate that lets only non-empty lists pass.
 */
package app.mvp.schedule.rx

import rx.functions.Func1

object NonEmptyListFilter : Func1<List<Any?>, Boolean> {
    override fun call(data: List<Any?>): Boolean {
        return data.isNotEmpty()
    }
}
