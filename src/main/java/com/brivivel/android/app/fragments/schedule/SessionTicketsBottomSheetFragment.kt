/*
 * Shows a bottom sheet listing the tickets of one schedule session, and passes a request to change
 * a ticket's session to an optional callback. The companion show puts the session id in the
 * arguments and displays the sheet under TAG. onStart reads that id and attaches the injected
 * presenter, which pushes results to onTicketsReceived, and onStop detaches it. The adapter is
 * created in onViewCreated, which runs before onStart, so presenter results always reach an
 * adapter that exists.
 */
package com.brivivel.android.app.fragments.schedule

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.schedule.SessionTicketsAdapter
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.mvp.schedule.RegistrationSession
import com.brivivel.android.app.mvp.schedule.SessionTicket
import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenter
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.binding.bindView
import rx.functions.Action1
import javax.inject.Inject

class SessionTicketsBottomSheetFragment : BaseBottomSheetFragment(), SessionTicketsPresenter.View, AppStageInjectable {

    companion object {
        const val TAG = "session_tickets_bottom_sheet"
        const val ARG_SESSION_ID = "schedule_session_id"

        @JvmStatic
        fun show(sessionId: String, fragmentManager: FragmentManager): SessionTicketsBottomSheetFragment {
            val fragment = SessionTicketsBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_SESSION_ID, sessionId)
            }
            fragment.show(fragmentManager, TAG)
            return fragment
        }
    }

    interface Callback {
        fun modifyTicketSession(session: RegistrationSession, ticket: RegistrationTicket)
    }

    val titleView: TextView by bindView(R.id.title)
    val recyclerView: RecyclerView by bindView(R.id.recycler_view)

    /**
     * Set by the host; while it is null, modification taps from the adapter are dropped.
     */
    var modifySessionCallback: Callback? = null

    /**
     * Filled by injectMembers, which must run before onStart because onStart uses this presenter.
     */
    @Inject
    lateinit var ticketsPresenter: SessionTicketsPresenter

    private lateinit var adapter: SessionTicketsAdapter

    override fun injectMembers(component: AppStageComponent) {
        component.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Both !! assertions throw if the fragment was created without the session id argument,
        // for example when it is not built through show.
        val sessionId = arguments!!.getString(ARG_SESSION_ID)
        ticketsPresenter.attachView(this, sessionId!!)
    }

    override fun onStop() {
        ticketsPresenter.detachView()
        super.onStop()
    }

    override fun onTicketsReceived(tickets: List<SessionTicket>) {
        adapter.setItems(tickets)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView.setText(R.string.session_registration_status)

        adapter = SessionTicketsAdapter()
        // The SessionTicket is destructured by position into ticket and session, then passed to
        // the callback in the opposite order, which its method expects.
        adapter.setOnTicketModificationListener(Action1<SessionTicket> { (ticket, session) ->
            modifySessionCallback?.modifyTicketSession(session, ticket)
        })

        recyclerView.adapter = adapter
    }

    override fun getLayoutResource() = R.layout.fragment_tickets_bottom_sheet
}
