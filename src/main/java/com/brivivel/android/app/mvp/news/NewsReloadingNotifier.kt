/*
 * Passes the reloading flag to the view as a two-argument function.
 */
package com.brivivel.android.app.mvp.news

object NewsReloadingNotifier : Function2<NewsPresenter.View, Boolean, Unit> {
    override fun invoke(view: NewsPresenter.View, reloading: Boolean) {
        view.onNewsReloading(reloading)
    }
}
