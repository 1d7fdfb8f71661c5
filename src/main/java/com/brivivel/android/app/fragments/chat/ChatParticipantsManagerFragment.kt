/*
 * Shows a conversation's participants on a modal screen, with the presenter supplying the rows and
 * the fragment passing user actions back to it. onViewCreated reads the
 * ParticipantsManagementParams from the arguments and sets up swipe refresh, the RecyclerView, the
 * per-participant context menu and the toolbar header. onStart attaches the view to the presenter
 * and onStop detaches it. The presenter then calls back onRefreshing, onConversationUpdated and
 * onParticipantsUpdated, while the small Reference classes route menu and chooser events into
 * presenter methods. The fragment and participantMenuHelper both hold conversationHelper, so a
 * conversation change must replace it in both.
 */
package com.brivivel.android.app.fragments.chat

import android.content.Intent
import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.chat.participants.ManageableParticipantListAdapter
import com.brivivel.android.app.adapters.chat.participants.ManageableParticipantListDiffEvaluator
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings
import com.brivivel.android.app.fragments.base.BaseAppFragmentKt
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.ChatParticipantStatuses
import com.brivivel.android.app.mvp.chat.ParticipantListPresenter
import com.brivivel.android.app.ui.navigation.ContentParams
import com.brivivel.android.app.ui.navigation.ContentTypes
import com.brivivel.android.app.ui.navigation.ParametrizedFragment
import com.brivivel.android.app.ui.navigation.SwitcherParams
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams
import com.brivivel.android.app.ui.navigation.params.ParticipantsManagementParams
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams
import com.brivivel.android.app.ui.navigation.transition.TransitionParams
import com.brivivel.android.app.ui.navigation.transition.slideUp
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.ConversationHelper
import com.brivivel.android.app.utils.MenuTint
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindView
import com.google.android.material.appbar.AppBarLayout
import com.yheriatovych.reductor.Cursor

import javax.inject.Inject

class ChatParticipantsManagerFragment : BaseAppFragmentKt(),
        ParametrizedFragment,
        AppStageInjectable,
        ParticipantListPresenter.View {

    /**
     * Injected in injectMembers, and its current state colors the header once, in setupHeader.
     */
    @Inject lateinit var colorsCursor: Cursor<AppearanceSettings.Colors>
    @Inject lateinit var participantsPresenter: ParticipantListPresenter
    /**
     * Set from the arguments in onViewCreated and replaced by onConversationUpdated; the header,
     * onAddPeople and the menu helper read it, so none of them may run before onViewCreated.
     */
    private lateinit var conversationHelper: ConversationHelper
    private lateinit var participantMenuHelper: ParticipantMenuHelper

    private val appBar: AppBarLayout by bindView(R.id.appbar)
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val titleText: TextView by bindView(R.id.title_text_view)
    private val subtitleText: TextView by bindView(R.id.subtitle_text_view)
    private val headerIcon: View by bindView(R.id.avatar_image_view)
    private val swipeRefreshLayout: SwipeRefreshLayout by bindView(R.id.swipe_layout)
    private val recyclerView: RecyclerView by bindView(R.id.recycler_view)

    /**
     * Created with the fragment rather than with the view, so its rows survive onStop, and onStart
     * refetches only when it is empty.
     */
    private val participantsAdapter = ManageableParticipantListAdapter()
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Opens the selection screen from onAddPeople and receives its result through
     * onActivityResult.
     */
    private val participantChooser = ParticipantChooser()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException when the arguments or the content_params entry are absent;
        // onStart and updateHeaderContent repeat the same lookup.
        val params = (arguments ?: throw IllegalStateException("Fragment arguments is empty"))
                .getParcelable<ContentParams>("content_params") as ParticipantsManagementParams?
                ?: throw IllegalStateException("Parameters not found")
        conversationHelper = ConversationHelper(params.conversation)
        swipeRefreshLayout.setOnRefreshListener { participantsPresenter.refresh() }
        // Must follow the conversationHelper assignment, which the menu helper copies, and precede
        // the click listener, because ShowMenuReference captures participantMenuHelper when it is
        // constructed.
        setupParticipantMenu()
        linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        participantsAdapter.participantClickListener = ShowMenuReference(participantMenuHelper)
        recyclerView.adapter = participantsAdapter
        recyclerView.addOnScrollListener(RecyclerScrollListener(20, linearLayoutManager, this))
        // Reads conversationHelper for the title, the count and the add item, so it has to come
        // after the helper is set.
        setupHeader()
        // Participants confirmed in the chooser go straight to presenter.add.
        participantChooser.onAdd =
                AddParticipantsReference(participantsPresenter)
    }

    override fun onStart() {
        super.onStart()
        val params = (arguments ?: throw IllegalStateException("Fragment arguments is empty"))
                .getParcelable<ContentParams>("content_params") as ParticipantsManagementParams?
                ?: throw IllegalStateException("Parameters not found")
        // Uses the conversation and statuses from the arguments; the detachView call in onStop
        // undoes this.
        participantsPresenter.attachView(this, params.conversation, params.statuses)
        // Rows kept from an earlier start are shown without refetching; only an empty adapter
        // triggers a refresh.
        if (participantsAdapter.items.isEmpty()) participantsPresenter.refresh()
        registerForContextMenu(recyclerView)
    }

    override fun onStop() {
        participantsPresenter.detachView()
        super.onStop()
    }

    /**
     * The new helper is pushed to both holders before the header is redrawn with its title, people
     * count and add-item state.
     */
    override fun onConversationUpdated(conversationHelper: ConversationHelper) {
        this.conversationHelper = conversationHelper
        participantMenuHelper.conversationHelper = conversationHelper
        updateHeaderContent()
    }

    override fun onRefreshing(refreshing: Boolean) {
        // While rows are already shown, the start of a refresh leaves the spinner alone, but a
        // stop always clears it. For example, true with 5 rows changes nothing, while false hides
        // the indicator.
        if (participantsAdapter.items.isEmpty() || !refreshing) swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun onParticipantsUpdated(diffEvaluator: ManageableParticipantListDiffEvaluator) {
        // a diff of rows the adapter no longer holds is computed anew from the rows it holds
        if (diffEvaluator.hasOldItems() && diffEvaluator.oldItems !== participantsAdapter.items) return onUpdateParticipants()
        // The new rows are swapped in first so that the diff applied next lines up with the
        // adapter's contents.
        participantsAdapter.swap(diffEvaluator.newItems, false)
        diffEvaluator.applyDiff(participantsAdapter)
    }

    override fun hideSystemToolbar() = true
    override fun getLayoutResource() = R.layout.fragment_participant_list
    override fun startInModalMode() = true

    override fun injectMembers(component: AppStageComponent) {
        component.inject(this)
    }

    private fun setupParticipantMenu() {
        // Block and unblock go to the presenter, view profile opens the badge screen, and closing
        // the menu clears the adapter's participant selection.
        participantMenuHelper = ParticipantMenuHelper().apply {
            onBlock = BlockReference(participantsPresenter)
            onUnblock = UnblockReference(participantsPresenter)
            onViewProfile = this@ChatParticipantsManagerFragment::onShowParticipant
            onMenuClosed = ClearSelectionReference(participantsAdapter)
            conversationHelper = this@ChatParticipantsManagerFragment.conversationHelper
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // The non-null assertions assume the fragment is attached while the menu is built.
        participantMenuHelper.onCreateMenu(context!!, menu, activity!!.menuInflater)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Items the helper does not handle fall through to the default handling.
        return participantMenuHelper.onMenuItemClick(item) || super.onContextItemSelected(item)
    }

    override fun onPause() {
        participantMenuHelper.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        participantMenuHelper.onResume(this)
    }

    private fun setupHeader() {
        // The avatar is hidden and the subtitle is shown because it carries the people count.
        headerIcon.visibility = View.GONE
        subtitleText.visibility = View.VISIBLE
        // Colors are read once from the cursor's current state, so later changes to that state do
        // not recolor this header.
        val colors = colorsCursor.state
        titleText.setTextColor(colors.text())
        subtitleText.setTextColor(colors.subtitle())
        appBar.setBackgroundColor(colors.background())
        toolbar.run {
            navigationIcon = Utils.tintedDrawable(context, R.drawable.ic_arrow_back, colors.foreground())
            setNavigationOnClickListener(NavigationClickListener(colors, this@ChatParticipantsManagerFragment))
            inflateMenu(R.menu.menu_chat_participants)
            MenuTint.colorIcons(this, colors.foreground())
            setOnMenuItemClickListener(AddPeopleMenuListener(colors, this@ChatParticipantsManagerFragment))
        }
        updateHeaderContent()
    }

    private fun updateHeaderContent() {
        val params = (arguments ?: throw IllegalStateException("Fragment arguments is empty"))
                .getParcelable<ContentParams>("content_params") as ParticipantsManagementParams?
                ?: throw IllegalStateException("Parameters not found")
        // For a blocked-status list, the title becomes the blocked label and the add item is
        // hidden, whatever the conversation allows.
        val blocked = params.statuses == ChatParticipantStatuses.blocked()
        val addMenuItem = toolbar.menu.findItem(R.id.add_participants)

        // Adding takes precedence over inviting when both are allowed, and the item's title names
        // the chosen action; with neither allowed the item is hidden.
        val isMenuVisible = if (blocked) {
            false
        } else if (conversationHelper.isParticipantsAddingAllowed) {
            true.also { addMenuItem.setTitle(R.string.add_people) }
        } else if (conversationHelper.isPeopleInvitationAllowed) {
            true.also { addMenuItem.setTitle(R.string.invite_people) }
        } else {
            false
        }

        addMenuItem.isVisible = isMenuVisible
        titleText.text = if (blocked) getString(R.string.blocked) else conversationHelper.getTitle(context!!)
        // The count comes from the conversation helper, not from the rows loaded into the adapter.
        subtitleText.text = getString(R.string.number_of_people, conversationHelper.participantsTotalCount)
    }

    fun onAddPeople() {
        // Uses the same precedence as the header: a group selection when adding is allowed,
        // otherwise a single-person invite selection.
        val params = if (conversationHelper.isParticipantsAddingAllowed) {
            SelectParticipantsParams.conversationGroup(
                    getString(R.string.add_people), conversationHelper.conversation)
        } else {
            SelectParticipantsParams.conversationSingle(
                    getString(R.string.invite_people), conversationHelper.conversation)
        }
        participantChooser.openChooser(contentSwitcher(), params)
    }

    private fun onShowParticipant(participant: ChatParticipant) {
        val switcher = contentSwitcher()
        // Failures while opening the profile are ignored
        runCatching {
            switcher.switchContent(SwitcherParams.Producer.create(ContentTypes.BADGE,
                    ChatParticipantParams(participant),
                    TransitionParams.buildActivityTransition().slideUp()))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (participantChooser.processResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Passes the adapter's current rows to the presenter; onParticipantsUpdated also calls this to
     * replace a diff built against rows the adapter no longer holds.
     */
    override fun onUpdateParticipants() {
        participantsPresenter.updateParticipantList(participantsAdapter.items)
    }
}
