/*
 * Runs the chat screen's message input and its per-message context menu from one state value:
 * Idle, ContextMenuShowing, Editing and Replying. ContextMenuShowing remembers the state it
 * interrupted. A long press goes through onShowMessageMenu, then onCreateMessageMenu, then
 * onMessageMenuItemClick. Each menu action either fires a callback and returns to the earlier
 * state, or enters Editing or Replying, which shows the editor banner above the input. The text
 * watcher and send() read the same state to enable the send button and to pick the edit or send
 * callback. Closing the menu without choosing an item restores the earlier state only through the
 * window callback wrapper installed in onResume.
 */
package com.brivivel.android.app.fragments.chat

import android.os.Build
import android.view.ActionMode
import android.view.ContextMenu
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.chat.ChatAdapter
import com.brivivel.android.app.fragments.chat.MessageActionState.ContextMenuShowing
import com.brivivel.android.app.fragments.chat.MessageActionState.Editing
import com.brivivel.android.app.fragments.chat.MessageActionState.Idle
import com.brivivel.android.app.fragments.chat.MessageActionState.Replying
import com.brivivel.android.app.model.chat.messages.Message
import com.brivivel.android.app.model.chat.messages.TextMessage
import com.brivivel.android.app.model.chat.messages.isFailed
import com.brivivel.android.app.model.chat.messages.isSent
import com.brivivel.android.app.utils.ConversationHelper
import com.brivivel.android.app.utils.RoundedCornersDrawable
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.dpToPx
import com.brivivel.android.app.utils.helpers.EmojiHelper
import com.brivivel.android.app.widget.SimpleTextWatcher
import com.brivivel.android.app.widget.StatefulEditText

/**
 * Looks up its views in the given root when constructed, so that root must contain every id used
 * below, or findViewById fails at construction.
 */
class MessageActionHelper(view: View) {

    /**
     * While this is null, onCreateMessageMenu leaves the menu empty, so no context menu items
     * appear.
     */
    var conversationHelper: ConversationHelper? = null
    /**
     * The copy, delete and resend callbacks decide whether a menu click counts as handled: a null
     * callback makes onMessageMenuItemClick return false, but the state is still restored.
     */
    var onCopyAction: ((TextMessage) -> Unit)? = null
    var onDeleteAction: ((TextMessage) -> Unit)? = null
    /**
     * Receives the trimmed input text and the message being edited.
     */
    var onEditAction: ((String, TextMessage?) -> Unit)? = null
    var onResendAction: ((TextMessage) -> Unit)? = null
    /**
     * Receives the trimmed text plus the message being replied to, or null for a plain message.
     */
    var onSendAction: ((String, TextMessage?) -> Unit)? = null

    /**
     * ContextMenuShowing wraps the state it replaced, so closing the menu returns to Editing or
     * Replying instead of dropping to Idle.
     */
    private var actionState: MessageActionState = Idle
    /**
     * Set in onResume; onPause only unwraps the window when this is non-null.
     */
    private var windowCallbackWrapper: MessageMenuWindowCallbackWrapper? = null

    private val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)

    private val messageEditorFrame: View = view.findViewById(R.id.message_editor_frame)
    private val messageEditorSeparator: View = view.findViewById(R.id.message_editor_separator)
    private val messageEditorTitle: TextView = view.findViewById(R.id.message_editor_title)
    private val messageEditorText: TextView = view.findViewById(R.id.message_editor_text)
    private val composeMessageLayout: View = view.findViewById(R.id.compose_message)
    /**
     * Clears the input only when leaving an edit, so a reply draft stays in the field when the
     * reply banner is closed.
     */
    private val closeButton: ImageButton = view.findViewById<ImageButton>(R.id.close_message_editor_button).apply {
        setOnClickListener { clearState(actionState is Editing) }
    }
    private val messageEditText: StatefulEditText = view.findViewById<StatefulEditText>(R.id.message_edit_text).apply {
        EmojiHelper.emojify(this)
        watchMessageEditing(this)
    }
    private val sendButton: ImageView = view.findViewById<ImageView>(R.id.send_button).apply {
        // Starts disabled; only the watcher from watchMessageEditing enables it once there is
        // non-blank text.
        isEnabled = false
        setOnClickListener { send() }
    }

    /**
     * Returns true only when an editor banner was dismissed. Editing also drops its prefilled
     * text, while Replying keeps the typed draft; Idle and ContextMenuShowing return false.
     */
    fun closeEditor(): Boolean {
        when (actionState) {
            is Editing -> clearState(true)
            is Replying -> clearState(false)
            else -> return false
        }
        return true
    }

    fun freezeMessageInput(freeze: Boolean) {
        if (freeze) {
            messageEditText.retainDrawingState()
        } else {
            messageEditText.invalidateDrawingState()
        }
    }

    /**
     * The focus check skips the keyboard call when the input is not active.
     */
    fun makeInputInactive() {
        if (messageEditText.isFocused) {
            Utils.hideKeyboard(messageEditText.context, messageEditText)
            messageEditText.clearFocus()
        }
    }

    /**
     * Fills the menu only after onShowMessageMenu has put the state into ContextMenuShowing; in
     * any other state, or with no helper, nothing is inflated.
     */
    fun onCreateMessageMenu(context: Context, menu: ContextMenu, menuInflater: MenuInflater) {
        conversationHelper?.let { helper ->
            (actionState as? ContextMenuShowing)?.let { actionState ->
                menuInflater.inflate(R.menu.menu_chat_message, menu)

                // Order matters: when joining is required, the default menu wins even for the
                // user's own message.
                when {
                    helper.isJoinRequired() -> configureDefaultMessageMenu(menu)
                    helper.isMyMessage(actionState.message) -> configureMyMessageMenu(menu, context, actionState.message)
                    else -> configureParticipantMessageMenu(menu, context, helper.isMessagesRemovingAllowed())
                }

                // For versions lower than Nougat color the context menu title manually
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    // From Nougat on, the title is left uncoloured here.
                    val color = ContextCompat.getColor(context, R.color.darth_vader)
                    menu.setHeaderTitle(Utils.textTint(context.getString(R.string.message), color))
                }
            }
        }
    }

    fun onMessageMenuItemClick(item: MenuItem): Boolean {
        // The local copy of the mutable property lets the when branches smart-cast it and read
        // message and previousState safely.
        val actionState = actionState
        if (actionState is ContextMenuShowing) {
            when (item.itemId) {
                R.id.copy -> {
                    // Copy and try again fire their callback, then return to the interrupted
                    // state, clearing the list selection.
                    val result = notifySimpleAction(onCopyAction, actionState.message)
                    moveToState(actionState.previousState)
                    return result
                }
                R.id.delete -> {
                    // The callback runs first; onDelete then decides whether the open banner
                    // referred to the deleted message.
                    val result = notifySimpleAction(onDeleteAction, actionState.message)
                    onDelete(actionState.message, actionState.previousState)
                    return result
                }
                R.id.edit -> {
                    // Edit and reply only change local UI state, so they always report the click
                    // as handled.
                    onStartEditing(actionState.message)
                    return true
                }
                R.id.reply -> {
                    onStartReplying(actionState.message)
                    return true
                }
                R.id.try_again -> {
                    val result = notifySimpleAction(onResendAction, actionState.message)
                    moveToState(actionState.previousState)
                    return result
                }
            }
        }
        // Unknown items, or clicks while no menu state is active, are left for the framework.
        return false
    }

    /**
     * After unwrapping, the wrapper will never see the menu panel close, so the menu state is
     * resolved here instead.
     */
    fun onPause(fragment: BaseChatFragment) {
        windowCallbackWrapper?.let { callback ->
            getWindow(fragment).callback = callback.wrappedCallback
            onCloseContextMenu()
        }
    }

    /**
     * Wraps whatever callback the window currently holds; the wrapper forwards every call and adds
     * only context-menu close handling.
     */
    fun onResume(fragment: BaseChatFragment) {
        getWindow(fragment).let { window ->
            windowCallbackWrapper = window.callback.let { callback ->
                MessageMenuWindowCallbackWrapper(callback).also { window.callback = it }
            }
        }
    }

    /**
     * menuActionShow actually shows the menu; if it returns false, the state rolls back. The
     * return value is whether the state is ContextMenuShowing, so a message that is neither sent
     * nor failed returns false from Idle, Editing or Replying.
     */
    fun onShowMessageMenu(menuActionShow: () -> Boolean, message: TextMessage): Boolean {
        if (isMenuAvailable(message)) {
            actionState = ContextMenuShowing(actionState, message)

            if (!menuActionShow()) {
                actionState = (actionState as ContextMenuShowing).previousState
            }
        }
        return actionState is ContextMenuShowing
    }

    /**
     * Hiding the input also dismisses any banner; an edit in progress loses its text.
     */
    fun showMessageInput(show: Boolean) {
        composeMessageLayout.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) {
            closeEditor()
        }
    }

    fun showMessageInputWithKeyboard() {
        showMessageInput(true)

        Utils.requestFocusAndKeyboard(messageEditText)
    }

    /**
     * Assumes the list uses ChatAdapter; any other adapter makes this cast throw.
     */
    private fun clearMessageSelection(recyclerView: RecyclerView) {
        (recyclerView.adapter as ChatAdapter).clearMessageSelection()
    }

    /**
     * setText(null) triggers the watcher, which disables send. Unlike moveToState, this goes
     * straight to Idle without clearing the list selection.
     */
    private fun clearState(clearText: Boolean) {
        if (clearText) {
            messageEditText.setText(null)
        }

        messageEditorFrame.visibility = View.GONE
        actionState = Idle
    }

    /**
     * Hides edit, delete, reply and try again, leaving any other items from the menu resource.
     */
    private fun configureDefaultMessageMenu(menu: ContextMenu) {
        menu.findItem(R.id.edit).isVisible = false
        menu.findItem(R.id.delete).isVisible = false
        menu.findItem(R.id.reply).isVisible = false
        menu.findItem(R.id.try_again).isVisible = false
    }

    /**
     * Edit and reply need the input to be visible, and reply also needs a sent message. Try again
     * appears only for failed messages; delete is always shown, tinted.
     */
    private fun configureMyMessageMenu(menu: ContextMenu, context: Context, message: Message) {
        menu.findItem(R.id.edit).isVisible = composeMessageLayout.visibility == View.VISIBLE
        menu.findItem(R.id.reply).isVisible = message.isSent() && composeMessageLayout.visibility == View.VISIBLE
        menu.findItem(R.id.try_again).isVisible = message.isFailed()
        menu.findItem(R.id.delete).show(true, ContextCompat.getColor(context, R.color.salmon))
    }

    /**
     * Reply follows the input's visibility, and delete shows only when the helper allows removing
     * messages.
     */
    private fun configureParticipantMessageMenu(menu: ContextMenu, context: Context, allowMessageRemoving: Boolean) {
        menu.findItem(R.id.reply).isVisible = composeMessageLayout.visibility == View.VISIBLE
        menu.findItem(R.id.edit).isVisible = false
        menu.findItem(R.id.try_again).isVisible = false
        menu.findItem(R.id.delete).show(allowMessageRemoving, ContextCompat.getColor(context, R.color.salmon))
    }

    /**
     * Throws if the fragment is no longer attached to an activity.
     */
    private fun getWindow(fragment: BaseChatFragment) = fragment.activity!!.window

    private fun isMenuAvailable(message: TextMessage): Boolean = message.isSent() || message.isFailed()

    /**
     * Every restore through here clears the list selection before switching state.
     */
    private fun moveToState(state: MessageActionState) {
        clearMessageSelection(recyclerView)
        actionState = state
    }

    /**
     * With no callback the text is dropped, yet send() still clears the input.
     */
    private fun notifySendAction(action: ((String, TextMessage?) -> Unit)?, text: String, message: TextMessage?) {
        action?.invoke(text, message)
    }

    private fun notifySimpleAction(action: ((TextMessage) -> Unit)?, message: TextMessage): Boolean {
        if (action != null) {
            action.invoke(message)
            return true
        }
        return false
    }

    /**
     * Does nothing unless a menu state is active. After an item click the state has already moved,
     * so the later panel-close call is a no-op; dismissing without a choice restores
     * previousState.
     */
    private fun onCloseContextMenu() {
        if (actionState is ContextMenuShowing) {
            moveToState((actionState as ContextMenuShowing).previousState)
        }
    }

    /**
     * Example: while editing message A, deleting A clears the text and goes Idle; deleting B
     * returns to editing A.
     */
    private fun onDelete(message: TextMessage, previousState: MessageActionState) {
        when (previousState) {
            is Editing -> {
                if (message == previousState.message) {
                    clearState(true)
                } else {
                    moveToState(previousState)
                }
            }
            is Replying -> {
                if (message == previousState.message) {
                    clearState(false)
                } else {
                    moveToState(previousState)
                }
            }
            else -> moveToState(previousState)
        }
    }

    private fun onStartEditing(message: TextMessage) {
        // The state is set before setText so the watcher compares against this message; the
        // unchanged prefilled text leaves send disabled.
        actionState = Editing(message)

        messageEditorFrame.visibility = View.VISIBLE
        messageEditorTitle.setText(R.string.edit_message)
        messageEditorText.visibility = View.GONE
        messageEditorSeparator.visibility = View.GONE

        messageEditText.apply {
            setText(message.content.text)
            // Puts the cursor after the last character of the prefilled text.
            setSelection(message.content.text.length)

            // Request focus and keyboard after a short delay
            messageEditText.postDelayed({ Utils.requestFocusAndKeyboard(messageEditText) }, 500)
        }

        clearMessageSelection(recyclerView)
    }

    private fun onStartReplying(message: TextMessage) {
        // Leaving an edit drops its prefilled text, which also resets the send button.
        if ((actionState as? ContextMenuShowing)?.previousState is Editing) {
            messageEditText.setText(null)
        }
        // Replaces the menu state directly, so closing the banner later goes to Idle, not to any
        // earlier edit.
        actionState = Replying(message)

        messageEditorFrame.visibility = View.VISIBLE
        messageEditorTitle.text = message.participant.name
        messageEditorText.apply {
            visibility = View.VISIBLE
            text = EmojiHelper.emojify(message.content.text)
        }
        messageEditorSeparator.apply {
            visibility = View.VISIBLE
            // Rounds the separator's current background with a 1dp radius.
            background = RoundedCornersDrawable.wrap(background)
                    .setRadius(1.dpToPx())
        }

        clearMessageSelection(recyclerView)
    }

    /**
     * Does not check for blank text itself; it relies on the watcher keeping the button disabled.
     */
    private fun send() {
        messageEditText.text?.let {
            val text = it.trim().toString()

            when (val action = actionState) {
                is Editing -> notifySendAction(onEditAction, text, action.message)
                is Replying -> notifySendAction(onSendAction, text, action.message)
                else -> notifySendAction(onSendAction, text, null)
            }

            // Runs even when the callback is null, so the input and banner always reset after a
            // send.
            clearState(true)
        }
    }

    /**
     * The title is tinted only when the item is shown; a fresh menu is inflated each time, so the
     * tint is not applied twice to one title.
     */
    private fun MenuItem.show(show: Boolean, color: Int?) {
        if (show && color != null) {
            val text = this.title.toString()
            this.title = Utils.textTint(text, color)
        }
        isVisible = show
    }

    /**
     * In Editing, the trimmed text must differ from the original. Example: original "hi" and input
     * " hi " trims to "hi", which disables send, while "hi!" enables it. In every other state, any
     * non-blank text enables send.
     */
    private fun watchMessageEditing(editText: StatefulEditText) {
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sendButton.isEnabled = s?.let {
                    val trimmed = s.trim()
                    when (val state = actionState) {
                        is Editing -> trimmed.isNotEmpty() && trimmed.toString() != state.message.content.text
                        else -> trimmed.isNotEmpty()
                    }
                } ?: false
            }
        })
    }

    /**
     * Forwards every Window.Callback method unchanged; only onPanelClosed adds behaviour.
     */
    private inner class MessageMenuWindowCallbackWrapper(val wrappedCallback: Window.Callback) : Window.Callback {

        override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean = wrappedCallback.dispatchGenericMotionEvent(event)

        override fun dispatchKeyEvent(event: KeyEvent?): Boolean = wrappedCallback.dispatchKeyEvent(event)

        override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean = wrappedCallback.dispatchKeyShortcutEvent(event)

        override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean = wrappedCallback.dispatchPopulateAccessibilityEvent(event)

        override fun dispatchTouchEvent(event: MotionEvent?): Boolean = wrappedCallback.dispatchTouchEvent(event)

        override fun dispatchTrackballEvent(event: MotionEvent?): Boolean = wrappedCallback.dispatchTrackballEvent(event)

        override fun onActionModeFinished(mode: ActionMode?) = wrappedCallback.onActionModeFinished(mode)

        override fun onActionModeStarted(mode: ActionMode?) = wrappedCallback.onActionModeStarted(mode)

        override fun onAttachedToWindow() = wrappedCallback.onAttachedToWindow()

        override fun onContentChanged() = wrappedCallback.onContentChanged()

        override fun onCreatePanelMenu(featureId: Int, menu: Menu?): Boolean = wrappedCallback.onCreatePanelMenu(featureId, menu)

        override fun onCreatePanelView(featureId: Int): View? = wrappedCallback.onCreatePanelView(featureId)

        override fun onDetachedFromWindow() = wrappedCallback.onDetachedFromWindow()

        override fun onMenuItemSelected(featureId: Int, item: MenuItem?): Boolean = wrappedCallback.onMenuItemSelected(featureId, item)

        override fun onMenuOpened(featureId: Int, menu: Menu?): Boolean = wrappedCallback.onMenuOpened(featureId, menu)

        override fun onPanelClosed(featureId: Int, menu: Menu) {
            wrappedCallback.onPanelClosed(featureId, menu)

            // Context menu dismissal, with or without a selection, resolves the menu state here
            // after the wrapped callback has handled it.
            if (featureId == Window.FEATURE_CONTEXT_MENU) {
                onCloseContextMenu()
            }
        }

        override fun onPreparePanel(featureId: Int, view: View?, menu: Menu?): Boolean = wrappedCallback.onPreparePanel(featureId, view, menu)

        override fun onSearchRequested(): Boolean = wrappedCallback.onSearchRequested()

        override fun onSearchRequested(searchEvent: SearchEvent?): Boolean = wrappedCallback.onSearchRequested(searchEvent)

        override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) = wrappedCallback.onWindowAttributesChanged(attrs)

        override fun onWindowFocusChanged(hasFocus: Boolean) = wrappedCallback.onWindowFocusChanged(hasFocus)

        override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? = wrappedCallback.onWindowStartingActionMode(callback)

        override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? = wrappedCallback.onWindowStartingActionMode(callback, type)
    }
}
