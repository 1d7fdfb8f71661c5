/*
 * Extends the plain web screen so that the page follows the app stage config. On each config
 * emission it looks up the feature whose id came in ARG_FEATURE_ID. If that is a web-view feature
 * with a non-null URL different from the last one loaded, the URL goes to the inherited loadUrl.
 * loadedUrl remembers that URL so repeated emissions with the same address do not reload the page.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Web-view feature: the page of the feature (ARG_FEATURE_ID) of the app stage config, embedded.
 * A page the config moves elsewhere is loaded again. (An item marked openExternal is opened in the
 * browser by the navigation instead.)
 */
public class WebViewFeatureFragment extends WebViewFragment implements AppStageInjectable {

    @Inject
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    @Inject
    public AppConfigsProvider appConfigsProvider;

    public String loadedUrl;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset for each view: a recreated view holds an empty WebView, so the first emission must
        // load the URL again even if it matches the last one.
        loadedUrl = null;
        // Without arguments the id is null and is passed to the lookup unchanged.
        String featureId = getArguments() == null ? null : getArguments().getString(AbstractFeatureFragment.ARG_FEATURE_ID);
        removeOnDestroyView.add(appConfigsProvider.appStageConfigUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    Feature feature = config.data() == null ? null : config.data().getFeatureById(featureId);
                    // A missing feature, another feature type, or a null webview block is skipped
                    // silently and leaves the current page in place.
                    if (feature instanceof WebViewFeature && ((WebViewFeature) feature).webview() != null) {
                        String url = ((WebViewFeature) feature).webview().url();
                        if (url != null && !url.equals(loadedUrl)) {
                            loadedUrl = url;
                            loadUrl(url);
                        }
                    }
                }, error -> Log.e("WebViewFeatureFragment", "Can't load feature " + featureId, error)));
    }
}
