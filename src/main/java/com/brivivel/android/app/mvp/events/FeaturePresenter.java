/*
 * Declares the contract between a feature screen and its presenter: the screen hands the presenter
 * a Feature through init, and the view receives the app colours plus one show callback for each of
 * four listed feature kinds: speakers, sponsors, exhibitors and about.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.mvp.Presenter;

public interface FeaturePresenter extends Presenter<FeaturePresenter.View> {

    interface View {
        void setAppColors(AppearanceSettings.Colors colors);
        void onShowSpeakers(SpeakersFeature speakersFeature);
        void onShowSponsors(SponsorsFeature sponsorsFeature);
        void onShowExhibitors(ExhibitorsFeature exhibitorsFeature);
        void onShowAbout(AboutFeature aboutFeature);
    }

    void init(Feature feature);
}
