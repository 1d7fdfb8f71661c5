/*
 * Drives a long-press context menu for a chat participant. onShowMenu decides whether the menu may
 * open and remembers the participant, onCreateMenu fills the menu for that participant, and
 * onMenuItemClick forwards the chosen item to the matching callback. The remembered participant is
 * the shared state: it is cleared when showing fails, on pause, or when the window reports that
 * the context-menu panel closed. onResume wraps the activity window's callback to catch that close
 * and onPause puts the original back, so the two are meant to be called in pairs.
 */
package com.brivivel.android.app.fragments.chat

import android.content.Context
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.Window

import androidx.core.content.ContextCompat

import com.brivivel.android.app.R
import com.brivivel.android.app.fragments.base.BaseAppFragment
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.isAdmin
import com.brivivel.android.app.model.chat.isBlocked
import com.brivivel.android.app.utils.ConversationHelper
import com.brivivel.android.app.utils.Utils

class ParticipantMenuHelper {
    /**
     * Set only while a menu is being shown. onCreateMenu inflates nothing and onMenuItemClick
     * returns false when it is null.
     */
    private var participant: ChatParticipant? = null
    private var windowCallbackWrapper: ParticipantMenuWindowCallbackWrapper? = null

    var conversationHelper: ConversationHelper? = null
    var onMenuClosed: (() -> Unit)? = null

    var onViewProfile: ((participant: ChatParticipant) -> Unit)? = null
    var onBlock: ((participant: ChatParticipant) -> Unit)? = null
    var onUnblock: ((participant: ChatParticipant) -> Unit)? = null

    /**
     * menuActionShow is expected to open the menu and report whether it did. The participant is
     * stored first so that onCreateMenu can read it if it is called while the menu opens. When no
     * menu is available, onViewProfile is invoked directly and false is returned.
     */
    fun onShowMenu(menuActionShow: () -> Boolean, participant: ChatParticipant): Boolean {
        var menuVisible = false
        if (isMenuAvailable(participant)) {
            this.participant = participant
            menuVisible = menuActionShow.invoke()
            // Clears the participant so that a failed show leaves no stale state behind.
            if (!menuVisible) {
                this.participant = null
            }
        } else {
            notifyAction(participant, onViewProfile)
        }
        return menuVisible
    }

    /**
     * True only when a conversation helper is set, blocking is allowed, and the participant is
     * neither the current user nor an admin. A null helper gives false.
     */
    private fun isMenuAvailable(participant: ChatParticipant): Boolean {
        return conversationHelper?.let {
            it.isParticipantsBlockingAllowed() && !with(it) { participant.isMe() } && !participant.isAdmin
        } ?: false
    }

    /**
     * Picks the blocked or regular variant of the same menu resource from the remembered
     * participant's blocked state.
     */
    fun onCreateMenu(context: Context, menu: ContextMenu, menuInflater: MenuInflater) {
        participant?.let {
            if (it.isBlocked) {
                forBlockedParticipant(menu, menuInflater)
            } else {
                forRegularParticipant(menu, context, menuInflater)
            }
        }
    }

    /**
     * Returns true only for one of the three handled ids whose callback is set. Any other case
     * returns false, so other handlers can process the click.
     */
    fun onMenuItemClick(item: MenuItem): Boolean {
        return participant?.let {
            when (item.itemId) {
                R.id.view_profile -> notifyAction(it, onViewProfile)
                R.id.block -> notifyAction(it, onBlock)
                R.id.unblock -> notifyAction(it, onUnblock)
                else -> false
            }
        } ?: false
    }

    /**
     * Returns whether the callback existed and was invoked.
     */
    private fun notifyAction(
        participant: ChatParticipant,
        action: ((participant: ChatParticipant) -> Unit)?
    ): Boolean {
        var invoked = false
        action?.let {
            it.invoke(participant)
            invoked = true
        }
        return invoked
    }

    /**
     * Wraps whatever callback the window currently has and keeps the original inside the wrapper
     * for onPause.
     */
    fun onResume(fragment: BaseAppFragment) {
        val window = getWindow(fragment)
        val windowCallback = window.callback
        windowCallbackWrapper = ParticipantMenuWindowCallbackWrapper(windowCallback)
        window.callback = windowCallbackWrapper
    }

    /**
     * Puts back the original callback and treats the pause as a menu close, which clears the
     * participant and calls onMenuClosed. Does nothing if onResume never ran.
     */
    fun onPause(fragment: BaseAppFragment) {
        windowCallbackWrapper?.let {
            getWindow(fragment).callback = it.wrappedCallback
            onCloseContextMenu()
        }
    }

    private fun getWindow(fragment: BaseAppFragment): Window {
        // Throws if the fragment is not attached to an activity.
        return fragment.activity!!.window
    }

    private fun onCloseContextMenu() {
        participant = null
        onMenuClosed?.invoke()
    }

    /**
     * Inflates the shared participant menu and hides its block item. The unblock item keeps the
     * visibility set in the menu resource.
     */
    private fun forBlockedParticipant(menu: ContextMenu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_chat_participant, menu)
        menu.findItem(R.id.block).isVisible = false
        menu.findItem(R.id.block).isVisible = false
    }

    private fun forRegularParticipant(
        menu: ContextMenu,
        context: Context,
        menuInflater: MenuInflater
    ) {
        menuInflater.inflate(R.menu.menu_chat_participant, menu)
        menu.findItem(R.id.unblock).isVisible = false

        val blockItem = menu.findItem(R.id.block)
        // Recolours the block title with the salmon colour from resources.
        blockItem.title = Utils.textTint(blockItem.title.toString(), ContextCompat.getColor(context, R.color.salmon))
        blockItem.isVisible = true
    }

    /**
     * Passes every window callback through to the wrapped one and only intercepts panel closing.
     */
    private inner class ParticipantMenuWindowCallbackWrapper(val wrappedCallback: Window.Callback) : Window.Callback by wrappedCallback {
        override fun onPanelClosed(featureId: Int, menu: Menu) {
            wrappedCallback.onPanelClosed(featureId, menu)
            // When any other panel closes, the remembered participant is left in place.
            if (featureId == Window.FEATURE_CONTEXT_MENU) {
                this@ParticipantMenuHelper.onCloseContextMenu()
            }
        }
    }
}
