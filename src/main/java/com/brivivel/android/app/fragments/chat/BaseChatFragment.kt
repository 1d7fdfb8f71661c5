/*
 * Abstract chat screen that shows one conversation's messages in a reversed list, colours the
 * toolbar from appearance settings and passes user actions to a ChatPresenter, which calls back
 * through the View methods below. onViewCreated reads ConversationParams from the arguments,
 * builds a ConversationHelper and a MessageActionHelper, then sets up the toolbar and the list;
 * the action helper must exist before the list because the adapter's menu listener refers to it.
 * The presenter is attached in onStart and detached in onStop, while scroll and attach
 * subscriptions are made in onResume and added to removeOnPause. Position 0 is the newest message,
 * so "scroll to last message" always targets index 0. Subclasses decide how the subtitle is
 * styled.
 */
package com.brivivel.android.app.fragments.chat

import android.net.Uri
import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.chat.ChatAdapter
import com.brivivel.android.app.adapters.chat.ChatListDiffEvaluator
import com.brivivel.android.app.adapters.chat.animation.ChatItemAnimationExecutorFactoryImpl
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings
import com.brivivel.android.app.fragments.base.BaseAppFragmentKt
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.mvp.chat.ChatPresenter
import com.brivivel.android.app.transformation.SquareInsetsTransformation
import com.brivivel.android.app.ui.navigation.ContentParams
import com.brivivel.android.app.ui.navigation.ContentTypes
import com.brivivel.android.app.ui.navigation.ParametrizedFragment
import com.brivivel.android.app.ui.navigation.SwitcherParams
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams
import com.brivivel.android.app.ui.navigation.params.ConversationParams
import com.brivivel.android.app.ui.navigation.params.ImagePreviewParams
import com.brivivel.android.app.ui.navigation.params.ParticipantListParams
import com.brivivel.android.app.ui.navigation.transition.FragmentTransitionParams
import com.brivivel.android.app.ui.navigation.transition.TransitionParams
import com.brivivel.android.app.ui.navigation.transition.imagePreview
import com.brivivel.android.app.ui.navigation.transition.slideUp
import com.brivivel.android.app.utils.ConversationHelper
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.dpToPx
import com.brivivel.android.app.utils.images.PicassoProvider
import com.brivivel.android.app.widget.behavior.transitions.TextResizeTransition
import com.brivivel.android.app.widget.notification.CounterFrameLayout
import com.brivivel.android.app.widget.progress.MaterialProgressView
import com.brivivel.android.app.widget.recyclerview.animation.CustomItemAnimator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding.support.v7.widget.RecyclerViewChildAttachEvent
import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.yheriatovych.reductor.Cursor
import rx.functions.Action0
import java.util.concurrent.TimeUnit

/**
 * chatPresenter and colorsCursor must be assigned before onViewCreated, which uses the presenter
 * and reads colorsCursor.state in setupToolbar.
 */
abstract class BaseChatFragment : BaseAppFragmentKt(), ChatPresenter.View,
        ParametrizedFragment {

    val appBar: AppBarLayout by bindView(R.id.appbar)
    val toolbar: Toolbar by bindView(R.id.toolbar)
    val toolbarTitle: View  by bindView(R.id.toolbar_title)
    val titleView: TextView by bindView(R.id.title_text_view)
    private val subtitleView: TextView by bindView(R.id.subtitle_text_view)
    private val avatarView: RoundedImageView by bindView(R.id.avatar_image_view)
    val fabScrollDown: FloatingActionButton by bindView(R.id.fab_scroll_down)
    val scrollDownContainer: CounterFrameLayout by bindView(R.id.scroll_down_container)
    private val chatContainer: LinearLayout by bindView(R.id.chat_container)
    val recyclerView: RecyclerView by bindView(R.id.recycler_view)
    private val progressView: MaterialProgressView by bindView(R.id.progress_wheel)
    private val muteView: View by bindView(R.id.muted_badge)

    /**
     * One adapter instance lives as long as the fragment; its current items are what
     * onInvalidateMessageList hands back to the presenter.
     */
    private val chatAdapter = ChatAdapter()

    lateinit var chatPresenter: ChatPresenter
    lateinit var colorsCursor: Cursor<AppearanceSettings.Colors>

    lateinit var conversationHelper: ConversationHelper
    lateinit var messageActionHelper: MessageActionHelper
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var chatItemAnimator: CustomItemAnimator
    /**
     * Set in onMessageListUpdated and read in onMessageListScrollTo, so a jump to the newest
     * message happens only if the user was already at the bottom.
     */
    private var allowScrollToLastMessage: Boolean = false

    /**
     * Called from setToolbarContent, so it runs again on every onConversationUpdated.
     */
    abstract fun styleSubtitle(textView: TextView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Presenter view state is cleared only on a fresh creation; after recreation with a saved
        // state the previous state is kept.
        if (savedInstanceState == null) {
            chatPresenter.clearViewState()
        }
        // The arguments must carry ConversationParams under "content_params": a missing bundle or
        // key throws IllegalStateException, and a different ContentParams subtype fails the cast
        // with ClassCastException.
        val arguments = arguments ?: throw IllegalStateException("Fragment arguments is empty")
        val params = (arguments.getParcelable<ContentParams>("content_params")
                ?: throw IllegalStateException("Parameters not found")) as ConversationParams
        conversationHelper = ConversationHelper(params.conversation)
        ViewCompat.setTransitionName(titleView, getString(R.string.shared_title))
        appBar.transitionName = getString(R.string.shared_appbar)
        toolbar.transitionName = getString(R.string.shared_toolbar)

        // Order matters: setupMessageActions needs the created view, and setupRecyclerView binds
        // messageActionHelper::onShowMessageMenu, which needs the helper to be assigned already.
        setupMessageActions()
        setupToolbar()
        setToolbarContent()
        setupRecyclerView()
        // When more than 100 items separate the user from the newest message, for example at
        // position 150, the list jumps instantly; otherwise it scrolls smoothly.
        fabScrollDown.setOnClickListener {
            scrollToLastMessage(linearLayoutManager.findFirstVisibleItemPosition() > 100)
        }

        // The spinner stays visible until the presenter calls onShowProgress(false).
        progressView.show()
    }

    override fun startInModalMode(): Boolean {
        return true
    }

    override fun hideSystemToolbar(): Boolean {
        return true
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // The message helper gets the first chance to handle the item; the superclass sees it only
        // if the helper returns false.
        return messageActionHelper.onMessageMenuItemClick(item) || super.onContextItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // The conversation passed here is the one held now, which onConversationUpdated may have
        // replaced since onViewCreated.
        chatPresenter.attachView(this, conversationHelper.conversation)
        registerForContextMenu(recyclerView)
    }

    override fun onStop() {
        // Teardown mirrors onStart in reverse order.
        unregisterForContextMenu(recyclerView)
        chatPresenter.detachView()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        messageActionHelper.onResume(this)
        // The FAB visibility updates on every scroll event before the sample; read tracking runs
        // after it. The empty error handler swallows any error.
        removeOnPause.add(RxRecyclerView.scrollEvents(recyclerView)
                .doOnNext { updateFastScrollButtonVisibility() }
                .sample(100L, TimeUnit.MILLISECONDS)
                .subscribe({ notifyMessageRead() }, {}))
        // Only attach events pass the filter; a newly attached message re-enables the input frozen
        // by the send action. The same unfreeze action is also handed to doOnUnsubscribe.
        removeOnPause.add(RxRecyclerView.childAttachStateChangeEvents(recyclerView)
                .filter { it is RecyclerViewChildAttachEvent }
                .doOnUnsubscribe(Action0 { unfreezeMessageInput() })
                .subscribe({ unfreezeMessageInput() }, {}))
    }

    override fun onPause() {
        messageActionHelper.onPause(this)
        super.onPause()
    }

    override fun closeFragment() {
        // Any open message editor is closed before the fragment itself closes.
        messageActionHelper.closeEditor()
        super.closeFragment()
    }

    private fun notifyMessageRead() {
        // With the reversed layout, the first completely visible position is the newest fully
        // shown item; the adapter resolves it to a message, and nothing is reported when it
        // returns null.
        val message = linearLayoutManager.findFirstCompletelyVisibleItemPosition().let { pos ->
            chatAdapter.findFirstCompletedMessageFor(pos)
        }
        if (message != null) {
            chatPresenter.readMessage(message)
        }
    }

    /**
     * The entering list slides and fades for 300 ms, and the header fade starts after a 300 ms
     * delay, so it appears once the list has moved in. The app bar and title are shared elements
     * that animate their bounds and text size.
     */
    private fun openDetailsTransition(transitionParams: FragmentTransitionParams.Builder)
            : FragmentTransitionParams {
        val enterTransitionSet = TransitionSet()
        val exitTransitions = TransitionSet()
        exitTransitions.addTransition(Slide())
        exitTransitions.addTransition(Fade(Fade.IN))
        exitTransitions.ordering = TransitionSet.ORDERING_TOGETHER
        // addTarget returns the set itself, so the 300 ms duration applies to the whole
        // slide-and-fade set, not just one transition.
        exitTransitions.addTarget(getString(R.string.shared_list))
                .setDuration(300)

        enterTransitionSet.addTransition(exitTransitions)
        enterTransitionSet.addTransition(Fade(Fade.IN)
                .addTarget(getString(R.string.shared_header)).setStartDelay(300))
        transitionParams.enterTransition(enterTransitionSet)


        val sharedElementEnterTransition = TransitionSet()
        sharedElementEnterTransition.addTransition(ChangeBounds().apply { resizeClip = false })
        sharedElementEnterTransition.addTransition(TextResizeTransition())
        // addTransition also returns the set, so this duration covers all three shared element
        // transitions.
        sharedElementEnterTransition.addTransition(AutoTransition())
                .setDuration(300)
        transitionParams.sharedElementEnterTransition(sharedElementEnterTransition)

        transitionParams.addSharedElement(appBar, getString(R.string.shared_appbar))
        transitionParams.addSharedElement(titleView, getString(R.string.shared_title))

        return transitionParams.build()
    }

    private fun setupMessageActions() {
        // view!! relies on being called from onViewCreated, after the view exists.
        val actionHelper = MessageActionHelper(view!!)
        actionHelper.conversationHelper = conversationHelper
        // Sending freezes the input and jumps to the bottom; the input is unfrozen by the child
        // attach subscription in onResume when a new message row attaches.
        actionHelper.onSendAction = { text, reference ->
            actionHelper.freezeMessageInput(true)
            chatPresenter.sendMessage(text, reference)
            scrollToLastMessage(true)
        }
        // An edit with no target message is dropped.
        actionHelper.onEditAction = { text, message -> message?.let { chatPresenter.editMessage(it, text) } }
        actionHelper.onResendAction = chatPresenter::resendMessage
        actionHelper.onCopyAction = chatPresenter::copyMessage
        actionHelper.onDeleteAction = chatPresenter::removeMessage
        this.messageActionHelper = actionHelper
    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(context)
        chatItemAnimator = CustomItemAnimator(ChatItemAnimationExecutorFactoryImpl(
                view, chatAdapter))
        with(recyclerView) {
            adapter = chatAdapter.apply {
                participantClickListener = this@BaseChatFragment::showParticipantBadge
                joinedParticipantsClickListener = this@BaseChatFragment::showJoinedParticipants
                leftParticipantsClickListener = this@BaseChatFragment::showLeftParticipants
                messageMenuOpenListener = messageActionHelper::onShowMessageMenu
                conversationIconClickListener = this@BaseChatFragment::showEditedConversationAvatar
            }

            // Reversed layout puts adapter position 0 at the bottom, next to the input.
            linearLayoutManager.reverseLayout = true
            layoutManager = linearLayoutManager
            itemAnimator = chatItemAnimator.apply {
                addDuration = 350
                moveDuration = 210
            }
            // Older messages are requested when the list gets close to its top end
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // With 200 items and a threshold of 20 this fires once the last visible
                    // position reaches 180, and again on every scroll event while it stays there,
                    // so repeated calls reach the presenter.
                    if (linearLayoutManager.findLastVisibleItemPosition()
                            >= linearLayoutManager.itemCount - PRELOAD_THRESHOLD) {
                        chatPresenter.loadPreviousMessages()
                    }
                }
            })
            // Newer messages are requested when the list gets close to its bottom end
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Fires whenever any of the 20 newest positions (0 through 20) is visible,
                    // again on every scroll event.
                    if (linearLayoutManager.findFirstVisibleItemPosition() <= PRELOAD_THRESHOLD) {
                        chatPresenter.loadNewMessages()
                    }
                }
            })
            // Touching the list deactivates the input; returning false leaves the touch to the
            // list, so scrolling still works.
            setOnTouchListener({ _, _ ->
                messageActionHelper.makeInputInactive()
                false
            })
        }
    }

    private fun setupToolbar() {
        // Colours are read once from the cursor's current state; nothing in this class reapplies
        // them later.
        val colors = colorsCursor.state
        baseActivity.setSupportActionBar(toolbar)
        appBar.setBackgroundColor(colors.background())
        toolbar.navigationIcon = Utils.tintedDrawable(baseActivity, R.drawable.ic_arrow_back,
                colors.foreground())
        // overflowIcon!! assumes the toolbar provides an overflow icon once it is set as the
        // action bar.
        toolbar.overflowIcon = Utils.tintedDrawable(toolbar.overflowIcon!!, colors.foreground())
        toolbar.setBackgroundColor(colors.background())
        toolbar.setTitleTextColor(colors.text())
        toolbar.setNavigationOnClickListener { closeFragment() }
        titleView.setTextColor(colors.text())
        // The chevron sits at the end of the title, tinted with the subtitle colour.
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                Utils.tintedDrawable(baseActivity, R.drawable.ic_chevron_right,
                        colors.subtitle()), null)
        subtitleView.setTextColor(colors.subtitle())
        avatarView.visibility = View.VISIBLE
    }

    private fun setToolbarContent() {
        conversationHelper.run {
            Utils.setValueOrHide(getTitle(context!!), titleView)
            subtitleView.let { styleSubtitle(it) }
            // The same 40 dp pixel size is used for the placeholder and the resize, so the loaded
            // icon and its placeholder match.
            val iconSize = 40.dpToPx()
            val placeholder = getConversationIconPlaceholder(context!!, iconSize)
            PicassoProvider.get()
                    .load(conversationIconUrl)
                    .resize(iconSize, iconSize)
                    .centerCrop()
                    .transform(SquareInsetsTransformation.instance)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(this@BaseChatFragment.avatarView, null)
            // The mute badge shows only when the conversation is active and muted.
            this@BaseChatFragment.muteView.visibility =
                    if (isConversationActive() && isMuted) View.VISIBLE else View.GONE
        }
    }

    internal fun updateFastScrollButtonVisibility() {
        // A first visible position above 0 means the newest message is off screen; the unread
        // counter is then shown unless joining is required.
        if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
            fabScrollDown.show()
            scrollDownContainer.showCounter(!conversationHelper.isJoinRequired)
        } else {
            fabScrollDown.hide()
            scrollDownContainer.showCounter(false)
        }
    }

    internal fun scrollToLastMessage(fastScroll: Boolean) {
        if (fastScroll) {
            recyclerView.scrollToPosition(0)
        } else {
            recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onConversationUpdated(conversationHelper: ConversationHelper) {
        // The new helper replaces the old one here and in the message helper, so sending and
        // editing use the updated conversation.
        this.conversationHelper = conversationHelper
        setToolbarContent()
        messageActionHelper.conversationHelper = conversationHelper
        scrollDownContainer.setCounterColor(conversationHelper.getCounterColor(context!!))
        scrollDownContainer.counterValue = conversationHelper.unreadMessagesCount()
        // Options menu is rebuilt so menu items reflect the updated conversation.
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        messageActionHelper.onCreateMessageMenu(context!!, menu,
                activity!!.menuInflater)
    }

    override fun onBackPressed(): Boolean {
        // Back first closes an open editor and is consumed then; only with no editor open does the
        // superclass handle it.
        return messageActionHelper.closeEditor() || super.onBackPressed()
    }

    override fun onInvalidateMessageList() {
        // Reads the same arguments as onViewCreated, with the same exceptions, to pass
        // showEventLabel along with the adapter's current items.
        val arguments = arguments ?: throw IllegalStateException("Fragment arguments is empty")
        val params = (arguments.getParcelable<ContentParams>("content_params")
                ?: throw IllegalStateException("Parameters not found")) as ConversationParams
        chatPresenter.updateMessageList(chatAdapter.items, params.showEventLabel)
    }

    override fun onMessageListUpdated(diffEvaluator: ChatListDiffEvaluator) {
        // Measured before the swap, since new items shift positions; it is true only if the newest
        // item was fully visible.
        allowScrollToLastMessage = linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
        // The new items are installed before the diff is applied to the same adapter.
        chatAdapter.swap(diffEvaluator.newItems, false)
        diffEvaluator.applyDiff(chatAdapter)
    }

    override fun onMessageListScrollTo(i: Int) {
        // A positive index is scrolled to with an offset of half the container height, for example
        // 600 px for a 1200 px container, posted so the measured height is available. Otherwise
        // the list jumps to the newest message only if it was already at the bottom, then reports
        // the read message after that layout.
        when {
            i > 0 -> {
                chatContainer.post {
                    linearLayoutManager
                            .scrollToPositionWithOffset(i, chatContainer.measuredHeight / 2)
                }
            }
            allowScrollToLastMessage -> {
                scrollToLastMessage(true)
                recyclerView.post { notifyMessageRead() }
            }
        }
    }

    override fun onConversationLeft() {
        closeFragment()
    }


    /**
     * The second parameter is true for any conversation that is not direct. runCatching wraps only
     * switchContent, so a failure there is swallowed silently.
     */
    open fun showParticipantBadge(participant: ChatParticipant) {
        contentSwitcher().apply {
            runCatching {
                switchContent(
                        SwitcherParams.create(
                                ContentTypes.BADGE,
                                ChatParticipantParams(
                                        participant,
                                        !conversationHelper.isDirectConversation),
                                TransitionParams.buildActivityTransition()
                                        .slideUp()
                        )
                )
            }
        }
    }

    /**
     * The tapped avatar view anchors the image preview transition and the URL string becomes the
     * preview's Uri.
     */
    private fun showEditedConversationAvatar(avatarView: View, avatarUrl: String) {
        contentSwitcher().apply {
            runCatching {
                switchContent(
                        SwitcherParams(
                                ContentTypes.IMAGE_PREVIEW,
                                ImagePreviewParams(Uri.parse(avatarUrl)),
                                TransitionParams.buildActivityTransition().imagePreview(avatarView)
                        )
                )
            }
        }
    }

    private fun showJoinedParticipants(participants: List<ChatParticipant>) {
        val title = getString(R.string.joined_participants)
        showParticipants(title, participants)
    }

    private fun showLeftParticipants(participants: List<ChatParticipant>) {
        val title = getString(R.string.left_participants)
        showParticipants(title, participants)
    }

    /**
     * Exactly one participant opens that participant's badge directly; an empty list or more than
     * one participant opens the titled list screen.
     */
    private fun showParticipants(groupTitle: String, participants: List<ChatParticipant>) {
        when {
            participants.size == 1 -> showParticipantBadge(participants.first())
            else -> contentSwitcher().apply {
                runCatching {
                    switchContent(
                            SwitcherParams.create(
                                    ContentTypes.SHOW_CHAT_PARTICIPANTS,
                                    ParticipantListParams(participants, groupTitle)
                            )
                    )
                }
            }
        }
    }

    private fun unfreezeMessageInput() {
        // Unfreezing waits for the next animation frame of the list.
        recyclerView.postOnAnimation { messageActionHelper.freezeMessageInput(false) }
    }

    override fun onShowProgress(show: Boolean) {
        progressView.let { if (show) it.show() else it.hide() }
    }

    override fun onShowKeyboard() {
        messageActionHelper.showMessageInputWithKeyboard()
    }

    /**
     * Opens group details with the fragment transition from openDetailsTransition, and any failure
     * in switchContent is swallowed.
     */
    fun openGroupChatDetails() {
        contentSwitcher().apply {
            runCatching {
                switchContent(
                        SwitcherParams.create(
                                ContentTypes.GROUP_CHAT_DETAILS,
                                ConversationParams(conversationHelper.conversation),
                                openDetailsTransition(TransitionParams.buildFragmentTransition())
                        )
                )
            }
        }
    }

    companion object {
        /**
         * Distance in adapter positions from either end of the list at which more messages are
         * requested.
         */
        const val PRELOAD_THRESHOLD = 20
    }
}
