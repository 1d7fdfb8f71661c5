/*
 * Shows and edits the details of one conversation. It has a collapsing header with avatar, title
 * and an event or purpose line, plus a list of settings and participant rows that the presenter
 * fills. The conversation comes from the fragment arguments and is wrapped in a helper in
 * onViewCreated; onStart hands it to the presenter, which sends back row diffs and reloaded
 * conversations through the View callbacks. Row clicks, context menus and chooser results go
 * through small function objects that call the presenter or the navigation methods here. Leaving
 * returns to the conversation screen with a shared-element transition that depends on whether the
 * header is collapsed.
 */
package com.brivivel.android.app.fragments.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionSet

import com.afollestad.materialdialogs.MaterialDialog
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.chat.details.ChatDetailsAdapter
import com.brivivel.android.app.adapters.chat.details.ChatDetailsDiffEvaluator
import com.brivivel.android.app.adapters.chat.details.ChatDetailsItem
import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings
import com.brivivel.android.app.fragments.base.BaseAppFragmentKt
import com.brivivel.android.app.fragments.settings.EditAvatarHelper
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.ChatParticipantStatuses
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter
import com.brivivel.android.app.ui.navigation.ContentParams
import com.brivivel.android.app.ui.navigation.ContentTypes
import com.brivivel.android.app.ui.navigation.ParametrizedFragment
import com.brivivel.android.app.ui.navigation.SwitcherParams
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams
import com.brivivel.android.app.ui.navigation.params.ConversationParams
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams
import com.brivivel.android.app.ui.navigation.params.ImagePreviewParams
import com.brivivel.android.app.ui.navigation.params.ParticipantsManagementParams
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams
import com.brivivel.android.app.ui.navigation.transition.FragmentTransitionParams
import com.brivivel.android.app.ui.navigation.transition.TransitionParams
import com.brivivel.android.app.ui.navigation.transition.imagePreview
import com.brivivel.android.app.ui.navigation.transition.slideUp
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.ConversationHelper
import com.brivivel.android.app.utils.MenuTint
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindDrawable
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.dpToPx
import com.brivivel.android.app.utils.images.PicassoProvider
import com.brivivel.android.app.widget.CollapsibleFrame
import com.brivivel.android.app.widget.CustomCollapsingToolbarLayout
import com.brivivel.android.app.widget.behavior.helpers.ChatDetailsCollapseHelper
import com.brivivel.android.app.widget.behavior.transitions.TextResizeTransition
import com.brivivel.android.app.widget.behavior.transitions.ToolbarBackgroundTransition
import com.brivivel.android.app.widget.decorators.BetweenItemsDecoration
import com.brivivel.android.app.widget.decorators.DividerItemDecoration
import com.brivivel.android.app.widget.image.RoundedForegroundImageView
import com.google.android.material.appbar.AppBarLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.yheriatovych.reductor.Cursor

import rx.functions.Action0
import rx.functions.Action1

/**
 * Duration in milliseconds for every transition set built in backToChatTransition: the list set
 * and both shared-element sets.
 */
private const val TRANSITION_DURATION = 300L

/**
 * Implements the presenter's View contract; the presenter is attached in onStart and detached in
 * onStop.
 */
class ChatDetailsFragment : BaseAppFragmentKt(),
    ParametrizedFragment,
    AppStageInjectable,
    ChatDetailsPresenter.View {

    /**
     * Filled by the component in injectMembers; setupParticipantMenu and setupHeader build objects
     * that hold or call it, so injection must happen before onViewCreated.
     */
    lateinit var presenter: ChatDetailsPresenter
    /**
     * Only its state at the moment setupHeader runs is used to tint the views; nothing here
     * re-reads it afterwards.
     */
    lateinit var colorsCursor: Cursor<AppearanceSettings.Colors>

    override fun injectMembers(component: AppStageComponent) {
        component.inject(this)
    }

    private val appBar by bindView<AppBarLayout>(R.id.appbar)
    private val toolbar by bindView<Toolbar>(R.id.toolbar)
    private val collapsingToolbarLayout by bindView<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar)
    private val titleText by bindView<TextView>(R.id.title_text_view)
    private val recyclerView by bindView<RecyclerView>(R.id.recycler_view)
    private val headerView by bindView<CollapsibleFrame>(R.id.header_view)
    private val headerIcon by bindView<RoundedForegroundImageView>(R.id.avatar_image_view)
    private val headerText by bindView<TextView>(R.id.group_name)
    private val headerEventIcon by bindView<RoundedImageView>(R.id.event_icon)
    private val headerEventText by bindView<TextView>(R.id.event_name)
    /**
     * Drawn by the DividerItemDecoration added in setupRecyclerView.
     */
    private val dividerDrawable by bindDrawable(R.drawable.default_divider)

    /**
     * Created in setupHeader; backToChatTransition reads its collapsed state and
     * onConversationLoaded resets its text translations.
     */
    private lateinit var collapseHelper: ChatDetailsCollapseHelper
    /**
     * Set in onViewCreated from the arguments and replaced whenever onConversationLoaded delivers
     * a newer helper.
     */
    private lateinit var conversationHelper: ConversationHelper
    /**
     * Created in setupParticipantMenu; onResume, onPause and the context-menu callbacks assume it
     * already exists.
     */
    private lateinit var participantMenuHelper: ParticipantMenuHelper

    /**
     * Used by both the invite and the add-participants flows; its results come back through
     * onActivityResult.
     */
    private val participantChooser = ParticipantChooser()

    private val detailsAdapter = ChatDetailsAdapter()

    /**
     * Its avatar actions call the presenter's updateIcon, and its delete option is toggled in
     * updateHeaderContent according to whether an icon URL exists.
     */
    private val editAvatarHelper = EditAvatarHelper()

    override fun hideSystemToolbar() = true
    override fun startInModalMode() = true

    override fun getLayoutResource() = R.layout.fragment_chat_details

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Attaches the helper first, so it is bound to this fragment when it handles the result,
        // whatever the onStart/onStop pairing has done.
        editAvatarHelper.attach(this)
        // Results go first to the avatar helper and then to the participant chooser; whichever
        // claims the request first ends handling, and only unclaimed results reach the base class.
        if(editAvatarHelper.handleImagePickResult(requestCode, resultCode, data)){
            return
        }
        if (participantChooser.processResult(requestCode, resultCode, data))
            return

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // backToChatTransition registers shared elements under these same string resources, so
        // these names are what pairs the views during the transition.
        ViewCompat.setTransitionName(appBar, getString(R.string.shared_appbar))
        recyclerView.transitionName = getString(R.string.shared_list)
        toolbar.transitionName = getString(R.string.shared_toolbar)
        titleText.transitionName = getString(R.string.shared_title)
        headerView.transitionName = getString(R.string.shared_header)

        // Missing arguments or params fail at once; the cast below also throws if the params are
        // not ConversationParams.
        val args = arguments ?: throw IllegalStateException("Fragment arguments is empty")
        val params = (args.getParcelable<ContentParams>("content_params")
            ?: throw IllegalStateException("Parameters not found")) as ConversationParams

        // Must be set before the setup calls: setupParticipantMenu copies it into the menu helper,
        // and setupHeader reads it for the title, icon and menu visibility.
        conversationHelper = ConversationHelper(params.conversation)

        // The order matters: setupRecyclerView wraps participantMenuHelper in the row click
        // listener, so the menu helper has to exist first.
        setupParticipantMenu()
        setupRecyclerView()
        setupHeader()
    }

    override fun setSharedElementEnterTransition(transition: Any?) {
        super.setSharedElementEnterTransition(transition)
        // A non-Transition value reaches the helper as null. The lambda reads collapseHelper and
        // toolbar only when it runs, so it can be registered before the view exists.
        ChatDetailsCollapseHelper.setTransitionListener(transition as? Transition,
            Action1<Boolean> { enable ->
                collapseHelper.enableTitleCrossfade(enable)
                // The edit item is shown only when the flag is true and editing is allowed; the
                // safe call tolerates a menu that has not been inflated yet.
                toolbar.findMenuItem(R.id.edit)?.isVisible = enable && conversationHelper.isConversationEditingAllowed
            })
    }

    override fun onStart() {
        super.onStart()
        // The presenter receives the current conversation each time the fragment starts, so a
        // helper replaced by onConversationLoaded is the one used after a restart.
        presenter.attachView(this, conversationHelper.conversation)
        editAvatarHelper.attach(this)
        // The participant rows raise their context menu through this registration;
        // onCreateContextMenu hands its contents to the menu helper.
        registerForContextMenu(recyclerView)
    }

    override fun onStop() {
        // Teardown runs in the reverse order of onStart, and before super.onStop.
        editAvatarHelper.detach()
        presenter.detachView()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        participantMenuHelper.onResume(this)
    }

    override fun onPause() {
        participantMenuHelper.onPause(this)
        super.onPause()
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // The menu contents come only from the participant menu helper; the view and menuInfo
        // arguments are not used.
        participantMenuHelper.onCreateMenu(context!!, menu, activity!!.menuInflater)
    }

    override fun onContextItemSelected(item: MenuItem) =
        participantMenuHelper.onMenuItemClick(item) || super.onContextItemSelected(item)

    private fun setupParticipantMenu() {
        // Block, unblock and view-profile actions go to the presenter or to navigation. Closing
        // the menu clears the row selection in the adapter.
        participantMenuHelper = ParticipantMenuHelper().apply {
            onBlock = BlockParticipantFunction(presenter)
            onUnblock = UnblockParticipantFunction(presenter)
            onViewProfile = this@ChatDetailsFragment::onShowParticipant
            onMenuClosed = ClearParticipantSelectionFunction(detailsAdapter)
            // Holds the helper that is current now; onConversationLoaded pushes later replacements
            // here as well.
            conversationHelper = this@ChatDetailsFragment.conversationHelper
        }

        participantChooser.onAdd = AddParticipantsFunction(presenter)
        // The chooser either adds the picked people to this conversation or starts a new
        // conversation with them, depending on which callback it calls.
        participantChooser.onCreate = this::onCreateNewConversation
    }

    private fun setupRecyclerView() {
        // Each row action is routed either to a presenter call or to a navigation or dialog method
        // of this fragment.
        detailsAdapter.apply {
            muteClickListener = SwitchMuteFunction(presenter)
            leaveClickListener = this@ChatDetailsFragment::onLeaveConversation
            participantClickListener = ShowParticipantMenuFunction(participantMenuHelper)
            seeAllClickListener = this@ChatDetailsFragment::onShowJoinedParticipants
            seeBlockedClickListener = this@ChatDetailsFragment::onShowBlockedParticipants
            addParticipantClickListener = this@ChatDetailsFragment::onAddParticipants
            invitePeopleClickListener = this@ChatDetailsFragment::onInvitePeople
        }

        recyclerView.apply {
            adapter = detailsAdapter
            // The divider edges depend on the row type at each adapter position: mute rows get a
            // bottom line, the leave row gets lines on both edges, the blocked-participants row
            // gets a top line, and every other row gets none.
            addItemDecoration(DividerItemDecoration(dividerDrawable, object : DividerItemDecoration.DividerTolerance {
                override fun needToDraw(position: Int, childCount: Int) =
                    when(detailsAdapter.items[position]) {
                        is ChatDetailsItem.MuteItem -> DividerItemDecoration.Edge.BOTTOM
                        is ChatDetailsItem.LeaveItem -> DividerItemDecoration.Edge.BOTH
                        is ChatDetailsItem.BlockedParticipantsItem -> DividerItemDecoration.Edge.TOP
                        else -> DividerItemDecoration.Edge.NOTHING
                    }
            }))
            // Two spacing decorations, 8dp and 16dp. Each applies where its BetweenItemsFilter,
            // built with index 0 or 1, allows.
            addItemDecoration(BetweenItemsDecoration(8.dpToPx(), BetweenItemsFilter(0, this@ChatDetailsFragment)))
            addItemDecoration(BetweenItemsDecoration(16.dpToPx(), BetweenItemsFilter(1, this@ChatDetailsFragment)))
        }
    }

    private fun setupHeader() {
        // Removing the avatar sends null to the presenter, and picking an image sends its Uri.
        editAvatarHelper.apply {
            onAvatarRemovedAction = Action0 { presenter.updateIcon(null) }
            onAvatarUpdatedAction = Action1<Uri> { uri -> presenter.updateIcon(uri) }
        }

        // Colors are read once here; the text, toolbar, scrim and menu tints below all come from
        // this one state.
        val colors = colorsCursor.state

        //header
        titleText.setTextColor(colors.text())
        headerText.setTextColor(colors.text())
        headerEventText.setTextColor(colors.subtitle())

        //toolbar
        appBar.setBackgroundColor(colors.background())
        collapsingToolbarLayout.contentScrimColor = colors.background()
        toolbar.navigationIcon = Utils.tintedDrawable(toolbar.context, R.drawable.ic_arrow_back, colors.foreground())
        toolbar.setTitleTextColor(colors.text())
        // The navigation listener gets the same colors and a reference to this fragment.
        toolbar.setNavigationOnClickListener(NavigationClickListener(colors, this))

        //menu
        toolbar.inflateMenu(R.menu.menu_chat_details)
        MenuTint.colorIcons(toolbar, colors.foreground())
        toolbar.setOnMenuItemClickListener(EditMenuItemClickListener(colors, this))

        collapseHelper = ChatDetailsCollapseHelper(collapsingToolbarLayout)
        // Crossfade starts on only when no shared-element enter transition is set; otherwise its
        // state is left to the listener registered in setSharedElementEnterTransition.
        collapseHelper.enableTitleCrossfade(sharedElementEnterTransition == null)
        updateHeaderContent()
    }

    private fun onCreateNewConversation(newParticipants: List<ChatParticipant>) {
        // runCatching keeps any exception thrown inside the block in a Result that is then
        // discarded, so a failed switch passes silently; an exception from contentSwitcher()
        // itself is not caught. The activity is finished first, then the create-conversation
        // screen receives the picked participants and the current conversation.
        contentSwitcher().runCatching {
            activity!!.finish()
            switchContent(SwitcherParams.Producer.create(ContentTypes.CREATE_CONVERSATION, CreateConversationParams(
                newParticipants, conversationHelper.conversation)))
        }
    }

    /**
     * Returns whatever Menu.findItem gives, which is null when no item has that id.
     */
    private fun Toolbar.findMenuItem(id: Int) = menu.findItem(id)

    internal fun onEditItemSelected(item: MenuItem) {
        // Only these two ids do anything; every other id is ignored.
        when (item.itemId) {
            R.id.edit_title -> onEditTitle()
            R.id.edit_photo -> editAvatarHelper.showAvatarActions()
        }
    }

    /**
     * The presenter delivers a prepared diff; it is applied only if it was computed against the
     * very list instance the adapter holds.
     */
    override fun onChatDetailsUpdated(diffEvaluator: ChatDetailsDiffEvaluator) {
        // a diff of rows the adapter no longer holds is computed anew from the rows it holds
        if (diffEvaluator.hasOldItems() && diffEvaluator.oldItems !== detailsAdapter.items) return onUpdateChatDetails()
        // Otherwise the new rows replace the adapter's list, and then the evaluator's changes are
        // applied to the adapter. The check above compares list identity with !==, not contents.
        detailsAdapter.swap(diffEvaluator.newItems, false)
        diffEvaluator.applyDiff(detailsAdapter)
    }

    override fun onUpdateChatDetails() {
        // The adapter's current rows become the base that the presenter rebuilds from, and the
        // result comes back through onChatDetailsUpdated.
        presenter.updateChatDetailsList(detailsAdapter.items)
    }

    override fun onConversationEditError() {
        Utils.showAlert(context, "Unable to edit conversation")
    }

    override fun onConversationLeft() {
        activity!!.finish()
    }

    override fun onConversationLoaded(conversationHelper: ConversationHelper) {
        // The displayed header text is compared with the new title before the helper is replaced,
        // so the old text is still on screen for the comparison.
        val titleHasBeenChanged = headerText.text != conversationHelper.getTitle(context!!)
        this.conversationHelper = conversationHelper

        // Refreshes the menu, icon, titles and event line from the new helper.
        updateHeaderContent()

        if (titleHasBeenChanged) {
            // The collapse helper's text translations are reset only when the title text actually
            // changed.
            collapseHelper.resetTextTranslations()
        }

        // Keeps the menu helper's actions pointed at the reloaded conversation.
        participantMenuHelper.conversationHelper = conversationHelper
    }

    private fun onEditTitle(): EditText? {
        val conversation = conversationHelper.conversation
        // A rename dialog opens with the current title filled in; passing false for
        // allowEmptyInput means empty input cannot be confirmed. The confirmed text goes to
        // TitleInputCallback.
        return MaterialDialog.Builder(context!!)
            .title(R.string.change_group_name)
            .positiveText(android.R.string.ok)
            .negativeText(android.R.string.cancel)
            .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            .input(getString(R.string.enter_new_group_name),
                conversation.description.title, false,
                TitleInputCallback(conversation, this))
            .show()
            .apply {
                // The input field's colors are set after show(), the point where the dialog's
                // field can be styled.
                inputEditText?.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.darth_vader))
                    setHintTextColor(ContextCompat.getColor(context, R.color.default_text_hint))
                }
            }.inputEditText
    }

    override fun onMessagingDisabledByUser(enableAction: () -> Unit) {
        MaterialDialog.Builder(context!!).showMessagingDisabled(enableAction)
    }

    override fun onMessagingDisabledByEventOrganizer() {
        MaterialDialog.Builder(context!!).showMessagingDisabledByOrganizer()
    }

    private fun updateHeaderContent() {
        // The edit entry is visible only when the current helper allows editing the conversation.
        toolbar.findMenuItem(R.id.edit).isVisible = conversationHelper.isConversationEditingAllowed

        val targetUrl = conversationHelper.conversationIconUrl
        PicassoProvider.get()
                .load(targetUrl)
                .apply {
                    // The same placeholder is used while loading and on a failed load.
                    placeholder(conversationHelper.getConversationIconPlaceholder(context!!, 0))
                    error(conversationHelper.getConversationIconPlaceholder(context!!, 0))
                    fit()
                    into(headerIcon, null)
                }

        // The delete-avatar option is offered only when the conversation has an icon URL.
        editAvatarHelper.setShowDeleteOption(targetUrl != null)

        // A new listener is set on each refresh, so taps always use the helper that is current at
        // that moment.
        headerIcon.setOnClickListener(ConversationAvatarClickListener(conversationHelper, this))

        val title = conversationHelper.getTitle(context!!)
        titleText.text = title
        headerText.text = title
        // Public conversations show their purpose without an event icon; the others show the name
        // and icon of the event they were created at.
        if (conversationHelper.isPublicConversation) {
            headerEventIcon.visibility = View.GONE
            headerEventText.text = conversationHelper.purpose
        } else {
            headerEventIcon.visibility = View.VISIBLE
            headerEventText.text = conversationHelper.createdAtEvent().name
            PicassoProvider.get()
                    .load(conversationHelper.createdAtEvent().icon)
                    .apply {
                        placeholder(R.drawable.placeholder_event)
                        error(R.drawable.placeholder_event)
                        fit()
                        into(headerEventIcon, null)
                    }
        }
    }

    internal fun showConversationAvatar(avatarUrl: String) {
        contentSwitcher().runCatching {
            // Opens the image preview with an activity transition that starts from the header
            // avatar.
            switchContent(SwitcherParams(
                ContentTypes.IMAGE_PREVIEW,
                ImagePreviewParams(Uri.parse(avatarUrl)),
                TransitionParams.buildActivityTransition().imagePreview(headerIcon)
            ))
        }
    }

    private fun onInvitePeople(enable: Boolean) {
        // takeIf turns a false flag into null, so a disabled invite shows the invitation-disabled
        // dialog instead of the chooser.
        val helper = conversationHelper.takeIf { enable }
        if (helper != null) {
            // Invites use the single-selection chooser for this conversation.
            val params = SelectParticipantsParams.conversationSingle(
                getString(R.string.invite_people),
                helper.conversation
            )
            participantChooser.openChooser(contentSwitcher(), params)
        } else {
            MaterialDialog.Builder(context!!).showInvitationDisabled()
        }
    }

    private fun onAddParticipants(enable: Boolean) {
        if (enable) {
            // Adding people uses the group chooser; when the flag is false, the presenter is asked
            // to check messaging permissions instead.
            val params = SelectParticipantsParams.conversationGroup(
                getString(R.string.add_people),
                conversationHelper.conversation)
            participantChooser.openChooser(contentSwitcher(), params)
        } else {
            presenter.checkMessagingPermissions()
        }
    }

    private fun onLeaveConversation() {
        // Public conversations get only a body text; the others also get a title. Only the
        // positive button asks the presenter to leave, and onConversationLeft then finishes the
        // activity.
        MaterialDialog.Builder(context!!)
            .apply {
                if (conversationHelper.isPublicConversation)
                    content(R.string.leave_channel_confirmation_text)
                else {
                    title(R.string.leave_conversation_question)
                    content(R.string.leave_conversation_confirmation_text)
                }
            }
            .positiveText(R.string.leave)
            .onPositive { _, _ -> presenter.leaveConversation() }
            .negativeText(android.R.string.cancel)
            .positiveColorRes(R.color.salmon)
            .show()
    }

    private fun onShowParticipant(participant: ChatParticipant) {
        contentSwitcher().runCatching {
            // Logs the view-participant event with the source label before opening the badge
            // screen with a slide-up transition.
            Logbook.logChatViewParticipantDetails("group_chat_details")
            switchContent(SwitcherParams.Producer.create(ContentTypes.BADGE,
                ChatParticipantParams(participant, true),
                TransitionParams.buildActivityTransition().slideUp()))
        }
    }

    private fun onShowBlockedParticipants() {
        onShowParticipantList(ChatParticipantStatuses.blocked())
    }

    private fun onShowJoinedParticipants() {
        onShowParticipantList(ChatParticipantStatuses.joined())
    }

    /**
     * The joined and blocked lists open the same management screen, with different status filters.
     */
    private fun onShowParticipantList(statuses: ChatParticipantStatuses) {
        contentSwitcher().runCatching {
            switchContent(SwitcherParams.Producer.create(ContentTypes.MANAGE_CHAT_PARTICIPANTS,
                ParticipantsManagementParams(conversationHelper.conversation, statuses)))
        }
    }

    /**
     * Builds the transition back to the conversation screen. The list slides and fades in
     * together, targeted by its transition name, and the shared elements depend on whether the
     * header is collapsed.
     */
    private fun backToChatTransition(builder: FragmentTransitionParams.Builder): FragmentTransitionParams {
        val changeBounds = ChangeBounds()
        val textTransition = AutoTransition()
        // Clip resizing is turned off for the bounds change in both branches.
        changeBounds.resizeClip = false
        val targetTransition = TransitionSet().apply {
            addTransition(Slide())
            addTransition(Fade(Fade.IN))
            setOrdering(TransitionSet.ORDERING_TOGETHER)
            setDuration(TRANSITION_DURATION)
        }
        builder.enterTransition(targetTransition.addTarget(getString(R.string.shared_list)))
        // When collapsed, only the title is shared; otherwise the app bar, title and toolbar are
        // shared and the toolbar background is animated too.
        if (collapseHelper.isCollapsed) {
            builder.sharedElementEnterTransition(TransitionSet().apply {
                addTransition(TextResizeTransition())
                addTransition(changeBounds)
                addTransition(textTransition)
                setDuration(TRANSITION_DURATION)
            })
            builder.addSharedElement(titleText,getString(R.string.shared_title))
        } else {
            builder.sharedElementEnterTransition(TransitionSet().apply {
                addTransition(changeBounds)
                addTransition(TextResizeTransition())
                addTransition(textTransition)
                addTransition(ToolbarBackgroundTransition())
                setDuration(TRANSITION_DURATION)
            })
            builder.addSharedElement(appBar,getString(R.string.shared_appbar))
            builder.addSharedElement(titleText, getString(R.string.shared_title))
            builder.addSharedElement(toolbar, getString(R.string.shared_toolbar))
        }

        return builder.build()
    }

    override fun closeFragment() {
        // Closing switches to the conversation screen with the current conversation and the return
        // transition, rather than only removing this fragment.
        contentSwitcher().runCatching {
            switchContent(
                SwitcherParams.Producer.create(
                    ContentTypes.CONVERSATION,
                    ConversationParams(conversationHelper.conversation),
                    backToChatTransition(
                        TransitionParams.buildFragmentTransition()
                    )
                )
            )
        }
    }

    override fun onBackPressed(): Boolean {
        closeFragment()
        // Always consumes the back press after starting the switch back to the conversation.
        return true
    }
}
