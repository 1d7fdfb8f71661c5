/*
 * Shows one RSS article taken from the NewsFeedParams in the fragment's arguments. It hides the
 * system toolbar and uses its own. The collapsing layout shows the title over the background color
 * read once from the colors cursor, and the back icon closes the fragment. The article content is
 * wrapped into styled HTML and loaded into the web view with the article link as base URL.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.rss.RssArticle;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.NewsFeedParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.CustomMultilineCollapsingToolbarLayout;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * One news article (NEWS_FEED, NewsFeedParams): its title in the collapsing toolbar and its
 * content in the web view; links open in the browser.
 */
public class NewsDetailsFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {
    public WebView webView;
    public CustomMultilineCollapsingToolbarLayout collapsingToolbarLayout;
    public Toolbar toolbar;

    @Inject
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_news_details;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RssArticle article = ((NewsFeedParams) extractParams(this)).getArticle();
        collapsingToolbarLayout.setTitle(article.getTitle());
        collapsingToolbarLayout.setContentScrimColor(colorsCursor.getState().background());
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // Returning true from shouldOverrideUrlLoading stops the web view from navigating, so a
        // tapped link leaves the page as it is and opens in the browser instead.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                IntentUtils.openBrowser(view.getContext(), url);
                return true;
            }
        });
        // With the article link as base URL, relative links and images in the content resolve
        // against that link; the last null leaves no history URL.
        webView.loadDataWithBaseURL(article.getLink(), Utils.createStyledHtml(getContext(), article.getContent()),
                "text/html", "utf-8", null);
    }
}
