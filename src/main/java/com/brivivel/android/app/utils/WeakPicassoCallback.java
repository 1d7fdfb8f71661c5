/*
 * A Picasso callback that holds its target only weakly, calls onLoaded just when a load succeeds
 * and the target is still reachable, and drops the reference after either outcome.
 */
package com.brivivel.android.app.utils;

import com.squareup.picasso.Callback;

import java.lang.ref.WeakReference;

public class WeakPicassoCallback<Data> implements Callback {

    public final WeakReference<Data> reference;

    public WeakPicassoCallback(Data data) {
        reference = new WeakReference<>(data);
    }

    @Override
    public final void onSuccess() {
        final Data data = reference.get();
        if (data != null) {
            onLoaded(data);
        }
        reference.clear();
    }

    @Override
    public final void onError(Exception e) {
        reference.get();
        reference.clear();
    }

    /**
     * Override this to act on the loaded target; it does nothing by default.
     */
    public void onLoaded(Data data) {

    }
}
