/*
 * Pushes appearance colors to the view: on attach it turns the colors cursor into an observable
 * and, on the Android main thread, hands each value to the view's setColors.
 */
package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ColorsPresenterImpl extends BasePresenter<ColorsPresenter.View> implements ColorsPresenter {

    public final Cursor<AppearanceSettings.Colors> colorsCursor;

    public ColorsPresenterImpl(Cursor<AppearanceSettings.Colors> colorsCursor) {
        this.colorsCursor = colorsCursor;
    }

    @Override
    public void attach(View viewInstance, CompositeSubscription subscription) {
        subscription.add(
                RxUtils.asObservable(colorsCursor)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((AppearanceSettings.Colors colors) ->
                                withView(view -> view.setColors(colors)))
        );
    }
}
