package com.brivivel.android.app.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.navigation.GetCustomLinkUrl;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.Utils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Base of the screens showing a web page (WebViewFeatureFragment). The page's links open in the
 * same view.
 */
public abstract class WebViewFragment extends BaseAppFragment {

    @Inject public UserProfileProvider userProfileProvider;

    public WebView webView;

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
