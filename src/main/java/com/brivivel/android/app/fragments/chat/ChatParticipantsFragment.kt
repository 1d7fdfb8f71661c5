/*
 * Shows a list of chat participants in a modal screen with a colored header, and opens a
 * participant's badge when one is tapped. Injection fills colorsCursor first. onViewCreated then
 * builds the header and fills the adapter, and both read the same ParticipantListParams from the
 * "content_params" argument. A tap goes from the adapter's click listener to onShowParticipant,
 * which asks the content switcher for a BADGE screen with a slide-up transition.
 */
package com.brivivel.android.app.fragments.chat

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.chat.participants.ParticipantListAdapter
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings
import com.brivivel.android.app.fragments.base.BaseAppFragmentKt
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.ui.navigation.ContentParams
import com.brivivel.android.app.ui.navigation.ContentTypes
import com.brivivel.android.app.ui.navigation.ParametrizedFragment
import com.brivivel.android.app.ui.navigation.SwitcherParams
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams
import com.brivivel.android.app.ui.navigation.params.ParticipantListParams
import com.brivivel.android.app.ui.navigation.transition.TransitionParams
import com.brivivel.android.app.ui.navigation.transition.slideUp
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindView
import com.google.android.material.appbar.AppBarLayout
import com.yheriatovych.reductor.Cursor

class ChatParticipantsFragment : BaseAppFragmentKt(), ParametrizedFragment, AppStageInjectable {

    override fun injectMembers(component: AppStageComponent) {
        component.inject(this)
    }

    private val appBar: AppBarLayout by bindView(R.id.appbar)
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val titleText: TextView by bindView(R.id.title_text_view)
    private val subtitleText: TextView by bindView(R.id.subtitle_text_view)
    private val headerIcon: View by bindView(R.id.avatar_image_view)
    private val swipeRefreshLayout: SwipeRefreshLayout by bindView(R.id.swipe_layout)
    private val recyclerView: RecyclerView by bindView(R.id.recycler_view)
    /**
     * Created once per fragment instance, so each time a view is built onViewCreated swaps the
     * participant list into this same adapter.
     */
    private val participantsAdapter = ParticipantListAdapter()

    /**
     * Read by setupHeader during onViewCreated, so injectMembers must run before the view is
     * created; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var colorsCursor: Cursor<AppearanceSettings.Colors>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the adapter is filled. Missing arguments or a missing "content_params" entry
        // throw IllegalStateException here, and a ContentParams of another type throws
        // ClassCastException.
        setupHeader()

        // The list comes only from the fragment arguments, so pull-to-refresh is turned off.
        swipeRefreshLayout.isEnabled = false

        recyclerView.adapter = participantsAdapter.apply {
            val params = (arguments ?: throw IllegalStateException("Fragment arguments is empty"))
                .getParcelable<ContentParams>("content_params")
                ?: throw IllegalStateException("Parameters not found")
            swap((params as ParticipantListParams).participants)
            // Bound function reference: each click the adapter reports calls onShowParticipant
            // with the participant it passes.
            participantClickListener = this@ChatParticipantsFragment::onShowParticipant
        }
    }

    private fun onShowParticipant(participant: ChatParticipant) {
        // getOrThrow rethrows whatever contentSwitcher or switchContent throws, so a failure
        // reaches the caller as the original exception.
        contentSwitcher().runCatching {
            switchContent(SwitcherParams.create(
                ContentTypes.BADGE,
                ChatParticipantParams(participant, true),
                TransitionParams.buildActivityTransition().slideUp()))
        }.getOrThrow()
    }

    private fun setupHeader() {
        headerIcon.visibility = View.GONE
        subtitleText.visibility = View.VISIBLE

        // The colors are read once from the cursor's current state when the header is built.
        val colors = colorsCursor.state

        titleText.setTextColor(colors.text())
        subtitleText.setTextColor(colors.subtitle())
        appBar.setBackgroundColor(colors.background())
        toolbar.navigationIcon = Utils.tintedDrawable(
            toolbar.context, R.drawable.ic_arrow_back, colors.foreground())
        // The back arrow delegates to the host activity and does nothing while the fragment has no
        // activity.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        val params = (arguments ?: throw IllegalStateException("Fragment arguments is empty"))
            .getParcelable<ContentParams>("content_params") as ParticipantListParams?
            ?: throw IllegalStateException("Parameters not found")
        titleText.text = params.participantGroupTitle
        // Shows the participant count; for example, three participants format number_of_people
        // with 3.
        subtitleText.text = getString(R.string.number_of_people, params.participants.size)
    }

    override fun getLayoutResource() = R.layout.fragment_participant_list

    override fun startInModalMode() = true

    override fun hideSystemToolbar() = true
}
