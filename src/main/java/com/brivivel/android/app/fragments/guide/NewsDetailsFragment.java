package com.brivivel.android.app.fragments.guide;

import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.CustomMultilineCollapsingToolbarLayout;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * One news article (NEWS_FEED, NewsFeedParams). Its full behaviour comes with the news job.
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
}
