/*
 * Shows the user's tickets for one feature in a bottom sheet and lets them pick one. show() stores
 * the feature id in the arguments. onStart attaches the presenter with that id and onStop detaches
 * it, so the presenter talks to the view only while it is started. The presenter fills the list
 * through onTicketsReceived. A tap in the adapter goes to selectTicket, and the presenter answers
 * through onTicketSelected, which closes the sheet. The presenter is injected through
 * injectMembers.
 */
package com.brivivel.android.app.fragments.schedule

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.schedule.UserTicketsAdapter
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.mvp.schedule.UserTicket
import com.brivivel.android.app.mvp.schedule.UserTicketsPresenter
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.binding.bindView

import javax.inject.Inject

import rx.functions.Action1

class UserTicketsBottomSheetFragment : BaseBottomSheetFragment(),
    UserTicketsPresenter.View, AppStageInjectable {

  companion object {
    const val TAG = "tickets_bottom_sheet"
    const val ARG_FEATURE_ID = "schedule_feature_id"

    @JvmStatic
    fun show(featureId: String, fragmentManager: FragmentManager): UserTicketsBottomSheetFragment {
      val fragment = UserTicketsBottomSheetFragment()
      val args = Bundle()
      args.putString(ARG_FEATURE_ID, featureId)
      fragment.arguments = args
      fragment.show(fragmentManager, TAG)
      return fragment
    }
  }

  private val titleView by bindView<TextView>(R.id.title)
  private val recyclerView by bindView<RecyclerView>(R.id.recycler_view)

  private lateinit var adapter: UserTicketsAdapter
  @Inject
  lateinit var ticketsPresenter: UserTicketsPresenter

  override fun injectMembers(component: AppStageComponent) {
    component.inject(this)
  }

  override fun onStart() {
    super.onStart()
    // Throws if the fragment was built without arguments, as show() always sets them. Attaching
    // here, after onViewCreated, means the adapter already exists when tickets arrive.
    ticketsPresenter.attachView(this, arguments!!.getString(ARG_FEATURE_ID))
  }

  override fun onStop() {
    // Detaching before super.onStop stops callbacks from reaching a view that is no longer
    // started.
    ticketsPresenter.detachView()
    super.onStop()
  }

  override fun getLayoutResource() = R.layout.fragment_tickets_bottom_sheet

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    titleView.setText(R.string.select_ticket)

    adapter = UserTicketsAdapter()
    // Passes the tapped ticket to the presenter. The sheet stays open until the presenter calls
    // onTicketSelected.
    adapter.setOnTicketSelectedListener(Action1 {
      ticketsPresenter.selectTicket(it)
    })

    recyclerView.adapter = adapter
  }

  override fun onTicketsReceived(tickets: List<UserTicket>) {
    adapter.setItems(tickets)
    // With no tickets there is nothing to choose, so the sheet closes right after the adapter is
    // cleared.
    if (tickets.isEmpty()) {
      dismiss()
    }
  }

  override fun onTicketSelected() {
    dismiss()
  }
}
