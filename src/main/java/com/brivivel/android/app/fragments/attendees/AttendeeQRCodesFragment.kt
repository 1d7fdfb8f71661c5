/*
 * Full-screen pager of attendee QR codes, driven by AttendeeQRCodesPresenter, which is attached in
 * onStart and detached in onStop. The presenter pushes the codes and decides whether a page
 * counter and a tab-based page indicator are shown. onViewCreated must build the pager and the
 * lateinit TabLayoutMediator before the presenter is attached, because the indicator and counter
 * callbacks use them. While this screen is shown it keeps the navigation drawer locked closed and
 * inverts the light status bar flag. The drawer lock is undone in onStop and the flag in
 * onDestroyView.
 */
package com.brivivel.android.app.fragments.attendees

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.attendees.AttendeeQRCodesAdapter
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.fragments.base.BaseAppFragmentKt
import com.brivivel.android.app.model.attendee.AttendeeQRCode
import com.brivivel.android.app.mvp.attendees.AttendeeQRCodesPresenter
import com.brivivel.android.app.ui.navigation.ContentParams
import com.brivivel.android.app.ui.navigation.ParametrizedFragment
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.dpToPx
import com.brivivel.android.app.widget.ScrimInsetsFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class AttendeeQRCodesFragment : BaseAppFragmentKt(), ParametrizedFragment, AppStageInjectable, AttendeeQRCodesPresenter.View, ScrimInsetsFrameLayout.OnInsetsCallback {

    @Inject lateinit var presenter: AttendeeQRCodesPresenter

    private val closeButton : ImageView by bindView(R.id.button_close)

    private val viewPager : ViewPager2 by bindView(R.id.view_pager)
    private val pageIndicator : TabLayout by bindView(R.id.pager_indicator)
    private val pageCounter : TextView by bindView(R.id.pager_counter)

    private val qrCodesAdapter = AttendeeQRCodesAdapter()

    private lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * The flag's state before this screen inverted it; onDestroyView sets the flag back from this
     * value.
     */
    private var hadLightStatusBar = false

    override fun getLayoutResource(): Int
        = R.layout.fragment_attendee_qr_codes

    override fun injectMembers(component: AppStageComponent) {
        component.inject(this)
    }

    override fun getParams(): ContentParams {
        return super<ParametrizedFragment>.getParams()
    }

    override fun hideSystemToolbar(): Boolean {
        return true
    }

    /**
     * Pads the root view by the top and bottom insets so the content clears the system bars.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.updatePadding(top = insets.top, bottom = insets.bottom)
    }

    override fun onShowPageCounter(show: Boolean) {
        if (show) {
            viewPager.registerOnPageChangeCallback(counterUpdater)
        } else {
            viewPager.unregisterOnPageChangeCallback(counterUpdater)
        }

        pageCounter.visibility = if (show) View.VISIBLE else View.GONE
        // Fills in the counter for the current page right away, because the callback only fires on
        // later page changes.
        counterUpdater.onPageSelected(viewPager.currentItem)
    }

    override fun onShowPageIndicator(show: Boolean) {
        if (show) {
            tabLayoutMediator.attach()
        } else {
            tabLayoutMediator.detach()
        }

        pageIndicator.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onQRCodesReceived(qrCodes: List<AttendeeQRCode>) {
        qrCodesAdapter.swap(qrCodes)
    }

    override fun onStart() {
        super.onStart()
        // disable opening of navigation drawer on swipes
        baseActivity.findViewById<DrawerLayout>(R.id.drawer_layout)?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        presenter.attachView(this)
    }

    override fun onStop() {
        baseActivity.findViewById<DrawerLayout>(R.id.drawer_layout)?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

        presenter.detachView()
        // Removes the mediator and the counter callback from the pager while the fragment is
        // stopped; onShowPageIndicator and onShowPageCounter add them again.
        tabLayoutMediator.detach()
        viewPager.unregisterOnPageChangeCallback(counterUpdater)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.window?.decorView?.let {
            // toggle View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR flag
            val uiFlags = it.systemUiVisibility
            // For example, a light status bar becomes dark here and is made light again in
            // onDestroyView.
            hadLightStatusBar = uiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
            // xor flips the flag; onDestroyView puts the earlier status bar look back.
            it.systemUiVisibility = uiFlags xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        closeButton.setOnClickListener {
            closeFragment()
        }

        // One page is kept laid out on each side, and the transformer puts a 20 dp gap, converted
        // to pixels, between pages.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = qrCodesAdapter
        viewPager.setPageTransformer(MarginPageTransformer(20.dpToPx()))

        // The no-op strategy leaves the tabs unlabeled, so they only mark the position; the
        // mediator is attached later by onShowPageIndicator.
        tabLayoutMediator = TabLayoutMediator(pageIndicator, viewPager, NoOpTabConfigurator)
    }

    override fun onDestroyView() {
        activity?.window?.decorView?.let {
            val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // The flag is set or cleared explicitly rather than xor-ed again, so the recorded
            // state returns even if the flag changed in the meantime.
            it.systemUiVisibility = if (hadLightStatusBar) it.systemUiVisibility or flag else it.systemUiVisibility and flag.inv()
        }
        super.onDestroyView()
    }

    private object NoOpTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            /* do nothing */
        }
    }

    private val counterUpdater = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // The counter is one-based; for example, position 2 of 5 codes shows "3 / 5".
            pageCounter.text = "${position + 1} / ${qrCodesAdapter.itemCount}"
        }

    }

}
