/*
 * Base presenter that holds an optional view and runs coroutines on the main dispatcher under one
 * parent job. attachView stores the view and then calls onAttach. detachView cancels every running
 * child coroutine and clears the view. All the flow helpers route to launchWithView. Each item
 * goes to whichever view is attached when it arrives, and is skipped while none is.
 */
package com.brivivel.android.app.mvp

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

open class BasePresenterKt<View> : Presenter<View>, CoroutineScope {

    var view: View? = null

    private val job: CompletableJob = Job()

    inline fun <T> runWithView(o: T, block: View.(T) -> Unit) {
        view?.block(o)
    }

    override fun attachView(view: View) {
        this.view = view
        onAttach()
    }

    // Hook for subclasses, called right after a view is attached.
    protected open fun onAttach() {
    }

    override fun detachView() {
        // Only the children are cancelled, not the parent job, so the presenter can launch again
        // after a later attachView.
        job.children.forEach {
            it.cancel()
        }
        this.view = null
    }

    override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + job

    inline fun <T> launchWithView(flow: Flow<T>, crossinline block: View.(T) -> Unit) : Job {
        return launch {
            flow.collect { view?.block(it) }
        }
    }

    inline fun <T> withView(flow: Flow<T>, crossinline block: View.(T) -> Unit): Job = launchWithView(flow, block)

    @JvmName("withViewOn")
    inline fun <T> Flow<T>.withView(crossinline block: View.(T) -> Unit): Job = launchWithView(this, block)

    // Collects this flow while the presenter lives, handing each item to block with the current view.
    inline fun <T> Flow<T>.collectLaunching(crossinline block: View.(T) -> Unit): Job = launchWithView(this, block)
}
