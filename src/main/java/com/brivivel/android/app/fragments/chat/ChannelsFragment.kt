/*
 * Shows the list of chat channels with a collapsing toolbar, swipe-to-refresh and paging on
 * scroll. Views are wired in onViewCreated, and colors and the title come from injected cursors.
 * Between onStart and onStop the fragment is attached as the view of ChannelListPresenter. The
 * presenter reports its status through onStateChanged and sends new lists as diffs through
 * onChannelsUpdated. Row taps open a conversation. The swipe menu mutes a channel or leaves it
 * after a confirmation dialog, and its open row is closed after each list update, on mute and on
 * pause.
 */
package com.brivivel.android.app.fragments.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.brivivel.android.app.R
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity
import com.brivivel.android.app.adapters.chat.ConversationMenuCallback
import com.brivivel.android.app.adapters.chat.channels.ChannelListAdapter
import com.brivivel.android.app.adapters.chat.channels.ChannelListDiffEvaluator
import com.brivivel.android.app.adapters.chat.channels.ChannelListItem
import com.brivivel.android.app.adapters.chat.channels.EventChannel
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.data.reductor.AppSettings
import com.brivivel.android.app.data.reductor.ChannelListStatus
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings
import com.brivivel.android.app.fragments.base.BaseAppFragmentKt
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.features.fake.ChannelsFeature
import com.brivivel.android.app.mvp.chat.ChannelListPresenter
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter
import com.brivivel.android.app.ui.navigation.ContentTypes
import com.brivivel.android.app.ui.navigation.ParametrizedFragment
import com.brivivel.android.app.ui.navigation.params.ConversationParams
import com.brivivel.android.app.ui.navigation.params.Empty
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindDrawable
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.widget.CustomMultilineCollapsingToolbarLayout
import com.brivivel.android.app.widget.behavior.FixAppBarLayoutBehavior
import com.brivivel.android.app.widget.decorators.DividerItemDecoration
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper
import com.brivivel.android.app.widget.recyclerview.swipe.AdvancedItemTouchHelper
import com.brivivel.android.app.widget.listeners.LoadMoreScrollListener
import com.google.android.material.appbar.AppBarLayout
import com.yheriatovych.reductor.Cursor
import javax.inject.Inject

class ChannelsFragment :
    BaseAppFragmentKt(),
    ParametrizedFragment,
    AppStageInjectable,
    ChannelListPresenter.View {

    private val toolbar by bindView<Toolbar>(R.id.toolbar)
    private val appBarLayout by bindView<AppBarLayout>(R.id.appbar)
    private val collapsingToolbarLayout by bindView<CustomMultilineCollapsingToolbarLayout>(R.id.collapsing_toolbar)
    private val recyclerView by bindView<RecyclerView>(R.id.recycler_view)
    private val swipeRefreshLayout by bindView<SwipeRefreshLayout>(R.id.swipe_layout)

    private val joinedChannelsDivider: Drawable by bindDrawable(R.drawable.divider_channel_list)
    /**
     * Created on first use. The toolbar tints it in onViewCreated, and the notifications view
     * attached in onStart updates its counter and mark.
     */
    private val navigationDrawable: CounterDrawableWrapper by lazy {
        Utils.getNavigationDrawerIcon(context)
    }

    /**
     * Created with the fragment and refilled only by onChannelsUpdated, so its items always match
     * what the RecyclerView shows.
     */
    private val channelsAdapter = ChannelListAdapter()
    /**
     * Set in onViewCreated. switchMute, onPause and onChannelsUpdated use it, so they must not run
     * before the view exists.
     */
    private lateinit var channelMenuHelper: AdvancedItemTouchHelper
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * All four fields are filled by injectMembers; getTitle is the only method that checks whether
     * that has happened.
     */
    @Inject lateinit var channelsPresenter: ChannelListPresenter
    @Inject lateinit var notificationsPresenter: NotificationsPresenter
    @Inject lateinit var colorsCursor: Cursor<AppearanceSettings.Colors>
    @Inject lateinit var settingsCursor: Cursor<AppSettings.State>

    override fun injectMembers(component: AppStageComponent) {
        component.inject(this)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_conversations

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FixAppBarLayoutBehavior.disableDragGestures(appBarLayout)

        baseActivity.setSupportActionBar(toolbar)
        navigationDrawable.setTint(colorsCursor.state.foreground())
        toolbar.navigationIcon = navigationDrawable
        // The host activity must be a BaseNavigationDrawerActivity, or this cast throws when the
        // navigation icon is tapped.
        toolbar.setNavigationOnClickListener { (baseActivity as BaseNavigationDrawerActivity).openLeftMenu() }

        val context = collapsingToolbarLayout.context
        // Can be null if settingsCursor is not injected yet; see getTitle.
        collapsingToolbarLayout.title = getTitle(context)
        val colorsState = colorsCursor.state
        collapsingToolbarLayout.setBackgroundColor(colorsState.background())
        collapsingToolbarLayout.setCollapsedTitleTextColor(colorsState.text())
        collapsingToolbarLayout.setExpandedTitleColor(colorsState.text())
        collapsingToolbarLayout.setContentScrimColor(colorsState.background())

        linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager

        channelsAdapter.conversationClickListener = { openChannel(it) }
        channelsAdapter.muteClickListener = { switchMute(it) }
        channelsAdapter.leaveClickListener = { leaveChannel(it) }
        recyclerView.adapter = channelsAdapter

        recyclerView.addItemDecoration(
            DividerItemDecoration(
                joinedChannelsDivider,
                object : DividerItemDecoration.DividerTolerance {
                    // Asks for a top divider only on a group header that directly follows a joined
                    // channel. With items joined, joined, group, only position 2 gets Edge.TOP.
                    override fun needToDraw(position: Int, itemCount: Int): DividerItemDecoration.Edge {
                        // Keeps position - 1 and position inside the list before
                        // isPositionAfterJoinedChannels indexes the items.
                        if (position >= 1 && itemCount > position) {
                            if (isPositionAfterJoinedChannels(channelsAdapter, position)) {
                                return DividerItemDecoration.Edge.TOP
                            }
                        }
                        return DividerItemDecoration.Edge.NOTHING
                    }
                }
            )
        )

        // When scrolling comes near the end of the list, as LoadMoreScrollListener judges with the
        // given 20, the presenter is asked for more channels.
        recyclerView.addOnScrollListener(object : LoadMoreScrollListener(20, linearLayoutManager) {
            override fun loadMore() {
                channelsPresenter.loadMore()
            }
        })
        recyclerView.scrollToPosition(linearLayoutManager.findFirstVisibleItemPosition())

        // Keeps the current end offset and starts the spinner at offset 0, with scaling on.
        swipeRefreshLayout.setProgressViewOffset(
            true,
            0,
            swipeRefreshLayout.progressViewEndOffset
        )
        // The spinner is switched off again in onStateChanged when the presenter reports IDLE.
        swipeRefreshLayout.setOnRefreshListener { channelsPresenter.refresh() }

        // Provides the swipe-open row menu whose mute and leave actions reach the adapter
        // listeners set above.
        channelMenuHelper = AdvancedItemTouchHelper(
            ConversationMenuCallback()
        )
        channelMenuHelper.attachToRecyclerView(recyclerView)
    }

    override fun hideSystemToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never called and the private messages entry
        // does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_channels, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /** The toolbar's private messages entry opens the user's conversations above the channels. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.private_messages) {
        contentSwitcher().switchContent(ContentTypes.CONVERSATIONS, Empty.create())
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * Callers must ensure 1 <= position < items.size, since both this position and the one before
     * it are read.
     */
    private fun isPositionAfterJoinedChannels(adapter: ChannelListAdapter, position: Int): Boolean {
        val currentItem = adapter.items[position]
        val prevItem = adapter.items[position - 1]
        return currentItem is ChannelListItem.GroupItem &&
                prevItem is EventChannel &&
                !prevItem.conversationHelper.isJoinRequired
    }

    private fun leaveChannel(conversation: Conversation) {
        // Throws if the fragment is no longer attached when the leave action fires.
        val context = context!!
        // The channel is left only from the positive button; cancel just closes the dialog.
        MaterialDialog.Builder(context)
            .content(R.string.leave_channel_confirmation_text)
            .positiveText(R.string.leave)
            .negativeText(android.R.string.cancel)
            .positiveColorRes(R.color.salmon)
            .onPositive(MaterialDialog.SingleButtonCallback { _, _ -> channelsPresenter.leave(conversation) })
            .show()
    }

    private fun openChannel(conversation: Conversation) {
        contentSwitcher().switchContent(ContentTypes.CONVERSATION, ConversationParams(conversation))
    }

    private fun switchMute(conversation: Conversation) {
        channelsPresenter.switchMute(conversation)
        // Closes the swiped-open row so it does not stay open after its mute action.
        channelMenuHelper.closeOpened()
    }

    override fun getTitle(context: Context): String? {
        // getTitle may be called before injection; then it returns null rather than reading an
        // uninitialized cursor.
        return if (::settingsCursor.isInitialized) {
            ChannelsFeature.getDisplayedName(settingsCursor.state.settings(), context)
        } else {
            null
        }
    }

    override fun onStart() {
        super.onStart()

        // Both presenters are attached here and detached in onStop, so updates reach the views
        // only while the fragment is started.
        channelsPresenter.attachView(this)
        // This view forwards the total notification count and the new-notification mark to the
        // navigation icon.
        notificationsPresenter.attachView(object : NotificationsPresenter.SimpleView {
            override fun showTotalCount(totalCount: Int) {
                navigationDrawable.counterValue = totalCount
            }

            override fun showNewNotificationsMark(show: Boolean) {
                navigationDrawable.showNotificationMark(show)
            }
        })
    }

    override fun onStateChanged(status: ChannelListStatus) {
        when (status) {
            ChannelListStatus.IDLE -> swipeRefreshLayout.isRefreshing = false
            ChannelListStatus.RELOADING -> swipeRefreshLayout.isRefreshing = true
            // LOADING does not change the spinner. It passes the items on screen to the presenter,
            // which answers through onChannelsUpdated.
            ChannelListStatus.LOADING -> channelsPresenter.updateChannels(channelsAdapter.items)
            // An error leaves the spinner as it is and shows an alert.
            ChannelListStatus.ERROR -> Utils.showAlert(activity, getString(R.string.can_not_load_conversations))
        }
    }

    override fun onStop() {
        channelsPresenter.detachView()
        notificationsPresenter.detachView()
        super.onStop()
    }

    override fun onChannelsUpdated(diffEvaluator: ChannelListDiffEvaluator) {
        // Saves the scroll position before the list changes and restores it at the end, so inserts
        // and removals from the diff do not move what the user sees.
        val state = linearLayoutManager.onSaveInstanceState()
        // The adapter's items are replaced first, then the evaluator applies its changes to the
        // adapter.
        channelsAdapter.swap(diffEvaluator.newItems, false)
        diffEvaluator.applyDiff(channelsAdapter)
        // A row left open could belong to an item that moved or was removed, so the open menu is
        // closed.
        channelMenuHelper.closeOpened()
        linearLayoutManager.onRestoreInstanceState(state)
    }

    override fun onInvalidateChannels() {
        // Resends the items now shown, the same as the LOADING case in onStateChanged.
        channelsPresenter.updateChannels(channelsAdapter.items)
    }

    override fun onPause() {
        // Closes any open swipe menu so it is not still open when the user comes back.
        channelMenuHelper.closeOpened()
        super.onPause()
    }
}
