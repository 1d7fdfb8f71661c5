/*
 * Shows one about section as styled HTML in a WebView and routes every link tap out of it. mailto
 * links go to email, links under APP_SCHEME go to the browser with the prefix removed, and
 * anything else goes to the browser as is. The section from the navigation params is rendered at
 * once. After that, each change of app config looks up the section with the same id inside the
 * about feature with the same feature id, and renders it again. Subclasses supply the layout and
 * the way the title is shown through setSectionTitle.
 */
package com.brivivel.android.app.fragments.guide;

import android.net.MailTo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * Displays content of an about section
 */
public abstract class BaseAboutSectionFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {

    public static final String APP_SCHEME = "brivivel://app/";
    @BindView(R.id.web_view)
    public WebView mWebView;

    @Inject
    public Cursor<AppConfigs.State> appConfigsCursor;

    @Override
    public String getFeatureName() {
        return "feature-about";
    }

    public abstract void setSectionTitle(String title);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final AboutSection aboutSection = ((AboutSectionParams) extractParams(this)).aboutSection();

        // The title comes from the params section and is set once; later config updates change
        // only the content.
        setSectionTitle(aboutSection.title());

        final WebSettings settings = mWebView.getSettings();
        settings.setDefaultFontSize(18);
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {

                // Because the method always returns true, the WebView never navigates on its own,
                // and every tap is handed off through IntentUtils.
                if (MailTo.isMailTo(url)) {
                    final String email = MailTo.parse(url).getTo();
                    IntentUtils.sendEmail(view.getContext(), email);
                } else if (url.startsWith(APP_SCHEME)) {
                    // replace removes every occurrence of the prefix, not only the leading one.
                    final String relativeUrl = url.replace(APP_SCHEME, "");
                    IntentUtils.openBrowser(view.getContext(), relativeUrl);
                } else {
                    IntentUtils.openBrowser(view.getContext(), url);
                }

                return true;
            }
        });

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // concat emits the params section first, then subscribes to the config cursor;
        // distinctUntilChanged on appConfig skips states whose config did not change.
        final Subscription loadContentSubscription = Observable.concat(
                Observable.just(aboutSection),
                RxUtils.asObservable(appConfigsCursor).distinctUntilChanged(AppConfigs.State::appConfig)
                        .flatMap(state -> {
                            final AppStageConfig appStageConfig = state.appConfig();
                            // If no config is loaded yet, this state adds nothing, and the section
                            // already rendered stays on screen.
                            if (appStageConfig == null) {
                                return Observable.empty();
                            }
                            // The cast assumes the feature with this id is an AboutFeature.
                            final AboutFeature aboutFeature = (AboutFeature) appStageConfig
                                    .data()
                                    .getFeatureById(aboutSection.featureId());
                            // If the feature is missing from this config, nothing is emitted and
                            // the current content stays.
                            if (aboutFeature == null) {
                                return Observable.empty();
                            }
                            // Emits every section whose id equals the shown section's id, each of
                            // which is rendered in turn.
                            return Observable.from(aboutFeature.sections())
                                    .filter(section -> aboutSection.id().equals(section.id()));
                        })).subscribe(section -> {
            final String html = Utils.createStyledHtml(getBaseActivity(), section.content());
            // The HTML is loaded with APP_SCHEME as its base, which gives the relative links
            // handled above.
            mWebView.loadDataWithBaseURL(APP_SCHEME, html, "text/html", "utf-8", null);
        });

        // Ended with the view so the WebView is not touched after its binding is cleared.
        removeOnDestroyView.add(loadContentSubscription);
    }

}
