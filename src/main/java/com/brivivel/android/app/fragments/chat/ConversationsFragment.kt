/*
 * Displays the user's chat conversations and serves as the view for ConversationListPresenter. The
 * presenter pushes list diffs, messaging state and load status into the override callbacks, and
 * the fragment sends user actions (refresh, open, mute, delete, enable messaging) back to it. The
 * adapter's current items are the baseline for every diff, and the stored messagingState decides
 * what creating a conversation does and how the toolbar menu looks. onViewCreated must set up the
 * toolbar, the list and then the swipe-menu helper before the callbacks that use them run. The
 * presenter is attached in onStart and detached in onStop.
 */
package com.brivivel.android.app.fragments.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.chat.ConversationMenuCallback
import com.brivivel.android.app.adapters.chat.conversations.ConversationListAdapter
import com.brivivel.android.app.adapters.chat.conversations.ConversationListDiffEvaluator
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings
import com.brivivel.android.app.data.reductor.meta.ConversationListStatus
import com.brivivel.android.app.fragments.base.BaseAppFragmentKt
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.mvp.chat.ConversationListPresenter
import com.brivivel.android.app.mvp.chat.MessagingState
import com.brivivel.android.app.mvp.chat.MessagingState.MESSAGING_DIRECT_ENABLED
import com.brivivel.android.app.mvp.chat.MessagingState.MESSAGING_DISABLED_BY_EVENT_ORGANIZER
import com.brivivel.android.app.mvp.chat.MessagingState.MESSAGING_DISABLED_BY_USER
import com.brivivel.android.app.mvp.chat.MessagingState.MESSAGING_ENABLED_CONTAINER_LEVEL
import com.brivivel.android.app.mvp.chat.MessagingState.MESSAGING_ENABLED_EVENT_LEVEL
import com.brivivel.android.app.mvp.chat.MessagingState.MESSAGING_GROUP_ENABLED
import com.brivivel.android.app.mvp.chat.isDisabled
import com.brivivel.android.app.ui.navigation.ContentTypes
import com.brivivel.android.app.ui.navigation.ParametrizedFragment
import com.brivivel.android.app.ui.navigation.SwitcherParams
import com.brivivel.android.app.ui.navigation.params.ConversationParams
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams
import com.brivivel.android.app.ui.navigation.transition.TransitionParams
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.MenuTint
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.widget.BrivivelButton
import com.brivivel.android.app.widget.CustomMultilineCollapsingToolbarLayout
import com.brivivel.android.app.widget.behavior.FixAppBarLayoutBehavior
import com.brivivel.android.app.widget.recyclerview.swipe.AdvancedItemTouchHelper
import com.google.android.material.appbar.AppBarLayout
import com.yheriatovych.reductor.Cursor
import javax.inject.Inject

class ConversationsFragment : BaseAppFragmentKt(), ParametrizedFragment, AppStageInjectable, ConversationListPresenter.View {

    /**
     * Read once when the toolbar is built and again each time the options menu is prepared.
     */
    @Inject lateinit var colorsCursor: Cursor<AppearanceSettings.Colors>
    @Inject lateinit var conversationsPresenter: ConversationListPresenter
    /**
     * Its items are the baseline for incoming diffs and the list sent back to the presenter.
     * Whether they are empty decides the refresh on resume, the reload spinner and whether the
     * new-conversation item is visible.
     */
    private val conversationsAdapter = ConversationListAdapter()
    /**
     * Assigned in setupRecyclerView, so reading it before onViewCreated throws.
     */
    private lateinit var conversationsLayoutManager: LinearLayoutManager

    /**
     * Gets the first chance at activity results in onActivityResult; its onCreate hook is set in
     * onViewCreated.
     */
    private val participantChooser = ParticipantChooser()

    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val appBarLayout: AppBarLayout by bindView(R.id.appbar)
    private val collapsingToolbarLayout: CustomMultilineCollapsingToolbarLayout by bindView(R.id.collapsing_toolbar)

    private val recyclerView: RecyclerView by bindView(R.id.recycler_view)
    private val swipeRefreshLayout by bindView<SwipeRefreshLayout>(R.id.swipe_layout)

    private val emptyView: View by bindView(R.id.empty)
    private val emptyTitle: TextView by bindView(R.id.empty_title)
    private val emptyMessage: TextView by bindView(R.id.empty_message)
    private val emptyButton: BrivivelButton by bindView(R.id.empty_button)

    /**
     * Assigned in onViewCreated; onPause, onConversationsUpdated and the delete and mute actions
     * call closeOpened on it.
     */
    private lateinit var conversationMenuHelper: AdvancedItemTouchHelper

    /**
     * Until the presenter reports a state, this default makes onCreateConversation return false
     * and keeps the new-conversation menu item hidden.
     */
    private var messagingState: MessagingState = MESSAGING_ENABLED_CONTAINER_LEVEL

    private val CONVERSATION_PRELOAD_THRESHOLD = 20

    /**
     * Dispatches on the last reported state and returns true when it acted;
     * MESSAGING_ENABLED_CONTAINER_LEVEL and any unlisted state fall to else and return false.
     */
    internal fun onCreateConversation(): Boolean {
        when (messagingState) {
            MESSAGING_ENABLED_EVENT_LEVEL -> showConversationCreationMenu()

            MESSAGING_DIRECT_ENABLED -> participantChooser.showSinglePersonChooser()

            MESSAGING_GROUP_ENABLED -> participantChooser.showGroupChooser()

            MESSAGING_DISABLED_BY_USER -> {
                // The dialog can't be dismissed by tapping outside; the fragment does not change
                // messagingState itself, which changes only through onMessagingStateUpdated.
                val params = MaterialDialog.Builder(context!!)
                        .title(R.string.enable_messaging_dialog_title)
                        .content(R.string.enable_messaging_dialog_content)
                        .positiveText(R.string.enable)
                        .onPositive({ dialog, which -> conversationsPresenter.enableMessaging() })
                        .negativeText(android.R.string.cancel)
                        .onNegative({ dialog, which -> })
                        .cancelable(false)
                        .build();
                params.show();
            }

            MESSAGING_DISABLED_BY_EVENT_ORGANIZER -> {
                // Informational only: the single button just dismisses the dialog.
                val params = MaterialDialog.Builder(context!!)
                        .title(R.string.conversations_list_disabled)
                        .content(R.string.conversations_list_disabled_by_organizer_message)
                        .negativeText(R.string.close)
                        .onAny({ dialog, which -> })
                        .cancelable(false)
                        .build();
                params.show();
            }

            else -> return false
        }
        return true
    }

    /**
     * Deletion needs confirmation; on cancel the swiped row's menu stays open, on confirm it is
     * closed before the presenter clears the conversation.
     */
    private fun onDeleteConversation(conversation: Conversation) {
        val params = MaterialDialog.Builder(context!!)
                .title(R.string.delete_conversation_dialog_title)
                .content(R.string.delete_conversation_dialog_message)
                .positiveColorRes(R.color.salmon)
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.delete)
                .onPositive({ dialog, which ->
                    conversationMenuHelper.closeOpened()
                    conversationsPresenter.clear(conversation)
                })
                .build();
        params.show();
    }

    /**
     * Unlike delete, muting toggles at once with no dialog.
     */
    private fun onMuteConversation(conversation: Conversation) {
        conversationMenuHelper.closeOpened()
        conversationsPresenter.switchMute(conversation)
    }

    private fun setupRecyclerView() {
        conversationsLayoutManager = LinearLayoutManager(context)
        swipeRefreshLayout.setProgressViewOffset(true, 0, swipeRefreshLayout.progressViewEndOffset)
        // The spinner shown by the pull gesture is turned off when onStateChanged receives IDLE.
        swipeRefreshLayout.setOnRefreshListener(conversationsPresenter::refresh)

        recyclerView.setLayoutManager(conversationsLayoutManager)
        recyclerView.scrollToPosition(conversationsLayoutManager.findFirstVisibleItemPosition())
        // Clicks open conversations through the presenter, while mute and delete go through this
        // fragment's handlers first.
        conversationsAdapter.conversationClickListener = conversationsPresenter::openConversation
        conversationsAdapter.muteClickListener = { conversation -> onMuteConversation(conversation) }
        conversationsAdapter.deleteClickListener = { conversation -> onDeleteConversation(conversation) }
        recyclerView.adapter = conversationsAdapter
        // The listener receives the threshold of 20, the same layout manager and this fragment as
        // the view.
        recyclerView.addOnScrollListener(
                RecyclerScrollListener(CONVERSATION_PRELOAD_THRESHOLD, conversationsLayoutManager, this))
    }

    /**
     * Colors are taken from the cursor's current state, so these toolbar colors are fixed until
     * the view is built again.
     */
    private fun setupToolbar() {
        val colors = colorsCursor.state
        (baseActivity).setSupportActionBar(toolbar)
        // Drag gestures on the app bar are turned off.
        FixAppBarLayoutBehavior.disableDragGestures(appBarLayout)

        collapsingToolbarLayout.title = getTitle(collapsingToolbarLayout.context!!)
        collapsingToolbarLayout.setBackgroundColor(colors.background())
        collapsingToolbarLayout.setCollapsedTitleTextColor(colors.text())
        collapsingToolbarLayout.setExpandedTitleColor(colors.text())
        collapsingToolbarLayout.setContentScrimColor(colors.background())
        toolbar.navigationIcon = Utils.tintedDrawable(toolbar.getContext(), R.drawable.ic_arrow_back, colors.foreground())
        toolbar.setNavigationOnClickListener(NavigationClickListener(colors, this))
    }

    /**
     * The sheet offers Direct and Group; its click listener is set on the instance returned by
     * show.
     */
    private fun showConversationCreationMenu() {
        val items = listOf(ChatSelectorItem.Direct, ChatSelectorItem.Group)
        ChatSelectorBottomSheet.show(fragmentManager!!, ArrayList(items))
                .onItemClick = { item -> showParticipantChooser(item) }
    }

    /**
     * Extension helpers on ParticipantChooser: group and single selection differ only in the
     * params and title string passed to openChooser.
     */
    private fun ParticipantChooser.showGroupChooser() {
        openChooser(contentSwitcher(), SelectParticipantsParams.group(getString(R.string.select_people)))
    }

    /**
     * Any other ChatSelectorItem subtype is ignored.
     */
    private fun showParticipantChooser(selectedItem: ChatSelectorItem) {
        if (selectedItem is ChatSelectorItem.Group) {
            participantChooser.showGroupChooser()
        } else if (selectedItem is ChatSelectorItem.Direct) {
            participantChooser.showSinglePersonChooser()
        }
    }

    private fun ParticipantChooser.showSinglePersonChooser() {
        openChooser(contentSwitcher(), SelectParticipantsParams.single(getString(R.string.private_message)))
    }

    /**
     * Used as the collapsing toolbar title in setupToolbar.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.private_messages)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_conversations
    }

    /**
     * Fills colorsCursor and conversationsPresenter.
     */
    override fun injectMembers(component: AppStageComponent) {
        component.inject(this)
    }

    /**
     * Results the chooser does not consume fall through to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!participantChooser.processResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The first-visible check is taken before the swap, so a list resting at the top scrolls back
     * to row 0 after the update. Example: with row 0 visible and two conversations inserted above
     * it, the scroll brings them into view instead of leaving them above the viewport.
     */
    override fun onConversationsUpdated(diffEvaluator: ConversationListDiffEvaluator) {
        // a diff of rows the adapter no longer holds is computed anew from the rows it holds
        if (diffEvaluator.hasOldItems() && diffEvaluator.oldItems !== conversationsAdapter.items) return onInvalidateConversations()
        val scrollToFirstPosition = conversationsLayoutManager.findFirstVisibleItemPosition() == 0
        // Items are replaced without a notify, and applyDiff then sends the fine-grained change
        // notifications for the same change.
        conversationsAdapter.swap(diffEvaluator.newItems, false)
        diffEvaluator.applyDiff(conversationsAdapter)

        // An empty list hides the whole swipe layout, so pull-to-refresh is unavailable while the
        // empty view shows; onResume refreshes an empty list instead.
        if (diffEvaluator.newItems.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            swipeRefreshLayout.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            swipeRefreshLayout.visibility = View.VISIBLE
            conversationMenuHelper.closeOpened()
        }

        if (scrollToFirstPosition) {
            recyclerView.scrollToPosition(0)
        }

        // The menu is rebuilt because the new-conversation item's visibility depends on whether
        // the items are empty.
        activity?.invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_conversations, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Asks the presenter for a fresh diff against the items the adapter holds right now.
     */
    override fun onInvalidateConversations() {
        conversationsPresenter.updateConversations(conversationsAdapter.items)
    }

    override fun onMessagingStateUpdated(state: MessagingState) {
        // Stored before the menu is invalidated, so onPrepareOptionsMenu sees the new state. The
        // branches below only fill the empty view; its visibility is set in
        // onConversationsUpdated.
        messagingState = state
        when (state) {
            MESSAGING_ENABLED_CONTAINER_LEVEL -> {
                emptyTitle.setText(R.string.conversations_list_empty_container_level)
                emptyButton.visibility = View.GONE
                emptyMessage.visibility = View.VISIBLE
                emptyMessage.setText(R.string.conversations_list_empty_container_level_message)
            }

            // The button calls onCreateConversation, which branches again on the stored state:
            // event level opens the bottom sheet, and direct or group opens the matching chooser.
            MESSAGING_ENABLED_EVENT_LEVEL,
            MESSAGING_DIRECT_ENABLED,
            MESSAGING_GROUP_ENABLED -> {
                emptyTitle.setText(R.string.conversations_list_empty_event_level)
                emptyMessage.visibility = View.GONE
                emptyButton.visibility = View.VISIBLE
                emptyButton.text = getString(R.string.start_messaging)
                emptyButton.setOnClickListener( { v -> onCreateConversation() } )
            }

            MESSAGING_DISABLED_BY_USER -> {
                emptyTitle.setText(R.string.conversations_list_disabled)
                emptyMessage.visibility = View.GONE
                emptyButton.visibility = View.VISIBLE
                emptyButton.text = getString(R.string.enable_private_messaging)
                emptyButton.setOnClickListener( { v -> conversationsPresenter.enableMessaging() })
            }
            MESSAGING_DISABLED_BY_EVENT_ORGANIZER -> {
                emptyTitle.setText(R.string.conversations_list_disabled)
                emptyButton.visibility = View.GONE
                emptyMessage.visibility = View.VISIBLE
                emptyMessage.setText(R.string.conversations_list_disabled_by_organizer_message)
            }
        }
        activity!!.invalidateOptionsMenu()
    }

    /**
     * The conversation's event id is passed to the activity transition.
     */
    override fun onOpenConversation(conversation: Conversation, showEventLabel: Boolean) {
        val switcher = contentSwitcher()
        // navigation failures are ignored
        runCatching {
            switcher.switchContent(
                    SwitcherParams.create(
                            ContentTypes.CONVERSATION,
                            ConversationParams(conversation, showEventLabel),
                            TransitionParams.buildActivityTransition().eventId(conversation.event.id).build()))
        }
    }

    /**
     * For new_conversation this returns onCreateConversation's result, so in the container-level
     * state it returns false without calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.new_conversation) {
            onCreateConversation()
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Closes any open swipe menu before the fragment leaves the foreground.
     */
    override fun onPause() {
        conversationMenuHelper.closeOpened()
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val colors = colorsCursor.state
        super.onPrepareOptionsMenu(menu)
        // Disabled states dim the icons by blending 20% foreground into background. Example: white
        // background and black foreground give 0xFFCCCCCC, a light grey.
        val iconColor = colors.foreground().let { if (messagingState.isDisabled()) ColorUtils.blendARGB(colors.background(), it, 0.2f) else it }
        MenuTint.colorIcons(toolbar, iconColor)

        // Hidden at container level and whenever the list is empty, where the empty view's button
        // takes its place. In a disabled state with conversations it stays visible but dimmed, and
        // tapping it shows the dialog.
        menu.findItem(R.id.new_conversation)
                .isVisible = messagingState != MESSAGING_ENABLED_CONTAINER_LEVEL &&  !conversationsAdapter.items.isEmpty()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only when nothing is shown, so returning to a filled list keeps its rows.
        if (conversationsAdapter.items.isEmpty()) {
            conversationsPresenter.refresh()
        }
        // A selector sheet still in the fragment manager gets its click listener set again, so its
        // picks reach this fragment instance.
        val fragment = ChatSelectorBottomSheet.find(fragmentManager!!)
        fragment?.onItemClick = { item -> showParticipantChooser(item) }
    }

    override fun onStart() {
        super.onStart()
        // Paired with detachView in onStop.
        conversationsPresenter.attachView(this)
    }

    override fun onStateChanged(status: ConversationListStatus) {
        when (status) {
            ConversationListStatus.IDLE -> {
                swipeRefreshLayout.isRefreshing = false
            }

            // During a reload the spinner is forced on only for an empty list; a filled list keeps
            // its rows without it.
            ConversationListStatus.RELOADING -> {
                if (conversationsAdapter.items.isEmpty()) {
                    swipeRefreshLayout.isRefreshing = true
                }
            }

            ConversationListStatus.LOADING-> {
                // For LOADING, the presenter gets the adapter's current items as the baseline, the
                // same as onInvalidateConversations.
                conversationsPresenter.updateConversations(conversationsAdapter.items)
            }

            ConversationListStatus.ERROR -> {
                // An error shows an alert; the refresh spinner is left as it was.
                Utils.showAlert(activity, getString(R.string.can_not_load_conversations))
            }
        }
    }

    override fun onStop() {
        conversationsPresenter.detachView()
        super.onStop()
    }

    /**
     * Order matters: setupRecyclerView assigns the layout manager, and the touch helper needs the
     * RecyclerView it attaches to.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        conversationMenuHelper = AdvancedItemTouchHelper(ConversationMenuCallback()).apply {
            attachToRecyclerView(recyclerView)
        }
        // Two onCreateConversation overloads exist; Kotlin picks the one matching onCreate's
        // declared type.
        participantChooser.onCreate = this::onCreateConversation
    }

    /**
     * Both flags below are constant for this screen.
     */
    override fun startInModalMode(): Boolean {
      return true
    }

    override fun hideSystemToolbar(): Boolean {
        return true
    }

    /**
     * Opens the create-conversation screen with the chosen participants; unlike
     * onOpenConversation, it passes no transition params.
     */
    private fun onCreateConversation(participants: List<ChatParticipant>) {
        val switcher = contentSwitcher()
        // navigation failures are ignored
        runCatching {
            switcher.switchContent(SwitcherParams.create(ContentTypes.CREATE_CONVERSATION, CreateConversationParams(participants)))
        }
    }
}
