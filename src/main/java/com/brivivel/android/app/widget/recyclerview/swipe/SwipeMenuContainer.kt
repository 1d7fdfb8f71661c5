package com.brivivel.android.app.widget.recyclerview.swipe

/**
 * A list row whose content can be swiped aside to reveal a menu behind it.
 */
interface SwipeMenuContainer {

    /**
     * How far the content is currently swiped, in pixels.
     */
    val currentTranslation: Float

    /**
     * Width of the menu the swipe reveals, in pixels.
     */
    val menuWidth: Float

    /**
     * Moves the content, and the menu with it, to the given swipe translation.
     */
    fun onDrawMenu(translation: Float)
}
