/*
 * Middleware that makes every action reach the rest of the dispatch chain on Android's main
 * thread.
 */
package com.brivivel.android.app.data.reductor;

import android.os.Handler;
import android.os.Looper;

import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;

public class MainThreadMiddleware<T> implements Middleware<T> {

  public final Handler handler = new Handler(Looper.getMainLooper());

  public static<T> MainThreadMiddleware<T> create() {
    return new MainThreadMiddleware<>();
  }

  @Override
  public Dispatcher create(Store<T> store, Dispatcher next) {

    // Actions dispatched off the main thread are re-posted to it
    return action -> {
      // On the main thread the action passes through synchronously. From any other thread it is
      // queued, so dispatch returns before the next dispatcher runs.
      if (Looper.myLooper() != Looper.getMainLooper()) {
        handler.post(() -> next.dispatch(action));
      } else {
        next.dispatch(action);
      }
    };
  }
}
