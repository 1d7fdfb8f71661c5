package com.brivivel.android.app.widget.behavior.animators;

/**
 * Changes a screen's title views as its app bar collapses.
 */
public interface TitleAnimator {

    /**
     * @param fraction 0 with the app bar fully expanded, 1 fully collapsed
     */
    void onCollapseChanged(float fraction);
}
