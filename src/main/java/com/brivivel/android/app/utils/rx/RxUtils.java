package com.brivivel.android.app.utils.rx;

import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.yheriatovych.reductor.Cancelable;
import com.yheriatovych.reductor.Cursor;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import rx.Emitter;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Bridges to RxJava 1: cursors and OkHttp calls as observables, common predicates, and handlers
 * that pick JSON-RPC errors out of a stream's failures.
 */
public class RxUtils {

    /**
     * Passes every non-null item.
     */
    public static final Func1<Object, Boolean> notNull = item -> item != null;

    /**
     * Negates a boolean; null reads as false, so it gives true.
     */
    public static final Func1<Boolean, Boolean> not = value -> value == null || !value;

    /**
     * The cursor's current state on subscription, then every new state. Unsubscribing cancels the
     * cursor subscription. A slow consumer sees only the latest state.
     */
    public static <State> Observable<State> asObservable(final Cursor<State> cursor) {
        return Observable.create((Action1<Emitter<State>>) emitter -> {
            Cancelable cancelable = cursor.subscribe(emitter::onNext);
            emitter.setCancellation(cancelable::cancel);
            emitter.onNext(cursor.getState());
        }, Emitter.BackpressureMode.LATEST);
    }

    /**
     * An action that ignores what it gets, for subscribing only for side effects.
     */
    public static <T> Action1<T> nop() {
        return item -> {
        };
    }

    /**
     * Calls the function on the scheduler when subscribed and emits its single result.
     */
    public static <T> Observable<T> async(Func0<T> function, Scheduler scheduler) {
        return Observable.fromCallable(function::call).subscribeOn(scheduler);
    }

    /**
     * Runs the call when subscribed and emits its response, or the IOException as an error.
     * Unsubscribing before the response arrives cancels the call. Each subscription needs a call
     * of its own, since an OkHttp call runs once.
     */
    public static Observable<Response> fromOkCall(final Call call) {
        return Observable.create((Action1<Emitter<Response>>) emitter -> {
            emitter.setCancellation(call::cancel);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call failedCall, IOException e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(Call respondedCall, Response response) {
                    emitter.onNext(response);
                    emitter.onCompleted();
                }
            });
        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * An error handler for subscribe: a JsonRpcException's RpcError goes to rpcErrorHandler first;
     * when that returns false, or the error is of another kind, the error goes to fallback.
     */
    public static Action1<Throwable> handleRpcError(final Func1<RpcError, Boolean> rpcErrorHandler,
                                                    final Action1<Throwable> fallback) {
        return error -> {
            if (error instanceof JsonRpcException) {
                Boolean handled = rpcErrorHandler.call(((JsonRpcException) error).mRpcError);
                if (handled != null && handled) {
                    return;
                }
            }
            fallback.call(error);
        };
    }

    /**
     * For Single.onErrorResumeNext: a JsonRpcException whose message is exactly rpcMessage is
     * replaced by an Exception whose message is the explanation meant for the user (the original
     * error is its cause); every other error passes unchanged.
     */
    public static <T> Func1<Throwable, Single<T>> explainRpcErrors(final String rpcMessage, final String explanation) {
        return error -> {
            if (error instanceof JsonRpcException
                    && rpcMessage.equals(((JsonRpcException) error).mRpcError.message)) {
                return Single.error(new Exception(explanation, error));
            }
            return Single.error(error);
        };
    }
}
