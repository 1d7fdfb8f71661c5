/*
 * Extends the base chat screen with controls for blocking, muting and re-enabling messaging. The
 * injected ChatBlocksPresenter is attached with the current conversation in onStart and detached
 * in onStop. While attached, it reports state through onMessagingDisabled, onMessagingUnblocked
 * and onParticipantsBlocked, which toggle the message input and one shared unblock button. For
 * direct conversations, the block and mute menu items are shown and retitled in
 * onPrepareOptionsMenu, which runs again after invalidateOptionsMenu. Tapping the toolbar title
 * opens either the opponent's badge or the group details.
 */
package com.brivivel.android.app.fragments.chat

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.brivivel.android.app.R
import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.requestademo.HubSettings
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenter
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindView
import com.yheriatovych.reductor.Cursor
import javax.inject.Inject

class ConversationFragment : BaseChatFragment(), AppStageInjectable, ChatBlocksPresenter.View {
    @Inject
    lateinit var settingsCursor: Cursor<HubSettings>

    /**
     * One button serves two purposes: enabling messaging and unblocking the opponent. Its
     * visibility also decides whether onShowKeyboard passes through to the base class.
     */
    private val unblockButton: TextView by bindView(R.id.unblock)

    @Inject
    lateinit var chatBlocksPresenter: ChatBlocksPresenter

    /**
     * Resolved on first use, so context!! is only read when the block menu title is first built.
     */
    private val blockUserColor: Int by lazy {
        ContextCompat.getColor(context!!, R.color.salmon)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_chat

    /**
     * A direct conversation shows the opponent's badge; any other conversation opens the group
     * chat details.
     */
    private fun onTitleClick() {
        conversationHelper.let { conversationHelper ->
            if (conversationHelper.isDirectConversation) {
                showParticipantBadge(conversationHelper.opponent)
            } else {
                openGroupChatDetails()
            }
        }
    }

    /**
     * Reads the presenter's current block state to pick the unblock or block confirmation. Only
     * the positive button calls the presenter; cancel does nothing.
     */
    private fun switchOpponentBlock() {
        val opponent = conversationHelper.opponent
        val dialog = MaterialDialog.Builder(context!!)
        if (chatBlocksPresenter.isBlocked(opponent)) {
            dialog.title(R.string.unblock_dialog_title)
                    .content(R.string.chat_unblock_user_alert)
                    .negativeText(android.R.string.cancel)
                    .positiveText(R.string.unblock)
                    .onPositive { _, _ ->
                        chatBlocksPresenter.unblock(opponent)
                    }
                    .show()
        } else {
            dialog.title(R.string.block_dialog_title)
                    .content(R.string.chat_block_user_alert)
                    .negativeText(android.R.string.cancel)
                    .positiveText(R.string.block)
                    .positiveColorRes(R.color.salmon)
                    .onPositive { _, _ ->
                        chatBlocksPresenter.block(opponent)
                    }
                    .show()
        }
    }

    /**
     * A direct conversation shows the opponent's company and position, and setValueOrHide may hide
     * the view. A group shows a participant count, for example 5 formatted into number_of_people.
     */
    override fun styleSubtitle(subtitleView: TextView) {
        conversationHelper.let { conversationHelper ->
            if (conversationHelper.isDirectConversation) {
                val opponent = conversationHelper.opponent

                with(opponent) {
                    Utils.setValueOrHide(Utils.getAttendeeCompanyPosition(activity,
                                    company, position, settingsCursor.state
                            ), subtitleView)
                }
            } else {
                // The view is made visible explicitly because the direct branch may have hidden it
                // earlier.
                subtitleView.visibility = View.VISIBLE
                subtitleView.text = getString(R.string.number_of_people,
                        conversationHelper.participantsTotalCount)
            }
        }
    }

    override fun injectMembers(component: AppStageComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_chat, menu)
    }

    /**
     * Scrolls to position 0, hides the input, and points the shared button at enableMessaging
     * instead of unblocking.
     */
    override fun onMessagingDisabled() {
        recyclerView.smoothScrollToPosition(0)
        messageActionHelper.showMessageInput(false)
        unblockButton.setText(R.string.enable_private_messaging)
        unblockButton.setOnClickListener {
            chatBlocksPresenter.enableMessaging()
        }
        unblockButton.visibility = View.VISIBLE
    }

    override fun onMessagingUnblocked() {
        messageActionHelper.showMessageInput(true)
        unblockButton.visibility = View.GONE
        // Forces onPrepareOptionsMenu to run again so the block item's title matches the new
        // state.
        activity!!.invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the two handled items; other items go to the base class.
        when (item.itemId) {
            R.id.block_unblock -> switchOpponentBlock()
            R.id.mute_unmute -> chatPresenter.switchMute()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Handles a direct conversation and a group conversation differently.
     */
    override fun onParticipantsBlocked(blockedParticipants: List<ChatParticipant>) {
        val dialog = MaterialDialog.Builder(context!!)
        // In a direct conversation the tapped button unblocks blockedParticipants[0], so the list
        // is expected to hold the opponent first. The same builder is reconfigured and shown on
        // each tap.
        if (conversationHelper.isDirectConversation) {
            messageActionHelper.showMessageInput(false)
            unblockButton.setText(R.string.unblock_this_user)
            unblockButton.setOnClickListener {
                dialog.title(R.string.unblock_dialog_title)
                        .content(R.string.chat_unblock_user_alert)
                        .negativeText(android.R.string.cancel)
                        .positiveText(R.string.unblock)
                        .onPositive { _, _ ->
                            chatBlocksPresenter.unblock(blockedParticipants[0])
                        }
                        .show()
            }
            unblockButton.visibility = View.VISIBLE
            activity!!.invalidateOptionsMenu()
        } else {
            // The plural form is chosen by the list size, and the names are joined with ", " from
            // each participant's string form. For example, two participants select the plural text
            // with both names in it.
            val content = dialog.context.resources.getQuantityString(R.plurals.continue_conversation_message,
                    blockedParticipants.size, TextUtils.join(", ", blockedParticipants))
            // The dialog cannot be dismissed by back or an outside tap, so the user must either
            // leave or continue.
            dialog.title(R.string.continue_conversation)
                    .content(content)
                    .negativeText(R.string.leave)
                    .negativeColorRes(R.color.salmon)
                    .onNegative { _, _ -> chatPresenter.leaveConversation() }
                    .positiveText(R.string.continue_verb)
                    .onPositive { _, _ ->
                        chatBlocksPresenter.ignoreBlocked()
                    }
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .show()
        }
    }

    /**
     * Only direct conversations make the block and mute items visible here; group conversations
     * leave the menu unchanged.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val conversationHelper = conversationHelper
        if (conversationHelper.isDirectConversation) {
            val blockUnblockItem = menu.findItem(R.id.block_unblock)
            blockUnblockItem.isVisible = true
            // A blocked opponent gets a plain unblock title. Otherwise the whole block title is
            // tinted salmon by a span covering index 0 to its length.
            if (chatBlocksPresenter.isBlocked(conversationHelper.opponent)) {
                blockUnblockItem.setTitle(R.string.unblock_this_user)
            } else {
                val blockStr = SpannableString(getString(R.string.chat_block_user))
                blockStr.setSpan(ForegroundColorSpan(blockUserColor), 0, blockStr.length, 0)
                blockUnblockItem.title = blockStr
            }

            val muteUnmuteItem = menu.findItem(R.id.mute_unmute)
            muteUnmuteItem.isVisible = true
            // The title reflects the helper's current mute flag, so toggling mute is seen here the
            // next time the menu is prepared.
            muteUnmuteItem.setTitle(if (conversationHelper.isMuted)
                R.string.unmute_conversation
            else
                R.string.mute_conversation)
        }
    }

    override fun onShowKeyboard() {
        // While the unblock button is showing, the input is hidden, so the base keyboard handling
        // is skipped.
        if (unblockButton.visibility == View.GONE) {
            super.onShowKeyboard()
        }
    }

    override fun onStart() {
        super.onStart()
        // Attaching here, with the current conversation, means presenter callbacks only arrive
        // while the fragment is started.
        chatBlocksPresenter.attachView(this, conversationHelper.conversation)
    }

    override fun onStop() {
        // The presenter is detached before super.onStop, so no view callbacks reach the fragment
        // once it stops.
        chatBlocksPresenter.detachView()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarTitle.setOnClickListener {
            onTitleClick()
        }
    }

    override fun showParticipantBadge(participant: ChatParticipant) {
        // Logs whether the badge was opened from a direct or a group conversation before the base
        // class shows it.
        Logbook.logChatViewParticipantDetails(if (conversationHelper.isDirectConversation)
            "direct_conversation"
        else
            "private_group_conversation")
        super.showParticipantBadge(participant)
    }
}
