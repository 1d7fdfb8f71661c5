/*
 * Rx mapping that takes the loading flag out of an app-config view state.
 */
package app.mvp.schedule.rx

import com.brivivel.android.app.data.reductor.AppConfigs

import rx.functions.Func1

object LoadingSelector : Func1<AppConfigs.ViewState, Boolean> {
    override fun call(loadable: AppConfigs.ViewState): Boolean = loadable.loading()
}
