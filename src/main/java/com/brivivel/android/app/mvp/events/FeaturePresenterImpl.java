/*
 * Shows one guide feature styled with the app colors. After init stores the feature, each colors
 * value delivered on the main thread first sets the colors on the view. It then hands the feature
 * to the view method that matches its concrete type.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class FeaturePresenterImpl extends BasePresenter<FeaturePresenter.View> implements FeaturePresenter {

    public final Cursor<AppearanceSettings.Colors> appColors;
    /**
     * Set by init and read on every colors emission; attach does not set it.
     */
    public Feature feature;

    public FeaturePresenterImpl(Cursor<AppearanceSettings.Colors> appColors) {
        this.appColors = appColors;
    }

    @Override
    public void attach(FeaturePresenter.View view, CompositeSubscription s) {
        s.add(RxUtils.asObservable(appColors)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFeature));
    }

    /**
     * If a colors value arrives before init, feature is null, no instanceof test passes and only
     * the colors are applied.
     */
    @Override
    public void init(Feature feature) {
        this.feature = feature;
    }

    private void showFeature(AppearanceSettings.Colors colors) {
        withView(view -> view.setAppColors(colors));
        // Speakers, sponsors, exhibitors and about each get their own callback; any other feature
        // type receives only the colors.
        if (feature instanceof SpeakersFeature) {
            withView(view -> view.onShowSpeakers((SpeakersFeature) feature));
        } else if (feature instanceof SponsorsFeature) {
            withView(view -> view.onShowSponsors((SponsorsFeature) feature));
        } else if (feature instanceof ExhibitorsFeature) {
            withView(view -> view.onShowExhibitors((ExhibitorsFeature) feature));
        } else if (feature instanceof AboutFeature) {
            withView(view -> view.onShowAbout((AboutFeature) feature));
        }
    }
}
