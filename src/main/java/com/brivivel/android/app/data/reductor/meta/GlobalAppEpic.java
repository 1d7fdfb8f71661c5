package com.brivivel.android.app.data.reductor.meta;

import com.yheriatovych.reductor.observable.Epic;

/**
 * An epic of the app-wide GlobalAppState store.
 */
public interface GlobalAppEpic extends Epic<GlobalAppState> {
}
