/*
 * Bridges a Single to a SingleEmitter by passing the observed Single's result or error straight to
 * the emitter. The emitter's own Single therefore finishes the same way as the one being observed.
 */
package app.session.rx;

import com.brivivel.android.app.providers.retroapi.management.SessionManager;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class SessionEmitterObserver implements SingleObserver<String> {

    public final SingleEmitter<String> emitter;

    public SessionEmitterObserver(SessionManager manager, SingleEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onError(Throwable throwable) {
        emitter.onError(throwable);
    }

    @Override
    public void onSuccess(String s) {
        emitter.onSuccess(s);
    }
}
