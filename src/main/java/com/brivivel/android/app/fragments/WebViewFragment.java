package com.brivivel.android.app.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.navigation.GetCustomLinkUrl;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.web.VideoWebChromeClient;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A screen showing a web page: the page at ARG_URL (a video of a gallery, IntentUtils.openVideo), and
 * the base of WebViewFeatureFragment. The page's links open in the same view; its video plays full
 * screen over the page until back is pressed.
 */
public class WebViewFragment extends BaseAppFragment implements AppStageInjectable {

    public static final String ARG_URL = "url";

    @Inject public UserProfileProvider userProfileProvider;

    public WebView webView;
    public VideoWebChromeClient webChromeClient;

    public static WebViewFragment forUrl(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle(1);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.web_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webChromeClient = new VideoWebChromeClient(view.findViewById(R.id.video_fullscreen_container), playing -> { });
        webView.setWebChromeClient(webChromeClient);
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        if (url != null) {
            loadUrl(url);
        }
    }

    @Override
    public boolean onBackPressed() {
        return webChromeClient != null && webChromeClient.hideCustomView();
    }

    /**
     * Loads the page; a link with profile placeholders ({id}, ...) is loaded once the user's
     * profile has filled them in.
     */
    public void loadUrl(String url) {
        Uri uri = Uri.parse(url);
        if (Utils.areFeaturePlaceholdersPresent(uri)) {
            removeOnDestroyView.add(userProfileProvider.profileUpdates()
                    .first()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new GetCustomLinkUrl(uri))
                    .subscribe(webView::loadUrl));
        } else {
            webView.loadUrl(url);
        }
    }
}
