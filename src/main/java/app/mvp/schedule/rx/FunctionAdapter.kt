/*
 * Wraps a Kotlin function so it can be passed where RxJava 1 expects a Func1.
 */
package app.mvp.schedule.rx

import rx.functions.Func1

class FunctionAdapter(val function: Function1<Any?, Any?>) : Func1<Any?, Any?> {
    override fun call(t: Any?): Any? {
        return function(t)
    }

}
