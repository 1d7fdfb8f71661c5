/*
 * Shows the screen that follows a completed registration. The presenter is attached only between
 * onStart and onStop, and it reports back through onUpdateInfo with the tickets still unregistered
 * and the user's email. If no tickets remain, the screen is reduced to a subtitle and a close
 * button. Otherwise it offers to register the first remaining ticket: the fragment closes itself
 * and switches content to ticket session registration.
 */
package com.brivivel.android.app.fragments.schedule

import android.view.View
import android.widget.TextView

import com.brivivel.android.app.R
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.fragments.base.BaseAppFragment
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.mvp.schedule.RegistrationCompletedPresenter
import com.brivivel.android.app.ui.navigation.ContentTypes
import com.brivivel.android.app.ui.navigation.ParametrizedFragment
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.widget.BrivivelButton

import javax.inject.Inject

class RegistrationCompletedFragment : BaseAppFragment(), ParametrizedFragment,
        AppStageInjectable, RegistrationCompletedPresenter.View {

    private val subtitleView by bindView<TextView>(R.id.subtitle)
    private val messageView by bindView<TextView>(R.id.message)
    private val bottomButton by bindView<BrivivelButton>(R.id.bottom_button)
    private val navButton by bindView<View>(R.id.nav_button)
    private val bottomLayerBackgroundView by bindView<View>(R.id.bottom_layer_background)

    /**
     * Filled by injectMembers through the stage component; it must be injected before onStart, or
     * reading this lateinit property throws.
     */
    @Inject lateinit var presenter: RegistrationCompletedPresenter

    override fun getLayoutResource() = R.layout.fragment_registration_completed
    override fun hideSystemToolbar() = true

    override fun injectMembers(component: AppStageComponent) {
        component.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Attaching here and detaching in onStop means onUpdateInfo can only reach the view while
        // the fragment is started.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView()
        super.onStop()
    }

    override fun onUpdateInfo(nonRegisteredTickets: List<RegistrationTicket>, email: String?) {
        // When no email is known, a generic resource string is used in both the subtitle and the
        // message.
        val userEmail = email ?: getString(R.string.your_email)
        // Only the first unregistered ticket is offered next, but the counts below cover the whole
        // list.
        val ticket = nonRegisteredTickets.firstOrNull()
        // An empty list hides the nav button, the message and the bottom background, and the
        // bottom button only closes the screen.
        if (ticket == null) {
            navButton.visibility = View.GONE
            messageView.visibility = View.GONE
            bottomLayerBackgroundView.visibility = View.GONE
            bottomButton.text = getString(R.string.close)
            bottomButton.setOnClickListener { closeFragment() }
        } else {
            navButton.setOnClickListener { closeFragment() }
            val ticketsCount = nonRegisteredTickets.size
            // The count both selects the plural form and fills the text; for example, 3 tickets
            // picks the form for 3 and formats it with 3 and the email.
            messageView.text = resources.getQuantityString(R.plurals.complete_registration_for_other_tickets,
                    ticketsCount, ticketsCount, userEmail)
            bottomButton.text = getString(R.string.next_registration_d, ticketsCount)
            // The listener captures the first ticket and passes it to the registration content
            // after this fragment is closed.
            bottomButton.setOnClickListener {
                closeFragment()
                contentSwitcher().switchContent(
                        ContentTypes.TICKET_SESSION_REGISTRATION,
                        TicketRegistrationParams(ticket)
                )
            }
        }
        // Set in both branches, so the subtitle always names the email or its fallback.
        subtitleView.text = getString(R.string.email_confirmation_has_been_sent_to_s, userEmail)
    }
}
