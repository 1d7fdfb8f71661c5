/*
 * Declares the contract between the navigation menu and its presenter: the view takes branding, a
 * default selection, a back-to-events switch and three feature lists (basic, custom and event),
 * and offers to open a feature in the app or a URL in the browser.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface MenuNavigationPresenter extends Presenter<MenuNavigationPresenter.View> {

    interface View {
        void setBranding(boolean branding);
        void setDefaultSelectedFeature(String featureId);
        void showBackToEvents(boolean show);
        void setBasicNavigationFeatures(List<Feature> features);
        void setCustomFeatures(List<Feature> features);
        void setEventNavigationFeatures(List<Feature> features);
        void openFeature(Feature feature);
        void openUrlInBrowser(String url);
    }

    /**
     * @return whether the feature became the selected navigation item
     */
    boolean onFeatureSelected(Feature feature);
}
