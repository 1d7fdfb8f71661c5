/*
 * Builds a conversation from the navigation parameters and then hands off to the chat screen. The
 * toolbar is filled in first, showing either one direct participant or a group with a head count.
 * The presenter is then attached and asked to check permissions, and it answers with a messaging
 * state. For any enabled state the fragment asks the presenter to create the conversation, and on
 * success it switches content to that conversation. If messaging is disabled or creation fails, a
 * dialog is shown, and closing it returns to the conversation the parameters came from, or closes
 * the fragment if there is none.
 */
package com.brivivel.android.app.fragments.chat

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.afollestad.materialdialogs.MaterialDialog
import com.brivivel.android.app.R
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings
import com.brivivel.android.app.fragments.base.BaseAppFragmentKt
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.requestademo.HubSettings
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter
import com.brivivel.android.app.mvp.chat.MessagingState
import com.brivivel.android.app.ui.navigation.ContentTypes
import com.brivivel.android.app.ui.navigation.ParametrizedFragment
import com.brivivel.android.app.ui.navigation.SwitcherParams
import com.brivivel.android.app.ui.navigation.params.ConversationParams
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams
import com.brivivel.android.app.ui.navigation.params.forDirect
import com.brivivel.android.app.ui.navigation.transition.TransitionParams
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.AvatarLoader
import com.brivivel.android.app.utils.dpToPx
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.widget.progress.MaterialProgressView
import com.makeramen.roundedimageview.RoundedImageView
import com.yheriatovych.reductor.Cursor

import javax.inject.Inject

class CreateConversationFragment : BaseAppFragmentKt(),
        AppStageInjectable, ParametrizedFragment, ConversationCreatePresenter.View {

    /**
     * All three are filled in by injectMembers, so they must not be touched before injection has
     * run.
     */
    @Inject lateinit var presenter: ConversationCreatePresenter
    @Inject lateinit var colorsCursor: Cursor<AppearanceSettings.Colors>
    @Inject lateinit var settingsCursor: Cursor<HubSettings>

    override fun injectMembers(component: AppStageComponent) {
        component.inject(this)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_chat
    override fun startInModalMode(): Boolean = true
    override fun hideSystemToolbar(): Boolean = true

    //region ============================ View Lifecycle ============================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the chat area of the shared chat layout; nothing in this fragment makes it visible
        // again.
        chatContainer.visibility = View.INVISIBLE
        setupToolbar()
        updateToolbarContent()
        // Attaching comes before checkPermissions so the presenter has a view to report the
        // messaging state to.
        presenter.attachView(this)
        presenter.checkPermissions()
    }

    override fun onDestroyView() {
        // Detaching before super stops presenter callbacks from reaching bound views while the
        // view is being torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    private fun setupToolbar() {
        // Colors are read once from the cursor's current state, so later appearance changes do not
        // restyle this toolbar.
        val appearance = colorsCursor.state

        toolbar.apply {
            navigationIcon = Utils.tintedDrawable(
                    context,
                    R.drawable.ic_arrow_back,
                    appearance.foreground())

            setNavigationOnClickListener { closeFragment() }
            setBackgroundColor(appearance.background())
        }

        baseActivity.setSupportActionBar(toolbar)

        title.apply {
            setTextColor(appearance.text())
            // Clears any icons the shared layout puts beside the title.
            setCompoundDrawables(null, null, null, null)
        }
        subtitle.setTextColor(appearance.subtitle())
        avatar.setVisibility(View.VISIBLE)
    }

    private fun updateToolbarContent() {
        val params = getParams<CreateConversationParams>()
        // participants[0] is read before the forDirect check, so the list must hold at least one
        // entry even for group conversations.
        val participant = params.participants[0].takeIf { params.forDirect() }
        if (participant != null) {
            Utils.setValueOrHide(participant.name, title)
            Utils.setValueOrHide(Utils.getAttendeeCompanyPosition(
                    activity,
                    participant.company,
                    participant.position,
                    settingsCursor.state), subtitle)
            AvatarLoader.with(context).forItem(participant).resize(40.dpToPx()).into(avatar)
        } else {
            with(params) {
                // Adds the new participants to the existing conversation's count, or to 1 when
                // there is none. For example, 2 people added to a 3-person conversation gives 5,
                // and 2 people with no source conversation gives 3.
                val participantsCount = participants.size + (fromConversation?.participantsCount ?: 1)
                avatar.setImageResource(R.drawable.ic_group_conversation)
                title.setText(R.string.group)
                Utils.setValueOrHide(getString(R.string.number_of_people, participantsCount), subtitle)
            }
        }
    }

    //endregion

    //region ============================ Presenter Callback ============================

    override fun onMessagingStateReceived(state: MessagingState) {
        when (state) {
            MessagingState.MESSAGING_DISABLED_BY_USER -> {
                // context!! throws if the fragment is detached by the time the presenter reports.
                MaterialDialog.Builder(context!!)
                        .title(R.string.enable_messaging_dialog_title)
                        .content(R.string.enable_messaging_dialog_content)
                        .positiveText(R.string.enable)
                        .onPositive { _, _ -> presenter.enableMessaging() }
                        .negativeText(android.R.string.cancel)
                        .onNegative { _, _ -> onErrorDialogClosed() }
                        .cancelable(false)
                        .show()
            }
            // Every enabled level, whether container, event, direct or group, leads straight to
            // creation with the same parameters.
            MessagingState.MESSAGING_ENABLED_CONTAINER_LEVEL,
            MessagingState.MESSAGING_ENABLED_EVENT_LEVEL,
            MessagingState.MESSAGING_DIRECT_ENABLED,
            MessagingState.MESSAGING_GROUP_ENABLED -> {
                val params = getParams<CreateConversationParams>()
                presenter.createConversation(params)
            }
            MessagingState.MESSAGING_DISABLED_BY_EVENT_ORGANIZER -> {
                MaterialDialog.Builder(context!!)
                        .title(R.string.conversations_list_disabled)
                        .content(R.string.conversations_list_disabled_by_organizer_message)
                        .negativeText(R.string.close)
                        .onAny { _, _ -> onErrorDialogClosed() }
                        .cancelable(false)
                        .show()
            }
        }
    }

    override fun onConversationCreated(conversation: Conversation) {
        openChat(conversation)
    }

    override fun onConversationCreationError() {
        // Dismissing the alert follows the same fallback as the disabled-messaging dialogs.
        Utils.showAlert(activity, null, getString(R.string.can_not_create_conversation)) {
            onErrorDialogClosed()
        }
    }

    override fun onShowProgress(show: Boolean) {
        if (show) {
            progressView.show()
        } else {
            progressView.hide()
        }
    }

    //endregion

    private fun onErrorDialogClosed() {
        // Falls back to the conversation the user came from if the parameters carry one. Otherwise
        // the fragment closes.
        getParams<CreateConversationParams>().fromConversation?.apply {
            openChat(this)
        } ?: closeFragment()
    }

    private fun openChat(conversation: Conversation) {
        // Replaces this screen with the conversation screen, passing the conversation in
        // ConversationParams along with a fragment transition.
        withContentSwitcher {
            switchContent(SwitcherParams.create(ContentTypes.CONVERSATION,
                    ConversationParams(conversation),
                    TransitionParams.buildFragmentTransition().build())
            )
        }
    }

    //region ============================ Views & Views injection ============================

    private val toolbar: Toolbar by bindView(R.id.toolbar)
    /**
     * These views are looked up by id in the layout from getLayoutResource, so they are usable
     * only while the fragment's view exists.
     */
    private val title: TextView by bindView(R.id.title_text_view)
    private val subtitle: TextView by bindView(R.id.subtitle_text_view)
    private val avatar: RoundedImageView by bindView(R.id.avatar_image_view)
    private val chatContainer: View by bindView(R.id.chat_container)
    private val progressView: MaterialProgressView by bindView(R.id.progress_wheel)

    //endregion
}
