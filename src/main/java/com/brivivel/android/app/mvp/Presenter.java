package com.brivivel.android.app.mvp;

/**
 * A presenter drives one view at a time: the screen attaches itself when it starts and detaches
 * when it stops.
 */
public interface Presenter<View> {

    void attachView(View view);

    void detachView();
}
