/*
 * Runs a web-based authorization flow for one social network inside a WebView and reports the
 * outcome to the host activity. On start the fragment attaches to the presenter and asks it to
 * authorize; the presenter answers through onAuthorize with a URL, which the WebView loads. Each
 * navigation the page attempts goes to presenter.connect. The presenter then calls one of the
 * result callbacks, which set the activity result, show an alert or close the fragment.
 */
package com.brivivel.android.app.fragments.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brivivel.android.app.R
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.fragments.base.BaseAppFragmentKt
import com.brivivel.android.app.model.SocialNetwork
import com.brivivel.android.app.model.profile.SocialNetworkInfo
import com.brivivel.android.app.mvp.settings.SocialNetworkConnectorPresenter
import com.brivivel.android.app.ui.navigation.ParametrizedFragment
import com.brivivel.android.app.ui.navigation.params.SocialAuthParams
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.widget.ProgressLayout

import javax.inject.Inject

class SocialNetworkConnectFragment : BaseAppFragmentKt(), ParametrizedFragment, AppStageInjectable, SocialNetworkConnectorPresenter.View {

    @Inject
    lateinit var presenter: SocialNetworkConnectorPresenter

    private val progressLayout: ProgressLayout by bindView(R.id.progress_layout)
    private val webView: WebView by bindView(R.id.web_view)

    /**
     * Read lazily from the navigation params; the cast throws if the params are not
     * SocialAuthParams.
     */
    private val network: SocialNetwork by lazy { (params as SocialAuthParams).network }

    override fun hideSystemToolbar() = true
    override fun startInModalMode() = true

    override fun injectMembers(component: AppStageComponent) {
        component.inject(this)
    }

    override fun getLayoutResource() = R.layout.web_view

    override fun onAuthorize(url: String) {
        webView.loadUrl(url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView.settings.apply {
            setDomStorageEnabled(true)
            setBuiltInZoomControls(false)
            setDisplayZoomControls(false)
            javaScriptEnabled = false
            minimumFontSize = 1
        }

        // Shows the progress state while a page loads and the content state once it finishes.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressLayout.switchState(ProgressLayout.State.CONTENT)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressLayout.switchState(ProgressLayout.State.PROGRESS)
            }

            // Returning true stops the WebView from loading this URL itself, and false lets it
            // load, so the presenter's answer decides which navigations stay inside the WebView.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return presenter.connect(network, request.url)
            }
        }

        // Sets a canceled result carrying the network in advance, so leaving the screen without
        // success reports cancellation; onSocialNetworkConnected replaces it with RESULT_OK.
        baseActivity?.let {
            Intent().apply {
                putExtra(PARAM_SOCIAL_NETWORK, network)
            }.run {
                it.setResult(Activity.RESULT_CANCELED, this)
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the client so later page events no longer reach callbacks that use the bound
        // progressLayout.
        webView.webViewClient = null
        super.onDestroyView()
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onSocialAuthInfoNotFound() {
        // Dismissing the alert closes the fragment, leaving the canceled result set in
        // onViewCreated.
        Utils.showAlert(context, null, getString(R.string.can_not_login)) { closeFragment() }
    }

    override fun onSocialNetworkConnected(info: SocialNetworkInfo) {
        baseActivity?.let {
            Intent().apply {
                putExtra(PARAM_SOCIAL_NETWORK, network)
                putExtra(PARAM_SOCIAL_INFO, info)
            }.run {
                it.setResult(Activity.RESULT_OK, this)
            }
        }
        closeFragment()
    }

    override fun onSocialNetworkConnectionError() {
        // Dismissing the alert restarts authorization, which loads a fresh URL through
        // onAuthorize.
        Utils.showAlert(context, null, getString(R.string.can_not_connect_to_sn)) {
            presenter.authorize(network)
        }
    }

    override fun onSocialPermissionsNotGranted() {
        closeFragment()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        // Runs on every start, so coming back to this screen restarts the flow from a new
        // authorization URL.
        presenter.authorize(network)
    }

    override fun onStop() {
        presenter.detachView()
        super.onStop()
    }

    companion object {
        /**
         * Result extra keys: the network is put on both the canceled and the OK result, the info
         * only on RESULT_OK.
         */
        const val PARAM_SOCIAL_NETWORK = "connected_social_network"
        const val PARAM_SOCIAL_INFO = "connected_social_network_data"
    }

}
