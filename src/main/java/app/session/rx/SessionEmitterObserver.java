package app.session.rx;

import com.brivivel.android.app.providers.retroapi.management.SessionManager;

import io.reactivex.rxjava3.core.SingleEmitter;

import j.b.a.b.i_2;
import j.b.a.c.c;

/**
 * Forwards the one success or error to the SingleEmitter, so the Single ends exactly as the
 * wrapped call did.
 */
public class SessionEmitterObserver implements i_2<String> {

    public final SingleEmitter<String> emitter;

    public SessionEmitterObserver(SessionManager manager, SingleEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void a(c d) {}

    @Override
    public void onError(Throwable throwable) {
        emitter.onError(throwable);
    }

    @Override
    public void onSuccess(String s) {
        emitter.onSuccess(s);
    }
}
